/*
 * A teacher reviews a class's uploads, going from the resource home's toolbar menu to the class
 * list and then to the review list. There one upload is passed and another is rejected with a
 * typed reason. Each decision must remove the row, show a toast and set the server's result field
 * for that resource.
 */
package com.fenvonia.moduleresource;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvonia.moduleresource.activity.CheckResourceActivity;
import com.fenvonia.moduleresource.activity.ClassActivity;
import com.fenvonia.moduleresource.activity.CocaResourceActivity;
import com.fenvonia.moduleresource.dialog.RejectReasonResourceDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Job 42: reviewing uploads, passing one and rejecting one with a reason. */
public class CheckResourceTest extends ResourceTestBase {

    /**
     * Clicks the row's menu view, then finds the dialog that contains the entry id and clicks that
     * entry; the same id serves both to pick the dialog and as the view to click.
     */
    private static void operate(RecyclerView list, String row, int entry) {
        click(row(list, row).findViewById(R.id.tv_menu));
        click(dialogWith(entry).findViewById(entry));
    }

    @Test
    public void passesOneAndRejectsOneWithAReason() {
        CocaResourceActivity home = openHome("teacher01", R.id.tv_mine_coca_resource);
        menu(home, R.id.tb_resource).performIdentifierAction(R.id.check_resource, 0);
        ClassActivity classes = next();
        RecyclerView classList = classes.findViewById(R.id.rv_class_resource);
        tap(classList, row(classList, "数控加工一班"));
        // This teacher must see exactly one class, checked after the tap has started the review
        // screen.
        assertEquals(1, classList.getAdapter().getItemCount());
        CheckResourceActivity check = next();
        RecyclerView list = check.findViewById(R.id.rv_check_resource);
        // The returned row is unused, so the call is kept only for its side effects before any row
        // is operated on.
        row(list, "张同学");

        operate(list, "实训心得.txt", R.id.tv_confirm);
        waitFor(() -> gone(list, "实训心得.txt"));
        assertEquals("审核通过", ShadowToast.getTextOfLatestToast());
        // Passing must set resource 3103's result to 3.
        assertEquals("3", resource("3103").get("result").getAsString());

        operate(list, "量具使用.pdf", R.id.tv_reject);
        Dialog reason = dialog(RejectReasonResourceDialog.class);
        ((EditText) reason.findViewById(R.id.et_reject_reason)).setText("文件无法打开");
        click(reason.findViewById(R.id.tv_confirm));
        waitFor(() -> gone(list, "量具使用.pdf"));
        assertEquals("已驳回", ShadowToast.getTextOfLatestToast());
        // Rejecting must set resource 3105's result to 2 and store the reason typed in the dialog.
        assertEquals("2", resource("3105").get("result").getAsString());
        assertEquals("文件无法打开", resource("3105").get("reason").getAsString());
    }
}
