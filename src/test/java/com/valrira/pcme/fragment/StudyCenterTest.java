/*
 * Checks the study centre page inside MainActivity against the ApiServer data. openStudyCenter
 * starts the app, clicks the study centre tab, and returns the StudyCenterFragment's view. It also
 * keeps the activity in a field for tests that inspect started intents. Tests edit data, write it,
 * and pull the page's refresh layout, then check the course list, the three practice counts, the
 * greeting, each button's target page and error handling. Every call to openStudyCenter launches a
 * new activity, so data written between calls is requested afresh.
 */
package com.valrira.pcme.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valrira.pcme.AppTestBase;
import com.valrira.pcme.R;
import com.valrira.pcme.activity.ExerciseOnceDayActivity;
import com.valrira.pcme.activity.LearningPathActivity;
import com.valrira.pcme.activity.MainActivity;
import com.valrira.pcme.activity.MyCourseActivity;
import com.valrira.pcme.activity.QuestionBankSActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class StudyCenterTest extends AppTestBase {

    /**
     * Set by openStudyCenter; tests read the intents started from this activity.
     */
    private MainActivity activity;

    /** Starts the app and opens the study centre; returns its page view. */
    private View openStudyCenter() throws Exception {
        activity = startApp();
        click(activity, R.id.tv_main_study_center);
        // The page is found by its fragment type in the fragment manager, so this fails if no
        // StudyCenterFragment was added.
        for (android.support.v4.app.Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (page instanceof StudyCenterFragment) {
                return page.getView();
            }
        }
        throw new AssertionError("no study centre");
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void nicknameComesFromSavedUserData() throws Exception {
        // With user/personal removed there is no saved name, so the greeting is only Hello.
        JsonObject personal = data.remove("user/personal").getAsJsonObject();
        writeData();
        assertEquals("Hello", text(openStudyCenter(), R.id.study_center_user_name_tv));

        // A nick that is the string null counts as no nick, so the greeting falls back to a
        // default name ending in 42.
        personal.addProperty("nick", "null");
        data.add("user/personal", personal);
        writeData();
        assertEquals("Hello 超级学员42", text(openStudyCenter(), R.id.study_center_user_name_tv));

        // personal is already the object stored in data, so editing it and writing the file again
        // is enough.
        personal.addProperty("nick", "小明");
        writeData();
        assertEquals("Hello 小明", text(openStudyCenter(), R.id.study_center_user_name_tv));
    }

    @Test
    public void pullDownFillsCoursesAndPracticeCountsAndClosesHeader() throws Exception {
        View page = openStudyCenter();
        drag(page.findViewById(R.id.crl_refresh), 100);
        assertEquals(View.VISIBLE, page.findViewById(R.id.can_refresh_header).getVisibility());
        awaitRequests();

        RecyclerView courses = page.findViewById(R.id.study_center_myclass_rv);
        // The bundled data gives two courses, with practice counts 5, 7 and 9 for chinese, math
        // and english.
        assertEquals(2, courses.getAdapter().getItemCount());
        assertEquals("5", text(page, R.id.study_center_mypractice_chinese_tv));
        assertEquals("7", text(page, R.id.study_center_mypractice_math_tv));
        assertEquals("9", text(page, R.id.study_center_mypractice_english_tv));
        assertEquals(View.GONE, page.findViewById(R.id.can_refresh_header).getVisibility());

        // An empty course list brings a toast and leaves the two earlier courses in place rather
        // than clearing them.
        data.add("chapter/mine", new JsonParser().parse("{'course': []}"));
        writeData();
        drag(page.findViewById(R.id.crl_refresh), 100);
        awaitRequests();
        assertEquals("您没有购买课程", ShadowToast.getTextOfLatestToast());
        assertEquals(2, courses.getAdapter().getItemCount());
    }

    @Test
    public void pullUpAtTheEndReloadsTheSame() throws Exception {
        View page = openStudyCenter();
        // Child 1 of the refresh layout is the scroll content; the ScrollView clamps 10000 to its
        // bottom, so the upward drag counts as a pull-up.
        ScrollView content = (ScrollView) ((android.view.ViewGroup) page.findViewById(R.id.crl_refresh)).getChildAt(1);
        content.scrollTo(0, 10000);
        drag(page.findViewById(R.id.crl_refresh), -100);
        awaitRequests();

        // A pull-up reloads the same data: still two courses and a math count of 7.
        assertEquals(2, ((RecyclerView) page.findViewById(R.id.study_center_myclass_rv)).getAdapter().getItemCount());
        assertEquals("7", text(page, R.id.study_center_mypractice_math_tv));
    }

    @Test
    public void buttonsOpenTheirPages() throws Exception {
        View page = openStudyCenter();
        int[] buttons = {R.id.study_center_practice_btn, R.id.study_center_route_rl, R.id.study_center_myclass_all_tv,
                R.id.study_center_mypractice_chinese_rl, R.id.study_center_mypractice_math_rl,
                R.id.study_center_mypractice_english_rl};
        Class<?>[] pages = {ExerciseOnceDayActivity.class, LearningPathActivity.class, MyCourseActivity.class,
                QuestionBankSActivity.class, QuestionBankSActivity.class, QuestionBankSActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            page.findViewById(buttons[i]).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(pages[i].getName(), intent.getComponent().getClassName());
            // The first three buttons put no subject extra, read here as -1; the three practice
            // rows pass i - 2, which is 1, 2 and 3 for i from 3 to 5.
            assertEquals(i < 3 ? -1 : i - 2, intent.getIntExtra("subject", -1));
        }
    }

    @Test
    public void serviceDialogCopiesIdAndOpensWechatOrQq() throws Exception {
        View page = openStudyCenter();
        // The study centre's dialog uses its own id and chat URI, checked by the shared helper in
        // HomePageTest.
        HomePageTest.assertServiceDialog(activity, page.findViewById(R.id.ll_topbar_custom_service),
                "13000000000", "mqqwpa://im/chat?chat_type=wpa&uin=123456789");
    }

    @Test
    public void serverErrorToastsAndClosesLoadingAndHeader() throws Exception {
        data.remove("question/subjects");
        writeData();
        View page = openStudyCenter();
        drag(page.findViewById(R.id.crl_refresh), 100);
        awaitRequests();

        // The removed question/subjects key makes that request fail with Not Found; the toast
        // shows it, and both the loading dialog and the header close.
        assertEquals("Not Found", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.GONE, page.findViewById(R.id.can_refresh_header).getVisibility());
    }
}
