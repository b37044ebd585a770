/*
 * Connects StudyCenterFragment's view fields to the views in an inflated layout and releases them
 * again. The constructor looks up each required view by its resource ID in source, checks its type
 * and stores it in the matching field on target, naming the field in the lookup's message so that
 * a missing or wrongly typed view can be traced. unbind nulls every one of those fields and drops
 * the target reference, and a second call throws IllegalStateException because that reference is
 * already gone.
 */
package com.valrira.pcme.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.canyinghao.canrefresh.CanRefreshLayout;
import com.canyinghao.canrefresh.cjktloading.CjktRefreshView;
import com.valrira.pcme.R;

public class StudyCenterFragment_ViewBinding implements Unbinder {
    /**
     * Set from construction until unbind and null afterwards, which is how a repeated unbind is
     * detected.
     */
    private StudyCenterFragment target;

    public StudyCenterFragment_ViewBinding(StudyCenterFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws on a missing ID or a view of another class, so the layout
        // must contain all fourteen views with the expected types.
        target.rvMyCourse = Utils.findRequiredViewAsType(source, R.id.study_center_myclass_rv, "field 'rvMyCourse'", RecyclerView.class);
        target.btnEveryDayPractice = Utils.findRequiredViewAsType(source, R.id.study_center_practice_btn, "field 'btnEveryDayPractice'", Button.class);
        target.rlStudyRoute = Utils.findRequiredViewAsType(source, R.id.study_center_route_rl, "field 'rlStudyRoute'", RelativeLayout.class);
        target.tvMyCourseAll = Utils.findRequiredViewAsType(source, R.id.study_center_myclass_all_tv, "field 'tvMyCourseAll'", TextView.class);
        target.rlMyPracticeMath = Utils.findRequiredViewAsType(source, R.id.study_center_mypractice_math_rl, "field 'rlMyPracticeMath'", RelativeLayout.class);
        target.tvMyPracticeMath = Utils.findRequiredViewAsType(source, R.id.study_center_mypractice_math_tv, "field 'tvMyPracticeMath'", TextView.class);
        target.rlMyPracticeChinese = Utils.findRequiredViewAsType(source, R.id.study_center_mypractice_chinese_rl, "field 'rlMyPracticeChinese'", RelativeLayout.class);
        target.tvMyPracticeChinese = Utils.findRequiredViewAsType(source, R.id.study_center_mypractice_chinese_tv, "field 'tvMyPracticeChinese'", TextView.class);
        target.rlMyPracticeEnglish = Utils.findRequiredViewAsType(source, R.id.study_center_mypractice_english_rl, "field 'rlMyPracticeEnglish'", RelativeLayout.class);
        target.tvMyPracticeEnglish = Utils.findRequiredViewAsType(source, R.id.study_center_mypractice_english_tv, "field 'tvMyPracticeEnglish'", TextView.class);
        target.llCustomService = Utils.findRequiredViewAsType(source, R.id.ll_topbar_custom_service, "field 'llCustomService'", LinearLayout.class);
        target.crlRefresh = Utils.findRequiredViewAsType(source, R.id.crl_refresh, "field 'crlRefresh'", CanRefreshLayout.class);
        target.canRefreshHeader = Utils.findRequiredViewAsType(source, R.id.can_refresh_header, "field 'canRefreshHeader'", CjktRefreshView.class);
        target.tvUserNick = Utils.findRequiredViewAsType(source, R.id.study_center_user_name_tv, "field 'tvUserNick'", TextView.class);
    }

    @Override
    public void unbind() {
        StudyCenterFragment target = this.target;
        // Clearing the reference before nulling the views makes unbind one-shot: the next call
        // sees null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field means the fragment no longer refers to the old view tree once
        // unbound.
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
