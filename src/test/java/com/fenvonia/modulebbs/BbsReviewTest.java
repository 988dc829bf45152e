/*
 * Exercises a manager's review of featured and pinned requests, reached from the mine tab's entry.
 * It covers the request list, each request's detail screen with pass and reject, the reject-reason
 * dialog and the photo viewer. Results are checked in the test server's bbsRequests and bbsPosts
 * tables and in the list, which shrinks by one per handled request. openReview and openRequest
 * build the screens; a request is opened by a touch tap on the row holding the member's name.
 */
package com.fenvonia.modulebbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvonia.modulebbs.activity.CheckBBSActivity;
import com.fenvonia.modulebbs.activity.CheckBBSDetailActivity;
import com.fenvonia.modulebbs.dialog.BBSEssenceLimitHintDialog;
import com.fenvonia.modulebbs.dialog.PhotoViewDialog;
import com.fenvonia.modulebbs.dialog.RejectReasonDialog;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Reviewing featured / pinned requests (opened from the mine tab). */
public class BbsReviewTest extends BbsTestSupport {

    @Test
    public void managerPassesOneRequestAndRejectsAnother() {
        // The teacher's list holds two requests. 李同学's is a featured request, so only its elite
        // label shows.
        CheckBBSActivity check = openReview("teacher01");
        RecyclerView rv = check.findViewById(R.id.rv_check_bbs);
        waitFor(() -> rv.getChildCount() == 2);
        assertTrue(visible(rowWith(rv, "李同学").findViewById(R.id.tv_apply_elite)));
        assertFalse(visible(rowWith(rv, "李同学").findViewById(R.id.tv_apply_top)));

        CheckBBSDetailActivity detail = openRequest(check, "李同学");
        // Pass is only tapped once the detail has loaded the post's content.
        waitFor(() -> ((TextView) detail.findViewById(R.id.tv_bbs_content)).getText().toString().startsWith("电工实训三班的学习心得"));
        detail.findViewById(R.id.tv_pass).performClick();
        waitFor(detail::isFinishing);
        assertEquals("审核通过", ShadowToast.getTextOfLatestToast());
        // Passing the request for post 305 drops it from the list and sets the post's status to
        // "1".
        waitFor(() -> rv.getChildCount() == 1);
        JsonObject passed = server.data.find("bbsPosts", "bbsId", "305");
        assertEquals("1", passed.get("status").getAsString());

        // Idling clears the click debounce before the next row tap.
        idle();
        CheckBBSDetailActivity second = openRequest(check, "张同学");
        second.findViewById(R.id.tv_reject).performClick();
        RejectReasonDialog reason = dialog(RejectReasonDialog.class);
        ((EditText) reason.findViewById(R.id.et_reject_reason)).setText("内容不适合置顶");
        reason.findViewById(R.id.tv_confirm).performClick();
        waitFor(second::isFinishing);
        assertEquals("驳回成功", ShadowToast.getTextOfLatestToast());
        waitFor(() -> rv.getChildCount() == 0);
        // The rejected request 402 keeps result "2" and the typed reason, and post 303's top field
        // becomes "2".
        JsonObject rejected = server.data.find("bbsRequests", "id", "402");
        assertEquals("2", rejected.get("result").getAsString());
        assertEquals("内容不适合置顶", rejected.get("reason").getAsString());
        assertEquals("2", server.data.find("bbsPosts", "bbsId", "303").get("top").getAsString());
    }

    /** A rejection the server refuses shows its reason, and the request stays open. */
    @Test
    public void aRejectionOfAHandledRequestIsNotReportedAsDone() {
        CheckBBSActivity check = openReview("teacher01");
        RecyclerView rv = check.findViewById(R.id.rv_check_bbs);
        waitFor(() -> rv.getChildCount() == 2);
        CheckBBSDetailActivity detail = openRequest(check, "张同学");
        // Marking request 402 with result "3" on the server after its detail opened makes the
        // rejection come back refused. The refusal text then appears in the hint dialog, the
        // detail stays open and no success toast is shown.
        server.data.find("bbsRequests", "id", "402").addProperty("result", "3");
        detail.findViewById(R.id.tv_reject).performClick();
        RejectReasonDialog reason = dialog(RejectReasonDialog.class);
        ((EditText) reason.findViewById(R.id.et_reject_reason)).setText("内容不适合置顶");
        reason.findViewById(R.id.tv_confirm).performClick();
        BBSEssenceLimitHintDialog hint = dialog(BBSEssenceLimitHintDialog.class);
        assertEquals("该申请已处理", ((TextView) hint.findViewById(R.id.tv_hint_content)).getText().toString());
        assertFalse(detail.isFinishing());
        assertFalse(ShadowToast.showedToast("驳回成功"));
    }

    /** Only managers review; a request's photos open in the viewer. */
    @Test
    public void studentsCannotReviewAndRequestPhotosOpenInTheViewer() {
        CheckBBSActivity student = openReview("student01");
        // A student's review screen ends on the no-data view.
        waitFor(() -> visible(student.findViewById(R.id.ll_no_data)));

        CheckBBSActivity check = openReview("teacher01");
        RecyclerView rv = check.findViewById(R.id.rv_check_bbs);
        waitFor(() -> rv.getChildCount() == 2);
        CheckBBSDetailActivity detail = openRequest(check, "李同学");
        RecyclerView grid = detail.findViewById(R.id.rv_bbs_image);
        // The request's two photos fill the grid; tapping the first opens the viewer dialog.
        waitFor(() -> grid.getChildCount() == 2);
        grid.getChildAt(0).findViewById(R.id.iv_bbs_image).performClick();
        assertTrue(dialog(PhotoViewDialog.class).isShowing());
    }

    static CheckBBSActivity openReview(String account) {
        // The returned screen is kept by BbsTestSupport and destroyed after the test.
        return openFromMine(account, R.id.tv_mine_check_bbs, CheckBBSActivity.class).get();
    }

    static CheckBBSDetailActivity openRequest(CheckBBSActivity check, String member) {
        RecyclerView rv = check.findViewById(R.id.rv_check_bbs);
        // The list reacts to touches, so the row is tapped with touch events rather than
        // performClick.
        tap(rv, rowWith(rv, member));
        return open(shadowOf(check).getNextStartedActivity());
    }
}
