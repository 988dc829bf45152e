/*
 * Takes the exam named "数控基础随堂测验" from its detail page through SubjectDetailActivity in answer
 * mode (isAnswer "yes"). It answers the single, multiple and judge questions and checks the stub's
 * examAnswers rows for member 102. After confirming submission, it checks the toast and a score of
 * 100 in examResults. It then cycles the detail activity's lifecycle so the page reloads, and
 * opens the review (isAnswer "no") to check the correct and given answers.
 */
package com.fenvonia.modulehomework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenvonia.modulehomework.activity.HomeworkDetailsActivity;
import com.fenvonia.modulehomework.activity.SubjectDetailActivity;
import com.fenvonia.modulehomework.dialog.QuitTipDialog;
import com.fenvonia.modulehomework.fragment.AnswerSheetFragment;
import com.fenvonia.modulehomework.fragment.JudgesFragment;
import com.fenvonia.modulehomework.fragment.MultiplesFragment;
import com.fenvonia.modulehomework.fragment.SinglesFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.Json;

/** Job 31: taking an exam-style homework to submission, then reviewing it. */
public class SubjectDetailActivityTest extends HomeworkTestBase {

    /** Opens the detail page of the exam whose card shows this name, as the homework tab does. */
    static ActivityController<HomeworkDetailsActivity> openExam(String name) {
        // Waits until the card's name shows, since the tab's list loads asynchronously.
        View tab = homeworkTab();
        RecyclerView list = tab.findViewById(R.id.rv_homework);
        waitFor(() -> findText(list, name) != null);
        View card = findText(list, name);
        // Climbs from the name text to the card, the view whose parent is the list itself.
        while (card.getParent() != list) {
            card = (View) card.getParent();
        }
        // The card's type label is clicked when it is shown; otherwise its start-answer button is
        // clicked.
        click(card.findViewById(R.id.tv_type).isShown() ? card.findViewById(R.id.tv_type) : card.findViewById(R.id.tv_start_answer));
        // Returns the controller rather than the activity, so the test can drive its lifecycle
        // later.
        return Robolectric.buildActivity(HomeworkDetailsActivity.class, nextStarted()).setup();
    }

    static String answer(String itemId) {
        return Json.str(row("examAnswers", "itemId", itemId, "memberId", "102"), "answer");
    }

    @Test
    public void examIsAnsweredSubmittedAndReviewed() {
        ActivityController<HomeworkDetailsActivity> details = openExam("数控基础随堂测验");
        HomeworkDetailsActivity page = details.get();
        waitFor(() -> shows(page, "开始答题"));
        assertTrue(shows(page, "单选题：1"));
        assertTrue(shows(page, "多选题：1"));
        assertTrue(shows(page, "判断题：1"));

        click(findText(page.getWindow().getDecorView(), "开始答题"));
        // peekStarted leaves the intent queued; nextStarted then takes it.
        waitFor(() -> peekStarted() != null);
        Intent take = nextStarted();
        assertEquals("yes", take.getStringExtra("isAnswer"));
        SubjectDetailActivity exam = start(take);
        ViewPager pager = exam.findViewById(R.id.vp_question_detail);

        clickOption(page(exam, SinglesFragment.class), "快速定位");
        // "快速定位" is stored as option B, and the pick moves the pager to the multiple-choice page.
        waitFor(() -> "B".equals(answer("4101")));
        assertEquals(1, pager.getCurrentItem());
        clickOption(page(exam, MultiplesFragment.class), "伺服系统");
        clickOption(page(exam, MultiplesFragment.class), "数控装置");
        // The pager is moved to page 2 by hand before the wait, so the two picks are checked as
        // "AC" only after leaving the multiple-choice page.
        pager.setCurrentItem(2, false);
        waitFor(() -> "AC".equals(answer("4102")));
        click(page(exam, JudgesFragment.class).findViewById(R.id.rl_true));
        waitFor(() -> "T".equals(answer("4103")));
        // The judge answer advances the pager to 3, the answer sheet.
        assertEquals(3, pager.getCurrentItem());

        click(page(exam, AnswerSheetFragment.class).findViewById(R.id.tv_submit));
        QuitTipDialog confirm = dialog(QuitTipDialog.class);
        assertNotNull(findText(confirm.getWindow().getDecorView(), "您已完成全部题目，确认现在提交吗？"));
        click(confirm.findViewById(R.id.tv_quit));
        // Confirming the submission finishes the exam activity.
        waitFor(exam::isFinishing);
        assertEquals("考核已提交", ShadowToast.getTextOfLatestToast());
        assertEquals("100", Json.str(row("examResults", "examId", "4001", "memberId", "102"), "score"));

        // Takes the still-open detail activity through pause, stop, restart, start and resume, as
        // when returning to it, so it reloads and shows the review button and score.
        details.pause().stop().restart().start().resume();
        waitFor(() -> shows(page, "查看解析"));
        assertTrue(shows(page, "得分：100"));
        click(findText(page.getWindow().getDecorView(), "查看解析"));
        waitFor(() -> peekStarted() != null);
        Intent review = nextStarted();
        assertEquals("no", review.getStringExtra("isAnswer"));
        SubjectDetailActivity result = start(review);
        View first = page(result, SinglesFragment.class);
        assertNotNull(first);
        assertEquals("正确答案：B", ((TextView) first.findViewById(R.id.tv_true_answer)).getText().toString());
        // The review shows both the correct answer and the stored one, B and B.
        assertEquals("你的答案：B", ((TextView) first.findViewById(R.id.tv_your_answer)).getText().toString());
    }
}
