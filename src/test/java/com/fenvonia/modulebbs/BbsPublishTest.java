/*
 * Drives the board's publish flow end to end: a signed-in student opens the editor from the board
 * tab's add icon, types text, picks a class on a separate selection screen, adds photos through
 * the album picker and publishes. Each test checks both the rows the test server stored and what
 * the board feed or the editor shows afterwards. openEditor comes first, since pickClass and
 * addPhoto act on the editor it returns. Each helper reads the activity its screen just started
 * and calls idle() so the next debounced tap counts.
 */
package com.fenvonia.modulebbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvonia.extra.LCApplication;
import com.fenvonia.modulebbs.activity.AddBBSActivity;
import com.fenvonia.modulebbs.activity.AddBBSSelectClassActivity;
import com.fenvonia.modulebbs.dialog.AddBbsDialog;
import com.fenvonia.modulemain.activity.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

/** Publishing from the board tab: text, visible class and photos. */
public class BbsPublishTest extends BbsTestSupport {

    /**
     * Switching to the recommended view first and waiting until the feed holds only P303 makes the
     * later whole-list comparison exact: the new post must then appear above it, giving a two-item
     * list.
     */
    @Test
    public void publishingAPostWithAPhotoShowsItOnTheBoard() throws Exception {
        MainActivity host = openBoard("student01");
        board(host).findViewById(R.id.tv_recommend).performClick();
        waitFor(() -> posts(feed(host)).equals(Arrays.asList(BbsFeedTest.P303)));
        AddBBSActivity add = openEditor(host, R.id.tv_recommend);
        ((EditText) add.findViewById(R.id.et_add_bbs_content)).setText("实训车间新添了两台数控车床。");
        pickClass(add, "数控加工一班");

        // One picked photo yields two cells: the photo plus the trailing add cell that addPhoto
        // taps.
        RecyclerView photos = addPhoto(add);
        assertEquals(2, photos.getChildCount());

        add.findViewById(R.id.tv_add_bbs_publish).performClick();
        waitFor(add::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // The newest stored post is the last row. Picking the class by its name stored classId
        // 201, and one image path was sent.
        List<JsonObject> rows = server.data.table("bbsPosts");
        JsonObject post = rows.get(rows.size() - 1);
        assertEquals("201", post.get("classId").getAsString());
        assertEquals(1, post.getAsJsonArray("images").size());

        waitFor(() -> posts(feed(host)).equals(Arrays.asList("实训车间新添了两台数控车床。", BbsFeedTest.P303)));
        // rowWith matches a substring, so part of the post text is enough to find its row.
        assertTrue(visible(rowWith(feed(host), "数控车床").findViewById(R.id.iv_bbs_image)));
    }

    /** The editor's checks, and a featured post by a student waiting for review. */
    @Test
    public void editorChecksTextAndClassAndFeaturedPostsWaitForReview() {
        MainActivity host = openBoard("student01");
        AddBBSActivity add = openEditor(host, R.id.tv_featured);
        // With neither text nor class set, the text check fires first; the class check only
        // appears once text is entered.
        add.findViewById(R.id.tv_add_bbs_publish).performClick();
        assertEquals("请输入板报内容", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_add_bbs_content)).setText("焊接二班的精选心得");
        // Without idling past the debounce window, the second publish tap would be ignored.
        idle();
        add.findViewById(R.id.tv_add_bbs_publish).performClick();
        assertEquals("请选择发布班级", ShadowToast.getTextOfLatestToast());

        pickClass(add, "焊接技术二班");
        add.findViewById(R.id.tv_add_bbs_publish).performClick();
        waitFor(add::isFinishing);
        List<JsonObject> rows = server.data.table("bbsPosts");
        String bbsId = rows.get(rows.size() - 1).get("bbsId").getAsString();
        // A featured post by a student is stored with status "0" and gets a review request of type
        // "1" keyed by its new bbsId.
        assertEquals("0", rows.get(rows.size() - 1).get("status").getAsString());
        assertEquals("1", server.data.find("bbsRequests", "bbsId", bbsId).get("type").getAsString());
        // The feed settles at its two earlier posts and leaves out the pending one.
        waitFor(() -> posts(feed(host)).size() == 2);
        assertFalse(posts(feed(host)).contains("焊接二班的精选心得"));
    }

