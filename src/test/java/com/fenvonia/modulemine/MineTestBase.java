package com.fenvonia.modulemine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fenvonia.extra.LCApplication;
import com.fenvonia.test.AppTestBase;

/**
 * Signs in and shows the mine tab of the main screen, and opens the screens its entries start:
 * settings, my data, statistics, the resource homes, board review and blacklist, and the classes.
 */
public abstract class MineTestBase extends AppTestBase {

    public static Fragment mine(String account) {
        return tabFragment(mainScreen(account, 3), 3);
    }

    /** Clicks the view and starts the screen it asked for. */
    public static <T extends Activity> T open(View view) {
        tapOnly(view);
        return start(shadowOf(LCApplication.getInstance()).getNextStartedActivity());
    }

    protected static <T extends Activity> T open(Fragment mine, int entryId) {
        return open(mine.requireView().findViewById(entryId));
    }

    /** Signs in and taps an entry of the mine tab; the screen it asks for is the next started one. */
    public static void tapEntry(String account, int entryId) {
        tapOnly(mine(account).requireView().findViewById(entryId));
    }

    private static void tapOnly(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the detail of one of the member's classes from the mine tab. */
    public static <T extends Activity> T openClass(String account, String className) {
        Fragment mine = mine(account);
        LinearLayout classes = mine.requireView().findViewById(R.id.ll_mine_classes);
        waitFor(() -> classes.getChildCount() > 0);
        for (int i = 0; i < classes.getChildCount(); i++) {
            if (className.contentEquals(((TextView) classes.getChildAt(i)).getText())) {
                return open(classes.getChildAt(i));
            }
        }
        throw new AssertionError("no class " + className);
    }

    /** Opens a class from the mine tab and, once its grid shows, the grid entry (e.g. R.id.rl_cd_01 courses). */
    public static <T extends Activity> T openClassEntry(String account, String className, int gridEntryId) {
        Activity detail = openClass(account, className);
        waitFor(() -> visible(detail.findViewById(R.id.gl_cd)));
        return open(detail.findViewById(gridEntryId));
    }

    /** Whether some view of the screen (e.g. a snackbar) shows the text. */
    protected static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
