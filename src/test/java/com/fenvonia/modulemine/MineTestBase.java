package com.fenvonia.modulemine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.test.AppTestBase;

import org.robolectric.Robolectric;

/**
 * Signs in and shows the mine tab through its route, hosted in a plain activity (MainActivity needs
 * all four tabs), and opens the screens its entries start.
 */
public abstract class MineTestBase extends AppTestBase {

    protected static Fragment mine(String account) {
        signIn(account, "123456");
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        Fragment mine = (Fragment) ARouter.getInstance().build("/mine/MineFragment").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        return mine;
    }

    /** Clicks the view and starts the screen it asked for. */
    protected static <T extends Activity> T open(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return start(shadowOf(LCApplication.getInstance()).getNextStartedActivity());
    }

    protected static <T extends Activity> T open(Fragment mine, int entryId) {
        return open(mine.requireView().findViewById(entryId));
    }

    /** Opens the detail of one of the member's classes from the mine tab. */
    protected static <T extends Activity> T openClass(String account, String className) {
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
