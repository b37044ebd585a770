/*
 * Imitates the banner with a plain ViewPager that shows each page once, so with looping on only
 * the timed turn wraps from the last page back to the first, while a swipe stops at either end,
 * unlike the library, whose looping pager also lets a swipe wrap.
 */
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

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ConvenientBanner library (no registry here serves it): a paging banner whose
 * pages come from holders, with a row of page dots, page clicks and timed turning.
 */
public class ConvenientBanner extends FrameLayout {

    /** Where the page dots stand. */
    public enum PageIndicatorAlign {
        CENTER_HORIZONTAL
    }

    private final ViewPager pager;
    private final LinearLayout dots;
    private CBViewHolderCreator<?> holderCreator;
    private List<?> pages = new ArrayList<>();
    private int[] dotDrawables;
    private boolean canLoop = true;
    private boolean turning;
    private long interval;
    private OnItemClickListener clickListener;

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
    public boolean isTurning() {
        return turning;
    }

    /** Starts turning one page every {@code ms} milliseconds. */
    public ConvenientBanner startTurning(long ms) {
        interval = ms;
        turning = true;
        removeCallbacks(turn);
        postDelayed(turn, ms);
        return this;
    }

    /** Stops turning. */
    public void stopTurning() {
        turning = false;
        removeCallbacks(turn);
    }

    /** Shows or hides the page dots. */
    public ConvenientBanner setPointViewVisible(boolean visible) {
        dots.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    /** The dot drawables: {normal, selected}. */
    public ConvenientBanner setPageIndicator(int[] drawables) {
        dotDrawables = drawables;
        showDots();
        return this;
    }

    /**
     * The align argument is ignored and the dots always sit at the bottom center, unlike the
     * library, which places them by the align it is given.
     */
    public ConvenientBanner setPageIndicatorAlign(PageIndicatorAlign align) {
        ((LayoutParams) dots.getLayoutParams()).gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        dots.requestLayout();
        return this;
    }

    /** Sets the pages: one holder from the creator fills each item of the list. */
    public void setPages(CBViewHolderCreator<?> creator, List<?> data) {
        holderCreator = creator;
        pages = data;
        pager.setAdapter(new PageAdapter());
        showDots();
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    public ConvenientBanner setOnItemClickListener(OnItemClickListener listener) {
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
            Holder<Object> holder = (Holder<Object>) holderCreator.createHolder();
            View page = holder.createView(getContext());
            holder.UpdateUI(getContext(), position, pages.get(position));
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onItemClick(position);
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
