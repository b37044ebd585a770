/*
 * Drives the home page: an ad banner, three subject buttons that choose which subject's modules
 * fill a tabbed pager, pull-to-refresh, a customer-service dialog, and notices for daily tasks,
 * unread messages and the last video watched. initData starts three server calls. The home-data
 * answer stores homeData and ads, rebuilds the banner and then calls loadSubject for
 * selectedSubjectId; pull-to-refresh repeats only that home call. loadSubject turns the chosen
 * subject's modules into one CourseListItemFragment per tab, refilling the tabFragments and
 * tabTitles lists the pager adapter was built with. Banner clicks read the shared ads list to pick
 * a detail screen, a web page or a named activity.
 */
package com.valrira.pcme.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.Patterns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import lifecycle.FragmentLifecycle;
import prefs.PreferenceUtil;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.canyinghao.canrefresh.CanRefreshLayout;
import com.canyinghao.canrefresh.cjktloading.CjktRefreshView;
import com.valrira.pcme.R;
import com.valrira.pcme.activity.MainActivity;
import com.valrira.pcme.activity.PackageDetailActivity;
import com.valrira.pcme.activity.VideoDetailActivity;
import com.valrira.pcme.activity.WebDisActivity;
import com.valrira.pcme.adapter.CourseTabAdapter;
import com.valrira.pcme.baseclass.BaseFragment;
import com.valrira.pcme.baseclass.BaseResponse;
import com.valrira.pcme.bean.HomeAllDataBean;
import com.valrira.pcme.bean.LastVideoSeeData;
import com.valrira.pcme.bean.PersonalBean;
import com.valrira.pcme.bean.SubjectData;
import com.valrira.pcme.callback.HttpCallback;
import com.valrira.pcme.utils.AppUtils;
import com.valrira.pcme.utils.DensityUtils;
import com.valrira.pcme.utils.ScreenUtils;
import com.valrira.pcme.utils.TimeUtils;
import com.valrira.pcme.utils.dialog.DialogHelper;
import com.valrira.pcme.utils.dialog.MyDailogBuilder;
import com.valrira.pcme.utils.statusbarutil.StatusBarUtil;
import com.valrira.pcme.view.RoundImageView;
import com.valrira.pcme.view.TabLayout.TabLayout;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * 主页
 */

public class HostFragment extends BaseFragment implements CanRefreshLayout.OnRefreshListener, FragmentLifecycle {

    @BindView(R.id.crl_refresh)
    CanRefreshLayout crlRefresh;          // 刷新:刷新控件
    @BindView(R.id.tab_course)
    TabLayout             tabCourse;      // 主页课程tab布局
    @BindView(R.id.can_scroll_view)
    ViewPager             vpCourse;       // 主页课程tab布局对应的ViewPager
    @BindView(R.id.cb_fragment_my_index)
    ConvenientBanner      banner;         // 主页banner广告条
    @BindView(R.id.cl_snackbar)
    CoordinatorLayout     clSnackbar;
    @BindView(R.id.ll_topbar_custom_service)
    LinearLayout          llService;      // 顶部客服入口
    @BindView(R.id.home_middle_selector_math)
    TextView              tvMiddleSubMath;
    @BindView(R.id.home_middle_selector_chinese)
    TextView              tvMiddleSubChinese;
    @BindView(R.id.home_middle_selector_english)
    TextView              tvMiddleSubEnglish;
    @BindView(R.id.can_refresh_header)
    CjktRefreshView       canRefreshHeader;

