/*
 * Checks the class detail screen that a signed-in member opens from the mine tab, in each state
 * the fixtures set up: a running trial, a paid class, an expired trial that must be bought, an
 * off-shelf product, and the grid leading to a class's notices, votes and aid. The screen ends
 * with either its grid and school name or the pay panel, so each test first waits through loaded()
 * for one of the two. The purchase test goes on into PayActivity and checks the order the test
 * server stored and the cancelled result.
 */
package com.fenvonia.moduleclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.moduleclass.activity.AidClassDetailActivity;
import com.fenvonia.moduleclass.activity.ClassDetailActivity;
import com.fenvonia.moduleclass.activity.NoticeInClassActivity;
import com.fenvonia.moduleclass.activity.VoteActivity;
import com.fenvonia.modulemine.MineTestBase;
import com.fenvonia.modulepay.PayActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ClassDetailActivityTest extends MineTestBase {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Loading ends in one of two layouts, a filled school name or a visible pay panel, so waiting
     * for either covers every state below.
     */
    private static ClassDetailActivity loaded(ClassDetailActivity detail) {
        waitFor(() -> text(detail, R.id.tv_school_name).length() > 0 || visible(detail.findViewById(R.id.rl_pay)));
        return detail;
    }

    @Test
    public void trialClassShowsItsGridWithTheTrialNotice() {
        ClassDetailActivity detail = loaded(openClass("student01", "焊接技术二班"));
        assertTrue(visible(detail.findViewById(R.id.gl_cd)));
        assertFalse(visible(detail.findViewById(R.id.rl_pay)));
        assertEquals("您的试用期即将到期，请及时支付", text(detail, R.id.tv_message));
        assertEquals("人数:1", text(detail, R.id.tv_student_count));
        // The expiry text is built with the app's own TimeUtil.getShortTime on the fixture's time,
        // so it matches whatever format that helper produces.
        assertEquals("班级使用权限" + TimeUtil.getShortTime(4102444800000L) + "到期", text(detail, R.id.tv_renewals));
    }

    @Test
    public void paidClassShowsItsGridAndTheRightsExpiry() {
        ClassDetailActivity detail = loaded(openClass("teacher01", "焊接技术二班"));
        assertTrue(visible(detail.findViewById(R.id.gl_cd)));
        // A paid class shows no message but does show the renewals row.
        assertEquals("", text(detail, R.id.tv_message));
        assertTrue(visible(detail.findViewById(R.id.ll_renewals)));
    }

    @Test
    public void expiredTrialMustBePaidAndThePurchaseAnswersUnpaid() {
        // Changing premiumTime on member 102's privilege rows before the screen opens puts that
        // member's trial into the expired state this test checks.
        for (JsonObject p : server.data.table("classPrivileges")) {
            if ("102".equals(p.get("memberId").getAsString())) {
                p.addProperty("premiumTime", 1704067200000L);
            }
        }
        ClassDetailActivity detail = loaded(openClass("student01", "焊接技术二班"));
        // The product name arrives after the detail, so it is waited for separately.
        waitFor(() -> text(detail, R.id.tv_product_name).length() > 0);
        assertFalse(visible(detail.findViewById(R.id.gl_cd)));
        assertEquals("该班级已收费，请及时支付", text(detail, R.id.tv_message));
        assertEquals("焊接技术二班一年使用权限", text(detail, R.id.tv_product_name));

        // The next tap stores one class order and starts PayActivity with the price and the class
        // id as string extras.
        detail.findViewById(R.id.tv_next).performClick();
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        PayActivity pay = start(shadowOf(detail).getNextStartedActivity());
        assertEquals("199", pay.getIntent().getStringExtra("price"));
        assertEquals("202", pay.getIntent().getStringExtra("classId"));
        assertEquals(1, server.data.table("classOrders").size());
        // The pay screen's controls are reached by position: the second child of its root layout
        // finishes the screen with RESULT_CANCELED and the unpaid toast.
        ViewGroup layout = (ViewGroup) ((ViewGroup) pay.findViewById(android.R.id.content)).getChildAt(0);
        layout.getChildAt(1).performClick();
        assertTrue(pay.isFinishing());
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(pay).getResultCode());
    }

    @Test
    public void offShelfClassSaysSoWithoutABuyButton() {
        ClassDetailActivity detail = loaded(openClass("student02", "电工实训三班"));
        assertTrue(visible(detail.findViewById(R.id.rl_pay)));
        assertEquals("该商品已下架", text(detail, R.id.tv_message));
        // The bottom bar is made INVISIBLE, not GONE, so the check compares that exact value.
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.ll_bottom).getVisibility());
    }

    @Test
    public void gridOpensTheClassNoticesVotesAndAid() {
        ClassDetailActivity detail = loaded(openClass("student01", "数控加工一班"));
        assertTrue(visible(detail.findViewById(R.id.gl_cd)));
        // Grid cells 02, 06 and 13 open notices, votes and aid. Each list screen gets classId 201
        // and is waited on until its adapter is set.
        NoticeInClassActivity notices = open(detail.findViewById(R.id.rl_cd_02));
        VoteActivity votes = open(detail.findViewById(R.id.rl_cd_06));
        AidClassDetailActivity aid = open(detail.findViewById(R.id.rl_cd_13));
        for (Activity list : new Activity[]{notices, votes, aid}) {
            assertEquals("201", list.getIntent().getStringExtra("classId"));
            waitFor(() -> ((ListView) list.findViewById(R.id.lv_class_items)).getAdapter() != null);
        }
        ListView noticeList = notices.findViewById(R.id.lv_class_items);
        // The fixtures give class 201 two notices, one vote and one aid item.
        assertEquals(2, noticeList.getAdapter().getCount());
        assertEquals(1, ((ListView) votes.findViewById(R.id.lv_class_items)).getAdapter().getCount());
        assertEquals(1, ((ListView) aid.findViewById(R.id.lv_class_items)).getAdapter().getCount());
    }
}
