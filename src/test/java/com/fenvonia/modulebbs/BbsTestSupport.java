package com.fenvonia.modulebbs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.test.AppTestBase;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Shared steps of the board tests: the board tab hosted as MainActivity hosts it, rows, taps. */
@Config(qualifiers = "w400dp-h2400dp")
abstract class BbsTestSupport extends AppTestBase {
    private static final List<ActivityController<?>> OPEN = new ArrayList<>();

    /** Signs in and shows the board tab (route /bbs/BBSFragment) in an activity. */
    static BaseActivity openBoard(String account) {
        signIn(account, "123456");
        BaseActivity host = keep(Robolectric.buildActivity(BaseActivity.class).setup()).get();
        Fragment board = (Fragment) ARouter.getInstance().build("/bbs/BBSFragment").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, board).commitNow();
        waitFor(() -> !posts(feed(host)).isEmpty());
        return host;
    }

    /** Starts the activity an intent names; it is destroyed after the test. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return keep(Robolectric.buildActivity(type, intent).setup()).get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static <T extends Activity> ActivityController<T> keep(ActivityController<T> controller) {
        OPEN.add(controller);
        return controller;
    }

    /** Screens left open would stay subscribed to the app's event bus in the next test. */
    @After
    public void closeScreens() {
        for (ActivityController<?> controller : OPEN) {
            controller.pause().stop().destroy();
        }
        OPEN.clear();
    }

    static RecyclerView feed(BaseActivity host) {
        return host.findViewById(R.id.rv_bbs);
    }

    /** Texts of the post rows on screen, top to bottom. */
    static List<String> posts(RecyclerView rv) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView content = rv.getChildAt(i).findViewById(R.id.tv_bbs_content);
            if (content != null) {
                texts.add(content.getText().toString());
            }
        }
        return texts;
    }

    /** The row (post, class, request) whose text contains the given text, or null. */
    static View rowWith(RecyclerView rv, String text) {
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (contains(rv.getChildAt(i), text)) {
                return rv.getChildAt(i);
            }
        }
        return null;
    }

    private static boolean contains(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (contains(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A finger tap on a row, for lists that listen to touches (OnRecyclerItemClickListener). */
    static void tap(RecyclerView rv, View row) {
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** Lets debounced clicks become possible again. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }
}
