/*
 * Answers the four question types of one homework in QuestionDetailActivity, and after each answer
 * checks the stub's homeworkAnswers row for member 102. It then starts the same intent again and
 * checks that the stored answers show as selected. Each test begins with
 * HomeworkDetailActivityTest.openHomework and taps a question row, which queues the intent it then
 * starts. Other tests drag the free-text answer panel and upload a photo answer by faking the
 * picker and crop results; the photo test runs only when the stub serves the upload endpoint.
 */
package com.fenvonia.modulehomework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenvonia.extra.LCApplication;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvonia.modulehomework.activity.HomeworkDetailActivity;
import com.fenvonia.modulehomework.activity.QuestionDetailActivity;
import com.fenvonia.modulehomework.fragment.CommonQuestionFragment;
import com.fenvonia.modulehomework.fragment.JudgeFragment;
import com.fenvonia.modulehomework.fragment.MultipleFragment;
import com.fenvonia.modulehomework.fragment.SingleFragment;

import com.yalantis.ucrop.UCrop;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;
import stubserver.Json;

/** Job 30: answering single, multiple, judge and free-text questions of a homework. */
public class QuestionDetailActivityTest extends HomeworkTestBase {

    /**
     * Looks up the stored answer row by item id and member 102 and reads one field; the tests poll
     * it in waitFor because the save request is asynchronous.
     */
    static String saved(String itemId, String field) {
        return Json.str(row("homeworkAnswers", "itemId", itemId, "memberId", "102"), field);
    }

    /**
     * page returns null until the fragment's view exists, so that check comes first; after it, the
     * page counts as loaded once its option list has laid out at least one row.
     */
    static boolean loaded(QuestionDetailActivity qda, Class<? extends androidx.fragment.app.Fragment> type, int listId) {
        View page = page(qda, type);
        return page != null && ((RecyclerView) page.findViewById(listId)).getChildCount() > 0;
    }

    @Test
    public void eachAnswerReachesTheServerAndShowsAgainWhenReopened() {
        HomeworkDetailActivity detail = HomeworkDetailActivityTest.openHomework();
        // Row 0 is the first question; tapRow sends a down and an up event so the list's
        // item-touch listener sees a real tap.
        tapRow(detail.findViewById(R.id.rv_homework_detail_question), 0);
        // The intent is kept so the same question screen can be started a second time at the end.
        Intent open = nextStarted();
        QuestionDetailActivity qda = start(open);
        ViewPager pager = qda.findViewById(R.id.vp_question_detail);

        waitFor(() -> loaded(qda, SingleFragment.class, R.id.rv_single_option));
        clickOption(page(qda, SingleFragment.class), "B");
        // A single-choice pick moves the pager on by itself. The multiple-choice page does not,
        // and needs the next-question menu item instead.
        waitFor(() -> pager.getCurrentItem() == 1);
        assertEquals("B", saved("3201", "optionNo"));

        waitFor(() -> loaded(qda, MultipleFragment.class, R.id.rv_multiple_option));
        clickOption(page(qda, MultipleFragment.class), "C");
        // The options are clicked C then A, yet the stored value expected is "AC", so the answer
        // is saved in option order, not click order.
        clickOption(page(qda, MultipleFragment.class), "A");
        shadowOf(qda).clickMenuItem(R.id.next_question);
        waitFor(() -> "AC".equals(saved("3202", "optionNo")));
        assertEquals(2, pager.getCurrentItem());

        // Waits for the judge question's text so the page is filled before its true button is
        // clicked.
        waitFor(() -> page(qda, JudgeFragment.class) != null && shows(qda, "加工前必须检查刀具是否夹紧。"));
        click(page(qda, JudgeFragment.class).findViewById(R.id.tv_judge_true));
        waitFor(() -> pager.getCurrentItem() == 3);
        // A true judgement is stored as "T".
        assertEquals("T", saved("3203", "optionNo"));

        waitFor(() -> shows(qda, "简述试切法对刀的步骤。"));
        View common = page(qda, CommonQuestionFragment.class);
        ((EditText) common.findViewById(R.id.et_common_question_submit_content)).setText("先车端面再对外圆");
        click(common.findViewById(R.id.tv_common_question_submit));
        MaterialDialog done = dialog(MaterialDialog.class);
        assertEquals("先车端面再对外圆", saved("3204", "answerContent"));
        // Submitting the last free-text answer shows a dialog whose title says every question is
        // done.
        assertTrue(done.getTitleView().getText().toString().contains("您已完成所有题目"));
        // The negative button dismisses the dialog; the activity is then finished by hand so the
        // reopen starts fresh.
        done.getActionButton(DialogAction.NEGATIVE).performClick();
        qda.finish();

        // A new instance from the same intent can only show the earlier picks by reading them back
        // from the stub.
        QuestionDetailActivity again = start(open);
        ViewPager pager2 = again.findViewById(R.id.vp_question_detail);
        waitFor(() -> loaded(again, SingleFragment.class, R.id.rv_single_option) && loaded(again, MultipleFragment.class, R.id.rv_multiple_option));
        assertTrue(findText(page(again, SingleFragment.class), "B").isSelected());
        assertTrue(findText(page(again, MultipleFragment.class), "A").isSelected());
        assertTrue(findText(page(again, MultipleFragment.class), "C").isSelected());
        // Jumps without animation to the free-text page, so that page and the judge page next to
        // it get created.
        pager2.setCurrentItem(3, false);
        waitFor(() -> shows(again, "先车端面再对外圆") && shows(again, "加工前必须检查刀具是否夹紧。"));
        assertTrue(page(again, JudgeFragment.class).findViewById(R.id.tv_judge_true).isSelected());
    }