    /** A picked photo can be removed again; one picked twice and removed once stays once. */
    @Test
    public void aPickedPhotoCanBeRemoved() throws Exception {
        AddBBSActivity add = openEditor(openBoard("student01"), R.id.tv_recommend);
        RecyclerView photos = addPhoto(add);
        addPhoto(add);
        // The same file picked twice counts as two photos; with the add cell that makes three
        // children.
        assertEquals(3, photos.getChildCount());
        // Removing the second photo and then the first leaves just the add cell, which shows its
        // add view.
        photos.getChildAt(1).findViewById(R.id.tv_add_bbs_photo_delete).performClick();
        idle();
        assertEquals(2, photos.getChildCount());
        photos.getChildAt(0).findViewById(R.id.tv_add_bbs_photo_delete).performClick();
        idle();
        assertEquals(1, photos.getChildCount());
        assertTrue(visible(photos.getChildAt(0).findViewById(R.id.tv_add_bbs_photo_add)));
    }

    /** Picks one photo through the add cell and the album. */
    static RecyclerView addPhoto(AddBBSActivity add) throws Exception {
        // Writing fixture bytes to a real cache file gives the path handed back from the album an
        // existing image.
        File photo = new File(add.getCacheDir(), "shot.png");
        Files.write(photo.toPath(), server.data.files.get("bbs-1.png"));
        // The storage permission is granted before the add cell is tapped, so the flow reaches the
        // pick dialog used next.
        shadowOf(LCApplication.getInstance()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView photos = add.findViewById(R.id.rv_add_bbs_photo);
        // The add cell is the last child, so it is tapped by position.
        photos.getChildAt(photos.getChildCount() - 1).performClick();
        dialogWith(R.id.tv_pick_photo).findViewById(R.id.tv_pick_photo).performClick();
        // The album is started for a result. The test answers it itself with a select_result list
        // holding the one path, as the album would.
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(MultiImageSelectorActivity.class.getName(), pick.getComponent().getClassName());
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(List.of(photo.getPath()))));
        idle();
        return photos;
    }

    /**
     * The option id picks which entry of AddBbsDialog starts the editor, for example tv_recommend
     * or tv_featured. The editor is built from the intent the host started and is destroyed after
     * the test.
     */
    static AddBBSActivity openEditor(MainActivity host, int option) {
        board(host).findViewById(R.id.iv_add_bbs).performClick();
        dialog(AddBbsDialog.class).findViewById(option).performClick();
        AddBBSActivity add = open(shadowOf(host).getNextStartedActivity());
        idle();
        return add;
    }

    static void pickClass(AddBBSActivity add, String className) {
        add.findViewById(R.id.tv_bbs_select_class).performClick();
        // The class screen is started for a result. Because both activities are built separately,
        // its result code and intent are handed back to the editor by hand.
        Intent request = shadowOf(add).getNextStartedActivityForResult().intent;
        AddBBSSelectClassActivity select = open(request);
        RecyclerView classes = select.findViewById(R.id.rv_select_class);
        waitFor(() -> rowWith(classes, className) != null);
        // tap sends touch events, which this list listens to; the selection finishes the class
        // screen.
        tap(classes, rowWith(classes, className));
        assertTrue(select.isFinishing());
        shadowOf(add).receiveResult(request, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        // The chosen class name then labels the select field.
        assertEquals(className, ((TextView) add.findViewById(R.id.tv_bbs_select_class)).getText().toString());
        idle();
    }
}
