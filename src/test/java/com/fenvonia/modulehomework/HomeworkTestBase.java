package com.fenvonia.modulehomework;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvonia.extra.LCApplication;
import com.fenvonia.modulehomework.activity.HomeworkInClassActivity;
import com.fenvonia.modulemine.MineTestBase;
import com.fenvonia.test.AppTestBase;
import com.google.gson.JsonObject;



import stubserver.Json;

/** Helpers for the homework tests: the homework tab and a class's list, taps on list rows, stub lookups. */
public abstract class HomeworkTestBase extends AppTestBase {

    /** Signs in as student01 and shows the main screen's homework tab; returns the tab's view. */
    protected static View homeworkTab() {
        return tabFragment(mainScreen("student01", 1), 1).requireView();
    }

    /** Signs in as student01 and opens the homework list of class 201 from the mine tab's class. */
    protected static HomeworkInClassActivity classHomework() {
        return MineTestBase.openClassEntry("student01", "数控加工一班", R.id.rl_cd_03);
    }

    /** Taps a list row the way a finger does (down and up), for OnRecyclerItemClickListener. */
    protected static void tapRow(RecyclerView list, int position) {
        View row = list.getLayoutManager().findViewByPosition(position);
        float x = row.getX() + row.getWidth() / 2f;
        float y = row.getY() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits past the app's double-click guards (they measure real time), then clicks. */
    protected static void click(View view) {
        pause(600);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view of the first fragment of this type the screen holds. */
    protected static View page(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return f.getView();
            }
        }
        return null;
    }

    /** Clicks the row (card or item layout) around the option that shows this text. */
    protected static void clickOption(View page, String text) {
        View view = findText(page, text);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        View row = view;
        View clickable = row.hasOnClickListeners() ? row : findClickable(row);
        click(clickable);
    }

    private static View findClickable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findClickable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view in the tree that shows exactly this text, or null. */
    protected static TextView findText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static boolean shows(Activity activity, String text) {
        return findText(activity.getWindow().getDecorView(), text) != null;
    }

    /** The next screen the app asked to start. */
    protected static Intent nextStarted() {
        return shadowOf(LCApplication.getInstance()).getNextStartedActivity();
    }

    /** The next screen the app asked to start, left in the queue. */
    protected static Intent peekStarted() {
        return shadowOf(LCApplication.getInstance()).peekNextStartedActivity();
    }

    /** A stub row of a table whose fields have the given values (pairs of name, value). */
    protected static JsonObject row(String table, String... fieldsAndValues) {
        for (JsonObject r : server.data.table(table)) {
            boolean match = true;
            for (int i = 0; i < fieldsAndValues.length; i += 2) {
                match &= fieldsAndValues[i + 1].equals(Json.str(r, fieldsAndValues[i]));
            }
            if (match) {
                return r;
            }
        }
        return null;
    }
}
