/*
 * Covers LoginActivity against the stub server. This includes the privacy dialog, form checks, a
 * wrong password, and a successful sign-in with what it stores in PreferencesUtils and
 * JPushInterface. It also covers the saved-account list keeping five names, automatic sign-in from
 * stored credentials, and a password reset in ForgetPasswordActivity using the code the stub
 * records. launch and signIn come from AppTestBase.
 */
package com.fenvonia.modulelogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.WindowManagerGlobal;
import android.widget.EditText;

import com.fenvonia.extra.LCApplication;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.modulelogin.activity.ForgetPasswordActivity;
import com.fenvonia.modulelogin.activity.LoginActivity;
import com.fenvonia.modulemain.activity.MainActivity;
import com.fenvonia.test.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.stream.Collectors;

import cn.jpush.android.api.JPushInterface;

public class LoginActivityTest extends AppTestBase {

    @Test
    public void firstStartAsksForConsentThenShowsTheForm() {
        // The activity is built directly, and the consent dialog is expected to be the latest
        // dialog as soon as setup ends.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Agreeing must close the dialog, store the consent flag, initialise push and reveal the
        // form.
        dialog.findViewById(R.id.tv_agree).performClick();

        assertFalse(dialog.isShowing());
        assertTrue(PreferencesUtils.getPrivacyPolicyBoolean(login, "isPrivacyPolicy"));
        assertTrue(JPushInterface.initialized);
        assertTrue(visible(login.findViewById(R.id.ll_login)));
    }

    @Test
    public void disagreeingClosesTheApp() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_disagree).performClick();
        // Disagreeing finishes the activity and leaves the consent flag false.
        assertTrue(login.isFinishing());
        assertFalse(PreferencesUtils.getPrivacyPolicyBoolean(login, "isPrivacyPolicy"));
    }

    @Test
    public void formChecksEmptyAndShortPasswords() {
        LoginActivity login = launch().get();
        EditText user = login.findViewById(R.id.et_login_username);
        EditText password = login.findViewById(R.id.et_login_password);
        user.setText("student01");
        // Only the user name is filled in, so the empty password is reported.
        clickLogin(login);
        assertEquals("此项不可为空！", ShadowToast.getTextOfLatestToast());

        // Five characters are too short; six, as in "123456", pass.
        password.setText("12345");
        clickLogin(login);
        assertEquals("密码长度太短！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginActivity login = launch().get();
        ((EditText) login.findViewById(R.id.et_login_username)).setText("student01");
        ((EditText) login.findViewById(R.id.et_login_password)).setText("wrong-password");
        clickLogin(login);
        // The reply arrives asynchronously, so the test waits for any toast before checking that
        // it carries the server's message and that no user was stored.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(PreferencesUtils.getUserInfo() == null);
    }

    @Test
    public void signInStoresTheUserAndOpensTheMainScreen() {
        Intent next = signIn("student01", "123456");

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // A successful sign-in stores the role text "学员" and factory id "1", and appends the name
        // to the saved-account list.
        assertEquals("学员", PreferencesUtils.getString(LCApplication.getInstance(), "NOWROLE"));
        assertNotNull(PreferencesUtils.getUserInfo());
        assertEquals("1", PreferencesUtils.getGsFactoryId());
        assertTrue(PreferencesUtils.getPermanentString(LCApplication.getInstance(), "UUSERNAME").contains("student01"));
        // Push tags are set asynchronously; once set there must be two, with the alias equal to
        // the user name.
        waitFor(() -> !JPushInterface.tags.isEmpty());
        assertEquals("student01", JPushInterface.alias);
        assertEquals(2, JPushInterface.tags.size());

        // signed out, the form comes back; when its window regains focus, a keystroke opens one drop-down
        PreferencesUtils.putString(LCApplication.getInstance(), "LOGINID", "");
        // Focus goes true, false, true so the form regains focus after losing it. Typing "stu"
        // must then open exactly one drop-down, not one per focus gain.
        LoginActivity again = launch().windowFocusChanged(true).windowFocusChanged(false).windowFocusChanged(true).get();
        ((EditText) again.findViewById(R.id.et_login_username)).setText("stu");
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        // Counts window roots whose class is PopupDecorView, the decor a PopupWindow is shown in.
        assertEquals(1, Arrays.stream(windows.getViewRootNames()).filter(name -> windows.getRootView(name).getClass().getSimpleName().equals("PopupDecorView")).count());
    }

    /** At most five accounts are kept: a new one pushes out the oldest. */
    @Test
    public void aSixthAccountReplacesTheOldestSavedOne() {
        // Seeds five saved accounts, a1 to a5, in the JSON form the app stores.
        PreferencesUtils.putPermanentString(LCApplication.getInstance(), "UUSERNAME", "{\"uLoginBeanList\":["
                + "{\"uUserName\":\"a1\"},{\"uUserName\":\"a2\"},{\"uUserName\":\"a3\"},{\"uUserName\":\"a4\"},{\"uUserName\":\"a5\"}]}");
        signIn("student01", "123456");
        String saved = PreferencesUtils.getPermanentString(LCApplication.getInstance(), "UUSERNAME");
        // Splitting at the key prefix and skipping the part before the first match leaves one
        // piece per account; each name ends at its next quote. The expected list has a1 dropped
        // and student01 added last.
        assertEquals(Arrays.asList("a2", "a3", "a4", "a5", "student01"),
                Arrays.stream(saved.split("\"uUserName\":\"")).skip(1).map(name -> name.substring(0, name.indexOf('"'))).collect(Collectors.toList()));
    }

    @Test
    public void storedCredentialsSignInAutomatically() {
        // signIn leaves credentials stored, so the next launch shows the splash and starts
        // MainActivity without the form.
        signIn("student02", "123456");
        LoginActivity again = launch().get();
        assertTrue(visible(again.findViewById(R.id.cl_splash)));
        waitFor(() -> shadowOf(LCApplication.getInstance()).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(),
                shadowOf(LCApplication.getInstance()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void forgottenPasswordIsResetByPhoneCode() {
        LoginActivity login = launch().get();
        login.findViewById(R.id.tv_forget_password).performClick();
        ForgetPasswordActivity forget = start(shadowOf(login).getNextStartedActivity());
        ((EditText) forget.findViewById(R.id.et_phone)).setText("13800000004");
        forget.findViewById(R.id.tv_get_code).performClick();
        // The stub records the code under the phone number, and the test reads it back as the SMS
        // would deliver it.
        waitFor(() -> server.data.codes.containsKey("13800000004"));

        ((EditText) forget.findViewById(R.id.et_code)).setText(server.data.codes.get("13800000004"));
        ((EditText) forget.findViewById(R.id.et_new_password)).setText("654321");
        forget.findViewById(R.id.tv_submit).performClick();
        waitFor(forget::isFinishing);

        // Signing in as student03 with the new password shows the reset changed that account.
        assertEquals(MainActivity.class.getName(), signIn("student03", "654321").getComponent().getClassName());
    }
}
