package com.fenvonia.modulebbs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvonia.extra.LCApplication;
import com.fenvonia.modulemain.activity.MainActivity;
import com.fenvonia.modulemine.MineTestBase;
import com.fenvonia.test.AppTestBase;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Shared steps of the board tests: the main screen's board tab, the mine tab's board entries, rows, taps. */
@Config(qualifiers = "w400dp-h2400dp")
abstract class BbsTestSupport extends AppTestBase {
    private static final List<ActivityController<?>> OPEN = new ArrayList<>();

    /** Signs in and shows the main screen's board tab, once it lists posts. */
    static MainActivity openBoard(String account) {
        MainActivity main = mainScreen(account, 2);
        waitFor(() -> !posts(feed(main)).isEmpty());
        return main;
    }

    /** The board tab's view. */
    static View board(MainActivity main) {
        return tabFragment(main, 2).requireView();
    }

    /** Signs in, taps a board entry of the mine tab and starts the screen it asks for. */
    static <T extends Activity> ActivityController<T> openFromMine(String account, int entryId, Class<T> type) {
        MineTestBase.tapEntry(account, entryId);
        return keep(Robolectric.buildActivity(type, shadowOf(LCApplication.getInstance()).getNextStartedActivity()).setup());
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

    static RecyclerView feed(MainActivity main) {
        return board(main).findViewById(R.id.rv_bbs);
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
