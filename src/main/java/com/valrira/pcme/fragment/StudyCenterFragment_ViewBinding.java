package com.valrira.pcme.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.canyinghao.canrefresh.CanRefreshLayout;
import com.canyinghao.canrefresh.cjktloading.CjktRefreshView;
import com.valrira.pcme.R;

public class StudyCenterFragment_ViewBinding implements Unbinder {
    private StudyCenterFragment target;

    /**
     * Keeps the target so that unbind can clear the same fragment's fields later.
     */
    public StudyCenterFragment_ViewBinding(StudyCenterFragment target, View source) {
        this.target = target;

        target.rvMyCourse = r.b_2.a(source, R.id.study_center_myclass_rv, "field 'rvMyCourse'", RecyclerView.class);
        target.btnEveryDayPractice = r.b_2.a(source, R.id.study_center_practice_btn, "field 'btnEveryDayPractice'", Button.class);
        target.rlStudyRoute = r.b_2.a(source, R.id.study_center_route_rl, "field 'rlStudyRoute'", RelativeLayout.class);
        target.tvMyCourseAll = r.b_2.a(source, R.id.study_center_myclass_all_tv, "field 'tvMyCourseAll'", TextView.class);
        target.rlMyPracticeMath = r.b_2.a(source, R.id.study_center_mypractice_math_rl, "field 'rlMyPracticeMath'", RelativeLayout.class);
        target.tvMyPracticeMath = r.b_2.a(source, R.id.study_center_mypractice_math_tv, "field 'tvMyPracticeMath'", TextView.class);
        target.rlMyPracticeChinese = r.b_2.a(source, R.id.study_center_mypractice_chinese_rl, "field 'rlMyPracticeChinese'", RelativeLayout.class);
        target.tvMyPracticeChinese = r.b_2.a(source, R.id.study_center_mypractice_chinese_tv, "field 'tvMyPracticeChinese'", TextView.class);
        target.rlMyPracticeEnglish = r.b_2.a(source, R.id.study_center_mypractice_english_rl, "field 'rlMyPracticeEnglish'", RelativeLayout.class);
        target.tvMyPracticeEnglish = r.b_2.a(source, R.id.study_center_mypractice_english_tv, "field 'tvMyPracticeEnglish'", TextView.class);
        target.llCustomService = r.b_2.a(source, R.id.ll_topbar_custom_service, "field 'llCustomService'", LinearLayout.class);
        target.crlRefresh = r.b_2.a(source, R.id.crl_refresh, "field 'crlRefresh'", CanRefreshLayout.class);
        target.canRefreshHeader = r.b_2.a(source, R.id.can_refresh_header, "field 'canRefreshHeader'", CjktRefreshView.class);
        target.tvUserNick = r.b_2.a(source, R.id.study_center_user_name_tv, "field 'tvUserNick'", TextView.class);
    }

    @Override
    public void unbind() {
        // unbind can run only once. target is cleared before the fields, so a second call throws
        // instead of touching a stale fragment.
        StudyCenterFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every view field drops the fragment's references to the destroyed view
        // hierarchy.
        target.rvMyCourse = null;
        target.btnEveryDayPractice = null;
        target.rlStudyRoute = null;
        target.tvMyCourseAll = null;
        target.rlMyPracticeMath = null;
        target.tvMyPracticeMath = null;
        target.rlMyPracticeChinese = null;
        target.tvMyPracticeChinese = null;
        target.rlMyPracticeEnglish = null;
        target.tvMyPracticeEnglish = null;
        target.llCustomService = null;
        target.crlRefresh = null;
        target.canRefreshHeader = null;
        target.tvUserNick = null;
    }
}
