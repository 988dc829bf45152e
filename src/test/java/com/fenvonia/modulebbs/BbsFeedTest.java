/*
 * Robolectric tests of the board tab against a fake server. They cover which posts each tab,
 * category and role sees and in what order, opening a post as a web page, pinning and deleting
 * from the post menu, the image viewer, and the rules for likes, menu visibility and the pin
 * limit. Rows are found by full post text through the P constants, which BbsBlacklistTest also
 * uses.
 */
package com.fenvonia.modulebbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenvonia.modulebbs.dialog.BBSEssenceLimitHintDialog;
import com.fenvonia.modulebbs.dialog.PhotoViewDialog;
import com.fenvonia.modulebbs.dialog.SetEssenceMenuDialog;
import com.fenvonia.modulemain.activity.MainActivity;
import com.priverio.base.BaseWebViewActivity;

import org.junit.Test;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

import uk.co.senab.photoview.PhotoView;

/** The board tab: feed, tabs, categories, likes, the post menu and the image viewer. */
public class BbsFeedTest extends BbsTestSupport {
    /**
     * Text of the seeded post with the matching bbsId, used to find rows and check their order.
     */
    static final String P301 = "欢迎来到数控加工一班的文化建设板报！";
    static final String P302 = "今天的实训课学会了对刀，分享两张照片。";
    static final String P303 = "焊接实训的安全要点：先检查设备接地，再戴好面罩。";
    static final String P307 = "电工三班：安全用电从我做起。";

    @Test
    public void boardTabShowsPostsByTabAndCategoryAndOpensThem() throws Exception {
        MainActivity host = openBoard("student01");
        RecyclerView rv = feed(host);
        // student01 sees these two posts, in this order, on the default tab.
        assertEquals(Arrays.asList(P301, P302), posts(rv));
        // A reply to a comment is rendered inside the post row.
        assertNotNull(rowWith(rv, "王老师：回复张同学：继续加油"));

        board(host).findViewById(R.id.tv_recommend).performClick();
        waitFor(() -> posts(feed(host)).equals(Arrays.asList(P303)));

        board(host).findViewById(R.id.iv_quality).performClick();
        // A category icon filters the feed and sets the header title to the category's name.
        waitFor(() -> posts(feed(host)).equals(Arrays.asList("卓越品质：每一道工序都要自检。")));
        assertEquals("卓越品质", ((TextView) board(host).findViewById(R.id.tv_title)).getText().toString());
        // Back leaves the category and restores the default feed.
        host.onBackPressed();
        waitFor(() -> posts(feed(host)).equals(Arrays.asList(P301, P302)));

        idle();
        rowWith(feed(host), P302).performClick();
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(BaseWebViewActivity.class.getName(), detail.getComponent().getClassName());
        String url = detail.getStringExtra("key_web_view_url");
        // Opening a post starts the web view screen with the server's detail page URL for that
        // bbsId.
        assertEquals(server.baseUrl() + "campus/resources/wap/#/bbsDetail/302", url);
        // A real HTTP request to the fake server confirms the detail page is served as HTML.
        HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, page.getResponseCode());
        assertEquals("text/html", page.getContentType());
    }

    @Test
    public void managerPinsAndDeletesFromThePostMenu() {
        MainActivity host = openBoard("teacher01");
        // teacher01 also sees P307, listed first.
        assertEquals(Arrays.asList(P307, P301, P302), posts(feed(host)));

        Dialog menu = openMenu(host, P302);
        TextView setTop = menu.findViewById(R.id.tv_set_top);
        assertEquals("设为置顶", setTop.getText().toString());
        setTop.performClick();
        // Pinning moves the post ahead of all others.
        waitFor(() -> posts(feed(host)).equals(Arrays.asList(P302, P307, P301)));
        assertTrue(visible(rowWith(feed(host), P302).findViewById(R.id.tv_top)));
        assertFalse(menu.isShowing());

        openMenu(host, P301).findViewById(R.id.tv_delete).performClick();
        waitFor(() -> posts(feed(host)).equals(Arrays.asList(P302, P307)));
        // Deleting removes the post from the server data, not just from the feed.
        assertNull(server.data.find("bbsPosts", "bbsId", "301"));
    }

    @Test
    public void imageViewerShowsTheTappedPhotoAndClosesOnTap() {
        MainActivity host = openBoard("student01");
        RecyclerView grid = rowWith(feed(host), P302).findViewById(R.id.rv_bbs_image);
        waitFor(() -> grid.getChildCount() == 2);
        grid.getChildAt(1).findViewById(R.id.iv_bbs_image).performClick();

        PhotoViewDialog viewer = dialog(PhotoViewDialog.class);
        assertTrue(viewer.isShowing());
        ViewPager pager = viewer.findViewById(R.id.vp_photo_view);
        assertEquals(2, pager.getAdapter().getCount());
        // The viewer opens on the tapped image's index, here the second of two.
        assertEquals(1, pager.getCurrentItem());
        idle();
        // Waits for the photo to load before testing that a tap closes the viewer.
        waitFor(() -> ((PhotoView) pager.getChildAt(pager.getChildCount() - 1).findViewById(R.id.pv)).getDrawable() != null);
        pager.getChildAt(0).performClick();
        assertFalse(viewer.isShowing());
    }

    /** Rules the feed rests on: likes count once, the menu follows the role, pins are limited. */
    @Test
    public void likesCountOnceMenuFollowsRoleAndPinsAreLimited() {
        MainActivity host = openBoard("student01");
        View mine = rowWith(feed(host), P302);
        // The menu shows only on the user's own post.
        assertTrue(visible(mine.findViewById(R.id.tv_bbs_menu)));
        assertFalse(visible(rowWith(feed(host), P301).findViewById(R.id.tv_bbs_menu)));
        mine.findViewById(R.id.ll_positive).performClick();
        waitFor(() -> "1".equals(((TextView) rowWith(feed(host), P302).findViewById(R.id.tv_positive_count)).getText().toString()));
        rowWith(feed(host), P302).findViewById(R.id.ll_positive).performClick();
        idle();
        // A second tap on like does not add another like on the server.
        assertEquals(1, server.data.find("bbsPosts", "bbsId", "302").getAsJsonArray("likes").size());
        // A student's menu offers no pinning.
        assertFalse(visible(openMenu(host, P302).findViewById(R.id.tv_set_top)));

        // Three posts are pinned directly on the server to reach the limit.
        for (String bbsId : Arrays.asList("301", "303", "307")) {
            server.data.find("bbsPosts", "bbsId", bbsId).addProperty("top", "1");
        }
        MainActivity manager = openBoard("teacher01");
        openMenu(manager, P302).findViewById(R.id.tv_set_top).performClick();
        // Pinning a fourth post shows a hint dialog with the limit of three per section.
        assertEquals("每个栏目最多置顶3条板报，请先取消其它置顶",
                ((TextView) dialog(BBSEssenceLimitHintDialog.class).findViewById(R.id.tv_hint_content)).getText().toString());
    }

    /**
     * idle first so the feed row and its menu button are current before the click.
     */
    static Dialog openMenu(MainActivity host, String post) {
        idle();
        rowWith(feed(host), post).findViewById(R.id.tv_bbs_menu).performClick();
        return dialog(SetEssenceMenuDialog.class);
    }
}
