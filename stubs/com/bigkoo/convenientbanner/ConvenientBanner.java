package com.bigkoo.convenientbanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ConvenientBanner library (no registry here serves it): a paging banner whose
 * pages come from holders, with a row of page dots, page clicks and timed turning. The short
 * member names are the ones the app calls.
 */
public class ConvenientBanner extends FrameLayout {

    /** Where the page dots stand. */
    public enum b_2 {
        CENTER_HORIZONTAL
    }

    private final ViewPager pager;
    private final LinearLayout dots;
    private be.a_2 holderCreator;
    private List<?> pages = new ArrayList<>();
    private int[] dotDrawables;
    private boolean canLoop = true;
    private boolean turning;
    private long interval;
    private bf.b_2 clickListener;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            int next = pager.getCurrentItem() + 1;
            if (next < pages.size()) {
                pager.setCurrentItem(next);
            } else if (canLoop) {
                pager.setCurrentItem(0);
            }
            postDelayed(this, interval);
        }
    };

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dots = new LinearLayout(context);
        addView(dots, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showDots();
            }
        });
    }

    /** Is the banner turning. */
    public boolean a() {
        return turning;
    }

    /** Starts turning one page every {@code ms} milliseconds. */
    public ConvenientBanner a(long ms) {
        interval = ms;
        turning = true;
        removeCallbacks(turn);
        postDelayed(turn, ms);
        return this;
    }

    /** Stops turning. */
    public void b() {
        turning = false;
        removeCallbacks(turn);
    }

    /** Shows or hides the page dots. */
    public ConvenientBanner a(boolean visible) {
        dots.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    /** The dot drawables: {normal, selected}. */
    public ConvenientBanner a(int[] drawables) {
        dotDrawables = drawables;
        showDots();
        return this;
    }

    public ConvenientBanner a(b_2 align) {
        ((LayoutParams) dots.getLayoutParams()).gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        dots.requestLayout();
        return this;
    }

    /** Sets the pages: one holder from the creator fills each item of the list. */
    public void a(be.a_2 creator, List<?> data) {
        holderCreator = creator;
        pages = data;
        pager.setAdapter(new PageAdapter());
        showDots();
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    public ConvenientBanner a(bf.b_2 listener) {
        clickListener = listener;
        return this;
    }

    private void showDots() {
        dots.removeAllViews();
        for (int i = 0; dotDrawables != null && i < pages.size(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setImageResource(dotDrawables[i == pager.getCurrentItem() ? 1 : 0]);
            dots.addView(dot);
        }
    }

    private class PageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(ViewGroup container, final int position) {
            be.b_2<Object> holder = (be.b_2<Object>) holderCreator.a();
            View page = holder.a(getContext());
            holder.a(getContext(), position, pages.get(position));
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.a(position);
                    }
                }
            });
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
