/*
 * Drives the shared-resource screens of a class through the UI against the stub server. openShared
 * signs in, goes from the resource home through the class list into the class's shared files, and
 * the tests then act on list rows, toolbar items and "⋮" sheets. Each step waits for the row or
 * toast it expects, then checks the stub's "resources" records. One test works as teacher01 and
 * makes, renames, moves and deletes a folder; the other checks the folder rules and what student01
 * is shown.
 */
package com.fenvonia.moduleresource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvonia.moduleresource.activity.ClassActivity;
import com.fenvonia.moduleresource.activity.CocaResourceActivity;
import com.fenvonia.moduleresource.activity.SharedResourceActivity;
import com.fenvonia.moduleresource.dialog.NewFolderDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Job 40: shared resources, with folders made, renamed, moved into and deleted. */
public class SharedResourceTest extends ResourceTestBase {

    /**
     * Each call signs in again through openHome. A second call in the same test therefore opens a
     * fresh stack for another account, and ResourceTestBase destroys every screen next() started
     * when the test ends.
     */
    private SharedResourceActivity openShared(String account) {
        CocaResourceActivity home = openHome(account, R.id.tv_mine_coca_resource);
        click(home.findViewById(R.id.cv_share_resource));
        ClassActivity classes = next();
        RecyclerView list = classes.findViewById(R.id.rv_class_resource);
        // row waits until the class row has loaded. tap then sends touch events, because this list
        // reacts to touches, not clicks.
        tap(list, row(list, "数控加工一班"));
        return next();
    }

    private static void nameAndConfirm(String name) {
        // The same NewFolderDialog type serves both the toolbar's new-folder item and the rename
        // entry. dialog() waits for the latest one still showing.
        Dialog dialog = dialog(NewFolderDialog.class);
        ((EditText) dialog.findViewById(R.id.et_folder_name)).setText(name);
        click(dialog.findViewById(R.id.tv_confirm));
    }

    /** Opens a row's "⋮" sheet and taps one entry. */
    private static void operate(RecyclerView list, String row, int entry) {
        // The sheet's class is not named here, so dialogWith finds it by the entry id that will be
        // tapped.
        click(row(list, row).findViewById(R.id.v_menu));
        click(dialogWith(entry).findViewById(entry));
    }

    @Test
    public void managerMakesRenamesMovesAndDeletesFolders() {
        SharedResourceActivity screen = openShared("teacher01");
        RecyclerView list = screen.findViewById(R.id.rv_fragment_resource_resource);
        // Waiting for a known row first matters, because gone() only idles once and would pass on
        // a list that had not loaded yet.
        row(list, "车削练习照片.png");
        assertTrue(gone(list, "实训心得.txt"));

        menu(screen, R.id.tb_class_resource).performIdentifierAction(R.id.resource_new_folder, 0);
        nameAndConfirm("实训视频");
        row(list, "实训视频");
        // The new folder's id is read from the stub data by its name, so later steps can check the
        // moved file's parent and the deletion.
        String folderId = server.data.find("resources", "resourceFileName", "实训视频").get("resourceId").getAsString();

        operate(list, "实训视频", R.id.tv_rename);
        nameAndConfirm("实训录像");
        row(list, "实训录像");
        waitFor(() -> "重命名成功".equals(ShadowToast.getTextOfLatestToast()));

        // Move mode shows tv_move_confirm. Clicking the folder row opens it, and its empty content
        // shows the no-data view. Confirming then puts resource 3102 under the new folder.
        operate(list, "车削练习照片.png", R.id.tv_move);
        assertTrue(visible(screen.findViewById(R.id.tv_move_confirm)));
        click(row(list, "实训录像"));
        waitFor(() -> visible(screen.findViewById(R.id.ll_fragment_resource_no_data)));
        click(screen.findViewById(R.id.tv_move_confirm));
        row(list, "车削练习照片.png");
        assertEquals(folderId, resource("3102").get("parentResId").getAsString());
        assertTrue(!visible(screen.findViewById(R.id.tv_move_confirm)));

        // Goes back to the parent level, where the folder row is, before deleting it. The
        // assertions below expect the deletion to also remove the file inside it.
        click(screen.findViewById(R.id.tv_fragment_go_back));
        operate(list, "实训录像", R.id.tv_delete);
        waitFor(() -> gone(list, "实训录像"));
        assertNull(resource(folderId));
        assertNull(resource("3102"));
    }

    @Test
    public void folderRulesAndStudentsView() {
        // A blank name " " is refused with a toast and the dialog stays open, so the test
        // dismisses it.
        SharedResourceActivity screen = openShared("teacher01");
        RecyclerView list = screen.findViewById(R.id.rv_fragment_resource_resource);
        operate(list, "学习资料", R.id.tv_rename);
        nameAndConfirm(" ");
        assertEquals("请输入文件夹名", ShadowToast.getTextOfLatestToast());
        dialog(NewFolderDialog.class).dismiss();

        // a folder cannot go into itself
        operate(list, "学习资料", R.id.tv_move);
        // Clicking the moved folder's own row opens it as the target. Confirming there is refused,
        // and 3101 keeps parentResId "0".
        click(row(list, "学习资料"));
        waitFor(() -> visible(screen.findViewById(R.id.tv_fragment_go_back)));
        click(screen.findViewById(R.id.tv_move_confirm));
        waitFor(() -> "不能移动到自身或其子文件夹中".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", resource("3101").get("parentResId").getAsString());

        // The second openShared signs in as student01. Folder rows then hide their "⋮" view, the
        // new-folder item is absent, and a file's sheet hides tv_delete.
        SharedResourceActivity student = openShared("student01");
        RecyclerView studentList = student.findViewById(R.id.rv_fragment_resource_resource);
        assertEquals(View.GONE, row(studentList, "学习资料").findViewById(R.id.v_menu).getVisibility());
        assertNull(menu(student, R.id.tb_class_resource).findItem(R.id.resource_new_folder));
        click(row(studentList, "车削练习照片.png").findViewById(R.id.v_menu));
        assertEquals(View.GONE, dialogWith(R.id.tv_delete).findViewById(R.id.tv_delete).getVisibility());
    }
}
