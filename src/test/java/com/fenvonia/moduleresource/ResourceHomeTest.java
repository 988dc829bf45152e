/*
 * Checks the two resource homes reached from the mine tab. The coca home starts one class list
 * screen with a from extra naming the flow (class, share or check), and only a teacher gets the
 * review menu item. The aid home shows a class list beside one class's resources. It supports
 * opening a folder and going back, downloads a file, switches class and opens my downloads from
 * its menu.
 */
package com.fenvonia.moduleresource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.util.FileUtil;
import com.fenvonia.moduleresource.activity.ClassActivity;
import com.fenvonia.moduleresource.activity.CocaResourceActivity;
import com.fenvonia.moduleresource.activity.MyDownloadCategoryActivity;
import com.fenvonia.moduleresource.activity.MyResourceActivity;
import com.fenvonia.moduleresource.activity.ResourceActivity;

import org.junit.Test;

import java.io.File;

/** Job 38: the two resource homes, opened from the mine tab. */
public class ResourceHomeTest extends ResourceTestBase {

    @Test
    public void cocaHomeOpensEachFlowAndOffersReviewToManagers() {
        CocaResourceActivity home = openHome("teacher01", R.id.tv_mine_coca_resource);
        // For a teacher the review item exists and is visible; for a student findItem returns
        // null, so the item is absent rather than hidden.
        assertTrue(menu(home, R.id.tb_resource).findItem(R.id.check_resource).isVisible());

        click(home.findViewById(R.id.cv_class_resource));
        // For class, share and check only the started intent is read; my resources is the one
        // screen actually started.
        Intent intent = shadowOf(LCApplication.getInstance()).getNextStartedActivity();
        assertEquals(ClassActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("class", intent.getStringExtra("from"));
        click(home.findViewById(R.id.cv_share_resource));
        assertEquals("share", shadowOf(LCApplication.getInstance()).getNextStartedActivity().getStringExtra("from"));
        click(home.findViewById(R.id.cv_my_resource));
        assertTrue(next() instanceof MyResourceActivity);
        menu(home, R.id.tb_resource).performIdentifierAction(R.id.check_resource, 0);
        assertEquals("check", shadowOf(LCApplication.getInstance()).getNextStartedActivity().getStringExtra("from"));
    }

    @Test
    public void studentsGetNoReviewEntry() {
        CocaResourceActivity home = openHome("student01", R.id.tv_mine_coca_resource);
        assertNull(menu(home, R.id.tb_resource).findItem(R.id.check_resource));
    }

    @Test
    public void aidHomeBrowsesTheResourcesOfEachClass() {
        ResourceActivity home = openHome("student01", R.id.tv_mine_resource);
        RecyclerView classes = home.findViewById(R.id.rv_fragment_resource_class);
        RecyclerView list = home.findViewById(R.id.rv_fragment_resource_resource);
        // The class list must hold the second class while the resource list's header still names
        // the first class.
        row(classes, "焊接技术二班");
        assertEquals("数控加工一班", ((TextView) list.getRootView().findViewById(R.id.tv_class_name)).getText().toString());

        click(row(list, "教学课件"));
        row(list, "刀具参数表.txt");
        assertTrue(visible(home.findViewById(R.id.tv_fragment_go_back)));
        click(home.findViewById(R.id.tv_fragment_go_back));
        row(list, "数控车床操作规程.pdf");
        assertFalse(visible(home.findViewById(R.id.tv_fragment_go_back)));

        grantStorage();
        // The count is taken before the click so the new download record shows as exactly one more
        // row.
        int seeded = server.data.table("downloads").size();
        click(row(list, "数控车床操作规程.pdf"));
        dialog(MaterialDialog.class);
        waitFor(() -> server.data.table("downloads").size() == seeded + 1);
        assertTrue(new File(FileUtil.getDownloadDir(), "lathe-rules.pdf").exists());
        // the list reloads after the download: the class is switched once it did
        waitFor(() -> "已下载".contentEquals(((TextView) row(list, "数控车床操作规程.pdf").findViewById(R.id.tv_resource_download)).getText()));

        // Switching class replaces the resource list: a file of the second class appears and the
        // first class's folder is gone.
        tap(classes, row(classes, "焊接技术二班"));
        row(list, "焊接安全须知.pdf");
        assertTrue(gone(list, "教学课件"));

        // The aid home's menu also has a my-downloads item, which starts the download categories
        // screen.
        menu(home, R.id.tb_resource).performIdentifierAction(R.id.my_download, 0);
        assertTrue(next() instanceof MyDownloadCategoryActivity);
    }
}
