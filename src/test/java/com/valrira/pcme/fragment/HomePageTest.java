/*
 * Drives MainActivity's home page against the ApiServer data set up by AppTestBase. Each test
 * edits data, calls writeData and starts the app with startApp, then reads the banner pager,
 * course tabs and chapter lists through small helpers. Clicks go through click and pulls through
 * drag, followed by awaitRequests, so server answers and their callbacks have run before any
 * assertion. Some tests change later answers by editing data and rewriting the file partway
 * through, then pulling to refresh. assertServiceDialog is shared with StudyCenterTest, which
 * passes its own entry view and expected values.
 */
package com.valrira.pcme.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valrira.pcme.AppTestBase;
import com.valrira.pcme.R;
import com.valrira.pcme.activity.MainActivity;
import com.valrira.pcme.activity.MyCourseActivity;
import com.valrira.pcme.activity.PackageDetailActivity;
import com.valrira.pcme.activity.VideoDetailActivity;
import com.valrira.pcme.activity.WebDisActivity;
import com.valrira.pcme.bean.PersonalBean;
import com.valrira.pcme.http.RetrofitClient;
import com.valrira.pcme.view.TabLayout.TabLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import prefs.PreferenceUtil;

public class HomePageTest extends AppTestBase {

    private static ViewPager bannerPager(MainActivity activity) {
        ViewGroup banner = activity.findViewById(R.id.cb_fragment_my_index);
        // The banner's first child is the ViewPager; the indicator dots are child 1 of the same
        // parent, as checked in the no-ads test.
        return (ViewPager) banner.getChildAt(0);
    }

