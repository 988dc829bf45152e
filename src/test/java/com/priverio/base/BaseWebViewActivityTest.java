package com.priverio.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.webkit.CookieManager;
import android.widget.TextView;

import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.util.CookieUtil;
import com.fenvonia.libraryextra.R;
import com.fenvonia.test.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.nio.charset.StandardCharsets;

public class BaseWebViewActivityTest extends AppTestBase {

    private static BaseWebViewActivity view(String url) {
        Intent intent = new Intent(LCApplication.getInstance(), BaseWebViewActivity.class)
                .putExtra(BaseWebViewActivity.KEY_WEB_VIEW_TITLE, "资料")
                .putExtra(BaseWebViewActivity.KEY_WEB_VIEW_URL, url);
        return Robolectric.buildActivity(BaseWebViewActivity.class, intent).setup().get();
    }

    private static String pdfText(BaseWebViewActivity viewer) {
        return ((TextView) ((android.view.ViewGroup) viewer.findViewById(R.id.pdfview)).getChildAt(0)).getText().toString();
    }

    @Test
    public void pageOpensWithTheSessionCookie() {
        signIn("student01", "123456");
        String url = server.baseUrl() + "notice.html";
        view(url);
        assertEquals(CookieUtil.getJsessionId(), CookieManager.getInstance().getCookie(url));
    }

    @Test
    public void pdfIsDownloadedShownAndFoundAgainLocally() {
        signIn("student01", "123456");
        String url = server.storeFile("guide.pdf", "%PDF-1.4 guide".getBytes(StandardCharsets.UTF_8));
        BaseWebViewActivity viewer = view(url);
        waitFor(() -> pdfText(viewer).length() > 0);
        String name = url.substring(url.lastIndexOf('/') + 1);
        assertEquals(name + "\n14 bytes", pdfText(viewer));

        server.data.files.clear();
        BaseWebViewActivity again = view(url);
        assertTrue(pdfText(again).startsWith(name));
    }
}
