package com.valrira.pcme.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.widget.ListView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.valrira.pcme.AppTestBase;
import com.valrira.pcme.R;
import com.valrira.pcme.activity.MainActivity;
import com.valrira.pcme.view.TabLayout.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class HomePageTest extends AppTestBase {

    private static ViewPager bannerPager(MainActivity activity) {
        ConvenientBanner banner = activity.findViewById(R.id.cb_fragment_my_index);
        return (ViewPager) banner.getChildAt(0);
    }

    /** The chapters that the course pages in the pager list, sorted. */
    private static List<String> shownChapters(MainActivity activity) {
        ViewPager pages = activity.findViewById(R.id.can_scroll_view);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < pages.getChildCount(); i++) {
            ListView list = pages.getChildAt(i).findViewById(R.id.lv_course_chapters);
            for (int j = 0; j < list.getCount(); j++) {
                titles.add((String) list.getItemAtPosition(j));
            }
        }
        Collections.sort(titles);
        return titles;
    }

    @Test
    public void startShowsServerAdsInBannerAndMathModulesAsTabs() throws Exception {
        MainActivity activity = startApp();

        assertEquals(2, bannerPager(activity).getAdapter().getCount());
        TabLayout tabs = activity.findViewById(R.id.tab_course);
        assertEquals(2, tabs.getTabCount());
        assertEquals("代数", tabs.getTabAt(0).getText());
        assertEquals("几何", tabs.getTabAt(1).getText());
        assertEquals(Arrays.asList("一元一次方程", "三角形", "因式分解"), shownChapters(activity));
    }
}
