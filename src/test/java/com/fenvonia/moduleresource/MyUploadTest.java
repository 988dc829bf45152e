/*
 * Opens a student's own uploads for one class through my resources and the class list, which
 * carries the my-uploads title in this flow, and checks each upload's review state. A rejected
 * upload hides its delete button. Deleting an approved one removes the row, shows a toast and
 * drops the resource from the server.
 */
package com.fenvonia.moduleresource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvonia.moduleresource.activity.ClassActivity;
import com.fenvonia.moduleresource.activity.CocaResourceActivity;
import com.fenvonia.moduleresource.activity.MyResourceActivity;
import com.fenvonia.moduleresource.activity.MyUploadActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Job 41: my uploads, with their review state, and deleting one. */
public class MyUploadTest extends ResourceTestBase {

    @Test
    public void listsOwnUploadsAndDeletesAnApprovedOne() {
        CocaResourceActivity home = openHome("student01", R.id.tv_mine_coca_resource);
        click(home.findViewById(R.id.cv_my_resource));
        MyResourceActivity mine = next();
        click(mine.findViewById(R.id.cv_upload));
        ClassActivity classes = next();
        // The same class list screen serves several flows; in this one its title must be the
        // my-uploads title.
        assertEquals("我的上传", classes.getSupportActionBar().getTitle());
        RecyclerView classList = classes.findViewById(R.id.rv_class_resource);
        tap(classList, row(classList, "数控加工一班"));
        MyUploadActivity uploads = next();
        RecyclerView list = uploads.findViewById(R.id.rv_my_upload);

        assertEquals("审核中", ((TextView) row(list, "实训心得.txt").findViewById(R.id.tv_checking)).getText().toString());
        View rejected = row(list, "课堂笔记.txt");
        assertEquals("已驳回", ((TextView) rejected.findViewById(R.id.tv_checking)).getText().toString());
        // A rejected upload cannot be deleted from here: its delete view is GONE, not only
        // disabled.
        assertEquals(View.GONE, rejected.findViewById(R.id.tv_delete).getVisibility());
        // The list holds exactly the three uploads checked here.
        assertEquals(3, list.getAdapter().getItemCount());

        click(row(list, "车削练习照片.png").findViewById(R.id.tv_delete));
        waitFor(() -> gone(list, "车削练习照片.png"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // After deletion, no resource with id 3102 may be found on the server.
        assertNull(resource("3102"));
    }
}
