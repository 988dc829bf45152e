/*
 * Moves through the statistics screens and reads their lists for StatisticActivityTest. openMenu
 * signs in as teacher01 and starts the menu, and open goes on through a card and the class picker.
 * next takes the intent the last action started, and AppTestBase.start builds the screen from it.
 * Rows are tapped with touch events and read by flattening their TextViews. These screens are not
 * tracked, so nothing here destroys them after a test.
 */
package com.fenvonia.modulestatistic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvonia.extra.LCApplication;
import com.fenvonia.modulemine.MineTestBase;
import com.fenvonia.modulestatistic.activity.SelectClassActivity;
import com.fenvonia.modulestatistic.activity.StatisticActivity;
import com.fenvonia.test.AppTestBase;

/** Reaches the statistics screens from the mine tab's entry, signed in as teacher01. */
public abstract class StatisticTestBase extends AppTestBase {

    static StatisticActivity openMenu() {
        MineTestBase.tapEntry("teacher01", R.id.tv_mine_statistic);
        return start(next());
    }

    static Intent next() {
        // Idling first lets a click's posted start run. The result is null when nothing was
        // started.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(LCApplication.getInstance()).getNextStartedActivity();
    }

    /** Taps a statistic card, then the named class in the picker; returns the screen it starts. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(int card, String className) {
        StatisticActivity menu = openMenu();
        menu.findViewById(card).performClick();
        SelectClassActivity picker = start(next());
        RecyclerView list = picker.findViewById(R.id.rv_select_class);
        // rowWithText only searches rows already laid out, so the wait also covers the picker's
        // load.
        waitFor(() -> rowWithText(list, className) >= 0);
        tap(list, rowWithText(list, className));
        return (T) start(next());
    }

    /** A single tap in the middle of a list row, as OnRecyclerItemClickListener reads it. */
    static void tap(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        // position must be a row that is laid out, because findViewByPosition has no view for any
        // other row.
        View row = list.getLayoutManager().findViewByPosition(position);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A DOWN and an UP at the same point, 20 ms apart, are read as one tap.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Waits until a list shows rows, then lays them out. */
    static void waitForRows(RecyclerView list, int count) {
        // The count must match exactly. The idle afterwards lays out the new rows before they are
        // read.
        waitFor(() -> list.getAdapter().getItemCount() == count);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static int rowWithText(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                // Returns the row's adapter position, not its child index, since tap and row take
                // positions. Returns -1 when no laid-out row holds the text.
                return list.getChildAdapterPosition(list.getChildAt(i));
            }
        }
        return -1;
    }

    /** The texts of a row's TextViews (tv_1, tv_2 ... in layout order), joined by " | ". */
    static String row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        // The same layout rule as tap applies to position.
        return texts(list.getLayoutManager().findViewByPosition(position));
    }

    /**
     * Collects texts depth-first. A TextView returns its own text even if empty, and a view that
     * is neither a TextView nor a group gives "". Empty parts are skipped so no separator doubles:
     * "张同学", "" and "269B" give "张同学 | 269B".
     */
    static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder s = new StringBuilder();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String t = texts(group.getChildAt(i));
                if (!t.isEmpty()) {
                    s.append(s.length() == 0 ? "" : " | ").append(t);
                }
            }
        }
        return s.toString();
    }

    static void assertText(String expected, Activity a, int id) {
        assertEquals(expected, ((TextView) a.findViewById(id)).getText().toString());
    }
}
