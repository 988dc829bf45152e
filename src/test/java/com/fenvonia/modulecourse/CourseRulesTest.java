/*
 * Robolectric tests of the course module's rules and refusals, run against an in-process server
 * whose tables in server.data the tests seed beforehand and read afterwards. Each test signs in
 * through CourseTestSupport or MineTestBase and waits with waitFor until the list or view it
 * depends on has loaded. It then acts through tap, tapItem or a started Intent, and checks views,
 * toasts, shown dialogs, a preference or the server's records. Table changes are made before the
 * screen that reads them opens, so its first load already sees them. settle is used where a
 * request leaves the screen as it was, so a check that something did not happen cannot run before
 * the reply.
 */
package com.fenvonia.modulecourse;

import static com.fenvonia.modulecourse.CourseTestSupport.count;
import static com.fenvonia.modulecourse.CourseTestSupport.courseTab;
import static com.fenvonia.modulecourse.CourseTestSupport.openCourse301;
import static com.fenvonia.modulecourse.CourseTestSupport.openLesson;
import static com.fenvonia.modulecourse.CourseTestSupport.openPlan701;
import static com.fenvonia.modulecourse.CourseTestSupport.settle;
import static com.fenvonia.modulecourse.CourseTestSupport.tap;
import static com.fenvonia.modulecourse.CourseTestSupport.tapItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.modulecourse.activity.ClassCourseListActivity;
import com.fenvonia.modulecourse.activity.CourseInClassActivity;
import com.fenvonia.modulecourse.activity.CourseListActivity;
import com.fenvonia.modulecourse.activity.GatherRefListActivity;
import com.fenvonia.modulecourse.activity.ReadingPlanActivity;
import com.fenvonia.modulecourse.activity.TeachFileActivity;
import com.fenvonia.modulecourse.dialog.EmployeeSurveyDialog;
import com.fenvonia.modulecourse.dialog.SubmitReadingPlanDialog;
import com.fenvonia.modulecourse.dialog.SwitchFactoryDialog;
import com.fenvonia.modulehomework.dialog.PhotoViewDialog;
import com.fenvonia.modulemine.MineTestBase;
import com.fenvonia.test.AppTestBase;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The rules and error paths the course jobs rest on. */
public class CourseRulesTest extends AppTestBase {

    @Test
    public void anEmptyImpressionIsRefusedAndALongOneIsCut() {
        // openPlan701 waits for the tab's two reading plans and opens the first one, plan 701.
        ReadingPlanActivity plan = openPlan701(courseTab("student01"));
        // The submit button's visibility is what marks the plan as loaded here; after the refused
        // submit below, the same button is expected to still be visible.
        waitFor(() -> visible(plan.findViewById(R.id.tvSubmit)));
        EditText content = plan.findViewById(R.id.etContent);
        TextView length = plan.findViewById(R.id.tvLength);

        // 600 characters go in but only 500 stay, so the field holds at most 500 and the counter
        // reads the length over 500.
        content.setText("x".repeat(600));
        assertEquals(500, content.length());
        assertEquals("500/500", length.getText().toString());
        content.setText("");
        assertEquals("0/500", length.getText().toString());

        // The empty text is submitted and confirmed in SubmitReadingPlanDialog and must be
        // refused; settle then lets any reply arrive, because a refusal changes nothing on screen
        // to wait for.
        tap(plan.findViewById(R.id.tvSubmit));
        tap(dialog(SubmitReadingPlanDialog.class).findViewById(R.id.btnConfirm));
        settle();
        assertTrue(visible(plan.findViewById(R.id.tvSubmit)));
        // No readingPlanSubmits record with id 701 means nothing was stored on the server.
        assertNull(server.data.find("readingPlanSubmits", "id", "701"));
    }

    /**
     * Confirming SwitchFactoryDialog with no factory chosen keeps factory id 1 in the preferences
     * and leaves teacher01's three courses listed.
     */
    @Test
    public void confirmingWithoutPickingAFactoryKeepsTheFactory() {
        View tab = courseTab("teacher01");
        // Three courses in rvGatherRef mark the tab as loaded before the switch icon is tapped.
        waitFor(() -> count(tab.findViewById(R.id.rvGatherRef)) == 3);
        tap(tab.findViewById(R.id.ivSwitch));
        tap(dialog(SwitchFactoryDialog.class).findViewById(R.id.btnConfirm));
        settle();
        assertEquals("1", PreferencesUtils.getGsFactoryId());
        assertEquals(3, count(tab.findViewById(R.id.rvGatherRef)));
    }

