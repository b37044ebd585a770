/*
 * Attaches a HotCourseListItemFragment to a bare FragmentActivity, with one hot course handed in
 * through setHotCourses before the commit. It then measures and lays out rvHotCourse by hand so
 * the RecyclerView binds its row. It checks the row's text, the vertical LinearLayoutManager and
 * the RvHotCourseAdapter. Removing the fragment must set rvHotCourse back to null.
 */
package com.valrira.pcme.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import com.google.gson.Gson;
import com.valrira.pcme.adapter.RvHotCourseAdapter;
import com.valrira.pcme.bean.SubjectData;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HotCourseListItemFragmentTest {

    @Test
    public void viewIsBoundToAVerticalListOfTheHotCoursesHandedIn() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        HotCourseListItemFragment fragment = new HotCourseListItemFragment();
        fragment.setHotCourses(Collections.singletonList(
                new Gson().fromJson("{'title': '有理数'}", SubjectData.HotsBean.class)));
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // An explicit measure and a layout of 480 by 800 make the RecyclerView create and bind its
        // rows before getChildAt(0) is read.
        fragment.rvHotCourse.measure(0, 0);
        fragment.rvHotCourse.layout(0, 0, 480, 800);
        // The row view is itself a TextView, so its text is the course title.
        assertEquals("有理数", ((TextView) fragment.rvHotCourse.getChildAt(0)).getText().toString());

        assertEquals(LinearLayoutManager.VERTICAL,
                ((LinearLayoutManager) fragment.rvHotCourse.getLayoutManager()).getOrientation());
        assertTrue(fragment.rvHotCourse.getAdapter() instanceof RvHotCourseAdapter);

        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        assertNull(fragment.rvHotCourse);
    }
}
