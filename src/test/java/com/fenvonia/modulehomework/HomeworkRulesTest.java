/*
 * Tests the homework and exam rules through the detail and exam screens, reusing
 * HomeworkDetailActivityTest.openHomework and SubjectDetailActivityTest.openExam. The exam tests
 * keep the ActivityController of HomeworkDetailsActivity and start the exam from that page. Later
 * they take the same controller through pause, stop, restart, start and resume, so the page shows
 * its next button. Outcomes are read from the server's homeworkResults and examResults rows for
 * member 102 as well as from views, dialogs and started Intents.
 */
package com.fenvonia.modulehomework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvonia.modulehomework.activity.HomeworkDetailActivity;
import com.fenvonia.modulehomework.activity.HomeworkDetailsActivity;
import com.fenvonia.modulehomework.activity.HomeworkInClassActivity;
import com.fenvonia.modulehomework.activity.QuestionDetailActivity;
import com.fenvonia.modulehomework.activity.SubjectDetailActivity;
import com.fenvonia.librarycommon.otto.BusProvider;
import com.fenvonia.modulehomework.dialog.PictureViewDialog;
import com.fenvonia.modulehomework.dialog.QuitTipDialog;
import com.fenvonia.modulehomework.fragment.AnswerSheetFragment;
import com.fenvonia.modulehomework.fragment.SingleFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import stubserver.Json;

/** The rules the homework jobs rest on: submit checks, when results show, exam timing and exit. */
public class HomeworkRulesTest extends HomeworkTestBase {

    /**
     * No answers are seeded here, so the submit shows the unfinished-questions warning and the
     * result status stays 0.
     */
    @Test
    public void homeworkWithUnansweredQuestionsIsNotSubmitted() {
        HomeworkDetailActivity detail = HomeworkDetailActivityTest.openHomework();
        shadowOf(detail).clickMenuItem(R.id.submit_answer);
        waitFor(() -> shows(detail, "还有未完成的题目哦！"));
        assertEquals("0", Json.str(row("homeworkResults", "homeworkId", "3001", "memberId", "102"), "status"));
    }

    @Test
    public void rightAnswersShowOnlyForAMarkedHomeworkPastItsDeadline() {
        HomeworkInClassActivity classList = classHomework();
        RecyclerView list = classList.findViewById(R.id.rv_class_detail_homework);
        waitFor(() -> list.getAdapter().getItemCount() == 3);

        // Row 1 is a marked homework: its detail shows the score 90, the remark 完成得很好 and a right
        // or wrong mark per question, and its first question opens with the text checked below.
        tapRow(list, 1);
        HomeworkDetailActivity marked = start(nextStarted());
        RecyclerView questions = marked.findViewById(R.id.rv_homework_detail_question);
        waitFor(() -> shows(marked, "90分") && findText(questions, "错误") != null);
        assertTrue(shows(marked, "完成得很好"));
        assertNotNull(findText(questions, "正确"));
        tapRow(questions, 0);
        QuestionDetailActivity review = start(nextStarted());
        waitFor(() -> page(review, SingleFragment.class) != null && findText(page(review, SingleFragment.class), "安全帽是基本防护用品。") != null);

        // Row 0 is still open: its first question opens for answering and ll_single_analysis_area
        // stays hidden.
        tapRow(list, 0);
        HomeworkDetailActivity open = start(nextStarted());
        RecyclerView openQuestions = open.findViewById(R.id.rv_homework_detail_question);
        waitFor(() -> openQuestions.getAdapter().getItemCount() == 4);
        tapRow(openQuestions, 0);
        QuestionDetailActivity answering = start(nextStarted());
        waitFor(() -> page(answering, SingleFragment.class) != null && shows(answering, "数控车床的主运动是？"));
        assertFalse(visible(page(answering, SingleFragment.class).findViewById(R.id.ll_single_analysis_area)));
    }