    private static List<CharSequence> tabTitles(MainActivity activity) {
        TabLayout tabs = activity.findViewById(R.id.tab_course);
        List<CharSequence> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTabAt(i).getText());
        }
        return titles;
    }

    /** The chapters that the course pages in the pager list, sorted. */
    private static List<String> shownChapters(MainActivity activity) {
        ViewPager pages = activity.findViewById(R.id.can_scroll_view);
        List<String> titles = new ArrayList<>();
        // Walks every page the pager has built, not only the current one, and sorts the result, so
        // page order and chapter order don't matter; a page not yet built adds nothing.
        for (int i = 0; i < pages.getChildCount(); i++) {
            ListView list = pages.getChildAt(i).findViewById(R.id.lv_course_chapters);
            for (int j = 0; j < list.getCount(); j++) {
                titles.add((String) list.getItemAtPosition(j));
            }
        }
        Collections.sort(titles);
        return titles;
    }

    private static int taskDialogCount() {
        int count = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // ProgressDialog is the loading dialog, so only the other dialogs are counted.
            count += dialog instanceof ProgressDialog ? 0 : 1;
        }
        return count;
    }

    @Test
    public void startShowsServerAdsInBannerAndMathModulesAsTabs() throws Exception {
        MainActivity activity = startApp();

        // With the bundled data, math's two modules form the tabs and there are two banner pages.
        assertEquals(2, bannerPager(activity).getAdapter().getCount());
        assertEquals(Arrays.asList("代数", "几何"), tabTitles(activity));
        assertEquals(Arrays.asList("一元一次方程", "三角形", "因式分解"), shownChapters(activity));
    }

    @Test
    public void noAdsShowOnePlaceholderPageWithoutDotsThatStartsNothingWhenTapped() throws Exception {
        // Replaces the ads with an empty array before the app's first request.
        home().add("ads", new JsonArray());
        writeData();
        MainActivity activity = startApp();

        ViewPager pager = bannerPager(activity);
        assertEquals(1, pager.getAdapter().getCount());
        ImageView page = (ImageView) pager.getChildAt(0);
        assertEquals(R.drawable.img_holder_rect, shadowOf(page.getDrawable()).getCreatedFromResId());
        // Child 1 of the banner's parent is the dots row, hidden when only the placeholder page
        // exists.
        assertEquals(View.GONE, ((ViewGroup) pager.getParent()).getChildAt(1).getVisibility());

        page.performClick();
        // A null next started activity means the tap on the placeholder started nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void subjectSwitchSelectsItAndShowsItsModulesAndChapters() throws Exception {
        MainActivity activity = startApp();

        click(activity, R.id.home_middle_selector_chinese);
        assertTrue(activity.findViewById(R.id.home_middle_selector_chinese).isSelected());
        assertFalse(activity.findViewById(R.id.home_middle_selector_math).isSelected());
        assertEquals(Collections.singletonList("阅读"), tabTitles(activity));
        assertEquals(Collections.singletonList("记叙文阅读"), shownChapters(activity));

        click(activity, R.id.home_middle_selector_english);
        assertFalse(activity.findViewById(R.id.home_middle_selector_chinese).isSelected());
        assertEquals(Arrays.asList("语法", "听力"), tabTitles(activity));
        assertEquals(Arrays.asList("一般现在时", "日常对话"), shownChapters(activity));

        click(activity, R.id.home_middle_selector_math);
        assertTrue(activity.findViewById(R.id.home_middle_selector_math).isSelected());
        assertEquals(Arrays.asList("代数", "几何"), tabTitles(activity));

        // A subject that the server no longer lists keeps the tabs and closes the loading dialog.
        home().getAsJsonArray("subjects").remove(1);
        writeData();
        // The pull makes the app fetch the data without the subject at index 1, the one the
        // chinese selector then asks for.
        drag(activity.findViewById(R.id.crl_refresh), 100);
        awaitRequests();
        click(activity, R.id.home_middle_selector_chinese);
        // The latest dialog is the loading dialog opened by the switch; it must close even though
        // no modules came back.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(Arrays.asList("代数", "几何"), tabTitles(activity));
    }

    @Test
    public void bannerClickOpensThePageItsAdTypeNames() throws Exception {
        // Seven ads, one for each branch of the click handling. The package and chapter types pass
        // their ids. Webpage links come as a full URL, as JSON naming an activity class under
        // Android, and as packagedetail/ and coursedetail/ paths. The video type starts nothing.
        // Gson's lenient parser accepts the single-quoted strings.
        home().add("ads", new JsonParser().parse("["
                + "{'id': '21', 'type': 'package'},"
                + "{'id': '305', 'type': 'chapter'},"
                + "{'id': '1', 'type': 'webpage', 'linkurl': 'https://example.com/lecture'},"
                + "{'id': '2', 'type': 'webpage', 'linkurl': \"{'Android': {'className': '"
                + MyCourseActivity.class.getName() + "'}}\"},"
                + "{'id': '3', 'type': 'webpage', 'linkurl': 'packagedetail/8'},"
                + "{'id': '4', 'type': 'webpage', 'linkurl': 'coursedetail/6'},"
                + "{'id': '5', 'type': 'video'}]"));
        writeData();
        MainActivity activity = startApp();
        ViewPager pager = bannerPager(activity);
        List<Intent> started = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            ((View) pager.getAdapter().instantiateItem(pager, i)).performClick();
            started.add(shadowOf(activity).getNextStartedActivity());
        }

        assertStarted(started.get(0), PackageDetailActivity.class, "sid", "21");
        assertStarted(started.get(1), VideoDetailActivity.class, "cid", "305");
        assertStarted(started.get(2), WebDisActivity.class, "jump_url", "https://example.com/lecture");
        // The JSON link names the activity by class, so only the component is checked, not an
        // extra.
        assertEquals(MyCourseActivity.class.getName(), started.get(3).getComponent().getClassName());
        assertStarted(started.get(4), PackageDetailActivity.class, "sid", "8");
        assertStarted(started.get(5), VideoDetailActivity.class, "cid", "6");
        assertNull(started.get(6));
    }

    private static void assertStarted(Intent intent, Class<?> activity, String key, String value) {
        assertEquals(activity.getName(), intent.getComponent().getClassName());
        assertEquals(value, intent.getStringExtra(key));
    }

    @Test
    public void bannerTurnsEveryThreeSecondsOnlyWhileShown() throws Exception {
        MainActivity activity = startApp();
        ViewPager pager = bannerPager(activity);

        // idleFor advances the looper's clock, so three seconds turn page 0 to 1 with no real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, pager.getCurrentItem());

        click(activity, R.id.tv_main_study_center);
        // While the study centre is shown, six seconds (two turn periods) leave the page at 1, so
        // turning stops while home is hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(1, pager.getCurrentItem());

        click(activity, R.id.tv_main_home);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Back on home, three more seconds move the page from 1 to 0: with two pages the turn
        // wraps to the first.
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void pullDownReloadsHomeDataAndHidesHeader() throws Exception {
        MainActivity activity = startApp();
        // Renames the first math module after the app has started, so only the pull-down can show
        // the new name.
        home().getAsJsonArray("subjects").get(0).getAsJsonObject().getAsJsonArray("modules")
                .get(0).getAsJsonObject().addProperty("name", "函数");
        writeData();

        drag(activity.findViewById(R.id.crl_refresh), 100);
        // Checked before awaitRequests, while the request is still open, so the header is seen
        // during loading.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.can_refresh_header).getVisibility());
        awaitRequests();

        assertEquals(Arrays.asList("函数", "几何"), tabTitles(activity));
        assertEquals(View.GONE, activity.findViewById(R.id.can_refresh_header).getVisibility());
    }

    @Test
    public void personalDataIsStoredShowsTaskDialogOncePerDayAndDrivesMessageDot() throws Exception {
        // unread 3 should show the message dot, and the task object should raise the task dialog.
        data.add("user/personal", new JsonParser().parse(
                "{'uid': '42', 'nick': '小明', 'unread': 3, 'task': {'count': '2', 'credits': '10'}}"));
        writeData();
        MainActivity activity = startApp();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_message_dot).getVisibility());
        assertEquals(1, taskDialogCount());
        PersonalBean stored = (PersonalBean) PreferenceUtil.getObject(activity, "USER_DATA");
        assertEquals("小明", stored.getNick());

        // Sets unread to 0; leaving home and coming back fetches personal data again.
        data.getAsJsonObject("user/personal").addProperty("unread", 0);
        writeData();
        click(activity, R.id.tv_main_study_center);
        click(activity, R.id.tv_main_home);

        assertEquals(View.GONE, activity.findViewById(R.id.iv_message_dot).getVisibility());
        // Still one task dialog after the return, so the dialog is not shown a second time.
        assertEquals(1, taskDialogCount());
        // The stored USER_DATA is replaced by the newer answer as well.
        assertEquals(0, ((PersonalBean) PreferenceUtil.getObject(activity, "USER_DATA")).getUnread());
    }

    @Test
    public void lastVideoWithPositionOffersToContinueIt() throws Exception {
        // have 1 with position 30 should bring up the snackbar offering to continue that video.
        data.add("video/last", new JsonParser().parse(
                "{'have': 1, 'position': 30, 'video_title': '函数图像', 'chapter_id': '305', 'video_id': '3051'}"));
        writeData();
        MainActivity activity = startApp();

        TextView text = activity.findViewById(android.support.design.R.id.snackbar_text);
        assertTrue(text.getText().toString().contains("《函数图像》"));
        activity.findViewById(android.support.design.R.id.snackbar_action).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertStarted(intent, VideoDetailActivity.class, "vid", "3051");
        assertEquals("305", intent.getStringExtra("cid"));

        // With position 0, a freshly started app shows no snackbar at all.
        data.getAsJsonObject("video/last").addProperty("position", 0);
        writeData();
        assertNull(startApp().findViewById(android.support.design.R.id.snackbar_text));
    }

    @Test
    public void serviceDialogCopiesWechatIdAndOpensWechatOrQq() throws Exception {
        MainActivity activity = startApp();
        assertServiceDialog(activity, activity.findViewById(R.id.ll_topbar_custom_service),
                "service_example", "mqqwpa://im/chat?chat_type=wpa&uin=100000001");
    }

    /** A page's service dialog: copy, close, WeChat and QQ each missing and installed, reuse. */
    static void assertServiceDialog(MainActivity activity, View entry, String id, String qqChat) {
        // Opening the dialog copies the id to the clipboard and shows it inside tv_wechat_id.
        entry.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager)
                activity.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals(id, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(((TextView) dialog.findViewById(R.id.tv_wechat_id)).getText().toString().contains(id));

        dialog.findViewById(R.id.iv_close).performClick();
        assertFalse(dialog.isShowing());

        entry.performClick();
        // With checkActivities on, starting an intent that no installed activity resolves throws
        // ActivityNotFoundException; the ll_jump_wechat tap must turn that into a toast and close
        // the dialog.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        dialog.findViewById(R.id.ll_jump_wechat).performClick();
        assertEquals("未检测到微信，请先安装微信~", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        // Switched off again, so the next intent is recorded even though nothing resolves it.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        entry.performClick();
        // The same dialog object shows again, so the page reuses one dialog instead of building a
        // new one.
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.ll_jump_wechat).performClick();
        assertEquals("com.tencent.mm.ui.LauncherUI",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(dialog.isShowing());

        entry.performClick();
        dialog.findViewById(R.id.ll_jump_qq).performClick();
        assertEquals("未检测到QQ，请先安装QQ~", ShadowToast.getTextOfLatestToast());
        // With no matching package installed, the ll_jump_qq tap shows a toast and starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Installing a package with this name makes the ll_jump_qq tap open the chat URI passed in
        // as qqChat.
        PackageInfo tim = new PackageInfo();
        tim.packageName = "com.tencent.tim";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(tim);
        entry.performClick();
        dialog.findViewById(R.id.ll_jump_qq).performClick();
        assertEquals(qqChat, shadowOf(activity).getNextStartedActivity().getDataString());
        // Every open above reused the one dialog.
        assertEquals(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void answersThatComeAfterTheUserLeftAreDropped() throws Exception {
        // Runs twice: once with good answers, and once with errors for the three keys removed
        // below; neither kind of answer may crash the destroyed activity.
        for (int round = 0; round < 2; round++) {
            if (round == 1) {
                // Now the home data, my chapters and the question counts answer with errors.
                data.remove("home/all");
                data.remove("chapter/mine");
                data.remove("question/subjects");
                writeData();
            }
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity activity = controller.get();
            click(activity, R.id.tv_main_study_center);
            // A plain performClick with no wait, so the home requests are still open.
            activity.findViewById(R.id.tv_main_home).performClick();
            drag(activity.findViewById(R.id.crl_refresh), 100);
            // Pulls the study centre's refresh too, so its requests are also in flight.
            for (android.support.v4.app.Fragment page : activity.getSupportFragmentManager().getFragments()) {
                if (page instanceof StudyCenterFragment) {
                    drag(page.getView().findViewById(R.id.crl_refresh), 100);
                }
            }
            // Waits only for the network calls to finish, without idling the looper, so their
            // callbacks are still queued when the activity is destroyed.
            while (RetrofitClient.getClient().dispatcher().runningCallsCount() > 0) {
                Thread.sleep(10);
            }
            controller.pause().stop().destroy();
            // Runs the queued callbacks after destroy; the test passes if none of them throws.
            awaitRequests();
        }
    }

    @Test
    public void serverErrorOrDeadServerToastsAndClosesHeaderAndLoading() throws Exception {
        data.remove("home/all");
        writeData();
        MainActivity activity = startApp();
        // The removed key makes the server answer with a Not Found status, and the app toasts its
        // text.
        assertEquals("Not Found", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // With the server stopped the connection itself fails, and the toast carries OkHttp's
        // Failed to connect message.
        server.stop();
        drag(activity.findViewById(R.id.crl_refresh), 100);
        awaitRequests();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Failed to connect"));
        assertEquals(View.GONE, activity.findViewById(R.id.can_refresh_header).getVisibility());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void statusBarTakesEachPagesColourWhenItIsCreatedAndShownAgain() throws Exception {
        MainActivity activity = startApp();
        int white = ContextCompat.getColor(activity, R.color.white);
        int theme = ContextCompat.getColor(activity, R.color.theme_color);
        // Home sets a white status bar when it is first created.
        assertEquals(white, activity.getWindow().getStatusBarColor());

        click(activity, R.id.tv_main_study_center);
        assertEquals(theme, activity.getWindow().getStatusBarColor());
        click(activity, R.id.tv_main_home);
        assertEquals(white, activity.getWindow().getStatusBarColor());
        // A second visit to the study centre must set the theme colour again, not only on first
        // creation.
        click(activity, R.id.tv_main_study_center);
        assertEquals(theme, activity.getWindow().getStatusBarColor());
    }
}
