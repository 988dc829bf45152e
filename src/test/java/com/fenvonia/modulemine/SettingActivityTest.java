/*
 * Covers four settings actions for a signed-in student: clearing the cache, logging out, checking
 * for an update by hand and installing a newer version. Each test opens settings from the mine
 * tab. Actions that ask for confirmation go through confirm, which taps the material dialog's
 * positive button between two runs of the main looper. Results are read from files on disk,
 * preferences, the push library's alias and tags, toasts, and the intent the screen starts.
 */
package com.fenvonia.modulemine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.util.CacheUtil;
import com.fenvonia.extra.util.CookieUtil;
import com.fenvonia.extra.util.FileUtil;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.librarycommon.util.ReflectUtils;
import com.fenvonia.modulelogin.activity.LoginActivity;
import com.fenvonia.modulemine.activity.SettingActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import cn.jpush.android.api.JPushInterface;

public class SettingActivityTest extends MineTestBase {

    private static SettingActivity settings() {
        return open(mine("student01"), R.id.tv_mine_setting);
    }

    /**
     * The first idle lets the dialog appear before it is looked up; the second runs the work the
     * confirmed action posts, which the assertions right after the call depend on.
     */
    private static void confirm() {
        shadowOf(Looper.getMainLooper()).idle();
        dialog(MaterialDialog.class).getActionButton(DialogAction.POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void clearingTheCacheEmptiesItAndShowsTheNewSize() throws IOException {
        // A 4096-byte file in the cache directory makes the size shown before clearing differ from
        // the size after.
        File cached = new File(LCApplication.getInstance().getCacheDir(), "page.tmp");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[4096]);
        }
        SettingActivity settings = settings();
        TextView size = settings.findViewById(R.id.tv_cache_size);
        String before = size.getText().toString();

        settings.findViewById(R.id.ll_clear_cache).performClick();
        confirm();
        assertFalse(cached.exists());
        // After clearing, the label must be rebuilt from the current CacheUtil.getCacheSize with
        // its prefix, and the file must be gone.
        assertEquals("缓存大小：" + CacheUtil.getCacheSize(), size.getText().toString());
        assertFalse(before.equals(size.getText().toString()));
    }

    @Test
    public void logoutClearsTheSessionAndPushThenOpensSignIn() {
        SettingActivity settings = settings();
        // Waits until settings has set push tags, then expects the alias to be the signed-in
        // account.
        waitFor(() -> !JPushInterface.tags.isEmpty());
        assertEquals("student01", JPushInterface.alias);

        settings.findViewById(R.id.tv_logout).performClick();
        confirm();
        // Logout must clear the stored user info, the session cookie, the push alias and every
        // tag, then finish settings and start sign-in.
        assertNull(PreferencesUtils.getUserInfo());
        assertNull(CookieUtil.getJsessionId());
        assertNull(JPushInterface.alias);
        assertTrue(JPushInterface.tags.isEmpty());
        assertTrue(settings.isFinishing());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(LCApplication.getInstance()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void manualUpdateCheckSaysUpToDateWhileTheAutomaticOneStaysSilent() throws InterruptedException {
        SettingActivity settings = settings();
        // Builds the update checker by reflection with the settings activity and true, and runs
        // updateApk once as the automatic check that must stay silent.
        ReflectUtils.reflect("com.fenvonia.moduleupdateapk.updateapk.CheckApkUpdate").newInstance(settings, true).method("updateApk");
        // The sleeps give the background requests of both checks time to finish before toasts and
        // dialogs are counted.
        Thread.sleep(300);
        settings.findViewById(R.id.ll_update_app).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
        // Exactly one toast across both runs, the manual check's, and no material dialog at all,
        // so the automatic run showed nothing.
        assertEquals(1, ShadowToast.shownToastCount());
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof MaterialDialog));
    }

    @Test
    public void newerVersionIsDownloadedAndHandedToTheInstaller() throws IOException {
        SettingActivity settings = settings();
        // Adds a versionCode 2 entry to the server's appVersions table, whose url points at a file
        // stored on the test server, so the check finds it and offers it.
        JsonObject v2 = new JsonObject();
        v2.addProperty("versionCode", 2);
        v2.addProperty("versionName", "2.0");
        v2.addProperty("description", "修复问题");
        v2.addProperty("url", server.storeFile("gscapsule-2.0.apk", "apk 2.0".getBytes(StandardCharsets.UTF_8)));
        server.data.table("appVersions").add(v2);

        settings.findViewById(R.id.ll_update_app).performClick();
        // Confirming the offer starts the download; the screen then starts the installer intent
        // typed as an Android package archive.
        confirm();
        waitFor(() -> shadowOf(settings).peekNextStartedActivity() != null);
        Intent install = shadowOf(settings).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The local name is derived from the url by FileUtil.getDestFileName, so the test derives
        // it the same way before comparing the bytes.
        File apk = new File(FileUtil.getDownloadDir(), FileUtil.getDestFileName(v2.get("url").getAsString()));
        assertEquals("apk 2.0", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
    }
}
