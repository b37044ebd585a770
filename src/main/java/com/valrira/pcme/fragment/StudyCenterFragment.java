/*
 * Builds the study-center page: it fills a horizontal course list and three per-subject question
 * counts from two network calls, and wires buttons that open other activities or a contact dialog.
 * initView creates the adapter over myCourses and registers this fragment as the pull-to-refresh
 * listener, so each refresh or load-more gesture fires loadMyChapters and loadSubjectCounts
 * together. Both callbacks hide the loading dialog and end the refresh animation, and each returns
 * early once the fragment is no longer added, leaving the views untouched. The status bar is
 * tinted to the theme color when the view is created and again whenever the page is unhidden.
 */
package com.valrira.pcme.fragment;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.canyinghao.canrefresh.CanRefreshLayout;
import com.canyinghao.canrefresh.cjktloading.CjktRefreshView;
import com.valrira.pcme.R;
import com.valrira.pcme.activity.ExerciseOnceDayActivity;
import com.valrira.pcme.activity.LearningPathActivity;
import com.valrira.pcme.activity.MyCourseActivity;
import com.valrira.pcme.activity.QuestionBankSActivity;
import com.valrira.pcme.adapter.RvTabStudyCenterMyCourseAdapter;
import com.valrira.pcme.baseclass.BaseFragment;
import com.valrira.pcme.baseclass.BaseResponse;
import com.valrira.pcme.bean.MyChapterBean;
import com.valrira.pcme.bean.MyQuestionSubjectData;
import com.valrira.pcme.bean.PersonalBean;
import com.valrira.pcme.callback.HttpCallback;
import com.valrira.pcme.utils.AppUtils;
import com.valrira.pcme.utils.dialog.MyDailogBuilder;
import com.valrira.pcme.utils.statusbarutil.StatusBarUtil;

import lifecycle.FragmentLifecycle;
import prefs.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 学习中心页
 */
public class StudyCenterFragment extends BaseFragment implements CanRefreshLayout.OnRefreshListener, FragmentLifecycle {
    @BindView(R.id.study_center_myclass_rv)
    RecyclerView rvMyCourse;
    @BindView(R.id.study_center_practice_btn)
    Button btnEveryDayPractice;
    @BindView(R.id.study_center_route_rl)
    RelativeLayout rlStudyRoute;
    @BindView(R.id.study_center_myclass_all_tv)
    TextView tvMyCourseAll;
    @BindView(R.id.study_center_mypractice_math_rl)
    RelativeLayout rlMyPracticeMath;
    @BindView(R.id.study_center_mypractice_math_tv)
    TextView tvMyPracticeMath;
    @BindView(R.id.study_center_mypractice_chinese_rl)
    RelativeLayout rlMyPracticeChinese;
    @BindView(R.id.study_center_mypractice_chinese_tv)
    TextView tvMyPracticeChinese;
    @BindView(R.id.study_center_mypractice_english_rl)
    RelativeLayout rlMyPracticeEnglish;
    @BindView(R.id.study_center_mypractice_english_tv)
    TextView tvMyPracticeEnglish;
    @BindView(R.id.ll_topbar_custom_service)
    LinearLayout llCustomService;
    @BindView(R.id.crl_refresh)
    CanRefreshLayout crlRefresh;
    @BindView(R.id.can_refresh_header)
    CjktRefreshView canRefreshHeader;
    @BindView(R.id.study_center_user_name_tv)
    TextView tvUserNick;
    /**
     * Adapter for the horizontal course row; created once in initView and later handed new lists
     * through setData.
     */
    private RvTabStudyCenterMyCourseAdapter adapter;
    /**
     * Starts as an empty list so the adapter has a non-null list before the first response;
     * loadMyChapters later replaces this reference with the server's list.
     */
    private List<MyChapterBean.CourseBean> myCourses = new ArrayList<>();
    /**
     * Contact dialog built lazily on the first tap and reused afterwards, so its views, listeners
     * and clipboard copy are set up only once.
     */
    private AlertDialog customServiceDialog;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        StatusBarUtil.setColor(getActivity(), ContextCompat.getColor(context, R.color.theme_color));
        return inflater.inflate(R.layout.fragment_study_center, container, false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only on becoming visible; hiding the page leaves the status bar color to whatever page
        // is shown next.
        if (!hidden) {
            StatusBarUtil.setColor(getActivity(), ContextCompat.getColor(context, R.color.theme_color));
        }
    }


