/*
 * Walks a student from the resource home through the class list into one class's resources. It
 * then checks the listing order, a single-file download with its server record and open intent,
 * downloading a whole folder, and going into and out of a folder. openClassResources is the shared
 * path, and both tests first call grantStorage so downloads can be written.
 */
package com.fenvonia.moduleresource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.util.FileUtil;
import com.fenvonia.moduleresource.activity.ClassActivity;
import com.fenvonia.moduleresource.activity.ClassResourceActivity;
import com.fenvonia.moduleresource.activity.CocaResourceActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** Job 39: a class's resources, browsed and downloaded. */
public class ClassResourceTest extends ResourceTestBase {

    /**
     * Each click starts the next screen and next takes it; the class row is found by its name, so
     * its position does not matter.
     */
    private ClassResourceActivity openClassResources() {
        CocaResourceActivity home = openHome("student01", R.id.tv_mine_coca_resource);
        click(home.findViewById(R.id.cv_class_resource));
        ClassActivity classes = next();
        RecyclerView list = classes.findViewById(R.id.rv_class_resource);
        tap(list, row(list, "数控加工一班"));
        return next();
    }

    @Test
    public void downloadedFileLandsInTheDownloadFolderAndOpens() throws Exception {
        grantStorage();
        ClassResourceActivity screen = openClassResources();
        RecyclerView list = screen.findViewById(R.id.rv_fragment_resource_resource);
        // The returned row is unused, so the call is kept only for its side effects before the
        // first two positions are read.
        row(list, "数控车床操作规程.pdf");
        // folders first, newest first
        assertEquals("教学课件", ((TextView) list.getChildAt(0).findViewById(R.id.tv_resource_file_name)).getText().toString());
        assertEquals("空文件夹", ((TextView) list.getChildAt(1).findViewById(R.id.tv_resource_file_name)).getText().toString());

        // The count is taken before the click so the new record is found by index: with 5 seeded
        // rows, the table must grow to 6 and the record sits at index 5.
        int seeded = server.data.table("downloads").size();
        click(row(list, "数控车床操作规程.pdf"));
        // A material dialog must appear after the download; the same dialog is fetched again later
        // to open the file.
        dialog(MaterialDialog.class);
        File file = new File(FileUtil.getDownloadDir(), "lathe-rules.pdf");
        // The saved file uses the server's file name rather than the listed title, and its content
        // starts with the PDF signature.
        assertTrue(Files.readString(file.toPath()).startsWith("%PDF"));
        waitFor(() -> server.data.table("downloads").size() == seeded + 1);
        JsonObject record = server.data.table("downloads").get(seeded);
        assertEquals("3002", record.get("resourceId").getAsString());
        assertEquals("102", record.get("memberId").getAsString());
        assertEquals("201", record.get("classId").getAsString());
        // The row's download label changes only after the download completes, so the test waits on
        // it.
        waitFor(() -> "已下载".equals(((TextView) row(list, "数控车床操作规程.pdf").findViewById(R.id.tv_resource_download)).getText().toString()));

        // The dialog's positive button opens the file with an ACTION_VIEW intent typed
        // application/pdf whose uri ends with the saved name.
        click(dialog(MaterialDialog.class).getActionButton(DialogAction.POSITIVE));
        Intent open = shadowOf(LCApplication.getInstance()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/pdf", open.getType());
        assertTrue(open.getData().toString().endsWith("lathe-rules.pdf"));
    }

    @Test
    public void foldersOpenGoBackAndDownloadWhole() {
        grantStorage();
        ClassResourceActivity screen = openClassResources();
        RecyclerView list = screen.findViewById(R.id.rv_fragment_resource_resource);
        // Downloading an empty folder only reports that it is empty.
        click(row(list, "空文件夹").findViewById(R.id.tv_resource_download));
        waitFor(() -> "此文件夹是空文件夹".equals(ShadowToast.getTextOfLatestToast()));

        // Downloading a folder from its row stores its files in the download folder, including
        // tool-table.txt.
        click(row(list, "教学课件").findViewById(R.id.tv_resource_download));
        waitFor(() -> "文件夹下所有文件下载完成".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(new File(FileUtil.getDownloadDir(), "tool-table.txt").exists());

        // Clicking a folder row opens it in the same list; go back returns to the top level and is
        // then no longer visible.
        click(row(list, "教学课件"));
        row(list, "刀具参数表.txt");
        click(screen.findViewById(R.id.tv_fragment_go_back));
        row(list, "数控车床操作规程.pdf");
        assertTrue(!visible(screen.findViewById(R.id.tv_fragment_go_back)));
    }
}
