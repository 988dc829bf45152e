/*
 * Drives the settings screen's password and phone forms for one signed-in member. It checks what
 * the screens report and what reaches the stored preferences and the test server's member table.
 * Each test reaches settings through MineTestBase.open, which clicks an entry, runs the main
 * looper and starts whatever activity the click asked for. The password test then relaunches the
 * app to show that the new password works for both automatic and form sign-in.
 */
package com.fenvonia.modulemine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.util.Base64;
import android.widget.EditText;

import com.fenvonia.extra.LCApplication;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.modulemain.activity.MainActivity;
import com.fenvonia.modulemine.activity.PasswordUpdateActivity;
import com.fenvonia.modulemine.activity.PhoneUpdateActivity;
import com.fenvonia.modulemine.activity.SettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Password and bound-phone changes from Settings (member 104, student03). */
public class AccountTest extends MineTestBase {

    /**
     * Replaces the whole text of the view with this id on the given screen; the cast throws
     * ClassCastException if the id names a view that is not an EditText.
     */
    private static void type(android.app.Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void passwordChangeChecksTheOldOneAndTheNewOneSignsIn() {
        SettingActivity settings = open(mine("student03"), R.id.tv_mine_setting);
        PasswordUpdateActivity change = open(settings.findViewById(R.id.ll_update_password));
        // The first submit carries a wrong old password, so the form must stay open and show an
        // error; shows searches every view of the window, so a snackbar's text also counts.
        type(change, R.id.et_old_password, "000000");
        type(change, R.id.et_new_password, "654321");
        type(change, R.id.et_re_new_password, "654321");
        change.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> shows(change, "旧密码不正确！"));

        // Only the old-password field is retyped; both new-password fields keep the matching value
        // from the first attempt.
        type(change, R.id.et_old_password, "123456");
        change.findViewById(R.id.tv_submit).performClick();
        waitFor(change::isFinishing);
        assertEquals("密码修改成功！", ShadowToast.getTextOfLatestToast());
        // The stored password is the new one encoded with Base64.DEFAULT, which adds a trailing
        // line break, so the expected value is encoded the same way instead of compared as plain
        // text.
        assertEquals(Base64.encodeToString("654321".getBytes(), Base64.DEFAULT),
                PreferencesUtils.getString(LCApplication.getInstance(), "PASSWORD"));

        // auto-login with the stored credentials, then a sign-in through the form
        launch();
        waitFor(() -> shadowOf(LCApplication.getInstance()).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(),
                shadowOf(LCApplication.getInstance()).getNextStartedActivity().getComponent().getClassName());
        // Clearing preferences removes the stored credentials, so this sign-in can only pass
        // through the form with the new password.
        PreferencesUtils.clearPreferences(LCApplication.getInstance());
        assertEquals(MainActivity.class.getName(), signIn("student03", "654321").getComponent().getClassName());
    }

    @Test
    public void phoneChangeNeedsAFreeNumberAndItsCode() {
        SettingActivity settings = open(mine("student03"), R.id.tv_mine_setting);
        PhoneUpdateActivity change = open(settings.findViewById(R.id.ll_update_phone));
        EditText mobile = change.findViewById(R.id.et_new_mobile);
        mobile.setText("13800000002");
        change.findViewById(R.id.tv_get_codes).performClick();
        // The first number is already registered, so the error is set on the mobile field itself
        // rather than shown as a toast.
        waitFor(() -> mobile.getError() != null);
        assertEquals("这个手机号已经注册过了", mobile.getError().toString());

        mobile.setText("13900000004");
        change.findViewById(R.id.tv_get_codes).performClick();
        // For a free number the server records a code keyed by that number; the test reads it from
        // server.data to type it in, and the send button must be disabled by then.
        waitFor(() -> server.data.codes.containsKey("13900000004"));
        assertFalse(change.findViewById(R.id.tv_get_codes).isEnabled());
        type(change, R.id.et_password, "123456");
        type(change, R.id.et_codes, server.data.codes.get("13900000004"));
        change.findViewById(R.id.tv_submit).performClick();
        waitFor(change::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The change must reach the members row whose memberId is 104.
        assertEquals("13900000004", server.data.find("members", "memberId", "104").get("mobile").getAsString());
    }
}