    @Override
    public void initView(View view) {
        // The adapter receives the same list object held in myCourses, which is empty at this
        // point, so the row shows nothing until loadMyChapters delivers data.
        adapter = new RvTabStudyCenterMyCourseAdapter(context, myCourses);
        // HORIZONTAL with reverse layout false lays the courses out left to right in a single row.
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        rvMyCourse.setLayoutManager(manager);
        rvMyCourse.setAdapter(adapter);
        // From here on, pull gestures on the refresh layout call onRefresh and onLoadMore below.
        crlRefresh.setOnRefreshListener(this);
        canRefreshHeader.setBackgroundColor(ContextCompat.getColor(context, R.color.theme_color));
        // The cached profile is read under the USER_DATA key; if nothing is stored, the greeting
        // keeps its layout default.
        PersonalBean userData = (PersonalBean) PreferenceUtil.getObject(context, "USER_DATA");
        //取出保存的PersonalBean数据，显示用户昵称
        if (userData != null) {
            // A nick equal to the text "null" is handled the same as no nick and falls through to
            // the uid-based greeting.
            if (userData.getNick() != null && !userData.getNick().equals("null")) {
                tvUserNick.setText("Hello " + userData.getNick());
            } else {
                // For example, a profile with uid 42 and no nick gets the default greeting prefix
                // followed by 42.
                tvUserNick.setText("Hello 超级学员" + userData.getUid());//如果未设置昵称，显示为默认昵称
            }
        }
    }

    @Override
    public void onRefresh() {
        // Both requests are enqueued at once and each callback ends the refresh on its own, so the
        // page updates in whichever order the answers arrive.
        loadMyChapters();
        loadSubjectCounts();
    }

    @Override
    public void onLoadMore() {
        // Load-more reloads the same two sources rather than appending anything, so it acts as a
        // second refresh gesture.
        loadMyChapters();
        loadSubjectCounts();
    }