    /**
     * Adds a second survey, a copy of version 2 given version 1, its own title and its first
     * memberIds entry removed; the tab must then show one EmployeeSurveyDialog for that copy,
     * which the cancel button closes.
     */
    @Test
    public void theSurveyShowsOnlyWhileNotFilledInAlsoFromTheClassCarousel() {
        // teacher01 has filled in the course tab's survey
        JsonObject legacy = server.data.find("surveys", "version", "2").deepCopy();
        legacy.addProperty("version", "1");
        legacy.addProperty("title", "班级问卷");
        legacy.getAsJsonArray("memberIds").remove(0);
        server.data.table("surveys").add(legacy);
        View tab = courseTab("teacher01");
        EmployeeSurveyDialog survey = dialog(EmployeeSurveyDialog.class);
        // Both the class carousel rv_class and the course list must have their three rows, so each
        // survey lookup has run before the dialogs are counted.
        waitFor(() -> count(tab.findViewById(R.id.rv_class)) == 3 && count(tab.findViewById(R.id.rvGatherRef)) == 3);
        // Counting every shown dialog of this type, not just the one fetched above, checks that
        // the filled-in survey added no second dialog.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof EmployeeSurveyDialog).count());
        assertEquals("班级问卷", ((TextView) survey.findViewById(R.id.tv_survey_title)).getText().toString());
        tap(survey.findViewById(R.id.tv_survey_cancel));
        assertFalse(survey.isShowing());
    }

    /**
     * A copy of the lesson 401 progress record becomes an unfinished record for lesson 402 stamped
     * with the current time, the newest record; the header must then offer to continue with the
     * lesson name shown in the assertion.
     */
    @Test
    public void continueLearningPicksTheLatestUnfinishedLesson() {
        JsonObject progress = server.data.find("learningProgress", "teachingRefId", "401").deepCopy();
        progress.addProperty("teachingRefId", "402");
        progress.addProperty("finished", "0");
        progress.addProperty("time", System.currentTimeMillis());
        server.data.table("learningProgress").add(progress);
        CourseListActivity course = openCourse301("student01");
        waitFor(() -> count(course.findViewById(R.id.rv_course_list)) == 3);
        assertEquals("继续学习：对刀与坐标", ((TextView) course.findViewById(R.id.tv_course_list_name)).getText().toString());
    }

    @Test
    public void lessonPagesOpenInOrderAndAnswersAreChecked() {
        // openLesson waits for the course's three lessons and opens the first; its five pages
        // appear in rv_scan.
        TeachFileActivity lesson = openLesson(openCourse301("student03"), 0);
        RecyclerView pages = lesson.findViewById(R.id.rv_scan);
        waitFor(() -> count(pages) == 5);
        // Tapping the fourth page while the earlier ones are unread is refused with a toast asking
        // to study in order.
        tapItem(pages, 3);
        assertEquals("请按顺序学习", ShadowToast.getTextOfLatestToast());

        ViewPager pager = lesson.findViewById(R.id.vp_teach_file);
        LinearLayout buttons = lesson.findViewById(R.id.ll_btn);
        TextView result = lesson.findViewById(R.id.tv_answer_result);
        // Page 1 is a single-choice question with three option buttons in ll_btn; submitting with
        // none picked gives a toast asking for an answer.
        pager.setCurrentItem(1);
        waitFor(() -> buttons.getChildCount() == 3);
        tap(lesson.findViewById(R.id.tv_submit_answer));
        assertEquals("请选择答案", ShadowToast.getTextOfLatestToast());
        // Picking the third option and submitting shows it as wrong, with A as the right answer.
        tap(buttons.getChildAt(2));
        tap(lesson.findViewById(R.id.tv_submit_answer));
        waitFor(() -> result.getText().length() > 0);
        assertEquals("回答错误，正确答案：A", result.getText().toString());

        pager.setCurrentItem(2);
        pager.setCurrentItem(3); // multiple choice: picks keep the options' order
        waitFor(() -> buttons.getChildCount() == 3 && visible(lesson.findViewById(R.id.tv_submit_answer)));
        // Taps on options 3, 2, 1 and 3 again: the second tap on the third option takes it back
        // out, leaving the first two picked, so rv_election holds 2 and item 602 is stored as AB
        // although B was picked before A.
        for (int i : new int[] {2, 1, 0, 2}) {
            tap(buttons.getChildAt(i));
        }
        assertEquals(2, count(lesson.findViewById(R.id.rv_election)));
        tap(lesson.findViewById(R.id.tv_submit_answer));
        waitFor(() -> "回答正确".contentEquals(result.getText()));
        assertEquals("AB", server.data.find("teachingAnswers", "itemId", "602").get("answer").getAsString());
        // Two answered pages leave lesson 401 unfinished for member 104.
        assertEquals("0", CourseTestSupport.record(server, "learningProgress", "104", "teachingRefId", "401").get("finished").getAsString());

        pager.setCurrentItem(1); // answered before: shown with its result, no second submit
        waitFor(() -> result.getText().toString().startsWith("回答错误"));
        assertFalse(visible(lesson.findViewById(R.id.tv_submit_answer)));

        pager.setCurrentItem(4); // item 603: its picture opens large; option A has a picture
        RecyclerView pictures = lesson.findViewById(R.id.rv_pilist);
        RecyclerView options = lesson.findViewById(R.id.rv_answer_area);
        // Item 603 has one question picture and two options, and only the first option row carries
        // a picture, so the second row's image view is hidden.
        waitFor(() -> count(pictures) == 1 && count(options) == 2);
        ImageView picture = (ImageView) CourseTestSupport.row(pictures, 0);
        ImageView optionPicture = CourseTestSupport.row(options, 0).findViewById(R.id.iv_option_img);
        // the stub's pictures arrive, scaled to their views (the placeholder keeps its own size)
        waitFor(() -> loaded(picture) && loaded(optionPicture));
        assertFalse(visible(CourseTestSupport.row(options, 1).findViewById(R.id.iv_option_img)));
        // Tapping the question picture opens it in PhotoViewDialog.
        tap(picture);
        assertTrue(dialog(PhotoViewDialog.class).isShowing());
    }

