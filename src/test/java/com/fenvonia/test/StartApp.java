/*
 * Launches the app through its launcher intent under Robolectric with native graphics, the way a
 * home screen would. It agrees to the consent dialog if one is showing, then signs in and opens
 * the main screen. The inherited helpers waitFor, start and signIn drive the flow, and save stores
 * a PNG of each stage.
 */
package com.fenvonia.test;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.fenvonia.extra.LCApplication;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Starts the app as its launcher does (the manifest's MAIN/LAUNCHER activity) against the stub
 * server, signs in, and saves what shows under target/screenshots/. Run alone: mvn -B test -Dtest=StartApp
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        // getLaunchIntentForPackage resolves the manifest's MAIN/LAUNCHER activity. Its component
        // class name is then loaded by reflection, so whichever activity the manifest names is the
        // one built.
        Intent launch = LCApplication.getInstance().getPackageManager()
                .getLaunchIntentForPackage(LCApplication.getInstance().getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // getLatestDialog gives null when no dialog was shown. Only a dialog that is still showing
        // is captured and agreed to.
        Dialog consent = ShadowDialog.getLatestDialog();
        if (consent != null && consent.isShowing()) {
            save(consent.getWindow().getDecorView(), "start-1-consent.png");
            consent.findViewById(com.fenvonia.modulelogin.R.id.tv_agree).performClick();
        }
        waitFor(() -> true);
        save(activity.getWindow().getDecorView(), "start-2-launcher.png");

        // then signs in as a member would (account from -Daccount, default student01)
        Activity main = start(signIn(System.getProperty("account", "student01"), System.getProperty("password", "123456")));
        waitFor(() -> true);
        save(main.getWindow().getDecorView(), "start-3-main.png");
    }

    static void save(View view, String name) throws IOException {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // createBitmap throws on a width or height of 0, which a view that has not been laid out
        // reports, so each side is raised to at least 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File("target/screenshots");
        // mkdirs returns false when the folder already exists; the result is ignored, so later
        // runs write into the same folder.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + new File(dir, name).getAbsolutePath());
    }
}
