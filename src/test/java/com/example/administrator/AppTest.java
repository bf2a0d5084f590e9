package com.example.administrator;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.example.administrator.farm.MainActivity;
import com.example.administrator.farm.R;
import com.example.administrator.view.activity.LoginActivity;
import com.google.gson.JsonObject;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.rong.imkit.RongIM;
import stub.backend.FarmServer;
import stub.backend.Tables;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against a fresh backend stand-in for each test class.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static FarmServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = FarmServer.start(FarmServer.PORT);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** So that no reply of a test's screens lands in the next test. */
    @After
    public void letLateRepliesIn() {
        server.failNone();
        waitForQuiet();
    }

    /**
     * Lets the requests that the screens still make come in and their replies run, until no
     * request has come for a while.
     */
    protected static void waitForQuiet() {
        int seen = -1;
        while (seen != server.requests()) {
            seen = server.requests();
            long end = System.currentTimeMillis() + 200;
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    /** Runs the main looper until the condition holds (replies arrive on other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Runs the main looper for a while, so that replies still on their way arrive. */
    protected static void settle() {
        long end = System.currentTimeMillis() + 300;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits for the activity to start another one and starts that one. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue(intent.getComponent().getClassName(), intent.getComponent().getClassName().equals(type.getName()));
        return start(type, intent);
    }

    /** Types the phone and the password into a new login screen, taps 登录 and returns the screen. */
    protected static LoginActivity login(String phone, String password) {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.et_login_tel, phone);
        type(login, R.id.et_login_psw, password);
        click(login, R.id.btn_login);
        return login;
    }

    /**
     * Logs in through the login screen and returns the main screen that it opens, once the home
     * pages have loaded.
     */
    protected static MainActivity loginAs(String phone, String password) {
        MainActivity main = next(login(phone, password), MainActivity.class);
        waitForQuiet();
        return main;
    }

    /**
     * Logs in as {@link #loginAs(String, String)} does and also waits until the chat connection
     * knows the user (lists mark what the user follows, and chats need the connection).
     */
    protected static MainActivity loginAs(String phone, String password, String userId) {
        MainActivity main = loginAs(phone, password);
        waitFor(() -> userId.equals(RongIM.getInstance().getCurrentUserId()));
        return main;
    }

    /** The string preference of the app's default preferences (null if there is none). */
    protected static String pref(String key) {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString(key, null);
    }

    /** Forgets the session and logs in again, so the preference holds what the backend answers. */
    protected static String afterNewLogin(String phone, String password, String key) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().clear().commit();
        loginAs(phone, password);
        return pref(key);
    }

    /** Lays the list out at a phone's size and returns the row at the position, scrolled into view. */
    protected static View item(RecyclerView list, int position) {
        return item(list, position, 1920);
    }

    /** As {@link #item(RecyclerView, int)}, with the list laid out the given number of pixels high. */
    protected static View item(RecyclerView list, int position, int height) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, height);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertTrue("no row " + position, holder != null);
        return holder.itemView;
    }

    /** The number of rows that the list's adapter holds. */
    protected static int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    /** The page of the banner at the position, shown. */
    protected static View bannerPage(Banner banner, int position) {
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        pager.setCurrentItem(position, false);
        banner.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
        banner.layout(0, 0, 1080, 480);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == position * pager.getWidth()) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no banner page " + position);
    }

    /** The view itself or the first view inside it (depth first) that is of the type, or null. */
    protected static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The text that the text view with the id inside the view shows. */
    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The text that the activity's text view with the id shows. */
    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Clicks a view; ButterKnife takes no other click until the main looper has run once. */
    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected static void click(View view) {
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void waitForToast(String text) {
        waitFor(() -> text.equals(toast()));
    }

    protected static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** The backend's rows of the table whose field holds the value. */
    protected static List<JsonObject> rowsOf(String table, String field, String value) {
        return Tables.where(server, table, field, value);
    }
}