    /**
     * Null until the first successful home call; loadSubject returns at once while it is null, so
     * a subject tap before then changes only the button state.
     */
    private HomeAllDataBean homeData;         // 首页返回的整体数据
    /**
     * Built once in initView over tabFragments and tabTitles, and set on vpCourse again each time
     * loadSubject refills those two lists.
     */
    private CourseTabAdapter pagerAdapter;    // 主页课程ViewPager适配器
    /**
     * Kept so loadHomeData can give setPages the same holder factory whenever it swaps in a new
     * ads list.
     */
    private CBViewHolderCreator<BannerImageHolder> bannerHolderCreator;
    private int lastTabIndex = -1;
    private List<String> tabTitles = new ArrayList<>();
    private List<Fragment> tabFragments = new ArrayList<>();
    /**
     * Replaced by the server's list on each successful home call; banner clicks index into
     * whatever list is current, which is the one last passed to setPages.
     */
    private List<HomeAllDataBean.AdsEntity> ads = new ArrayList<>();
    private int titleMargin;
    private int bottomMargin;
    private int iconMargin;
    /**
     * Subject id passed to loadSubject; it starts at 9 to match the math button that initView
     * selects, and it survives refreshes so a reload shows the same subject again.
     */
    private int selectedSubjectId =9;
    /**
     * Built on the first tap of the service entry and reused after that, so its view and listeners
     * are created only once.
     */
    private AlertDialog serviceDialog;
    private int tabIndex=-1;

