/*
 * Gives each Robolectric test its own JSON data file, served by ApiServer, plus helpers that
 * launch MainActivity, click, drag and wait for network calls. startServer reads the bundled
 * test-data.json into data, writes it to a fresh temporary file, and starts the server on the port
 * of the app's base_url. The app and the server therefore agree on the port with no separate
 * setting. A test edits data and must call writeData before the app makes the request the edit
 * should affect. stopServer stops the server after every test. awaitRequests ties the OkHttp
 * dispatcher of the shared RetrofitClient to the main looper, so answers and their callbacks have
 * run before assertions.
 */
package com.valrira.pcme;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import apiserver.ApiServer;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valrira.pcme.activity.MainActivity;
import com.valrira.pcme.http.RetrofitClient;

import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import okhttp3.Dispatcher;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs the app against the API server stand-in on this test's copy of test-data.json, which a
 * test edits through {@link #data} and {@link #writeData()}.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The parsed data that tests change in place; changes reach the file only through writeData.
     */
    protected JsonObject data;
    protected ApiServer server;
    private File dataFile;

    @Before
    public void startServer() throws Exception {
        data = new JsonParser().parse(new InputStreamReader(
                getClass().getResourceAsStream("/test-data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        // A new file per test from the TemporaryFolder rule, so one test's edits never reach
        // another; it is written before the server is built, so the file is complete when the
        // server starts.
        dataFile = folder.newFile("data.json");
        writeData();
        server = new ApiServer(dataFile, serverPort());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    public static int serverPort() {
        // Takes the port from the base_url resource, so the server listens where the app's client
        // sends requests.
        return Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.base_url)).getPort();
    }

    protected JsonObject home() {
        // The object under the key home/all, which the home page tests edit in place.
        return data.getAsJsonObject("home/all");
    }

    protected void writeData() throws Exception {
        Files.write(dataFile.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
    }

    public static MainActivity startApp() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        awaitRequests();
        return activity;
    }

    /** Clicks a view, then awaits what the click asked of the server. */
    protected static void click(Activity activity, int id) throws InterruptedException {
        activity.findViewById(id).performClick();
        awaitRequests();
    }

    /** Runs the main looper until every request has been answered and its callback has run. */
    public static void awaitRequests() throws InterruptedException {
        Dispatcher dispatcher = RetrofitClient.getClient().dispatcher();
        // At most 1000 rounds with 10 ms sleeps, roughly ten seconds, before the wait fails.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (dispatcher.runningCallsCount() == 0) {
                // A second idle and recheck, because a callback run by the first idle can start a
                // new call, which must be caught before returning.
                shadowOf(Looper.getMainLooper()).idle();
                if (dispatcher.runningCallsCount() == 0) {
                    return;
                }
            }
            Thread.sleep(10);
        }
        throw new AssertionError("requests still running");
    }

    /** Drags a finger down (dy > 0) or up (dy < 0) across a view. */
    protected static void drag(View view, float dy) {
        // Starts at y 10 for a downward drag, or at 10 - dy for an upward one so it ends at y 10;
        // for dy = -100 the finger goes 110, 60, 10.
        float y = dy > 0 ? 10 : 10 - dy;
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, y, 0));
        // Moves through the midpoint and then the end, 10 ms apart in event time, and lifts at the
        // end point.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10, y + dy / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 10, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_UP, 10, y + dy, 0));
    }
}
