/*
 * Binds a list of hot courses to a RecyclerView, one row per entry, using the platform's one-line
 * list item, whose root view is a TextView.
 */
package com.valrira.pcme.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valrira.pcme.bean.SubjectData;

import java.util.List;

/**
 * 热门课程: one row a hot course, showing its title.
 */
public class RvHotCourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final List<SubjectData.HotsBean> hotCourses;

    public RvHotCourseAdapter(Context context, List<SubjectData.HotsBean> hotCourses) {
        this.context = context;
        this.hotCourses = hotCourses;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder is an empty anonymous subclass because RecyclerView.ViewHolder is abstract;
        // the row itself is the TextView that is cast when bound.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context)
                .inflate(android.R.layout.simple_list_item_1, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(hotCourses.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be set before the courses arrive, and
        // onBindViewHolder is then never called.
        return hotCourses == null ? 0 : hotCourses.size();
    }
}
