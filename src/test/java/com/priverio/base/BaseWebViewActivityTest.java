/*
 * Robolectric tests of BaseWebViewActivity, reached through the app's own screens rather than by a
 * hand-built intent, except for the foreign-host case. openPlan signs in and taps the first
 * reading plan on the course tab. openFile then taps that plan's file button, and each step starts
 * the activity the tap recorded on the application shadow. tap idles the main looper for a second
 * after every click so that the next click is not swallowed by the debounce. The tests cover the
 * session cookie, a link to another host, a dropped file choice, and PDF download and later local
 * reuse.
 */
package com.priverio.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.util.CookieUtil;
import com.fenvonia.libraryextra.R;
import com.fenvonia.test.AppTestBase;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The web / PDF viewer, opened from a reading plan's file on the course tab. */
public class BaseWebViewActivityTest extends AppTestBase {

    /** Signs in and opens the first reading plan of the course tab (701). */
    private static Activity openPlan() {
        RecyclerView plans = tabFragment(mainScreen("student01", 0), 0).requireView().findViewById(R.id.rvReadingPlan);
        // The tap needs a bound holder at position 0; waiting until the adapter reports two plans
        // lets the list lay out first, so findViewHolderForAdapterPosition does not return null.
        waitFor(() -> plans.getAdapter() != null && plans.getAdapter().getItemCount() == 2);
        tap(plans.findViewHolderForAdapterPosition(0).itemView);
        // getNextStartedActivity removes and returns the intent the tap recorded, so each call
        // sees only the newest launch.
        return start(shadowOf(LCApplication.getInstance()).getNextStartedActivity());
    }

    /** Taps the file's open button on the plan and starts the viewer it asks for. */
    private static BaseWebViewActivity openFile(Activity plan) {
        RecyclerView files = plan.findViewById(R.id.rvReadingPlan);
        // The plan screen loads its files asynchronously; the button is looked up only once
        // exactly one row exists.
        waitFor(() -> files.getChildCount() == 1);
        tap(files.getChildAt(0).findViewById(R.id.tvBtn));
        return start(shadowOf(LCApplication.getInstance()).getNextStartedActivity());
    }

    /** A click, then the time the global click debounce needs before the next click counts. */
    private static void tap(View view) {
        view.performClick();
        // idleFor moves the paused main looper's clock forward by one second and runs every task
        // that falls due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static String pdfText(BaseWebViewActivity viewer) {
        // The text is read from the first child of the pdfview layout, which holds the file's name
        // and byte count; the cast fails if that child is not a TextView.
        return ((TextView) ((android.view.ViewGroup) viewer.findViewById(R.id.pdfview)).getChildAt(0)).getText().toString();
    }

    @Test
    public void pageOpensWithTheSessionCookie() {
        BaseWebViewActivity viewer = openFile(openPlan());
        String url = viewer.getIntent().getStringExtra(BaseWebViewActivity.KEY_WEB_VIEW_URL);
        assertEquals(server.baseUrl() + "files/reading-701.html", url);
        // The cookie the viewer stored for the page's URL must equal the session id held by
        // CookieUtil.
        assertEquals(CookieUtil.getJsessionId(), CookieManager.getInstance().getCookie(url));
    }

    @Test
    public void aLinkToAnotherHostDoesNotOpen() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://elsewhere.example/page"))
                .setClass(LCApplication.getInstance(), BaseWebViewActivity.class)
                .putExtra(BaseWebViewActivity.KEY_WEB_VIEW_URL, "https://elsewhere.example/page");
        // Only create() runs, so isFinishing can be true only if onCreate itself called finish for
        // the link to another host.
        assertTrue(Robolectric.buildActivity(BaseWebViewActivity.class, link).create().get().isFinishing());
    }

    /** A page's file field is answered with nothing when the choice is dropped, so it can ask again. */
    @Test
    public void aDroppedFileChoiceIsAnsweredWithNothing() {
        BaseWebViewActivity viewer = openFile(openPlan());
        WebView page = viewer.findViewById(R.id.webView);
        WebChromeClient chrome = shadowOf(page).getWebChromeClient();
        List<Uri[]> answers = new ArrayList<>();
        // Each callback invocation appends its argument, so the size of answers counts how many
        // times the page was answered.
        ValueCallback<Uri[]> field = answers::add;
        chrome.onShowFileChooser(page, field, images());
        // Cancelling the chooser dialog must answer the pending callback once, with null, after
        // the looper has run.
        ShadowDialog.getLatestDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, answers.size());

        chrome.onShowFileChooser(page, field, images());
        // Second round: picking a photo starts an activity for result. Cancelling that activity
        // with no data must also answer null, so answers ends as [null, null].
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_pick_photo).performClick();
        IntentForResult pick = shadowOf(viewer).getNextStartedActivityForResult();
        shadowOf(viewer).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        assertEquals(Arrays.asList(null, null), answers);
    }

    /**
     * Plain parameters for one image file; the chooser reads only the mode and the accept types,
     * and the other getters return null or false.
     */
    private static WebChromeClient.FileChooserParams images() {
        return new WebChromeClient.FileChooserParams() {
            @Override public int getMode() { return MODE_OPEN; }
            @Override public String[] getAcceptTypes() { return new String[] {"image/*"}; }
            @Override public boolean isCaptureEnabled() { return false; }
            @Override public CharSequence getTitle() { return null; }
            @Override public String getFilenameHint() { return null; }
            @Override public Intent createIntent() { return null; }
        };
    }

    @Test
    public void pdfIsDownloadedShownAndFoundAgainLocally() {
        // "%PDF-1.4 guide" is 8 + 1 + 5 = 14 bytes, the size the viewer is expected to show.
        // storeFile returns the URL the server serves the bytes from.
        String url = server.storeFile("guide.pdf", "%PDF-1.4 guide".getBytes(StandardCharsets.UTF_8));
        JsonObject file = server.data.find("readingPlans", "id", "701").getAsJsonArray("files").get(0).getAsJsonObject();
        // Plan 701's first file now points at the stored PDF, so opening it makes the viewer
        // download this file rather than the seeded page.
        file.addProperty("fileId", url);
        Activity plan = openPlan();
        BaseWebViewActivity viewer = openFile(plan);
        waitFor(() -> pdfText(viewer).length() > 0);
        // The expected text uses the URL's last path segment, so the downloaded copy must be saved
        // under that name.
        String name = url.substring(url.lastIndexOf('/') + 1);
        assertEquals(name + "\n14 bytes", pdfText(viewer));

        // With the server's files gone, the second open can show the PDF only from the copy
        // already saved. It is read at once, without waiting.
        server.data.files.clear();
        BaseWebViewActivity again = openFile(plan);
        assertTrue(pdfText(again).startsWith(name));
    }
}
