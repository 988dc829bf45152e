package com.fenvonia.modulecourse;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenvonia.extra.LCApplication;
import com.fenvonia.modulecourse.activity.CourseListActivity;
import com.fenvonia.modulecourse.activity.ReadingPlanActivity;
import com.fenvonia.modulecourse.activity.TeachFileActivity;
import com.fenvonia.test.AppTestBase;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.time.Duration;

import stubserver.StubServer;

/** Steps the course tests share. */
final class CourseTestSupport {

    private CourseTestSupport() {
    }

    /** Signs in and shows the main screen's course tab; returns the tab's view. */
    static View courseTab(String account) {
        return AppTestBase.tabFragment(AppTestBase.mainScreen(account, 0), 0).requireView();
    }

    /** Opens the first course of the course tab (301, 数控车床入门). */
    static CourseListActivity openCourse301(String account) {
        RecyclerView courses = courseTab(account).findViewById(R.id.rvGatherRef);
        AppTestBase.waitFor(() -> count(courses) > 0);
        tap(row(courses, 0));
        return AppTestBase.start(nextStarted());
    }

    /** Opens a lesson from the course's lesson list. */
    static TeachFileActivity openLesson(CourseListActivity course, int position) {
        RecyclerView lessons = course.findViewById(R.id.rv_course_list);
        AppTestBase.waitFor(() -> count(lessons) == 3);
        tapItem(lessons, position);
        return AppTestBase.start(nextStarted());
    }

    /** Opens the first reading plan of the course tab (701). */
    static ReadingPlanActivity openPlan701(View tab) {
        RecyclerView plans = tab.findViewById(R.id.rvReadingPlan);
        AppTestBase.waitFor(() -> count(plans) == 2);
        tap(row(plans, 0));
        return AppTestBase.start(nextStarted());
    }

    /** A click, then the time ClickUtils' global debounce needs before the next click counts. */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** A finger tap on a row, for lists that listen to touches (OnRecyclerItemClickListener). */
    static void tapItem(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        float x = row.getX() + row.getWidth() / 2f;
        float y = row.getY() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets a request that changes nothing on screen come back. */
    static void settle() {
        long end = System.currentTimeMillis() + 500;
        AppTestBase.waitFor(() -> System.currentTimeMillis() > end);
    }

    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The member's row in a record table (learningProgress, teachingAnswers) whose field has the value. */
    static JsonObject record(StubServer server, String table, String memberId, String field, String value) {
        return server.data.table(table).stream().filter(r -> memberId.equals(r.get("memberId").getAsString())
                && value.equals(r.get(field).getAsString())).findFirst().orElse(null);
    }

    static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** A pull to refresh: the listener the swipe gesture would call. */
    static void pullToRefresh(SwipeRefreshLayout layout) throws ReflectiveOperationException {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    static Intent nextStarted() {
        return shadowOf(LCApplication.getInstance()).getNextStartedActivity();
    }

    /** Adds courses of class 201 (factory 1) named "<name> 1" ... "<name> n". */
    static void addCourses(StubServer server, String name, int n) {
        for (int i = 1; i <= n; i++) {
            JsonObject gather = new JsonObject();
            gather.addProperty("teachingGatherId", String.valueOf(900 + i));
            gather.addProperty("teachingGatherName", name + " " + i);
            gather.addProperty("subjectId", "11");
            gather.addProperty("gatherDesc", "");
            gather.addProperty("teachingGatherImgId", "");
            gather.add("labels", new JsonArray());
            server.data.table("teachingGathers").add(gather);
            JsonObject ref = new JsonObject();
            ref.addProperty("teachingGatherId", String.valueOf(900 + i));
            ref.addProperty("classId", "201");
            ref.addProperty("week", "1");
            ref.addProperty("sendTime", i);
            ref.addProperty("isOpen", "1");
            server.data.table("gatherRefs").add(ref);
        }
    }
}
