package com.fenvonia.modulecourse;

import static com.fenvonia.modulecourse.CourseTestSupport.count;
import static com.fenvonia.modulecourse.CourseTestSupport.courseTab;
import static com.fenvonia.modulecourse.CourseTestSupport.settle;
import static com.fenvonia.modulecourse.CourseTestSupport.tap;
import static com.fenvonia.modulecourse.CourseTestSupport.tapItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenvonia.extra.LCApplication;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.modulecourse.activity.ClassCourseListActivity;
import com.fenvonia.modulecourse.activity.CourseInClassActivity;
import com.fenvonia.modulecourse.activity.CourseListActivity;
import com.fenvonia.modulecourse.activity.ReadingPlanActivity;
import com.fenvonia.modulecourse.activity.TeachFileActivity;
import com.fenvonia.modulecourse.dialog.EmployeeSurveyDialog;
import com.fenvonia.test.AppTestBase;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The rules and error paths the course jobs rest on. */
public class CourseRulesTest extends AppTestBase {

    @Test
    public void anEmptyImpressionIsRefusedAndALongOneIsCut() {
        signIn("student01", "123456");
        ReadingPlanActivity plan = start(new Intent(LCApplication.getInstance(), ReadingPlanActivity.class).putExtra("id", "701"));
        waitFor(() -> visible(plan.findViewById(R.id.tvSubmit)));
        EditText content = plan.findViewById(R.id.etContent);
        TextView length = plan.findViewById(R.id.tvLength);

        content.setText("x".repeat(600));
        assertEquals(500, content.length());
        assertEquals("500/500", length.getText().toString());
        content.setText("");
        assertEquals("0/500", length.getText().toString());

        tap(plan.findViewById(R.id.tvSubmit));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm));
        settle();
        assertTrue(visible(plan.findViewById(R.id.tvSubmit)));
        assertNull(server.data.find("readingPlanSubmits", "id", "701"));
    }

    @Test
    public void confirmingWithoutPickingAFactoryKeepsTheFactory() {
        signIn("teacher01", "123456");
        Activity tab = courseTab();
        waitFor(() -> count(tab.findViewById(R.id.rvGatherRef)) == 3);
        tap(tab.findViewById(R.id.ivSwitch));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm));
        settle();
        assertEquals("1", PreferencesUtils.getGsFactoryId());
        assertEquals(3, count(tab.findViewById(R.id.rvGatherRef)));
    }

    @Test
    public void theSurveyShowsOnlyWhileNotFilledInAlsoFromTheClassCarousel() {
        signIn("teacher01", "123456"); // has filled in the course tab's survey
        JsonObject legacy = server.data.find("surveys", "version", "2").deepCopy();
        legacy.addProperty("version", "1");
        legacy.addProperty("title", "班级问卷");
        legacy.getAsJsonArray("memberIds").remove(0);
        server.data.table("surveys").add(legacy);
        Activity tab = courseTab();
        waitFor(() -> count(tab.findViewById(R.id.rv_class)) == 3 && ShadowDialog.getLatestDialog() != null);
        waitFor(() -> count(tab.findViewById(R.id.rvGatherRef)) == 3);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        EmployeeSurveyDialog survey = (EmployeeSurveyDialog) ShadowDialog.getLatestDialog();
        assertEquals("班级问卷", ((TextView) survey.findViewById(R.id.tv_survey_title)).getText().toString());
        tap(survey.findViewById(R.id.tv_survey_cancel));
        assertFalse(survey.isShowing());
    }

    @Test
    public void continueLearningPicksTheLatestUnfinishedLesson() {
        JsonObject progress = server.data.find("learningProgress", "teachingRefId", "401").deepCopy();
        progress.addProperty("teachingRefId", "402");
        progress.addProperty("finished", "0");
        progress.addProperty("time", System.currentTimeMillis());
        server.data.table("learningProgress").add(progress);
        signIn("student01", "123456");
        CourseListActivity course = start(new Intent(LCApplication.getInstance(), CourseListActivity.class)
                .putExtra("teachingGatherId", "301").putExtra("classId", "201"));
        waitFor(() -> count(course.findViewById(R.id.rv_course_list)) == 3);
        assertEquals("继续学习：对刀与坐标", ((TextView) course.findViewById(R.id.tv_course_list_name)).getText().toString());
    }

    @Test
    public void lessonPagesOpenInOrderAndAnswersAreChecked() {
        signIn("student03", "123456");
        TeachFileActivity lesson = start(new Intent(LCApplication.getInstance(), TeachFileActivity.class)
                .putExtra("teachingRefId", "401").putExtra("planName", "认识数控车床"));
        RecyclerView pages = lesson.findViewById(R.id.rv_scan);
        waitFor(() -> count(pages) == 5);
        tapItem(pages, 3);
        assertEquals("请按顺序学习", ShadowToast.getTextOfLatestToast());

        ViewPager pager = lesson.findViewById(R.id.vp_teach_file);
        LinearLayout buttons = lesson.findViewById(R.id.ll_btn);
        TextView result = lesson.findViewById(R.id.tv_answer_result);
        pager.setCurrentItem(1);
        waitFor(() -> buttons.getChildCount() == 3);
        tap(lesson.findViewById(R.id.tv_submit_answer));
        assertEquals("请选择答案", ShadowToast.getTextOfLatestToast());
        tap(buttons.getChildAt(2));
        tap(lesson.findViewById(R.id.tv_submit_answer));
        waitFor(() -> result.getText().length() > 0);
        assertEquals("回答错误，正确答案：A", result.getText().toString());

        pager.setCurrentItem(2);
        pager.setCurrentItem(3); // multiple choice: picks keep the options' order
        waitFor(() -> buttons.getChildCount() == 3 && visible(lesson.findViewById(R.id.tv_submit_answer)));
        for (int i : new int[] {2, 1, 0, 2}) {
            tap(buttons.getChildAt(i));
        }
        assertEquals(2, count(lesson.findViewById(R.id.rv_election)));
        tap(lesson.findViewById(R.id.tv_submit_answer));
        waitFor(() -> "回答正确".contentEquals(result.getText()));
        assertEquals("AB", server.data.find("teachingAnswers", "itemId", "602").get("answer").getAsString());
        assertEquals("0", CourseTestSupport.record(server, "learningProgress", "104", "teachingRefId", "401").get("finished").getAsString());

        pager.setCurrentItem(1); // answered before: shown with its result, no second submit
        waitFor(() -> result.getText().toString().startsWith("回答错误"));
        assertFalse(visible(lesson.findViewById(R.id.tv_submit_answer)));
    }

    @Test
    public void aPaidCourseIsRefusedAndACourseWithoutLessonsSaysSo() {
        signIn("student01", "123456");
        CourseInClassActivity courses = start(new Intent(LCApplication.getInstance(), CourseInClassActivity.class).putExtra("classId", "202"));
        RecyclerView rows = courses.findViewById(R.id.rv_fragment_course);
        waitFor(() -> count(rows) == 2);
        tapItem(rows, 0);
        assertEquals("付费课程，开通后才能学习", ShadowToast.getTextOfLatestToast());

        CourseTestSupport.addCourses(server, "空课程", 1);
        ClassCourseListActivity empty = start(new Intent(LCApplication.getInstance(), ClassCourseListActivity.class)
                .putExtra("teachingGatherId", "901").putExtra("classId", "201"));
        waitFor(() -> visible(empty.findViewById(R.id.ll_course_no_data)));
        assertEquals(0, count(empty.findViewById(R.id.rv_course_list)));
    }
}
