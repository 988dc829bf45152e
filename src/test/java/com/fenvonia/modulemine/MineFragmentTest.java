/*
 * Checks that the mine tab, shown for a signed-in student, fills in the member's name, role and
 * class list. It also checks that the settings and profile entries start their screens, while a
 * class row starts the class detail with that class's id.
 */
package com.fenvonia.modulemine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fenvonia.extra.LCApplication;
import com.fenvonia.moduleclass.activity.ClassDetailActivity;
import com.fenvonia.modulemine.activity.MyDataActivity;
import com.fenvonia.modulemine.activity.SettingActivity;

import org.junit.Test;

public class MineFragmentTest extends MineTestBase {

    @Test
    public void mineTabShowsTheMemberAndOpensItsScreensAndClasses() {
        Fragment mine = mine("student01");
        assertEquals("张同学", ((TextView) mine.requireView().findViewById(R.id.tv_mine_name)).getText().toString());
        assertEquals("学员", ((TextView) mine.requireView().findViewById(R.id.tv_mine_role)).getText().toString());
        LinearLayout classes = mine.requireView().findViewById(R.id.ll_mine_classes);
        // The class rows fill in after the name and role, so the test waits for exactly two rows
        // before reading the first.
        waitFor(() -> classes.getChildCount() == 2);
        assertEquals("数控加工一班", ((TextView) classes.getChildAt(0)).getText().toString());

        assertTrue(open(mine, R.id.tv_mine_setting) instanceof SettingActivity);
        assertTrue(open(mine, R.id.tv_mine_my_data) instanceof MyDataActivity);
        // The second row's screen is not started; only its intent is read, and its classId extra
        // must be the second class's id.
        classes.getChildAt(1).performClick();
        Intent detail = shadowOf(LCApplication.getInstance()).getNextStartedActivity();
        assertEquals(ClassDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("202", detail.getStringExtra("classId"));
    }
}