    @Test
    public void theAnswerPanelMovesWithTheFinger() {
        HomeworkDetailActivity detail = HomeworkDetailActivityTest.openHomework();
        tapRow(detail.findViewById(R.id.rv_homework_detail_question), 3);
        QuestionDetailActivity qda = start(nextStarted());
        waitFor(() -> shows(qda, "简述试切法对刀的步骤。"));
        ViewGroup sliding = page(qda, CommonQuestionFragment.class).findViewById(R.id.supl_common_question);
        View handle = sliding.getChildAt(1);
        View panel = sliding.getChildAt(2);
        int top = panel.getTop();
        float x = panel.getWidth() / 2f;
        long now = SystemClock.uptimeMillis();
        sliding.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, top + 5, 0));
        sliding.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, x, top - 35, 0));
        assertEquals(top - 40, panel.getTop());
        assertEquals(panel.getTop(), handle.getBottom());
    }

    /** Whether the upload endpoint (written by the course part) answers; 404 while it is missing. */
    static boolean uploadServed() {
        // Any status other than 404 counts as served, and an I/O failure fails the test.
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "uploadFileLocal.json").openConnection();
            c.setRequestMethod("POST");
            int code = c.getResponseCode();
            c.disconnect();
            return code != 404;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void photoAnswerIsUploadedAndServedBack() throws IOException {
        // assumeTrue skips the test, instead of failing it, when the endpoint answers 404.
        assumeTrue("uploadFileLocal.json comes with the course part", uploadServed());
        HomeworkDetailActivity detail = HomeworkDetailActivityTest.openHomework();
        tapRow(detail.findViewById(R.id.rv_homework_detail_question), 3);
        QuestionDetailActivity qda = start(nextStarted());
        waitFor(() -> shows(qda, "简述试切法对刀的步骤。"));
        View common = page(qda, CommonQuestionFragment.class);

        // Granting camera and storage first lets the picture button go straight to its choice
        // dialog.
        shadowOf(LCApplication.getInstance()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(common.findViewById(R.id.iv_common_question_submit_take_picture));
        click(dialogWith(R.id.tv_pick_photo).findViewById(R.id.tv_pick_photo));
        ShadowActivity.IntentForResult pick = shadowOf(qda).getNextStartedActivityForResult();
        assertEquals(MultiImageSelectorActivity.class.getName(), pick.intent.getComponent().getClassName());
        File photo = new File(qda.getCacheDir(), "photo.png");
        // The picker result only carries a file path, so the stub's hw-figure.png bytes are
        // written to the cache to stand behind that path.
        Files.write(photo.toPath(), server.data.files.get("hw-figure.png"));
        // Fakes the picker returning the one path under "select_result".
        shadowOf(qda).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(List.of(photo.getPath()))));
        // After the pick, the app starts cropping. The test copies the photo to the crop's output
        // URI and returns that URI, as a finished crop would.
        ShadowActivity.IntentForResult crop = shadowOf(qda).getNextStartedActivityForResult();
        Uri cropped = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        Files.copy(photo.toPath(), new File(cropped.getPath()).toPath());
        shadowOf(qda).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped));

        ((EditText) common.findViewById(R.id.et_common_question_submit_content)).setText("见图");
        click(common.findViewById(R.id.tv_common_question_submit));
        // The upload and save run asynchronously, so the test waits for answerImage before reading
        // it.
        waitFor(() -> saved("3204", "answerImage") != null);
        String url = saved("3204", "answerImage");
        assertEquals("见图", saved("3204", "answerContent"));
        HttpURLConnection image = (HttpURLConnection) new URL(url).openConnection();
        // A 200 on the stored URL shows the stub serves the uploaded file back.
        assertEquals(200, image.getResponseCode());
        waitFor(() -> visible(common.findViewById(R.id.iv_common_question_submit_img)));
    }
}
