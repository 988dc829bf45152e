/*
 * Tests the detail screen of homework 3001. openHomework opens it from class 201's list and waits
 * for its four questions, answerAll seeds answers, and the test then downloads the attachment,
 * opens it and submits through the toolbar menu. openHomework is static so HomeworkRulesTest
 * reuses it.
 */
package com.fenvonia.modulehomework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.modulehomework.activity.HomeworkDetailActivity;
import com.fenvonia.modulehomework.activity.HomeworkInClassActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

/** Job 29: one homework with its attachment and the final submit. */
public class HomeworkDetailActivityTest extends HomeworkTestBase {

    /** Signs in as student01 and opens the first homework of class 201 from the class's list. */
    static HomeworkDetailActivity openHomework() {
        HomeworkInClassActivity classList = classHomework();
        RecyclerView list = classList.findViewById(R.id.rv_class_detail_homework);
        // Three homeworks mark the class list as loaded before its first row, homework 3001, is
        // tapped.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        tapRow(list, 0);
        HomeworkDetailActivity detail = start(nextStarted());
        RecyclerView questions = detail.findViewById(R.id.rv_homework_detail_question);
        waitFor(() -> questions.getAdapter().getItemCount() == 4);
        return detail;
    }

    /**
     * Stores option A for each of the four items of homework 3001 for the given member, so the
     * submit's unanswered-questions check passes; without it the submit is refused, as
     * HomeworkRulesTest shows.
     */
    static void answerAll(String memberId) {
        for (String item : new String[] {"3201", "3202", "3203", "3204"}) {
            JsonObject answer = new JsonObject();
            answer.addProperty("homeworkId", "3001");
            answer.addProperty("itemId", item);
            answer.addProperty("memberId", memberId);
            answer.addProperty("optionNo", "A");
            server.data.table("homeworkAnswers").add(answer);
        }
    }

    @Test
    public void detailDownloadsTheAttachmentAndSubmitsTheHomework() {
        answerAll("102");
        HomeworkDetailActivity detail = openHomework();
        waitFor(() -> shows(detail, "科目：数控"));
        assertTrue(shows(detail, "完成下列各题，简答题可附图。"));
        assertTrue(visible(detail.findViewById(R.id.ll_homework_detail_img)));

        // Write storage permission is granted before the attachment row is tapped, so the download
        // can run.
        shadowOf(LCApplication.getInstance()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView files = detail.findViewById(R.id.rv_homework_detail_file);
        assertNotNull(findText(files, "hw-guide.pdf"));
        tapRow(files, 0);
        // The row's text turns to 下载完成 when the download ends; a MaterialDialog titled 下载成功 then
        // offers to open the file, and its positive button starts an ACTION_VIEW intent.
        waitFor(() -> findText(files, "下载完成") != null);
        MaterialDialog opened = dialog(MaterialDialog.class);
        assertEquals("下载成功", ((TextView) opened.getTitleView()).getText().toString());
        opened.getActionButton(DialogAction.POSITIVE).performClick();
        Intent view = nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());

        Toolbar toolbar = detail.findViewById(R.id.tb_homework_detail);
        assertNotNull(toolbar.getMenu().findItem(R.id.submit_answer));
        shadowOf(detail).clickMenuItem(R.id.submit_answer);
        // Submitting with every question answered sets member 102's homeworkResults status to 1,
        // and then the screen closes.
        waitFor(() -> "1".equals(row("homeworkResults", "homeworkId", "3001", "memberId", "102").get("status").getAsString()));
        waitFor(detail::isFinishing);
    }
}