    /**
     * Fetches per-subject question counts and writes each matching count into the text view of
     * that subject's practice row.
     */
    private void loadSubjectCounts() {
        showLoadingDialog("正在加载中....");
        apiService.getQuestionSubejects()
                .enqueue(new HttpCallback<BaseResponse<List<MyQuestionSubjectData>>>() {
                    @Override
                    public void onSuccess(Call<BaseResponse<List<MyQuestionSubjectData>>> call, BaseResponse<List<MyQuestionSubjectData>> response) {
                        // Dropped when it comes after the user has left and the page's views are gone.
                        if (!isAdded()) {
                            return;
                        }
                        List<MyQuestionSubjectData> myQuestionSubjectData = response.getData();
                        // Each entry is matched by exact subject name; names other than the three
                        // checked ones are skipped, and a subject missing from the list keeps its
                        // previous count on screen.
                        for (MyQuestionSubjectData subjectData : myQuestionSubjectData) {
                            if (subjectData.getSubject().equals("语文")) {
                                tvMyPracticeChinese.setText(String.valueOf(subjectData.getCounts()));
                                // continue skips the remaining comparisons once a name has
                                // matched, since one entry can fit only one subject.
                                continue;
                            }
                            if (subjectData.getSubject().equals("初中数学")) {
                                tvMyPracticeMath.setText(String.valueOf(subjectData.getCounts()));
                                continue;
                            }
                            if (subjectData.getSubject().equals("英语")) {
                                tvMyPracticeEnglish.setText(String.valueOf(subjectData.getCounts()));
                            }
                        }
                        // Runs only after the loop, so the dialog and refresh animation stay until
                        // every matching count is written.
                        hideLoadingDialog();
                        crlRefresh.refreshComplete();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Same guard as in onSuccess: an error that arrives after the page is gone
                        // shows no toast and touches no views.
                        if (!isAdded()) {
                            return;
                        }
                        hideLoadingDialog();
                        crlRefresh.refreshComplete();
                        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void loadMyChapters() {
        showLoadingDialog("正在加载中....");
        apiService.getAllMyChapter(-1, -1, "android")
                .enqueue(new HttpCallback<BaseResponse<MyChapterBean>>() {
                    @Override
                    public void onSuccess(Call<BaseResponse<MyChapterBean>> call, BaseResponse<MyChapterBean> response) {
                        // Same late-response guard as in loadSubjectCounts.
                        if (!isAdded()) {
                            return;
                        }
                        MyChapterBean myChapterBean = response.getData();
                        // The field now points at the server's list, so later reads of myCourses
                        // see this response instead of the initial empty list.
                        myCourses = myChapterBean.getCourse();
                        // A null or empty course list shows a toast and leaves the adapter's
                        // current contents in place, so a refresh that returns nothing keeps the
                        // old courses on screen.
                        if (myCourses == null || myCourses.size() == 0) {
                            Toast.makeText(context, "您没有购买课程", Toast.LENGTH_SHORT).show();
                        } else {
                            adapter.setData(myCourses);
                        }
                        hideLoadingDialog();
                        crlRefresh.refreshComplete();

                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (!isAdded()) {
                            return;
                        }
                        hideLoadingDialog();
                        crlRefresh.refreshComplete();
                        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();

                    }
                });
    }

    @Override
    public void bindListeners() {
        btnEveryDayPractice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each of these first three entry points opens its own activity with no extras.
                Intent intent = new Intent(context, ExerciseOnceDayActivity.class);
                startActivity(intent);
            }
        });

        rlStudyRoute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, LearningPathActivity.class);
                startActivity(intent);
            }
        });

        tvMyCourseAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MyCourseActivity.class);
                startActivity(intent);
            }
        });

        rlMyPracticeChinese.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, QuestionBankSActivity.class);
                // The Chinese, math and English rows open the same question-bank activity and
                // differ only in the subject extra: 1 here, 2 for math, 3 for English.
                intent.putExtra("subject", 1); // 增加数据，通过此标识，判断跳转的科目
                startActivity(intent);
            }
        });

        rlMyPracticeMath.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, QuestionBankSActivity.class);
                intent.putExtra("subject", 2); // 增加数据，通过此标识，判断跳转的科目
                startActivity(intent);
            }
        });

        rlMyPracticeEnglish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, QuestionBankSActivity.class);
                intent.putExtra("subject", 3); // 增加数据，通过此标识，判断跳转的科目
                startActivity(intent);
            }
        });

        llCustomService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The first tap builds the dialog, copies the contact ID to the clipboard and
                // shows it; later taps only show the cached dialog again, without copying.
                if (customServiceDialog == null) {
                    View views = LayoutInflater.from(context).inflate(R.layout.service_dialog_layout, null, false);
                    final ImageView iv_close = views.findViewById(R.id.iv_close);
                    TextView tv_wechat_id = views.findViewById(R.id.tv_wechat_id);
                    tv_wechat_id.setText("微信号：13000000000 已复制");
                    LinearLayout ll_jump_qq = views.findViewById(R.id.ll_jump_qq);
                    LinearLayout ll_jump_wechat = views.findViewById(R.id.ll_jump_wechat);
                    ClipboardManager clip = (ClipboardManager) context.getSystemService(context.CLIPBOARD_SERVICE);//系统剪切版
                    ClipData mClipData = ClipData.newPlainText("Label", "13000000000");//将要复制的文字复制到剪切板
                    clip.setPrimaryClip(mClipData);//在剪切版中设置复制的文本
                    iv_close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Closing only dismisses the dialog; the cached instance stays for the
                            // next tap.
                            customServiceDialog.dismiss();
                        }
                    });

                    ll_jump_wechat.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            // Targets a chat app's launcher activity directly by package and class
                            // name, so the intent resolves only if that app is installed.
                            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                            intent.setAction(Intent.ACTION_MAIN);
                            intent.addCategory(Intent.CATEGORY_LAUNCHER);
                            // NEW_TASK starts the other app in its own task rather than on top of
                            // this app's stack.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setComponent(cmp);
                            // When the app is missing, startActivity throws
                            // ActivityNotFoundException, which is turned into a toast instead of a
                            // crash.
                            try {
                                startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                Toast.makeText(context, "未检测到微信，请先安装微信~", Toast.LENGTH_SHORT).show();
                            }
                            // The dialog is dismissed whether or not the launch worked.
                            customServiceDialog.dismiss();
                        }
                    });

                    ll_jump_qq.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Checks for either of two packages that handle this URI scheme before
                            // launching, since an ACTION_VIEW with no handler would make
                            // startActivity throw.
                            if (AppUtils.isAppInstalled(context, "com.tencent.mobileqq") || AppUtils.isAppInstalled(context, "com.tencent.tim")) {
                                String uri = "mqqwpa://im/chat?chat_type=wpa&uin=" + "123456789";//uin是要聊天的qq号码
                                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
                            } else {
                                Toast.makeText(context, "未检测到QQ，请先安装QQ~", Toast.LENGTH_SHORT).show();
                            }
                            customServiceDialog.dismiss();
                        }
                    });
                    // setCancelable(false) keeps back presses and outside taps from closing it,
                    // leaving that to the close icon and the two jump rows; the builder's show()
                    // returns the AlertDialog that gets cached.
                    customServiceDialog = new MyDailogBuilder(context).setView(views, true).setWidthRatio(0.86f).setCancelable(false).create().show();
                } else {
                    customServiceDialog.show();
                }

            }
        });
    }

    /**
     * Does nothing on visibility changes; within this class, data is loaded only from onRefresh
     * and onLoadMore.
     */
    @Override
    public void onPageShown(boolean isPageVisible) {

    }
}
