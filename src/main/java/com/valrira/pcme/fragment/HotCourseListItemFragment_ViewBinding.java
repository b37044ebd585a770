/*
 * Fills HotCourseListItemFragment's RecyclerView field from rv_list_item_hot_course when the
 * fragment's view is bound, and keeps the target only until unbind.
 */
package com.valrira.pcme.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrira.pcme.R;

/**
 * Binds the annotated view of HotCourseListItemFragment to the inflated layout and clears it again
 * on unbind.
 */
public class HotCourseListItemFragment_ViewBinding implements Unbinder {
  private HotCourseListItemFragment target;

  @UiThread
  public HotCourseListItemFragment_ViewBinding(HotCourseListItemFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks that id or the view is not a RecyclerView, and names the field in
    // the message.
    target.rvHotCourse = Utils.findRequiredViewAsType(source, R.id.rv_list_item_hot_course, "field 'rvHotCourse'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotCourseListItemFragment target = this.target;
    // A second unbind throws instead of passing quietly, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHotCourse = null;
  }
}
