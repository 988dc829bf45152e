/*
 * Walks each job of the course part through the screens its users reach it by. This covers the
 * course tab's home lists and refresh, paged and searched lists of courses and reading plans, a
 * reading-plan impression, a course's lessons and signed agreement, and switching factory. It also
 * covers the survey prompt, the class carousel and catalogue, reading a lesson and answering its
 * question, and a class's own courses. Each screen is started from the intent the previous one
 * fired, read through nextStarted(). Assertions check both the views and the rows the test server
 * stored.
 */
package com.fenvonia.modulecourse;

import static com.fenvonia.modulecourse.CourseTestSupport.addCourses;
import static com.fenvonia.modulecourse.CourseTestSupport.count;
import static com.fenvonia.modulecourse.CourseTestSupport.courseTab;
import static com.fenvonia.modulecourse.CourseTestSupport.nextStarted;
import static com.fenvonia.modulecourse.CourseTestSupport.openCourse301;
import static com.fenvonia.modulecourse.CourseTestSupport.openLesson;
import static com.fenvonia.modulecourse.CourseTestSupport.openPlan701;
import static com.fenvonia.modulecourse.CourseTestSupport.pullToRefresh;
import static com.fenvonia.modulecourse.CourseTestSupport.row;
import static com.fenvonia.modulecourse.CourseTestSupport.tap;
import static com.fenvonia.modulecourse.CourseTestSupport.tapItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.modulecourse.activity.ClassCourseListActivity;
import com.fenvonia.modulecourse.activity.CourseCategoryActivity;
import com.fenvonia.modulecourse.dialog.CurriculumDialog;
import com.fenvonia.modulecourse.dialog.EmployeeSurveyDialog;
import com.fenvonia.modulecourse.dialog.SubmitReadingPlanDialog;
import com.fenvonia.modulecourse.dialog.SwitchFactoryDialog;
import com.fenvonia.modulemine.MineTestBase;
import com.fenvonia.modulecourse.activity.CourseInClassActivity;
import com.fenvonia.modulecourse.activity.CourseListActivity;
import com.fenvonia.modulecourse.activity.GatherRefListActivity;
import com.fenvonia.modulecourse.activity.ReadingPlanActivity;
import com.fenvonia.modulecourse.activity.ReadingPlanListActivity;
import com.fenvonia.modulecourse.activity.SignatureActivity;
import com.fenvonia.modulecourse.activity.TeachFileActivity;
import com.fenvonia.modulecourse.activity.WebViewActivity;
import com.fenvonia.test.AppTestBase;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** One test per job of the course part, each reached the way its users reach it. */
public class CourseJobsTest extends AppTestBase {

    @Test
    public void courseTabShowsTheFactorysCoursesAndPlansAndRefreshes() throws Exception {
        View tab = courseTab("student01");
        RecyclerView courses = tab.findViewById(R.id.rvGatherRef);
        RecyclerView plans = tab.findViewById(R.id.rvReadingPlan);
        waitFor(() -> count(plans) > 0);
        // four courses in the classes of factory 1, the home page shows three; two reading plans
        assertEquals(3, count(courses));
        assertEquals(2, count(plans));
        // The first home course is 数控车床入门, the course 301 that later tests open.
        assertEquals("数控车床入门", ((TextView) row(courses, 0).findViewById(R.id.tvName)).getText().toString());

        // deepCopy keeps plan 702's stored row unchanged when the copy gets id 709; the pull
        // refresh must then show three plans.
        JsonObject plan = server.data.find("readingPlans", "id", "702").deepCopy();
        plan.addProperty("id", "709");
        server.data.table("readingPlans").add(plan);
        pullToRefresh(tab.findViewById(R.id.srlCourse));
        waitFor(() -> count(plans) == 3);
    }

