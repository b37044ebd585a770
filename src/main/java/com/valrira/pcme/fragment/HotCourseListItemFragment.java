/*
 * A fragment holding one RecyclerView, whose adapter is built once in initView from the hot-course
 * list stored before that.
 */
package com.valrira.pcme.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.valrira.pcme.R;
import com.valrira.pcme.adapter.RvHotCourseAdapter;
import com.valrira.pcme.baseclass.BaseFragment;
import com.valrira.pcme.bean.SubjectData;

import java.util.List;

/**
 * Shows the hot courses handed in through setHotCourses in a vertical RecyclerView; no data is
 * loaded and no listeners are bound here.
 */
public class HotCourseListItemFragment extends BaseFragment {

    @BindView(R.id.rv_list_item_hot_course)
    RecyclerView             rvHotCourse;       // 热门课程控件
    private RvHotCourseAdapter   courseAdapter;     // 热门课程适配器
    private List<SubjectData.HotsBean> hotCourses;

    /**
     * Must be called before initView to take effect. The adapter gets the list reference held at
     * that moment, so a later call only replaces the field and not the adapter's data.
     */
    public void setHotCourses(List<SubjectData.HotsBean> hotCourses) {
        this.hotCourses = hotCourses;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_hot_course_list_layout, container, false);
    }

    @Override
    public void initView(View view) {
        courseAdapter = new RvHotCourseAdapter(context, hotCourses);
        rvHotCourse.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rvHotCourse.setAdapter(courseAdapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void bindListeners() {

    }
}
