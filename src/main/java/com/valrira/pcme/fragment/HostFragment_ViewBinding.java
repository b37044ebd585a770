/*
 * Binds HostFragment's ten view fields from an inflated layout and later clears them. The
 * constructor looks up each view by id in source and assigns it to the matching field. unbind sets
 * every one of those fields back to null and can run only once.
 */
package com.valrira.pcme.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.canyinghao.canrefresh.CanRefreshLayout;
import com.canyinghao.canrefresh.cjktloading.CjktRefreshView;
import com.valrira.pcme.R;
import com.valrira.pcme.view.TabLayout.TabLayout;

public class HostFragment_ViewBinding implements Unbinder {
  private HostFragment target;

  @UiThread
  public HostFragment_ViewBinding(HostFragment target, View source) {
    this.target = target;

    target.crlRefresh = Utils.findRequiredViewAsType(source, R.id.crl_refresh, "field 'crlRefresh'", CanRefreshLayout.class);
    target.tabCourse = Utils.findRequiredViewAsType(source, R.id.tab_course, "field 'tabCourse'", TabLayout.class);
    target.vpCourse = Utils.findRequiredViewAsType(source, R.id.can_scroll_view, "field 'vpCourse'", ViewPager.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.cb_fragment_my_index, "field 'banner'", ConvenientBanner.class);
    target.clSnackbar = Utils.findRequiredViewAsType(source, R.id.cl_snackbar, "field 'clSnackbar'", CoordinatorLayout.class);
    target.llService = Utils.findRequiredViewAsType(source, R.id.ll_topbar_custom_service, "field 'llService'", LinearLayout.class);
    target.tvMiddleSubMath = Utils.findRequiredViewAsType(source, R.id.home_middle_selector_math, "field 'tvMiddleSubMath'", TextView.class);
    target.tvMiddleSubChinese = Utils.findRequiredViewAsType(source, R.id.home_middle_selector_chinese, "field 'tvMiddleSubChinese'", TextView.class);
    target.tvMiddleSubEnglish = Utils.findRequiredViewAsType(source, R.id.home_middle_selector_english, "field 'tvMiddleSubEnglish'", TextView.class);
    target.canRefreshHeader = Utils.findRequiredViewAsType(source, R.id.can_refresh_header, "field 'canRefreshHeader'", CjktRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HostFragment target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields are null, so any code that still uses them after
    // unbind would hit null references.
    target.crlRefresh = null;
    target.tabCourse = null;
    target.vpCourse = null;
    target.banner = null;
    target.clSnackbar = null;
    target.llService = null;
    target.tvMiddleSubMath = null;
    target.tvMiddleSubChinese = null;
    target.tvMiddleSubEnglish = null;
    target.canRefreshHeader = null;
  }
}
