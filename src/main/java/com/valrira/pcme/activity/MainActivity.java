/*
 * Hosts two pages in one content frame and switches between them from the bottom bar's two views.
 * Both fragments are made once with the activity and kept for its life. showPage hides the current
 * page and shows or adds the chosen one in a single transaction, so a page added once keeps its
 * view and state while hidden. The selected state of the two bar views follows currentFragment,
 * and callers outside show or hide the message dot.
 */
package com.valrira.pcme.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.valrira.pcme.R;
import com.valrira.pcme.fragment.HostFragment;
import com.valrira.pcme.fragment.StudyCenterFragment;

import lifecycle.FragmentLifecycle;

/**
 * 主界面: the home page and the study centre, switched from the bottom bar.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Made once with the activity; showPage compares pages by identity, so these same instances
     * must be passed to it.
     */
    private final Fragment hostFragment = new HostFragment();
    private final Fragment studyCenterFragment = new StudyCenterFragment();
    /**
     * Null until the first showPage call, then always the page last shown.
     */
    private Fragment currentFragment;
    private View tvHome;
    private View tvStudyCenter;
    private View messageDot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tvHome = findViewById(R.id.tv_main_home);
        tvStudyCenter = findViewById(R.id.tv_main_study_center);
        messageDot = findViewById(R.id.iv_message_dot);
        tvHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPage(hostFragment);
            }
        });
        tvStudyCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPage(studyCenterFragment);
            }
        });
        // currentFragment is still null here, so the first call adds the home page without hiding
        // anything.
        showPage(hostFragment);
    }

    /** Hides the page shown now and shows this one, adding it the first time; a page shown again
     * is told so. */
    private void showPage(Fragment page) {
        // Tapping the tab already shown does nothing, so no empty transaction is committed and the
        // page is not told again.
        if (page == currentFragment) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        // Read before commit, which runs later; a page added by an earlier transaction counts as
        // shown again.
        boolean shownAgain = page.isAdded();
        if (shownAgain) {
            transaction.show(page);
        } else {
            transaction.add(R.id.fl_main_content, page);
        }
        transaction.commit();
        currentFragment = page;
        tvHome.setSelected(page == hostFragment);
        tvStudyCenter.setSelected(page == studyCenterFragment);
        // Only a page added before is told; the cast requires that page to implement
        // FragmentLifecycle, otherwise a ClassCastException is thrown.
        if (shownAgain) {
            ((FragmentLifecycle) page).onPageShown(true);
        }
    }

    public void showMessageDot() {
        messageDot.setVisibility(View.VISIBLE);
    }

    public void hideMessageDot() {
        messageDot.setVisibility(View.GONE);
    }
}
