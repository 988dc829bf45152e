/*
 * Tests two homework lists. The homework tab's entries ll_answer and ll_complete each start
 * HomeworkScreenActivity, listing four answerable and two finished exams. Class 201's homework
 * list has three rows, and its first row starts HomeworkDetailActivity with the extras checked
 * here.
 */
package com.fenvonia.modulehomework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvonia.modulehomework.activity.HomeworkDetailActivity;
import com.fenvonia.modulehomework.activity.HomeworkInClassActivity;
import com.fenvonia.modulehomework.activity.HomeworkScreenActivity;

import org.junit.Test;

/** Jobs 27 and 28: the filtered exam list and a class's homework list. */
public class HomeworkListsTest extends HomeworkTestBase {

    @Test
    public void filteredListShowsAnswerableThenFinishedExams() {
        View tab = homeworkTab();
        click(tab.findViewById(R.id.ll_answer));
        HomeworkScreenActivity answerable = start(nextStarted());
        RecyclerView list = answerable.findViewById(R.id.rv_homework);
        // Four rows mark the answerable list as loaded before its title and row names are checked.
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        assertTrue(shows(answerable, "可答题"));
        assertNotNull(findText(list, "数控基础随堂测验"));
        assertNotNull(findText(list, "焊接安全考试"));

        click(tab.findViewById(R.id.ll_complete));
        HomeworkScreenActivity finished = start(nextStarted());
        RecyclerView done = finished.findViewById(R.id.rv_homework);
        waitFor(() -> done.getAdapter().getItemCount() == 2);
        assertTrue(shows(finished, "已完成"));
        assertNotNull(findText(done, "查看解析"));
    }

    @Test
    public void classHomeworkListOpensAHomework() {
        HomeworkInClassActivity activity = classHomework();
        assertEquals("201", activity.getIntent().getStringExtra("classId"));
        RecyclerView list = activity.findViewById(R.id.rv_class_detail_homework);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertNotNull(findText(list, "数控车床基础练习"));
        assertNotNull(findText(list, "未提交"));
        assertNotNull(findText(list, "已批阅"));

        tapRow(list, 0);
        // The first row's Intent carries homework id 3001, status 0 and a non-null
        // homeworkResultId for the detail screen.
        Intent detail = nextStarted();
        assertEquals(HomeworkDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("3001", detail.getStringExtra("homeworkId"));
        assertEquals("0", detail.getStringExtra("status"));
        assertNotNull(detail.getStringExtra("homeworkResultId"));
    }
}
