/*
 * Serves as a manual launcher with no assertions. It starts ApiServer on
 * stubs/apiserver/sample-data.json, a path relative to the working directory, using the app's
 * base_url port. It then launches MainActivity through AppTestBase.startApp and prints what the
 * home page shows: the banner page count, the subject labels with the selected one marked, the
 * course tabs, the first course page's chapters, and whether the message dot shows. The finally
 * block stops the server even if a lookup or cast throws.
 */
package com.valrira.pcme;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import apiserver.ApiServer;

import com.valrira.pcme.activity.MainActivity;
import com.valrira.pcme.view.TabLayout.TabLayout;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start: the API server stand-in on the sample data, and MainActivity launched
 * against it under Robolectric; prints what the home page shows. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        ApiServer server = new ApiServer(new File("stubs/apiserver/sample-data.json"), AppTestBase.serverPort());
        try {
            MainActivity activity = AppTestBase.startApp();
            ViewGroup banner = activity.findViewById(R.id.cb_fragment_my_index);
            // The banner view's first child is its ViewPager; the adapter count is the number of
            // banner pages.
            System.out.println("Banner: " + ((ViewPager) banner.getChildAt(0)).getAdapter().getCount() + " pages");
            System.out.print("Subjects:");
            for (int id : new int[]{R.id.home_middle_selector_math, R.id.home_middle_selector_chinese,
                    R.id.home_middle_selector_english}) {
                TextView subject = activity.findViewById(id);
                System.out.print(" " + subject.getText() + (subject.isSelected() ? " (selected)" : ""));
            }
            TabLayout tabs = activity.findViewById(R.id.tab_course);
            System.out.print("\nTabs:");
            for (int i = 0; i < tabs.getTabCount(); i++) {
                System.out.print(" " + tabs.getTabAt(i).getText());
            }
            // Reads only the pager's first child page, the one holding the first tab's chapter
            // list.
            ListView chapters = ((ViewPager) activity.findViewById(R.id.can_scroll_view)).getChildAt(0)
                    .findViewById(R.id.lv_course_chapters);
            System.out.print("\nFirst tab's chapters:");
            for (int i = 0; i < chapters.getCount(); i++) {
                System.out.print(" " + chapters.getItemAtPosition(i));
            }
            View dot = activity.findViewById(R.id.iv_message_dot);
            System.out.println("\nMessage dot: " + (dot.getVisibility() == View.VISIBLE ? "shown" : "hidden"));
        } finally {
            server.stop();
        }
    }
}