    @Test
    public void allCoursesAreSearchedAndPaged() {
        // Adding 21 courses makes the list longer than one page: the first load shows 20 rows plus
        // the footer, 21 children.
        addCourses(server, "实训课程", 21);
        tap(courseTab("student01").findViewById(R.id.tvGatherRefList));
        GatherRefListActivity list = start(nextStarted());
        RecyclerView rows = list.findViewById(R.id.rvGatherRef);
        waitFor(() -> count(rows) > 0);
        assertEquals(21, count(rows)); // a full page of 20 and the footer

        // The footer at position 20 loads the next page. With the four fixture courses and 21
        // added, 25 rows means the remaining five arrived and no footer is left.
        tap(row(rows, 20).findViewById(R.id.tvFooter));
        waitFor(() -> count(rows) == 25);

        // The search is triggered through the editor's search action. Only course 301 matches, and
        // its row opens with teachingGatherId "301".
        EditText search = list.findViewById(R.id.etSearch);
        search.setText("数控");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> count(rows) == 1);
        tap(row(rows, 0));
        assertEquals("301", nextStarted().getStringExtra("teachingGatherId"));
    }

    @Test
    public void allReadingPlansAreSearchedAndOpened() {
        tap(courseTab("student01").findViewById(R.id.tvReadingPlanList));
        ReadingPlanListActivity list = start(nextStarted());
        RecyclerView rows = list.findViewById(R.id.rvGatherRef);
        waitFor(() -> count(rows) == 2);

        EditText search = list.findViewById(R.id.etSearch);
        // Searching narrows the two plans to plan 702, whose row opens ReadingPlanActivity with id
        // "702".
        search.setText("安全");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> count(rows) == 1);
        tap(row(rows, 0));
        Intent plan = nextStarted();
        assertEquals(ReadingPlanActivity.class.getName(), plan.getComponent().getClassName());
        assertEquals("702", plan.getStringExtra("id"));
    }

    @Test
    public void anImpressionIsSubmittedAndShownAfterwards() {
        View tab = courseTab("student01");
        ReadingPlanActivity plan = openPlan701(tab);
        // Waiting for the submit button means plan 701 has loaded before its title is read.
        waitFor(() -> visible(plan.findViewById(R.id.tvSubmit)));
        assertEquals("《工匠精神》第一章 读后感", ((TextView) plan.findViewById(R.id.tvTitle)).getText().toString());

        ((EditText) plan.findViewById(R.id.etContent)).setText("精益求精");
        // The counter shows typed characters against the 500 limit: four characters give 4/500.
        assertEquals("4/500", ((TextView) plan.findViewById(R.id.tvLength)).getText().toString());
        // Submitting asks for confirmation. Once confirmed, the text view replaces the submit
        // button.
        tap(plan.findViewById(R.id.tvSubmit));
        tap(dialog(SubmitReadingPlanDialog.class).findViewById(R.id.btnConfirm));
        waitFor(() -> visible(plan.findViewById(R.id.tvContent)));
        assertFalse(visible(plan.findViewById(R.id.tvSubmit)));

        // Opening the plan again reads the stored impression back from the server.
        ReadingPlanActivity again = openPlan701(tab);
        waitFor(() -> visible(again.findViewById(R.id.tvContent)));
        assertEquals("精益求精", ((TextView) again.findViewById(R.id.tvContent)).getText().toString());
    }

    @Test
    public void courseDetailShowsLessonsPreviewsAndIntroduction() {
        CourseListActivity course = openCourse301("student01");
        RecyclerView lessons = course.findViewById(R.id.rv_course_list);
        // Both the three lessons and the preview block must be in before checking; the preview
        // list counts a header plus one preview.
        waitFor(() -> count(lessons) == 3 && visible(course.findViewById(R.id.ll_fore_course_list)));
        assertEquals("继续学习：认识数控车床", ((TextView) course.findViewById(R.id.tv_course_list_name)).getText().toString());
        assertEquals(2, count(course.findViewById(R.id.rv_release_fore_course_list))); // header and one preview
        waitFor(() -> visible(course.findViewById(R.id.clSign)));
        // The second lesson carries the unfinished marker.
        assertTrue(visible(row(lessons, 1).findViewById(R.id.tv_unfinish)));

        com.google.android.material.tabs.TabLayout tabs = course.findViewById(R.id.tl_activity_course_list);
        // Tab 1 shows the introduction, whose course name is filled in once loaded.
        tabs.getTabAt(1).select();
        assertTrue(visible(course.findViewById(R.id.nsv_course_introduce)));
        waitFor(() -> "课程：数控车床入门".equals(((TextView) course.findViewById(R.id.tv_course_name)).getText().toString()));

        // Lesson position 1 opens TeachFileActivity for ref 402 with teachingNo 2, so the number
        // is one-based.
        tapItem(lessons, 1);
        Intent lesson = nextStarted();
        assertEquals(TeachFileActivity.class.getName(), lesson.getComponent().getClassName());
        assertEquals("402", lesson.getStringExtra("teachingRefId"));
        assertEquals(2, lesson.getIntExtra("teachingNo", 0));
    }

    @Test
    public void anAgreementIsSignedUploadedAndShown() {
        CourseListActivity course = openCourse301("student01");
        waitFor(() -> course.findViewById(R.id.tvClickToSign).isShown()); // the sign bar shows once the course answered
        tap(course.findViewById(R.id.tvClickToSign));
        SignatureActivity sign = start(nextStarted());
        View pad = sign.findViewById(R.id.signaturePad);
        long now = SystemClock.uptimeMillis();
        // A down, move and up gesture draws a stroke on the pad, so there is a signature to
        // submit.
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 60, 50, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_UP, 90, 80, 0));
        tap(sign.findViewById(R.id.tvSubmit));
        waitFor(() -> visible(sign.findViewById(R.id.ivSignature)));
        assertFalse(visible(sign.findViewById(R.id.signaturePad)));
        // The stored signature path ends with the name of a file uploaded to the test server.
        JsonObject stored = server.data.find("signatures", "teachingGatherId", "301");
        assertTrue(server.data.files.keySet().stream().anyMatch(f -> stored.get("signature").getAsString().endsWith(f)));

        // Restarting the course screen makes it load again, after which the view-signature link
        // shows.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnRestart(course);
        waitFor(() -> visible(course.findViewById(R.id.tvViewSign)));
    }

    @Test
    public void switchingFactoryChangesTheHomeLists() {
        View tab = courseTab("teacher01");
        RecyclerView courses = tab.findViewById(R.id.rvGatherRef);
        // The teacher's home shows three courses in factory 1. Picking the second of two factories
        // and confirming leaves one course.
        waitFor(() -> count(courses) == 3);
        tap(tab.findViewById(R.id.ivSwitch));
        Dialog dialog = dialog(SwitchFactoryDialog.class);
        RecyclerView factories = dialog.findViewById(R.id.rvFactory);
        assertEquals(2, count(factories));
        tap(row(factories, 1));
        tap(dialog.findViewById(R.id.btnConfirm));
        waitFor(() -> count(courses) == 1);
        assertEquals("低压电工实操", ((TextView) row(courses, 0).findViewById(R.id.tvName)).getText().toString());
        // The choice is saved both in local preferences and on the member's server row as factory
        // "2".
        assertEquals("2", PreferencesUtils.getGsFactoryId());
        assertEquals("2", server.data.find("members", "loginId", "teacher01").get("selectedFactoryId").getAsString());
    }

    @Test
    public void theSurveyPromptOpensTheSurvey() {
        courseTab("student01");
        // The survey prompt shows without any tap once student01 opens the course tab. Confirming
        // closes it and opens the survey page under the test server's base URL in WebViewActivity.
        Dialog survey = dialog(EmployeeSurveyDialog.class);
        assertEquals("员工问卷", ((TextView) survey.findViewById(R.id.tv_survey_title)).getText().toString());
        tap(survey.findViewById(R.id.tv_survey_confirm));
        assertFalse(survey.isShowing());
        Intent web = nextStarted();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(server.baseUrl() + "files/survey.html", web.getStringExtra("url"));
        start(web);
    }

    @Test
    public void classCarouselLeadsToTheCatalogueBySubjectAndTheUnfinishedLessons() {
        View tab = courseTab("student01");
        RecyclerView classes = tab.findViewById(R.id.rv_class);
        // The carousel holds two classes, and the first row's link opens the catalogue.
        waitFor(() -> count(classes) == 2);
        TextView pending = row(classes, 0).findViewById(R.id.tv_click_name);
        assertEquals("点击查看", pending.getText().toString());
        tap(pending);
        CourseCategoryActivity catalogue = start(nextStarted());
        RecyclerView subjects = catalogue.findViewById(R.id.rv_subject);
        RecyclerView courses = catalogue.findViewById(R.id.rv_curriculum_name);
        // The catalogue counts as loaded at three subjects and three course rows (two courses plus
        // the footer); the first course is labelled Week3.
        waitFor(() -> count(subjects) == 3 && count(courses) == 3); // two courses and the footer
        assertEquals("Week3", ((TextView) row(courses, 0).findViewById(R.id.tv_week)).getText().toString());

        // the unfinished lessons: pick one and start learning
        Dialog unfinished = dialog(CurriculumDialog.class);
        // The unfinished-lessons dialog lists two courses. The last course's second lesson is
        // picked before starting, which opens ref 403 and closes the dialog.
        RecyclerView gathers = unfinished.findViewById(R.id.rv_new_curriculum);
        assertEquals(2, count(gathers));
        View lastCourse = row(gathers, 1);
        assertEquals("数控车床入门", ((TextView) lastCourse.findViewById(R.id.tv_curriculum_name)).getText().toString());
        tapItem(lastCourse.findViewById(R.id.rv_class_hour), 1);
        tap(lastCourse.findViewById(R.id.tv_start_learning));
        Intent lesson = nextStarted();
        assertEquals("403", lesson.getStringExtra("teachingRefId"));
        assertFalse(unfinished.isShowing());

        // Picking the third subject reloads the course list as two rows, led by 安全生产第一课.
        tapItem(subjects, 2);
        waitFor(() -> count(courses) == 2);
        assertEquals("安全生产第一课", ((TextView) row(courses, 0).findViewById(R.id.tv_curriculum_name)).getText().toString());
    }

    @Test
    public void aLessonIsReadPageByPageAndItsQuestionAnswered() {
        TeachFileActivity lesson = openLesson(openCourse301("student01"), 1);
        RecyclerView pages = lesson.findViewById(R.id.rv_scan);
        // The lesson has two page thumbnails, and the second one carries a mask.
        waitFor(() -> count(pages) == 2);
        assertTrue(visible(row(pages, 1).findViewById(R.id.v_mask)));

        ((ViewPager) lesson.findViewById(R.id.vp_teach_file)).setCurrentItem(1);
        waitFor(() -> visible(lesson.findViewById(R.id.ll_item_answer)));
        assertEquals("数控车床的 Z 轴与什么平行？", ((TextView) lesson.findViewById(R.id.tv_item_content)).getText().toString());
        android.widget.LinearLayout buttons = lesson.findViewById(R.id.ll_btn);
        // The second answer button adds one choice to the selection list before submitting.
        tap(buttons.getChildAt(1));
        assertEquals(1, count(lesson.findViewById(R.id.rv_election)));
        tap(lesson.findViewById(R.id.tv_submit_answer));
        waitFor(() -> "回答正确".contentEquals(((TextView) lesson.findViewById(R.id.tv_answer_result)).getText()));
        // The answer and progress rows of member 102 are looked up by item 604 and ref 402: the
        // answer is marked right and the lesson finished for class 201.
        assertEquals("1", CourseTestSupport.record(server, "teachingAnswers", "102", "itemId", "604").get("right").getAsString());
        JsonObject progress = CourseTestSupport.record(server, "learningProgress", "102", "teachingRefId", "402");
        assertEquals("1", progress.get("finished").getAsString());
        assertEquals("201", progress.get("classId").getAsString());

        // Advancing the main looper three seconds lets the learning timer tick. Its text is still
        // within the first ten seconds, hence the 00:0 prefix.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(((TextView) lesson.findViewById(R.id.tv_learning_time)).getText().toString().startsWith("学习时长 00:0"));
    }

    @Test
    public void aClassesCoursesOpenItsLessons() {
        // Cell 01 of 焊接技术二班's class grid opens that class's course list.
        CourseInClassActivity courses = MineTestBase.openClassEntry("student01", "焊接技术二班", R.id.rl_cd_01);
        RecyclerView rows = courses.findViewById(R.id.rv_fragment_course);
        waitFor(() -> count(rows) == 2);
        // Of the two courses, the first carries the open label. The second opens
        // ClassCourseListActivity with one lesson.
        assertTrue(visible(row(rows, 0).findViewById(R.id.tv_is_open))); // the paid course
        tapItem(rows, 1);
        ClassCourseListActivity lessons = start(nextStarted());
        waitFor(() -> count(lessons.findViewById(R.id.rv_course_list)) == 1);
        assertNotNull(lessons);
    }
}
