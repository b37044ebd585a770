package com.canyinghao.canrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * Stand-in for the CanRefresh library's pull-to-refresh layout (no registry here serves that
 * library). Its first child is the header, shown while refreshing; the next is the content. A
 * downward drag while the content is at its top refreshes; an upward drag while the content is at
 * its end loads more.
 */
public class CanRefreshLayout extends LinearLayout {

    public interface OnRefreshListener {
        void onRefresh();

        default void onLoadMore() {
        }
    }

    private final int touchSlop;
    private OnRefreshListener listener;
    private float downY;

    public CanRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        getChildAt(0).setVisibility(GONE);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void refreshComplete() {
        getChildAt(0).setVisibility(GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && canPull(ev.getY() - downY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        // The header appears only once the finger lifts, and nothing moves during the drag, unlike
        // the library, which pulls the header out as the finger moves.
        if (ev.getActionMasked() == MotionEvent.ACTION_UP && listener != null && canPull(dy)) {
            if (dy > 0) {
                getChildAt(0).setVisibility(VISIBLE);
                listener.onRefresh();
            } else {
                listener.onLoadMore();
            }
        }
        return true;
    }

    private boolean canPull(float dy) {
        View content = getChildAt(1);
        return dy > touchSlop && !content.canScrollVertically(-1)
                || dy < -touchSlop && !content.canScrollVertically(1);
    }
}
