/*
 * Writes four small files into the download folder, then browses them through the resource home,
 * my resources and the download categories. The picture category asks for storage first; once the
 * permission result is delivered by hand, it lists the two png files. Tapping one opens a viewer
 * whose pager holds both. The document category lists the single pdf and hands it to another app
 * with a view intent.
 */
package com.fenvonia.moduleresource;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.util.FileUtil;
import com.fenvonia.moduleresource.activity.CocaResourceActivity;
import com.fenvonia.moduleresource.activity.MyDownloadActivity;
import com.fenvonia.moduleresource.activity.MyDownloadCategoryActivity;
import com.fenvonia.moduleresource.activity.MyResourceActivity;
import com.fenvonia.moduleresource.dialog.MyDownloadPhotoViewDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/** Job 43: the downloaded files, by kind; photos open in the viewer, others in another app. */
public class MyDownloadTest extends ResourceTestBase {

    @Test
    public void browsesDownloadedFilesByKind() throws Exception {
        // The files exist before any screen opens; the mp3 lands in neither category checked here,
        // since the picture list holds 2 and the document list 1.
        for (String name : new String[] {"a.png", "b.png", "notes.pdf", "talk.mp3"}) {
            Files.write(new File(FileUtil.getDownloadDir(), name).toPath(), new byte[] {1, 2, 3});
        }
        CocaResourceActivity home = openHome("student01", R.id.tv_mine_coca_resource);
        click(home.findViewById(R.id.cv_my_resource));
        MyResourceActivity mine = next();
        click(mine.findViewById(R.id.cv_download));
        MyDownloadCategoryActivity category = next();

        click(category.findViewById(R.id.rl_pic));
        MyDownloadActivity photos = next();
        // asked for storage: granting it lists each file once
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // Granting alone is not enough here: the activity's own callback is then called with the
        // last request's code and permissions and a granted result, after which the list is read.
        grantStorage();
        PermissionsRequest asked = shadowOf(photos).getLastRequestedPermission();
        photos.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        RecyclerView list = photos.findViewById(R.id.rv_my_download_content);
        assertEquals(2, list.getAdapter().getItemCount());
        tap(list, row(list, "b.png"));
        // The viewer's pager holds every picture in the category, not only the tapped one, hence 2
        // pages.
        ViewPager pager = dialog(MyDownloadPhotoViewDialog.class).findViewById(R.id.vp_my_download_photo_view);
        assertEquals(2, pager.getAdapter().getCount());

        // The category screen is still held, so its document entry is clicked directly.
        click(category.findViewById(R.id.rl_doc));
        MyDownloadActivity docs = next();
        RecyclerView docList = docs.findViewById(R.id.rv_my_download_content);
        assertEquals(1, docList.getAdapter().getItemCount());
        tap(docList, row(docList, "notes.pdf"));
        Intent open = shadowOf(LCApplication.getInstance()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/pdf", open.getType());
    }
}
