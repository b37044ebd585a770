package com.valrira.pcme.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;

import com.valrira.pcme.adapter.RvHotCourseAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HotCourseListItemFragmentTest {

    @Test
    public void viewIsBoundToAVerticalHotCourseList() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        HotCourseListItemFragment fragment = new HotCourseListItemFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        assertEquals(LinearLayoutManager.VERTICAL,
                ((LinearLayoutManager) fragment.rvHotCourse.getLayoutManager()).getOrientation());
        assertTrue(fragment.rvHotCourse.getAdapter() instanceof RvHotCourseAdapter);

        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        assertNull(fragment.rvHotCourse);
    }
}
