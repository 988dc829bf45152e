package com.fenvonia.moduleresource;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvonia.extra.LCApplication;
import com.fenvonia.modulemine.MineTestBase;
import com.fenvonia.test.AppTestBase;
import com.google.gson.JsonObject;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers for the resource screens: the homes are opened from the mine tab's entries after sign-in.
 * A tall screen keeps every row of the seeded lists laid out.
 */
@Config(qualifiers = "h1600dp")
public abstract class ResourceTestBase extends AppTestBase {
    private static final List<ActivityController<?>> SCREENS = new ArrayList<>();

    /** Signs in and opens a resource home from its mine tab entry (R.id.tv_mine_coca_resource or tv_mine_resource). */
    protected static <T extends Activity> T openHome(String account, int mineEntryId) {
        MineTestBase.tapEntry(account, mineEntryId);
        return next();
    }

    protected static Menu menu(Activity activity, int toolbarId) {
        idle();
        return ((Toolbar) activity.findViewById(toolbarId)).getMenu();
    }

    /** The screen the last tap started; it is destroyed after the test (screens stay on the app's bus until then). */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next() {
        idle();
        Intent intent = shadowOf(LCApplication.getInstance()).getNextStartedActivity();
        try {
            ActivityController<T> screen = Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup();
            SCREENS.add(0, screen);
            return screen.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @After
    public void destroyScreens() {
        SCREENS.forEach(screen -> screen.pause().stop().destroy());
        SCREENS.clear();
    }

    protected static void grantStorage() {
        shadowOf(LCApplication.getInstance()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(View view) {
        idle();
        view.performClick();
        idle();
    }

    /** Taps a list row with a finger, for lists that listen to touches. */
    protected static void tap(RecyclerView list, View row) {
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** The row that shows the text, once the list shows it. */
    protected static View row(RecyclerView list, String text) {
        waitFor(() -> find(list, text) != null);
        return find(list, text);
    }

    protected static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                if (find(child, text) != null) {
                    return view instanceof RecyclerView ? child : find(child, text);
                }
            }
        }
        return null;
    }

    protected static boolean gone(RecyclerView list, String text) {
        idle();
        return find(list, text) == null;
    }

    protected static JsonObject resource(String id) {
        return server.data.find("resources", "resourceId", id);
    }
}
