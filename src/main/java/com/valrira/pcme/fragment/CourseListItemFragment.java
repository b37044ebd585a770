/*
 * One tab page of the home course pager. setModuleData must be called before the view is created,
 * because initView reads the module's chapters at once and lists their titles in a plain ListView.
 */
package com.valrira.pcme.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.valrira.pcme.R;
import com.valrira.pcme.baseclass.BaseFragment;
import com.valrira.pcme.bean.SubjectData;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of the home page's course tabs: lists the chapters of one module.
 */
public class CourseListItemFragment extends BaseFragment {

    /**
     * Held only in this field, not in arguments or saved state.
     */
    private SubjectData.ModulesBean moduleData;

    public void setModuleData(SubjectData.ModulesBean moduleData) {
        this.moduleData = moduleData;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_course_list_item, container, false);
    }

    @Override
    public void initView(View view) {
        // The titles are copied once when the view is made, so later changes to the module don't
        // reach the list.
        List<String> titles = new ArrayList<>();
        for (SubjectData.ModulesBean.ChaptersBean chapter : moduleData.getChapters()) {
            titles.add(chapter.getTitle());
        }
        ((ListView) view.findViewById(R.id.lv_course_chapters)).setAdapter(
                new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, titles));
    }

    /**
     * Nothing to bind, so tapping a row has no handler.
     */
    @Override
    public void bindListeners() {
    }
}
