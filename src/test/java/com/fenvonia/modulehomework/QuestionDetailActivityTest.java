package com.fenvonia.modulehomework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvonia.modulehomework.activity.HomeworkDetailActivity;
import com.fenvonia.modulehomework.activity.QuestionDetailActivity;
import com.fenvonia.modulehomework.fragment.CommonQuestionFragment;
import com.fenvonia.modulehomework.fragment.JudgeFragment;
import com.fenvonia.modulehomework.fragment.MultipleFragment;
import com.fenvonia.modulehomework.fragment.SingleFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Json;

/** Job 30: answering single, multiple, judge and free-text questions of a homework. */
public class QuestionDetailActivityTest extends HomeworkTestBase {

    static String saved(String itemId, String field) {
        return Json.str(row("homeworkAnswers", "itemId", itemId, "memberId", "102"), field);
    }

    static boolean loaded(QuestionDetailActivity qda, Class<? extends androidx.fragment.app.Fragment> type, int listId) {
        View page = page(qda, type);
        return page != null && ((RecyclerView) page.findViewById(listId)).getChildCount() > 0;
    }

    @Test
    public void eachAnswerReachesTheServerAndShowsAgainWhenReopened() {
        HomeworkDetailActivity detail = HomeworkDetailActivityTest.openHomework();
        tapRow(detail.findViewById(R.id.rv_homework_detail_question), 0);
        Intent open = nextStarted();
        QuestionDetailActivity qda = start(open);
        ViewPager pager = qda.findViewById(R.id.vp_question_detail);

        waitFor(() -> loaded(qda, SingleFragment.class, R.id.rv_single_option));
        clickOption(page(qda, SingleFragment.class), "B");
        waitFor(() -> pager.getCurrentItem() == 1);
        assertEquals("B", saved("3201", "optionNo"));

        waitFor(() -> loaded(qda, MultipleFragment.class, R.id.rv_multiple_option));
        clickOption(page(qda, MultipleFragment.class), "C");
        clickOption(page(qda, MultipleFragment.class), "A");
        shadowOf(qda).clickMenuItem(R.id.next_question);
        waitFor(() -> "AC".equals(saved("3202", "optionNo")));
        assertEquals(2, pager.getCurrentItem());

        waitFor(() -> page(qda, JudgeFragment.class) != null && shows(qda, "加工前必须检查刀具是否夹紧。"));
        click(page(qda, JudgeFragment.class).findViewById(R.id.tv_judge_true));
        waitFor(() -> pager.getCurrentItem() == 3);
        assertEquals("T", saved("3203", "optionNo"));

        waitFor(() -> shows(qda, "简述试切法对刀的步骤。"));
        View common = page(qda, CommonQuestionFragment.class);
        ((EditText) common.findViewById(R.id.et_common_question_submit_content)).setText("先车端面再对外圆");
        click(common.findViewById(R.id.tv_common_question_submit));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("先车端面再对外圆", saved("3204", "answerContent"));
        MaterialDialog done = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(done.getTitleView().getText().toString().contains("您已完成所有题目"));
        done.getActionButton(DialogAction.NEGATIVE).performClick();
        qda.finish();

        QuestionDetailActivity again = start(open);
        ViewPager pager2 = again.findViewById(R.id.vp_question_detail);
        waitFor(() -> loaded(again, SingleFragment.class, R.id.rv_single_option) && loaded(again, MultipleFragment.class, R.id.rv_multiple_option));
        assertTrue(findText(page(again, SingleFragment.class), "B").isSelected());
        assertTrue(findText(page(again, MultipleFragment.class), "A").isSelected());
        assertTrue(findText(page(again, MultipleFragment.class), "C").isSelected());
        pager2.setCurrentItem(3, false);
        waitFor(() -> page(again, CommonQuestionFragment.class) != null && shows(again, "先车端面再对外圆"));
        assertTrue(page(again, JudgeFragment.class).findViewById(R.id.tv_judge_true).isSelected());
    }
}
