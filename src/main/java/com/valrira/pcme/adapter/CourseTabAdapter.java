/*
 * Supplies the home page's view pager with its course pages and tab titles, both read straight
 * from the two lists the caller owns, so the lists must be the same length and in the same order.
 */
package com.valrira.pcme.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * The home page's course tabs: one page a fragment, titled from the list beside it. The pages are
 * state pages, so that lists refilled in place and set on the pager again show their new pages.
 */
public class CourseTabAdapter extends FragmentStatePagerAdapter {

    /**
     * Kept by reference, so getCount follows whatever size the caller's list has now.
     */
    private final List<Fragment> fragments;
    private final List<String> titles;

    public CourseTabAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Throws IndexOutOfBoundsException if titles is shorter than fragments.
        return titles.get(position);
    }
}