    @Test
    public void examWithResultsAfterItsEndShowsOnlyOwnAnswersOnceSubmitted() {
        // openExam returns the ActivityController so the details page can later be taken through a
        // restart.
        ActivityController<HomeworkDetailsActivity> details = SubjectDetailActivityTest.openExam("第一章课后作业");
        HomeworkDetailsActivity page = details.get();
        waitFor(() -> shows(page, "开始答题"));
        click(findText(page.getWindow().getDecorView(), "开始答题"));
        waitFor(() -> peekStarted() != null);
        SubjectDetailActivity exam = start(nextStarted());
        ((androidx.viewpager.widget.ViewPager) exam.findViewById(R.id.vp_question_detail)).setCurrentItem(2, false);
        // The answer sheet's submit button is reached after the pager moves to index 2; with
        // questions unanswered, QuitTipDialog warns that submitting ends the exam, and tv_quit
        // goes ahead with it.
        click(page(exam, AnswerSheetFragment.class).findViewById(R.id.tv_submit));
        View dialog = dialog(QuitTipDialog.class).getWindow().getDecorView();
        assertNotNull(findText(dialog, "您的题目还未完全作答，提交后将无法继续答题，请作答完成再提交。"));
        click(dialog.findViewById(R.id.tv_quit));
        waitFor(exam::isFinishing);
        // The submitted exam leaves the examResults row for exam 4002 and member 102 with status
        // 3.
        assertEquals("3", Json.str(row("examResults", "examId", "4002", "memberId", "102"), "status"));

        // After the restart the page offers 查看作答 instead of 开始答题, and the score stays hidden.
        details.pause().stop().restart().start().resume();
        waitFor(() -> shows(page, "查看作答"));
        assertFalse(visible(page.findViewById(R.id.tv_exam_score)));
        click(findText(page.getWindow().getDecorView(), "查看作答"));
        waitFor(() -> peekStarted() != null);
        Intent own = nextStarted();
        // The Intent marks read-only mode with the extra checkAnswer, and the answer sheet then
        // has no submit button.
        assertEquals("checkAnswer", own.getStringExtra("checkAnswer"));
        SubjectDetailActivity readOnly = start(own);
        ((androidx.viewpager.widget.ViewPager) readOnly.findViewById(R.id.vp_question_detail)).setCurrentItem(2, false);
        assertFalse(visible(page(readOnly, AnswerSheetFragment.class).findViewById(R.id.tv_submit)));
    }

    /**
     * After show and dismiss, the test expects unregistering the viewer from the bus to throw
     * IllegalArgumentException, meaning the dismissal already took it off.
     */
    @Test
    public void aClosedPictureViewerLeavesTheBus() {
        PictureViewDialog viewer = new PictureViewDialog(Robolectric.buildActivity(Activity.class).setup().get());
        viewer.setListBeans(new ArrayList<>(List.of(server.link("files/hw-figure.png"))));
        viewer.show();
        viewer.dismiss();
        assertThrows(IllegalArgumentException.class, () -> BusProvider.getInstance().unregister(viewer));
        viewer.setOnDismissListener(null);
        viewer.setOnDismissListener(null);
    }

    @Test
    public void timedExamStartsItsClockAndCannotBeLeftUnfinished() {
        ActivityController<HomeworkDetailsActivity> details = SubjectDetailActivityTest.openExam("焊接安全考试");
        HomeworkDetailsActivity page = details.get();
        waitFor(() -> shows(page, "开始答题"));
        // The exam lasts 30 minutes; starting it writes a startTime into member 102's examResults
        // row for exam 4003.
        assertTrue(shows(page, "答题时长：30分钟"));
        click(findText(page.getWindow().getDecorView(), "开始答题"));
        waitFor(() -> peekStarted() != null);
        SubjectDetailActivity exam = start(nextStarted());
        waitFor(() -> row("examResults", "examId", "4003", "memberId", "102") != null);
        assertNotNull(Json.str(row("examResults", "examId", "4003", "memberId", "102"), "startTime"));

        // Back during the running exam shows the cannot-leave warning and does not finish the
        // activity.
        exam.onBackPressed();
        View dialog = dialog(QuitTipDialog.class).getWindow().getDecorView();
        assertNotNull(findText(dialog, "当前考试进行中，中途无法退出，请继续答题。"));
        assertFalse(exam.isFinishing());

        // After the restart the page offers 继续答题, and the exam it starts gets endTime = startTime
        // + 30 × 60,000 ms, so a start of 1,000,000 gives 2,800,000.
        details.pause().stop().restart().start().resume();
        waitFor(() -> shows(page, "继续答题"));
        click(findText(page.getWindow().getDecorView(), "继续答题"));
        waitFor(() -> peekStarted() != null);
        long endTime = nextStarted().getLongExtra("endTime", 0);
        long start = row("examResults", "examId", "4003", "memberId", "102").get("startTime").getAsLong();
        assertEquals(start + 30 * 60_000, endTime);
        // The continue tap started no second activity.
        assertNull(peekStarted());
    }
}
