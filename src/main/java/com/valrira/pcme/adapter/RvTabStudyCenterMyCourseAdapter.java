/*
 * Shows the user's bought courses in a RecyclerView, one card per course with its title as the
 * card's text. setData swaps in a whole new list and redraws every row.
 */
package com.valrira.pcme.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valrira.pcme.R;
import com.valrira.pcme.bean.MyChapterBean;

import java.util.List;

/**
 * 学习中心 - 我的课程: one card a bought course, showing its title.
 */
public class RvTabStudyCenterMyCourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * Not final so that setData can replace it; it must not be null, because getItemCount reads
     * its size without a check.
     */
    private List<MyChapterBean.CourseBean> courses;

    public RvTabStudyCenterMyCourseAdapter(Context context, List<MyChapterBean.CourseBean> courses) {
        this.context = context;
        this.courses = courses;
    }

    /**
     * notifyDataSetChanged rebinds every row with no per-item animation; the list passed in is
     * kept by reference.
     */
    public void setData(List<MyChapterBean.CourseBean> courses) {
        this.courses = courses;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_my_course, parent, false)) {
        };
    }

    /**
     * The root of item_my_course must be a TextView, since the whole item view is cast to one
     * here.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(courses.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }
}
