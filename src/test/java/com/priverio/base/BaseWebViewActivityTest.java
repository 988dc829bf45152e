package com.priverio.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.util.CookieUtil;
import com.fenvonia.libraryextra.R;
import com.fenvonia.test.AppTestBase;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.time.Duration;

/** The web / PDF viewer, opened from a reading plan's file on the course tab. */
public class BaseWebViewActivityTest extends AppTestBase {

    /** Signs in and opens the first reading plan of the course tab (701). */
    private static Activity openPlan() {
        RecyclerView plans = tabFragment(mainScreen("student01", 0), 0).requireView().findViewById(R.id.rvReadingPlan);
        waitFor(() -> plans.getAdapter() != null && plans.getAdapter().getItemCount() == 2);
        tap(plans.findViewHolderForAdapterPosition(0).itemView);
        return start(shadowOf(LCApplication.getInstance()).getNextStartedActivity());
    }

    /** Taps the file's open button on the plan and starts the viewer it asks for. */
    private static BaseWebViewActivity openFile(Activity plan) {
        RecyclerView files = plan.findViewById(R.id.rvReadingPlan);
        waitFor(() -> files.getChildCount() == 1);
        tap(files.getChildAt(0).findViewById(R.id.tvBtn));
        return start(shadowOf(LCApplication.getInstance()).getNextStartedActivity());
    }

    /** A click, then the time the global click debounce needs before the next click counts. */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static String pdfText(BaseWebViewActivity viewer) {
        return ((TextView) ((android.view.ViewGroup) viewer.findViewById(R.id.pdfview)).getChildAt(0)).getText().toString();
    }

    @Test
    public void pageOpensWithTheSessionCookie() {
        BaseWebViewActivity viewer = openFile(openPlan());
        String url = viewer.getIntent().getStringExtra(BaseWebViewActivity.KEY_WEB_VIEW_URL);
        assertEquals(server.baseUrl() + "files/reading-701.html", url);
        assertEquals(CookieUtil.getJsessionId(), CookieManager.getInstance().getCookie(url));
    }

    @Test
    public void pdfIsDownloadedShownAndFoundAgainLocally() {
        String url = server.storeFile("guide.pdf", "%PDF-1.4 guide".getBytes(StandardCharsets.UTF_8));
        JsonObject file = server.data.find("readingPlans", "id", "701").getAsJsonArray("files").get(0).getAsJsonObject();
        file.addProperty("fileId", url);
        Activity plan = openPlan();
        BaseWebViewActivity viewer = openFile(plan);
        waitFor(() -> pdfText(viewer).length() > 0);
        String name = url.substring(url.lastIndexOf('/') + 1);
        assertEquals(name + "\n14 bytes", pdfText(viewer));

        server.data.files.clear();
        BaseWebViewActivity again = openFile(plan);
        assertTrue(pdfText(again).startsWith(name));
    }
}
