/*
 * Robolectric tests of the board blacklist. They add and remove blacklisted classes and members on
 * the settings screen opened from the mine tab, and check that blacklisted posts drop out of the
 * board. shield seeds rows straight into the fake server's bbsShields table, and assertions read
 * that table back to confirm what the server holds.
 */
package com.fenvonia.modulebbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvonia.modulebbs.activity.BBSSettingActivity;
import com.fenvonia.modulebbs.activity.SelectShieldActivity;
import com.fenvonia.modulemain.activity.MainActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Blacklist settings (opened from the mine tab) and their effect on the board. */
public class BbsBlacklistTest extends BbsTestSupport {

    @Test
    public void addingAndRemovingAClassOnTheBlacklist() {
        ActivityController<BBSSettingActivity> controller = openSettings("student01");
        BBSSettingActivity setting = controller.get();
        setting.findViewById(R.id.tv_bbs_setting_add_shield).performClick();
        // The add button starts the select screen; the test opens that started intent itself.
        SelectShieldActivity select = open(shadowOf(setting).getNextStartedActivity());
        RecyclerView classes = select.findViewById(R.id.rv_add_class_shield);
        // The class list loads asynchronously, so the test waits for the row before tapping it.
        waitFor(() -> rowWith(classes, "焊接技术二班") != null);
        tap(classes, rowWith(classes, "焊接技术二班"));
        // Choosing a class ends the select screen, and the test waits for that before checking the
        // toast.
        waitFor(select::isFinishing);
        assertEquals("拉黑成功", ShadowToast.getTextOfLatestToast());

        // The test pauses and resumes the settings screen before expecting the new class in its
        // list.
        controller.pause().resume();
        RecyclerView list = setting.findViewById(R.id.rv_shield);
        waitFor(() -> rowWith(list, "焊接技术二班") != null);
        rowWith(list, "焊接技术二班").findViewById(R.id.tv_cancel_shield).performClick();
        waitFor(() -> rowWith(list, "焊接技术二班") == null);
        assertEquals("取消黑名单成功", ShadowToast.getTextOfLatestToast());
        // Removal has to clear the server table, not only the row.
        assertTrue(server.data.table("bbsShields").isEmpty());
    }

    @Test
    public void cancellingTwoRowsBeforeEitherAnswerRemovesThoseTwo() {
        shield("class", "201");
        shield("class", "202");
        shield("class", "203");
        RecyclerView list = openSettings("student01").get().findViewById(R.id.rv_shield);
        waitFor(() -> rowWith(list, "电工实训三班") != null);
        rowWith(list, "数控加工一班").findViewById(R.id.tv_cancel_shield).performClick();
        rowWith(list, "焊接技术二班").findViewById(R.id.tv_cancel_shield).performClick();
        // Exactly one of the three server rows remaining shows that both removals reached the
        // server.
        waitFor(() -> server.data.table("bbsShields").size() == 1 && rowWith(list, "焊接技术二班") == null);
        assertNull(rowWith(list, "数控加工一班"));
        assertTrue(rowWith(list, "电工实训三班") != null);
    }

    /** Posts of a blacklisted class or member are left out; the user tab lists member entries. */
    @Test
    public void blacklistedClassesAndMembersAreLeftOutOfTheBoard() {
        // One class and one member are blacklisted; of the seeded posts, only P302 survives on the
        // default tab.
        shield("class", "202");
        shield("individual", "101");
        MainActivity host = openBoard("student01");
        assertEquals(Arrays.asList(BbsFeedTest.P302), posts(feed(host)));
        board(host).findViewById(R.id.tv_recommend).performClick();
        // The recommend tab has nothing left and shows its empty-state row.
        waitFor(() -> rowWith(feed(host), "暂无板报") != null);

        BBSSettingActivity setting = openSettings("student01").get();
        TabLayout tabs = setting.findViewById(R.id.tl_bbs_setting);
        // The second tab lists member entries; idle lets the tab change and its request settle
        // before the list is read.
        tabs.getTabAt(1).select();
        idle();
        RecyclerView list = setting.findViewById(R.id.rv_shield);
        waitFor(() -> rowWith(list, "王老师") != null);
        // Class entries do not show in the member tab.
        assertNull(rowWith(list, "焊接技术二班"));
        rowWith(list, "王老师").findViewById(R.id.tv_cancel_shield).performClick();
        // Cancelling the member leaves only the class row on the server.
        waitFor(() -> server.data.table("bbsShields").size() == 1);
    }

    static ActivityController<BBSSettingActivity> openSettings(String account) {
        return openFromMine(account, R.id.tv_mine_bbs_setting, BBSSettingActivity.class);
    }

    /**
     * Every seeded row belongs to memberId "102", and the tests expect these rows to show up for
     * student01; type is "class" or "individual" as used here.
     */
    static void shield(String type, String targetId) {
        JsonObject row = new JsonObject();
        row.addProperty("memberId", "102");
        row.addProperty("type", type);
        row.addProperty("targetId", targetId);
        server.data.table("bbsShields").add(row);
    }
}
