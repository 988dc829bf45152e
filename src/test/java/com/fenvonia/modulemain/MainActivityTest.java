/*
 * Exercises MainActivity through AppTestBase's mainScreen: switching among its four tabs and the
 * double back press that goes to the home screen. It also checks that the notification reminder,
 * with notifications off, is absent at six days but shown at eight days. Last, it checks that an
 * expired session signs in again from the stored account, or without one returns to LoginActivity.
 * The helper tap clicks and then idles the main looper, so posted work runs before each assertion.
 */
package com.fenvonia.modulemain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.fenvonia.extra.LCApplication;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.modulebbs.fragment.BbsFragmentV2;
import com.fenvonia.modulecourse.fragment.CourseFragment;
import com.fenvonia.modulehomework.fragment.HomeworksFragment;
import com.fenvonia.modulelogin.activity.LoginActivity;
import com.fenvonia.modulemain.activity.MainActivity;
import com.fenvonia.modulemain.dialog.NotificationEnabledDialog;
import com.fenvonia.modulemine.fragment.MineFragment;
import com.fenvonia.test.AppTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class MainActivityTest extends AppTestBase {

    @Test
    public void tabsSwitchBetweenTheFourParts() {
        MainActivity main = mainScreen("student01", 0);
        ViewPager pager = main.findViewById(R.id.vp_main);
        assertTrue(tabFragment(main, 0) instanceof CourseFragment);
        assertTrue(main.findViewById(R.id.rl_course).isSelected());

        // Each tab button moves the pager to its page and selects itself, deselecting the others.
        tap(main.findViewById(R.id.rl_homework));
        assertEquals(1, pager.getCurrentItem());
        assertTrue(tabFragment(main, 1) instanceof HomeworksFragment);
        tap(main.findViewById(R.id.rl_bbs));
        assertTrue(tabFragment(main, 2) instanceof BbsFragmentV2);
        tap(main.findViewById(R.id.rl_mine));
        assertEquals(3, pager.getCurrentItem());
        assertTrue(tabFragment(main, 3) instanceof MineFragment);
        assertTrue(main.findViewById(R.id.rl_mine).isSelected());
        assertFalse(main.findViewById(R.id.rl_course).isSelected());
    }

    @Test
    public void backTwiceLeavesForTheHomeScreen() {
        MainActivity main = mainScreen("student01", 0);
        // The first back press starts nothing; the second starts an intent in the HOME category.
        main.onBackPressed();
        assertNull(shadowOf(main).getNextStartedActivity());
        main.onBackPressed();
        assertTrue(shadowOf(main).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void notificationReminderComesAfterSevenDays() {
        NotificationManager manager = (NotificationManager) LCApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(manager).setNotificationsEnabled(false);
        // Six days is 6 × 86,400,000 ms; the L suffix keeps the product in long.
        long sixDaysAgo = System.currentTimeMillis() - 6 * 86400000L;
        PreferencesUtils.putPermanentLong(LCApplication.getInstance(), "notificationEnabledTime", sixDaysAgo);
        mainScreen("student01", 0);
        assertNull(reminder());

        // Two more days back makes the stored time eight days old, past the seven-day mark.
        PreferencesUtils.putPermanentLong(LCApplication.getInstance(), "notificationEnabledTime", sixDaysAgo - 2 * 86400000L);
        mainScreen("student01", 0);
        Dialog reminder = reminder();
        assertTrue(reminder.isShowing());
        tap(reminder.findViewById(R.id.tv_cancel));
        // Cancelling stores a newer time, which pushes the next reminder back.
        assertTrue(PreferencesUtils.getPermanentLong(LCApplication.getInstance(), "notificationEnabledTime") > sixDaysAgo);
    }

    @Test
    public void anExpiredSessionSignsInAgainOrReturnsToSignIn() {
        // Opens on tab 3 and waits for both class entries, so the tab loads with a live session
        // before the server is reset.
        LinearLayout classes = tabFragment(mainScreen("student01", 3), 3).requireView().findViewById(R.id.ll_mine_classes);
        waitFor(() -> classes.getChildCount() == 2);
        View myData = classes.getRootView().findViewById(R.id.tv_mine_my_data);
        server.reset(); // the server forgets every session
        // The login count before the tap; a new record proves the app signed in again on its own.
        int logins = server.data.table("loginRecords").size();
        tap(myData);
        // Tapping my data queues a screen; starting it makes a request that the reset server
        // rejects.
        start(shadowOf(LCApplication.getInstance()).getNextStartedActivity());
        waitFor(() -> server.data.table("loginRecords").size() > logins);
        // The new login belongs to member 102, the stored student01 account, and no further screen
        // is started.
        assertEquals("102", server.data.table("loginRecords").get(logins).get("memberId").getAsString());
        assertNull(shadowOf(LCApplication.getInstance()).peekNextStartedActivity());

        server.reset();
        PreferencesUtils.clearPreferences(LCApplication.getInstance()); // no stored account to sign in with
        tap(myData);
        start(shadowOf(LCApplication.getInstance()).getNextStartedActivity());
        // Without a stored account, the app's only way out is to start LoginActivity.
        waitFor(() -> shadowOf(LCApplication.getInstance()).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(LCApplication.getInstance()).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Clicks, then idles the main looper so the click's posted work completes.
     */
    private static void tap(android.view.View tab) {
        tab.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static Dialog reminder() {
        // The first shown NotificationEnabledDialog, or null when none was shown.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof NotificationEnabledDialog).findFirst().orElse(null);
    }
}