    /**
     * The status bar is set to white here and again in onHiddenChanged each time the page is
     * shown.
     */
    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        StatusBarUtil.setColor(getActivity(), ContextCompat.getColor(context, R.color.white));
        return inflater.inflate(R.layout.fragment_host, container, false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Auto-turning stops while the page is hidden and restarts when it is shown, at the same
        // 3000 ms interval initView uses; the isTurning checks avoid starting or stopping twice.
        if (hidden) {
            //隐藏
            if (banner.isTurning()) {
                banner.stopTurning();
            }
        } else {
            //显示
            if (!banner.isTurning()) {
                banner.startTurning(3000);
            }
            //更改状态栏
            StatusBarUtil.setColor(getActivity(), ContextCompat.getColor(context, R.color.white));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void initView(View view) {
        // Emptied before the adapter is built, so the pager starts with no tabs until loadSubject
        // fills the list.
        tabFragments.clear();
        pagerAdapter = new CourseTabAdapter(getChildFragmentManager(), tabFragments, tabTitles);

        // 设置banner宽度和高度比例
        int screenWidth = ScreenUtils.getScreenWidth(context);
        // The banner height is 0.515 of the screen width: on a 1080-pixel-wide screen that is
        // 556.2, truncated by the cast to 556 pixels.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(screenWidth, (int) (screenWidth * 0.515f));
        banner.setLayoutParams(layoutParams);

        // 设置分页控件样式
        banner.setPointViewVisible(true)
                .startTurning(3000L)//设置自动滑动间隔时间
                .setPageIndicator(new int[]{R.drawable.dot_white, R.drawable.dot_blue})//设置指示器的指示点
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);//设置指示器居中

        // banner加载图片
        bannerHolderCreator = new CBViewHolderCreator<BannerImageHolder>() {
            @Override
            public BannerImageHolder createHolder() {
                return new BannerImageHolder();
            }
        };
        // At first ads is the empty list from its initializer; loadHomeData later gives the banner
        // the server's list through the same holder factory.
        banner.setPages(bannerHolderCreator, ads);

        //默认数学
        tvMiddleSubMath.setSelected(true);

        //监听上拉下拉外部辅助工具
        crlRefresh.setOnRefreshListener(this);
        canRefreshHeader.setBackgroundColor(ContextCompat.getColor(context,R.color.bg_f1f1f1));
    }

    /**
     * The three requests are enqueued one after another and each handles its own answer; only the
     * home answer feeds the banner and the tabs.
     */
    @Override
    public void initData() {
        titleMargin = DensityUtils.dp2px(context, 15);
        bottomMargin = DensityUtils.dp2px(context, 35);
        iconMargin = DensityUtils.dp2px(context, 8);
        //加载数据
        loadPersonalData();
        loadHomeData();
        loadLastVideo();
    }

    /**
     * Every listener reads fields at click time, so it sees the latest ads, homeData,
     * selectedSubjectId and serviceDialog rather than values from when it was bound.
     */
    @Override
    public void bindListeners() {

        //设置3个科目切换按钮的点击事件
        tvMiddleSubMath.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each subject button selects itself, clears the other two, stores its id and
                // rebuilds the tabs; the math button uses 9, the Chinese button 1 and the English
                // button 3.
                tvMiddleSubMath.setSelected(true);
                tvMiddleSubChinese.setSelected(false);
                tvMiddleSubEnglish.setSelected(false);
                selectedSubjectId =9;
                loadSubject(selectedSubjectId);
            }
        });
        tvMiddleSubChinese.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvMiddleSubMath.setSelected(false);
                tvMiddleSubChinese.setSelected(true);
                tvMiddleSubEnglish.setSelected(false);
                selectedSubjectId =1;
                loadSubject(selectedSubjectId);
            }
        });
        tvMiddleSubEnglish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvMiddleSubMath.setSelected(false);
                tvMiddleSubChinese.setSelected(false);
                tvMiddleSubEnglish.setSelected(true);
                selectedSubjectId =3;
                loadSubject(selectedSubjectId);
            }
        });
        //顶部图标点击呼出客服弹窗
        llService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is copied to the clipboard only while the dialog is first built; later
                // taps take the else branch and just show the existing dialog again.
                if (serviceDialog == null) {
                    View serviceDialogView = LayoutInflater.from(context)
                            .inflate(R.layout.service_dialog_layout, null, false);
                    ImageView ivClose = serviceDialogView.findViewById(R.id.iv_close);
                    TextView tvWechat = serviceDialogView.findViewById(R.id.tv_wechat_id);
                    LinearLayout llJumpQQ = serviceDialogView.findViewById(R.id.ll_jump_qq);
                    LinearLayout llJumpWechat = serviceDialogView.findViewById(R.id.ll_jump_wechat);

                    tvWechat.setText("微信号：service_example 已复制");

                    //自动复制微信号
                    ClipboardManager clip =
                            (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    // The copy happens as soon as the dialog is built, matching the label text set
                    // just above that already reports it as copied.
                    clip.setPrimaryClip(ClipData.newPlainText("Label", "service_example"));

                    ivClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            serviceDialog.dismiss();
                        }
                    });

                    //点击跳转到微信
                    llJumpWechat.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            // An explicit launcher component in another app's package; if that app
                            // is absent, startActivity throws ActivityNotFoundException, which is
                            // caught below and shown as a toast.
                            ComponentName cmp = new ComponentName("com.tencent.mm",
                                    "com.tencent.mm.ui.LauncherUI");
                            intent.setAction(Intent.ACTION_MAIN);
                            intent.addCategory(Intent.CATEGORY_LAUNCHER);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setComponent(cmp);
                            try {
                                startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                Toast.makeText(context, "未检测到微信，请先安装微信~", Toast.LENGTH_SHORT).show();
                            }
                            // The dialog is dismissed whether or not the launch worked.
                            serviceDialog.dismiss();
                        }
                    });

                    llJumpQQ.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Either of the two package names counts as installed; only then is
                            // the chat URI opened with ACTION_VIEW, otherwise a toast asks the
                            // user to install the app first.
                            boolean isHasMobie_QQ = AppUtils.isAppInstalled(context, "com.tencent.mobileqq");
                            boolean isHasQQ_TIM = AppUtils.isAppInstalled(context, "com.tencent.tim");
                            if (isHasMobie_QQ || isHasQQ_TIM) {
                                String url =
                                        "mqqwpa://im/chat?chat_type=wpa&uin=100000001";
                                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                            } else {
                                Toast.makeText(context, "未检测到QQ，请先安装QQ~", Toast.LENGTH_SHORT).show();
                            }
                            serviceDialog.dismiss();
                        }
                    });
                    // serviceDialog is assigned from show() before any button can be tapped, which
                    // the dismiss() calls in the listeners above rely on; setCancelable(false)
                    // leaves the close icon and the two jump rows as the only ways to close it.
                    serviceDialog = new MyDailogBuilder(context).setView(serviceDialogView, true)
                            .setWidthRatio(0.86f).setCancelable(false).create().show();
                } else {
                    serviceDialog.show();
                }
            }
        });

        //设置轮播的点击事件
        banner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // Routing is by the ad's type: package opens the package detail with the ad id as
                // sid, chapter opens the video detail with it as cid, and webpage parses the link
                // below. Any other type, including the empty type of the placeholder ad, does
                // nothing.
                switch (ads.get(i).getType()) {
                    case "package":
                        intent.setClass(getActivity(), PackageDetailActivity.class);
                        bundle.putString("sid", ads.get(i).getId());
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;
                    case "chapter":
                        intent.setClass(getActivity(), VideoDetailActivity.class);
                        bundle.putString("cid", ads.get(i).getId());
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;
                    case "webpage":
                        // A link passing either check opens in WebDisActivity under jump_url;
                        // Patterns.WEB_URL also accepts text with no scheme, such as a bare
                        // domain.
                        if (URLUtil.isValidUrl(ads.get(i).getLinkurl()) || Patterns.WEB_URL.matcher(
                                ads.get(i).getLinkurl()).matches()) {
                            //当做普通网址跳转
                            intent.setClass(context, WebDisActivity.class);
                            bundle.putString("jump_url", ads.get(i).getLinkurl());
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } else {
                            // Otherwise the link is tried as a JSON object whose Android object
                            // holds a className; that class is loaded with Class.forName and
                            // started with no extras.
                            try {
                                //可能是json
                                JSONObject jsonUrl =
                                        new JSONObject(ads.get(i).getLinkurl()).getJSONObject(
                                                "Android");
                                intent.setClass(context, Class.forName(jsonUrl.getString("className")));
                                startActivity(intent);
                            } catch (JSONException e) {
                                //可能是服务端给的字符串
                                String[] split = ads.get(i).getLinkurl().split("/");
                                // When the link is not JSON, it is read as type/id:
                                // packagedetail/12 splits into two parts and opens the package
                                // detail with sid 12, and coursedetail/5 opens the video detail
                                // with cid 5. Any other part count or first part opens nothing.
                                if (split.length == 2) {
                                    String type = split[0];
                                    if (type.equals("packagedetail")) {
                                        //套餐详情
                                        intent.setClass(context, PackageDetailActivity.class);
                                        bundle.putString("sid", split[1]);
                                        intent.putExtras(bundle);
                                        startActivity(intent);
                                    } else if (type.equals("coursedetail")) {
                                        //课程详情
                                        intent.setClass(context, VideoDetailActivity.class);
                                        bundle.putString("cid", split[1]);
                                        intent.putExtras(bundle);
                                        startActivity(intent);
                                    }
                                }
                            } catch (ClassNotFoundException e) {
                            }
                        }
                        break;
                }
            }
        });
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads only the home data; the personal data and the last-video notice
        // are not requested again.
        loadHomeData();

    }

    /**
     * 主页数据获取
     */
    private void loadHomeData() {
        showLoadingDialog("正在加载中....");
        Call<BaseResponse<HomeAllDataBean>> call = apiService.getAllHomeData();
        call.enqueue(new HttpCallback<BaseResponse<HomeAllDataBean>>() {
            @Override
            public void onSuccess(Call<BaseResponse<HomeAllDataBean>> call,
                                     BaseResponse<HomeAllDataBean> response) {
                // The answer can come after the user has left and the page's views are gone;
                // it is then dropped, here and in the other answers below.
                if (!isAdded()) {
                    return;
                }
                homeData = response.getData();          // 主页数据bean
                // The field now points at the server's own list, so the placeholder added below
                // goes into that list and banner clicks index that same list.
                ads = homeData.getAds();

                //办一张假卡片在里面占位
                if (ads.size() == 0) {
                    // With no ads, one entry with an empty type is added so the banner has a page
                    // to show. Looping and dots are off for 0 or 1 pages and on for 2 or more.
                    HomeAllDataBean.AdsEntity adsEntity = new HomeAllDataBean.AdsEntity();
                    adsEntity.setType("");
                    ads.add(adsEntity);
                    banner.setCanLoop(false);
                    banner.setPointViewVisible(false);
                } else if (ads.size() == 1) {
                    banner.setCanLoop(false);
                    banner.setPointViewVisible(false);
                } else {
                    banner.setCanLoop(true);
                    banner.setPointViewVisible(true);
                }
                // setPages gets the current list each time, so the banner and the click handler
                // read the same entries. loadSubject then shows and hides its own loading dialog
                // inside this one.
                banner.setPages(bannerHolderCreator, ads);
                //展示当前选中的科目
                loadSubject(selectedSubjectId);
                //滑动layout停止
                crlRefresh.refreshComplete();
                // The success path and the error path both close the loading dialog and call
                // crlRefresh.refreshComplete().
                hideLoadingDialog();
            }

            @Override
            public void onError(int code, String errorMsg) {
                if (!isAdded()) {
                    return;
                }
                //滑动layout停止
                crlRefresh.refreshComplete();
                hideLoadingDialog();
                // Of the three calls, only a failed home call is reported to the user, with the
                // message from HttpCallback.
                Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 通过科目id更新对应的课程tab数据
     */
    private void loadSubject(int subjectId) {
        // 主页数据尚未加载成功时不处理
        if (homeData == null) {
            return;
        }
        // The dialog is hidden once every subject has been checked, whether or not one matched.
        showLoadingDialog("正在加载中....");

        // Subject ids are strings compared with the decimal text of subjectId, so 9 matches "9".
        // If no subject matches, the lists and tabs stay as they were; if several match, each
        // rebuilds the tabs and the last one wins.
        for (int i = 0; i < homeData.getSubjects().size(); i++) {
            if (homeData.getSubjects().get(i).getId().equals(String.valueOf(subjectId))) {

                List<HomeAllDataBean.SubjectsEntity.ModulesEntity> modules =
                        homeData.getSubjects().get(i).getModules();
                // These are the same list objects handed to the adapter in initView; they are
                // emptied and refilled here before the adapter is set on the pager again.
                tabFragments.clear();
                tabTitles.clear();
                //更新底部FG和tabTitle
                for (HomeAllDataBean.SubjectsEntity.ModulesEntity module : modules) {
                    CourseListItemFragment listItemFragment = new CourseListItemFragment();
                    SubjectData.ModulesBean bean = new SubjectData.ModulesBean();
                    // Module ids arrive as strings and are parsed here; an id that is not an
                    // integer string makes Integer.parseInt throw NumberFormatException.
                    bean.setId(Integer.parseInt(module.getId()));
                    bean.setName(module.getName());
                    //遍历所有的数据转移
                    List<SubjectData.ModulesBean.ChaptersBean> chapters = new LinkedList<>();
                    // Each chapter is copied field by field into the SubjectData shape that
                    // CourseListItemFragment takes. Author, img, like and visit are set to empty
                    // strings, and buyers is turned into text with String.valueOf.
                    for (HomeAllDataBean.SubjectsEntity.ModulesEntity.ChaptersEntity chaptersEntity
                            : module.getChapters()) {
                        SubjectData.ModulesBean.ChaptersBean chapter =
                                new SubjectData.ModulesBean.ChaptersBean();

                        //转移
                        chapter.setId(chaptersEntity.getId());
                        chapter.setAuthor("");
                        chapter.setBuyers(String.valueOf(chaptersEntity.getBuyers()));
                        chapter.setCid(chaptersEntity.getCid());
                        chapter.setDesc(chaptersEntity.getDesc());
                        chapter.setHave_buy(chaptersEntity.getHave_buy());
                        chapter.setImg("");
                        chapter.setImg2(chaptersEntity.getImg2());
                        chapter.setIn_cart(chaptersEntity.getIn_cart());
                        chapter.setLike("");
                        chapter.setMid(chaptersEntity.getMid());
                        chapter.setPic_url(chaptersEntity.getPic_url());
                        chapter.setPosts(chaptersEntity.getPosts());
                        chapter.setPrice(chaptersEntity.getPrice());
                        chapter.setQ_num(chaptersEntity.getQ_num());
                        chapter.setSid(chaptersEntity.getSid());
                        chapter.setTitle(chaptersEntity.getTitle());
                        chapter.setTotal_videos(chaptersEntity.getTotal_videos());
                        chapter.setVersion(chaptersEntity.getVersion());
                        chapter.setVideos(chaptersEntity.getVideos());
                        chapter.setVisit("");
                        chapter.setYprice(chaptersEntity.getYprice());
                        chapters.add(chapter);
                    }
                    bean.setChapters(chapters);

                    listItemFragment.setModuleData(bean);
                    // The fragment and its title are added together, keeping tab i and title i in
                    // step for the adapter.
                    tabFragments.add(listItemFragment);
                    tabTitles.add(bean.getName());
                }
                // The adapter is set again after the lists change, and setupWithViewPager comes
                // last so the tabs are built from the refilled titles.
                vpCourse.setAdapter(pagerAdapter);
                tabCourse.setIndicatorAutoFitText(true);
                tabCourse.setNoDivider(true);
                tabCourse.setGravityForText(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                tabCourse.setMyCustomViewId(R.layout.layout_my_tab_item);
                tabCourse.setupWithViewPager(vpCourse);
            }
        }
        hideLoadingDialog();
    }

    /**
     * 页面被显示时
     *
     * @param isPageVisible 页面是否可见
     */
    @Override
    public void onPageShown(boolean isPageVisible) {
        // Only the personal data is refreshed, which brings the task dialog and the message dot up
        // to date each time the page becomes visible.
        if (isPageVisible) {
            //更新个人信息
            loadPersonalData();
        }
    }

    /**
     * 获取个人信息
     */
    private void loadPersonalData() {
        Call<BaseResponse<PersonalBean>> personal = apiService.getPersonal();
        personal.enqueue(new HttpCallback<BaseResponse<PersonalBean>>() {
            @Override
            public void onSuccess(Call<BaseResponse<PersonalBean>> call,
                                     BaseResponse<PersonalBean> response) {
                PersonalBean personalBean = response.getData();
                //存userData
                PreferenceUtil.saveObject(context, "USER_DATA", personalBean);
                // The user data is kept even when the page has gone; the dialog and the dot
                // need the page on its activity.
                if (!isAdded()) {
                    return;
                }

                //弹出签到dialog
                PersonalBean.TaskBean taskBean = personalBean.getTask();
                // A null task skips the dialog but not the message dot below, which is shown for
                // any non-zero unread count and hidden for zero; both dot calls cast the host
                // activity to MainActivity.
                if (taskBean != null) {
                    // The dialog needs a count above 1, so a count of "1" shows nothing. Count and
                    // credits arrive as strings and are parsed, so non-numeric text throws
                    // NumberFormatException.
                    if (Integer.parseInt(taskBean.getCount()) > 1) {
                        int lastDayShowed = PreferenceUtil.getInt(context, "SHOW_TASKSUC_DIALOG_LASTDAY");
                        int today = TimeUtils.getCurrentDay();
                        // The dialog shows at most once per day value: with 14 stored and 15 today
                        // it opens and 15 is stored, so a later answer on the same day skips it.
                        if (today != lastDayShowed) {
                            DialogHelper dialogUtils = new DialogHelper(context);
                            //弹出任务完成弹窗
                            dialogUtils.showTaskSuccessDialog(Integer.parseInt(taskBean.getCount()),
                                    Integer.parseInt(taskBean.getCredits()));

                            //记录天数
                            PreferenceUtil.putInt(context, "SHOW_TASKSUC_DIALOG_LASTDAY", TimeUtils.getCurrentDay());
                        }
                    }
                }

                //点亮导航栏红点
                if(personalBean.getUnread()!= 0){
                    ((MainActivity)getActivity()).showMessageDot();
                }else {
                    ((MainActivity)getActivity()).hideMessageDot();
                }
            }

            @Override
            public void onError(int code, String errorMsg) {
            }
        });
    }

    /**
     * 获取上次观看记录
     */
    private void loadLastVideo() {
        // Requested only from initData, so the continue-watching notice comes with each load of
        // the page and not with pull-to-refresh.
        Call<BaseResponse<LastVideoSeeData>> call = apiService.getLastVideoSee();
        call.enqueue(new HttpCallback<BaseResponse<LastVideoSeeData>>() {
            @Override
            public void onSuccess(Call<BaseResponse<LastVideoSeeData>> call,
                                     BaseResponse<LastVideoSeeData> response) {
                if (!isAdded()) {
                    return;
                }
                // Declared final because the Snackbar action reads its chapter and video ids
                // later, when it is tapped.
                final LastVideoSeeData lastVideo = response.getData();
                // The notice needs both a watch record (have not 0) and a non-zero position; a
                // record at position 0 shows nothing.
                if (lastVideo.getHave() != 0) {
                    //有上次观看记录
                    if (lastVideo.getPosition() != 0) {
                        //有播放进度时提示继续观看
                        Snackbar snackbar = Snackbar.make(clSnackbar,
                                "您上次退出时正在观看《" + lastVideo.getVideo_title() + "》，继续观看?",
                                Snackbar.LENGTH_LONG).setAction("继续", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, VideoDetailActivity.class);
                                Bundle bundle = new Bundle();
                                // Both ids are passed as strings, under the same cid key that
                                // chapter banner clicks use, plus vid for the video.
                                bundle.putString("cid", String.valueOf(lastVideo.getChapter_id()));
                                bundle.putString("vid", String.valueOf(lastVideo.getVideo_id()));
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        });
                        snackbar.getView().setBackgroundResource(R.color.snk_bg);
                        snackbar.show();
                    }
                } else {
                    //没有观看记录
                    LastVideoSeeData.AdBean ad = lastVideo.getAd();
                    if (ad != null && ad.getImg() != null && ad.getLinkurl() != null) {

                    }
                }
            }

            @Override
            public void onError(int code, String errorMsg) {
            }
        });

    }

    /**
     * 内部类:图片加载器
     */
    private class BannerImageHolder implements Holder<HomeAllDataBean.AdsEntity> {

        /**
         * Set in createView and drawn into by UpdateUI, so createView must run before UpdateUI on
         * the same holder.
         */
        private RoundImageView imageView;

        @Override
        public View createView(Context context) {

            //圆角布局
            int radius = DensityUtils.dp2px(HostFragment.this.context, 0);
            // The one radius value fills all eight entries of the array.
            imageView = new RoundImageView(context, new float[]{radius, radius, radius, radius,
                    radius, radius, radius, radius});
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);         //全拉伸填充
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, HomeAllDataBean.AdsEntity data) {
            // An ad with an id loads its image sized to the banner's current width and height; an
            // ad whose id is null gets the local placeholder drawable instead.
            if (data.getId() != null) {
                //加载网络图片
                imageLoader.loadImage(data.getImg(), imageView, banner.getWidth(), banner.getHeight());
            } else {
                imageLoader.loadResource(R.drawable.img_holder_rect, imageView);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 4200 is handled; results for any other code stop after the super call.
        switch (requestCode) {
            case 4200:
                // Any result but RESULT_CANCELED for request 4200 hides the message dot.
                if (resultCode != Activity.RESULT_CANCELED) {
                    //取消导航栏红点
                    ((MainActivity) getActivity()).hideMessageDot();
                }
                break;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

}