    /**
     * A picture counts as loaded when its bitmap's height equals the view's height; the drawable
     * must be a BitmapDrawable, or the cast fails rather than returning false.
     */
    private static boolean loaded(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getHeight() == view.getHeight();
    }

    @Test
    public void aPaidCourseIsRefusedAndACourseWithoutLessonsSaysSo() {
        // openClassEntry opens class 焊接技术二班 through its rl_cd_01 entry; tapping its first course,
        // a paid one, only shows the paid-course toast.
        CourseInClassActivity courses = MineTestBase.openClassEntry("student01", "焊接技术二班", R.id.rl_cd_01);
        RecyclerView rows = courses.findViewById(R.id.rv_fragment_course);
        waitFor(() -> count(rows) == 2);
        tapItem(rows, 0);
        assertEquals("付费课程，开通后才能学习", ShadowToast.getTextOfLatestToast());

        // the same course from "全部", and its lesson as the unfinished-lessons dialog starts it
        ShadowToast.reset();
        // The toast reset just above lets the wait below match only a new paid-course toast, not
        // the one from the class list.
        tap(courseTab("student01").findViewById(R.id.tvGatherRefList));
        GatherRefListActivity all = start(CourseTestSupport.nextStarted());
        EditText search = all.findViewById(R.id.etSearch);
        search.setText("焊接");
        // onEditorAction with IME_ACTION_SEARCH runs the search as the keyboard's search key
        // would; the term 焊接 leaves one course.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> count(all.findViewById(R.id.rvGatherRef)) == 1);
        tap(CourseTestSupport.row(all.findViewById(R.id.rvGatherRef), 0));
        CourseListActivity paid = start(CourseTestSupport.nextStarted());
        TeachFileActivity lesson = start(new Intent(paid, TeachFileActivity.class).putExtra("teachingRefId", "405"));
        waitFor(() -> "付费课程，开通后才能学习".equals(ShadowToast.getTextOfLatestToast()));
        // After the toast, settle lets any outstanding reply arrive before checking that neither
        // list filled and that no learningProgress record for member 102 and lesson 405 was
        // written.
        settle();
        assertEquals(0, count(paid.findViewById(R.id.rv_course_list)));
        assertEquals(0, count(lesson.findViewById(R.id.rv_scan)));
        assertNull(CourseTestSupport.record(server, "learningProgress", "102", "teachingRefId", "405"));

        // addCourses gives class 201 the course 空课程 1 (id 901) with only its gather and class
        // link, so it has no lessons.
        CourseTestSupport.addCourses(server, "空课程", 1);
        CourseInClassActivity class201 = MineTestBase.openClassEntry("student01", "数控加工一班", R.id.rl_cd_01);
        RecyclerView courses201 = class201.findViewById(R.id.rv_fragment_course);
        waitFor(() -> count(courses201) > 0);
        // The new course's place among class 201's courses is not fixed by the test, so rows are
        // scanned by name until it is found.
        int emptyRow = 0;
        while (!"空课程 1".contentEquals(((TextView) CourseTestSupport.row(courses201, emptyRow).findViewById(R.id.tv_teaching_gather_name)).getText())) {
            emptyRow++;
        }
        tapItem(courses201, emptyRow);
        ClassCourseListActivity empty = start(CourseTestSupport.nextStarted());
        // A course without lessons shows ll_course_no_data and no lesson rows.
        waitFor(() -> visible(empty.findViewById(R.id.ll_course_no_data)));
        assertEquals(0, count(empty.findViewById(R.id.rv_course_list)));
    }
}
