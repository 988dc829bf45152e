/*
 * Drives the homework tab against the stub server. It adds eight exams to the stub's exams table
 * and opens the tab through homeworkTab. It waits for the counters and the first page of the list,
 * then scrolls to the bottom so a second page loads. Last, it clicks an answerable card, a
 * not-started card and the completed counter, and checks which screen, if any, the app asked to
 * start.
 */
package com.fenvonia.modulehomework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvonia.modulehomework.activity.HomeworkDetailsActivity;
import com.fenvonia.modulehomework.activity.HomeworkScreenActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

/** Job 26: the homework tab (MainActivity's tab 1). */
public class HomeworksFragmentTest extends HomeworkTestBase {

    @Test
    public void tabShowsCountersAndPagedListAndOpensExams() {
        // eight more answerable exams in class 201, so the list has two pages of ten
        for (int i = 0; i < 8; i++) {
            // Copies exam 4002 so each new exam keeps its other fields, then gives it its own id
            // and name; the ids run from "490" to "497".
            JsonObject extra = row("exams", "examId", "4002").deepCopy();
            extra.addProperty("examId", "49" + i);
            extra.addProperty("name", "练习" + i);
            // The rows go into the stub table before the tab opens, so the tab's first load
            // already sees them.
            server.data.table("exams").add(extra);
        }
        View host = homeworkTab();
        TextView all = host.findViewById(R.id.tv_all_number);
        RecyclerView list = host.findViewById(R.id.rv_homework);
        // Loading is asynchronous, so waitFor polls until both hold: the all counter reads 13 and
        // the adapter reports 11 items after the first page.
        waitFor(() -> "13".equals(all.getText().toString()) && list.getAdapter().getItemCount() == 11);
        assertEquals("11", ((TextView) host.findViewById(R.id.tv_answer_number)).getText().toString());
        assertEquals("1", ((TextView) host.findViewById(R.id.tv_complete_number)).getText().toString());

        NestedScrollView scroll = host.findViewById(R.id.nsv_homework);
        // Content height minus viewport height is the largest scroll offset, so this scrolls to
        // the very bottom; reaching it is what loads the next page and raises the count to 14.
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
        waitFor(() -> list.getAdapter().getItemCount() == 14);

        TextView start = findText(list, "开始答题");
        // click waits 600 ms first so the app's double-click guard does not swallow the tap.
        click(start);
        Intent details = nextStarted();
        assertEquals(HomeworkDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertNotNull(details.getStringExtra("examId"));

        click(findText(list, "未开始"));
        // A card marked "未开始" must start nothing, so the queue of started screens stays empty.
        assertNull(nextStarted());

        click(host.findViewById(R.id.ll_complete));
        Intent screen = nextStarted();
        assertEquals(HomeworkScreenActivity.class.getName(), screen.getComponent().getClassName());
        // The completed counter opens the screen list filtered with status "1".
        assertEquals("1", screen.getStringExtra("status"));
    }
}
