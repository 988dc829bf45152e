package com.fenvonia.test;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fenvonia.extra.LCApplication;
import com.fenvonia.librarycommon.otto.BusProvider;
import com.squareup.otto.Bus;
import com.fenvonia.modulemain.R;
import com.fenvonia.modulelogin.activity.LoginActivity;
import com.fenvonia.modulemain.activity.MainActivity;
import com.fenvonia.librarycommon.util.PreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import cn.jpush.android.api.JPushInterface;
import stubserver.StubServer;

/**
 * Runs the app under Robolectric against the in-process stub server: one server for the JVM, its
 * data reset before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static StubServer server;

    @Before
    public void startServer() throws IOException {
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("server.url", server.baseUrl());
        }
        server.reset();
        JPushInterface.alias = null;
        JPushInterface.tags.clear();
        // ARouter initialises once per process and keeps the first test's Application.
        try {
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, LCApplication.getInstance());
            // Screens of earlier tests are never destroyed: drop their bus subscriptions, and
            // FileProvider's roots, which point into an earlier test's folders.
            for (String name : new String[] {"handlersByType", "producersByType"}) {
                Field field = Bus.class.getDeclaredField(name);
                field.setAccessible(true);
                ((Map<?, ?>) field.get(BusProvider.getInstance())).clear();
            }
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets posted work run, e.g. ButterKnife and Blankj re-enabling clicks after a debounced click. */
    @After
    public void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Runs the main looper until the condition holds (network answers arrive on it). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.nanoTime() + Duration.ofSeconds(15).toNanos();
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > end) {
                throw new AssertionError("condition not met in time");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the launcher with privacy consent already given. */
    public static ActivityController<LoginActivity> launch() {
        PreferencesUtils.putPrivacyPolicyBoolean(LCApplication.getInstance(), "isPrivacyPolicy", true);
        return Robolectric.buildActivity(LoginActivity.class).setup();
    }

    /** Signs in through the login form and returns the intent of the screen it starts. */
    public static Intent signIn(String account, String password) {
        // a new account signs in after the last one has logged out (no auto-login with its details)
        PreferencesUtils.clearPreferences(LCApplication.getInstance());
        LoginActivity login = launch().get();
        ((EditText) login.findViewById(R.id.et_login_username)).setText(account);
        ((EditText) login.findViewById(R.id.et_login_password)).setText(password);
        clickLogin(login);
        // the answer is not in yet: drop screens asked for by late answers of an earlier test
        while (shadowOf(LCApplication.getInstance()).getNextStartedActivity() != null) {
            continue;
        }
        waitFor(() -> shadowOf(LCApplication.getInstance()).peekNextStartedActivity() != null);
        return shadowOf(LCApplication.getInstance()).getNextStartedActivity();
    }

    /** The login button ignores a second press within a second (real time). */
    public static void clickLogin(Activity login) {
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
        login.findViewById(R.id.tv_login).performClick();
    }

    /**
     * Signs in and opens the main screen it leads to, on the given tab (0 course .. 3 mine). All
     * four tabs load at once; the course tab may show its survey prompt meanwhile (see dialog()).
     */
    public static MainActivity mainScreen(String account, int tab) {
        MainActivity main = start(signIn(account, "123456"));
        int[] tabs = {R.id.rl_course, R.id.rl_homework, R.id.rl_bbs, R.id.rl_mine};
        main.findViewById(tabs[tab]).performClick();
        // the tab's own clicks count again after ButterKnife's and Blankj's (1 s) debounce
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return main;
    }

    /** The fragment a main-screen tab shows, once its view is there. */
    public static Fragment tabFragment(MainActivity main, int tab) {
        ViewPager pager = main.findViewById(R.id.vp_main);
        Fragment fragment = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(tab);
        waitFor(() -> fragment.getView() != null);
        return fragment;
    }

    /** The latest dialog of this type still showing, once it shows (other dialogs may show meanwhile). */
    public static <T extends Dialog> T dialog(Class<T> type) {
        waitFor(() -> latestDialog(d -> type.isInstance(d)) != null);
        return type.cast(latestDialog(d -> type.isInstance(d)));
    }

    /** The latest dialog still showing that holds a view with this id, once it shows. */
    public static Dialog dialogWith(int viewId) {
        waitFor(() -> latestDialog(d -> d.findViewById(viewId) != null) != null);
        return latestDialog(d -> d.findViewById(viewId) != null);
    }

    private static Dialog latestDialog(Predicate<Dialog> test) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && test.test(shown.get(i))) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** Starts the activity an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static boolean visible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }
}
