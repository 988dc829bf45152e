/*
 * Walks the statistics screens as teacher01 over the stub server's seeded data. Each test opens a
 * card through StatisticTestBase.open, waits for a list to fill, and compares rows, read as
 * TextView texts joined by " | ", with expected strings. Some expected values are computed from
 * server.data or TimeUtil rather than written out. Several tests add records to server.data tables
 * before the screen that reads them loads. AppTestBase resets those tables before every test.
 */
package com.fenvonia.modulestatistic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.modulestatistic.activity.ClassBBSActivity;
import com.fenvonia.modulestatistic.activity.ClassHomeworkActivity;
import com.fenvonia.modulestatistic.activity.ClassHomeworkItemActivity;
import com.fenvonia.modulestatistic.activity.ClassHomeworkStatusActivity;
import com.fenvonia.modulestatistic.activity.ClassMemberDownloadActivity;
import com.fenvonia.modulestatistic.activity.ClassMemberLoginRecordActivity;
import com.fenvonia.modulestatistic.activity.ClassTeachingActivity;
import com.fenvonia.modulestatistic.activity.HomeworkItemInfoActivity;
import com.fenvonia.modulestatistic.activity.ItemInfoActivity;
import com.fenvonia.modulestatistic.activity.ListOfClassMemberTeachingStudyActivity;
import com.fenvonia.modulestatistic.activity.LoginRecordActivity;
import com.fenvonia.modulestatistic.activity.MemberDownloadInfoActivity;
import com.fenvonia.modulestatistic.activity.MemberUnfinishedTeachingActivity;
import com.fenvonia.modulestatistic.activity.SelectClassActivity;
import com.fenvonia.modulestatistic.activity.SendWeekStatsActivity;
import com.fenvonia.modulestatistic.activity.StatisticActivity;
import com.fenvonia.modulestatistic.activity.TeachingItemRateActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class StatisticActivityTest extends StatisticTestBase {

    /**
     * This is the picker row at position 0, the class the menu test expects to pass classId "201".
     */
    private static final String CLASS1 = "数控加工一班";

    @Test
    public void menuCardsLeadThroughTheClassPickerToTheirStatistic() {
        // cards, titles and screens are parallel arrays indexed by i. Both homework cards lead to
        // ClassHomeworkActivity.
        int[] cards = {R.id.cv_homework_status, R.id.cv_homework_rate, R.id.cv_course_status, R.id.cv_course_rate,
                R.id.cv_login_record, R.id.cv_download, R.id.cv_bbs, R.id.cv_export};
        String[] titles = {"考核提交统计", "考核错题统计", "课程学习统计", "课程错题统计", "登录日志统计", "资源下载统计", "板报动态统计", "导出统计数据"};
        Class<?>[] screens = {ClassHomeworkActivity.class, ClassHomeworkActivity.class, ListOfClassMemberTeachingStudyActivity.class,
                ClassTeachingActivity.class, ClassMemberLoginRecordActivity.class, ClassMemberDownloadActivity.class,
                ClassBBSActivity.class, SendWeekStatsActivity.class};
        StatisticActivity menu = openMenu();
        assertEquals("数据统计", ((Toolbar) menu.findViewById(R.id.tb_statistic)).getTitle());
        for (int i = 0; i < cards.length; i++) {
            // Lets the previous iteration's posted main-looper work run before the same menu is
            // clicked again.
            shadowOf(Looper.getMainLooper()).idle();
            menu.findViewById(cards[i]).performClick();
            SelectClassActivity picker = start(next());
            assertEquals(titles[i] + "-选择班级", ((Toolbar) picker.findViewById(R.id.tb_select_class)).getTitle());
            RecyclerView classes = picker.findViewById(R.id.rv_select_class);
            waitForRows(classes, 3);
            assertEquals("数控加工一班 | 2人", row(classes, 0));
            assertEquals("电工实训三班 | 1人", row(classes, 2));
            // The class at position 0 is tapped each time, so every target intent must carry
            // classId "201".
            tap(classes, 0);
            Intent target = next();
            assertEquals(screens[i].getName(), target.getComponent().getClassName());
            assertEquals("201", target.getStringExtra("classId"));
        }
    }

    @Test
    public void examStatusListsWhoHasAndHasNotSubmitted() {
        ClassHomeworkActivity exams = open(R.id.cv_homework_status, CLASS1);
        RecyclerView list = exams.findViewById(R.id.rv_class_homework);
        waitForRows(list, 3);
        assertEquals("数控基础随堂测验 | " + TimeUtil.getShortTime(1735689600000L) + "～无期限", row(list, 1));
        tap(list, 1);
        ClassHomeworkStatusActivity status = start(next());
        RecyclerView members = status.findViewById(R.id.rv_class_homework);
        waitForRows(members, 2);
        assertEquals("赵同学 | 已完成", row(members, 0));
        assertEquals("张同学 | 未完成", row(members, 1));
        // After tv_2 is clicked the two members swap places, so the wait is on 张同学 reaching
        // position 0.
        status.findViewById(R.id.tv_2).performClick();
        waitFor(() -> row(members, 0).startsWith("张同学"));
        assertEquals("赵同学 | 已完成", row(members, 1));
    }

    @Test
    public void examItemRateMatchesTheStoredAnswersDownToTheItem() {
        ClassHomeworkActivity exams = open(R.id.cv_homework_rate, CLASS1);
        RecyclerView list = exams.findViewById(R.id.rv_class_homework);
        waitForRows(list, 3);
        assertEquals("第一章课后作业 | " + TimeUtil.getShortTime(1735689600000L) + "～" + TimeUtil.getShortTime(4102444800000L), row(list, 2));
        tap(list, 1);
        ClassHomeworkItemActivity items = start(next());
        RecyclerView rates = items.findViewById(R.id.rv_class_homework);
        waitForRows(rates, 3);
        // The expected rate for item 4101 is counted from examAnswers, not hard-coded, and uses
        // integer division. For example, 1 right of 2 answered would read 50%.
        long answered = server.data.table("examAnswers").stream().filter(a -> "4101".equals(a.get("itemId").getAsString())).count();
        long right = server.data.table("examAnswers").stream().filter(a -> "4101".equals(a.get("itemId").getAsString())
                && "1".equals(a.get("right").getAsString())).count();
        assertEquals("题目1 | " + right * 100 / answered + "%", row(rates, 0));
        assertEquals("题目2 | 100%", row(rates, 1));
        tap(rates, 0);
        HomeworkItemInfoActivity info = start(next());
        RecyclerView wrong = info.findViewById(R.id.rv_error_answer);
        waitForRows(wrong, 1);
        assertText("数控基础随堂测验", info, R.id.tv_plan_name);
        assertText("答案：B", info, R.id.tv_answer);
        assertText("答对：0", info, R.id.tv_right);
        assertText("答错：1", info, R.id.tv_error);
        assertText("未答：1", info, R.id.tv_no_answer);
        // The answer-option list of the opened item is expected to hold 3 entries.
        assertEquals(3, ((RecyclerView) info.findViewById(R.id.rv_pool_answer_list)).getAdapter().getItemCount());
        assertTrue(visible(info.findViewById(R.id.cl_item_info)));
        assertEquals("赵同学 | A", row(wrong, 0));
    }

    @Test
    public void courseItemRatesAreBandedByLessonAndOpenTheItem() {
        ClassTeachingActivity courses = open(R.id.cv_course_rate, CLASS1);
        RecyclerView list = courses.findViewById(R.id.rv_class_teaching);
        waitForRows(list, 2);
        assertEquals("安全生产第一课", row(list, 1));
        tap(list, 0);
        TeachingItemRateActivity rates = start(next());
        assertEquals("数控车床入门", ((Toolbar) rates.findViewById(R.id.tb_teaching_item_rate)).getTitle());
        RecyclerView items = rates.findViewById(R.id.rv_teaching_item_rate);
        waitForRows(items, 4);
        assertEquals("课时1 | 数控车床的主轴由什么驱动？ | 100%", row(items, 0));
        assertEquals("课时1 | 加工前必须检查刀具是否夹紧。 | 0%", row(items, 2));
        assertEquals("课时2 | 数控车床的 Z 轴与什么平行？ | 0%", row(items, 3));
        // Rows of lesson 1 and lesson 2 differ in selected state, which bands the list by lesson:
        // row 2 of lesson 1 is not selected, row 3 of lesson 2 is.
        assertFalse(items.getLayoutManager().findViewByPosition(2).isSelected());
        assertTrue(items.getLayoutManager().findViewByPosition(3).isSelected());

        // Opens the 0% item. Its info screen names the lesson, not the course, as the plan.
        tap(items, 2);
        ItemInfoActivity info = start(next());
        RecyclerView wrong = info.findViewById(R.id.rv_error_answer);
        waitForRows(wrong, 1);
        assertText("课时1：认识数控车床", info, R.id.tv_plan_name);
        assertText("答对：0", info, R.id.tv_right);
        assertText("未答：1", info, R.id.tv_no_answer);
        assertEquals("张同学 | B", row(wrong, 0));
    }

    @Test
    public void learningProgressSortsByColumnAndListsAMembersUnfinishedLessons() {
        ListOfClassMemberTeachingStudyActivity study = open(R.id.cv_course_status, CLASS1);
        RecyclerView list = study.findViewById(R.id.rv_class_member_record);
        waitForRows(list, 2);
        // Columns are name, finished/total lessons, hours and percentage. Both members are at 1/4,
        // which gives 25%.
        assertEquals("张同学 | 1/4 | 0.50小时 | 25%", row(list, 0));
        assertEquals("赵同学 | 1/4 | 0.75小时 | 25%", row(list, 1));
        // After tv_3 is clicked 赵同学 leads, so the wait is on that name at position 0.
        study.findViewById(R.id.tv_3).performClick();
        waitFor(() -> row(list, 0).startsWith("赵同学"));

        tap(list, 0);
        MemberUnfinishedTeachingActivity unfinished = start(next());
        assertEquals("赵同学-未完成课时", ((Toolbar) unfinished.findViewById(R.id.tb_unfinished_teaching)).getTitle());
        RecyclerView courses = unfinished.findViewById(R.id.rv_unfinished_teaching);
        waitForRows(courses, 2);
        // Each row is one course followed by its unfinished lessons.
        assertEquals("数控车床入门 | 课时1：认识数控车床 | 课时2：简单零件加工", row(courses, 0));
        assertEquals("安全生产第一课 | 课时1：安全生产概述", row(courses, 1));
    }

    @Test
    public void loginLogsCountTheLastThreeDaysThenAMembersMonth() {
        // Member 104 gets two logins now and one two days back, and member 102 gets one now. Row 2
        // therefore reads 2, 0 and 1 under the three day headers that TimeUtil.getDate builds from
        // now.
        long now = System.currentTimeMillis();
        for (long t : new long[] {now, now, now - 2 * 24 * 3600 * 1000L}) {
            login("104", t);
        }
        login("102", now);
        ClassMemberLoginRecordActivity logs = open(R.id.cv_login_record, CLASS1);
        RecyclerView list = logs.findViewById(R.id.rv_class_member_record);
        waitForRows(list, 3);
        List<String> days = TimeUtil.getDate(new Date(now), 3);
        assertEquals("姓名 | " + String.join(" | ", days), row(list, 0));
        assertEquals("张同学 | 1次 | 0次 | 0次", row(list, 1));
        assertEquals("赵同学 | 2次 | 0次 | 1次", row(list, 2));

        tap(list, 2);
        LoginRecordActivity month = start(next());
        RecyclerView records = month.findViewById(R.id.rv_login_record);
        // The month list starts with a header row, so more than one item means data has arrived.
        waitFor(() -> records.getAdapter().getItemCount() > 1);
        assertEquals("日期 | 登录次数", row(records, 0));
        // The last row is today, formatted as yyyy-MM-dd by %tF, with the two logins added above.
        // Calendar.MONTH is zero-based and indexes TimeUtil.getMonth to find the expected spinner
        // item.
        assertEquals(String.format("%tF | 2", now), row(records, records.getAdapter().getItemCount() - 1));
        assertEquals(TimeUtil.getMonth().get(Calendar.getInstance().get(Calendar.MONTH)),
                ((Spinner) month.findViewById(R.id.acs_month)).getSelectedItem());
    }

    @Test
    public void downloadsPerMemberOpenTheMembersTotals() {
        ClassMemberDownloadActivity downloads = open(R.id.cv_download, CLASS1);
        RecyclerView list = downloads.findViewById(R.id.rv_class_member_download);
        waitForRows(list, 2);
        assertEquals("张同学 | 269B", row(list, 0));
        assertEquals("赵同学 | 43B", row(list, 1));
        // The deep copy is added after the class list has loaded, so only the member screen opened
        // next sees it. A separate object keeps the two records apart. The totals go from 269B to
        // 462B, so the copied record holds 193B.
        JsonObject more = server.data.table("downloads").get(0).deepCopy();
        server.data.table("downloads").add(more);
        tap(list, 0);
        MemberDownloadInfoActivity info = start(next());
        waitFor(() -> "下载资源总数量：3".equals(((TextView) info.findViewById(R.id.tv_3)).getText().toString()));
        assertText("姓名：张同学", info, R.id.tv_1);
        assertText("下载资源总量：462B", info, R.id.tv_2);

        // The other class has no downloads, so its screen shows the no-data view instead of rows.
        ClassMemberDownloadActivity none = open(R.id.cv_download, "电工实训三班");
        waitFor(() -> visible(none.findViewById(R.id.ll_fragment_course_no_data)));
    }

    @Test
    public void boardPostsAreCountedPerMember() {
        ClassBBSActivity bbs = open(R.id.cv_bbs, CLASS1);
        RecyclerView list = bbs.findViewById(R.id.rv_class_bbs);
        waitForRows(list, 2);
        assertEquals("张同学 | 2 | 1 | 1 | 1", row(list, 0));
        assertEquals("赵同学 | 1 | 0 | 0 | 1", row(list, 1));

        // a post still waiting for review is not counted
        RecyclerView third = ((ClassBBSActivity) open(R.id.cv_bbs, "电工实训三班")).findViewById(R.id.rv_class_bbs);
        waitForRows(third, 1);
        // In the other class the counted numbers must leave out the post still waiting for review.
        assertEquals("李同学 | 1 | 1 | 0 | 0", row(third, 0));
    }

    @Test
    public void weeklyStatsMailGoesToTheChosenAndTypedAddresses() {
        // A finished lesson of member 102 in class 201, stamped with the current time, gives the
        // week list a record to send.
        JsonObject studied = new JsonObject();
        studied.addProperty("memberId", "102");
        studied.addProperty("classId", "201");
        studied.addProperty("teachingGatherId", "301");
        studied.addProperty("teachingRefId", "403");
        studied.addProperty("finished", "1");
        Calendar now = Calendar.getInstance();
        // When the current week belongs to another week-year, the time moves back seven days so
        // that WEEK_OF_YEAR names a week of the calendar year. For example, a 30 December that
        // falls in week 1 of the next year moves to 23 December.
        if (now.getWeekYear() != now.get(Calendar.YEAR)) {
            now.add(Calendar.DAY_OF_MONTH, -7);
        }
        studied.addProperty("time", now.getTimeInMillis());
        server.data.table("learningProgress").add(studied);
        String week = "第" + now.get(Calendar.WEEK_OF_YEAR) + "周";

        SendWeekStatsActivity export = open(R.id.cv_export, CLASS1);
        RecyclerView mails = export.findViewById(R.id.rv_send_emails);
        waitForRows(mails, 2);
        assertEquals(week, ((Spinner) export.findViewById(R.id.acs_select_week)).getSelectedItem());
        // Two clicks open custom address slots 1 and 2. After the second click the add button is
        // hidden.
        export.findViewById(R.id.tv_add_custom_email).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        export.findViewById(R.id.tv_add_custom_email).performClick();
        assertTrue(visible(export.findViewById(R.id.cl_custom_email_2)));
        assertFalse(visible(export.findViewById(R.id.tv_add_custom_email)));
        ((EditText) export.findViewById(R.id.et_custom_email_1)).setText(" parent@example.com ");
        shadowOf(Looper.getMainLooper()).idle();
        export.findViewById(R.id.tv_send).performClick();
        waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> server.data.table("sentMails").size() == 1);
        JsonObject mail = server.data.table("sentMails").get(0);
        assertEquals("[\"teacher01@example.com\",\"office@example.com\",\"parent@example.com\"]", mail.get("to").toString());
        assertEquals("数控加工一班 " + week + "统计数据", mail.get("subject").getAsString());
        assertTrue(mail.get("body").getAsString().contains("张同学 | 0 | 1 |"));
        // Once the mail has gone, the send button's background is 0xFFD4D4D4.
        assertEquals(0xFFD4D4D4, ((ColorDrawable) export.findViewById(R.id.tv_send).getBackground()).getColor());

        // a mistyped address is refused, and no success is claimed
        SendWeekStatsActivity typo = open(R.id.cv_export, CLASS1);
        waitForRows(typo.findViewById(R.id.rv_send_emails), 2);
        assertEquals(week, ((Spinner) typo.findViewById(R.id.acs_select_week)).getSelectedItem());
        // Clears the earlier "发送成功" toast so the wait below sees only this attempt's toast.
        // sentMails must stay at 1.
        ShadowToast.reset();
        typo.findViewById(R.id.tv_add_custom_email).performClick();
        ((EditText) typo.findViewById(R.id.et_custom_email_1)).setText("bad");
        shadowOf(Looper.getMainLooper()).idle();
        typo.findViewById(R.id.tv_send).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("邮箱格式不正确：bad", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowToast.showedToast("发送成功"));
        assertEquals(1, server.data.table("sentMails").size());

        // a class without learning records this year cannot send
        SendWeekStatsActivity none = open(R.id.cv_export, "电工实训三班");
        // This class has no learning records, so the screen shows a toast and tv_send is left
        // unclickable.
        waitFor(() -> "暂无学习记录!".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(none.findViewById(R.id.tv_send).isClickable());
    }

    /**
     * Adds a login record for the member at the given time to the stub's loginRecords table.
     */
    private static void login(String memberId, long time) {
        JsonObject record = new JsonObject();
        record.addProperty("memberId", memberId);
        record.addProperty("time", time);
        server.data.table("loginRecords").add(record);
    }
}
