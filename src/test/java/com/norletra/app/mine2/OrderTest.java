/*
 * Tests MyOrderAct: lists by state tab with paging, paying from a list row and from the order
 * detail, a new booking appearing under the to-pay list, and the filter screen. list waits for
 * exactly rows + 1 adapter items, one more than the orders because of the header position. Each
 * next screen is built from the intent that started() returns, so the tests chain screens without
 * a real back stack.
 */
package com.norletra.app.mine2;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.norletra.app.R;
import com.norletra.app.home.doctor.DoctorAppointmentActivity;
import com.norletra.app.mine.activity.MyOrderAct;
import com.norletra.app.mine.activity.PlasticOrderDetailactivity;
import com.norletra.app.view.activity.MyOrderFilterAct;
import com.norletra.app.view.activity.PayAct;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.Db;

import static org.junit.Assert.assertEquals;

public class OrderTest extends Mine2TestBase {

    /**
     * The same helper is reused after tab switches and paging, because the same RecyclerView is
     * refilled in place.
     */
    private static SuperRecyclerView list(MyOrderAct a, int rows) {
        SuperRecyclerView list = a.findViewById(R.id.rcyview);
        waitFor(() -> list.getAdapter().getItemCount() == rows + 1);
        return list;
    }

    @Test
    public void ordersAreListedByStateAndPaged() {
        // Status 1 opens the to-pay list, which holds 5 orders here.
        MyOrderAct a = start(MyOrderAct.class, new Intent().putExtra("status", 1));
        SuperRecyclerView list = list(a, 5);
        assertEquals("【时光】热玛吉", row(list, 0, R.id.product_name));
        assertEquals("时光整形美容医院", row(list, 0, R.id.hosipital_name));
        assertEquals("待付款", row(list, 4, R.id.product_state));
        XTabLayout tabs = a.findViewById(R.id.xtablayout);
        // Tab 4 shows 2 orders, the second of them cancelled. Tab 0 shows a first page of 10, and
        // scrolling loads 3 more for 13.
        tabs.getTabAt(4).select();
        list(a, 2);
        assertEquals("已取消", row(list, 1, R.id.product_state));
        tabs.getTabAt(0).select();
        list(a, 10);
        list.scrollBy(0, 100000);
        list(a, 13);
    }

    @Test
    public void anOrdersPageShowsItsAmountAndPayingItEndsUnpaid() {
        MyOrderAct a = start(MyOrderAct.class, new Intent().putExtra("status", 1));
        SuperRecyclerView list = list(a, 5);
        // order_btn2 on a to-pay row starts PayAct with that order's number in the imei extra.
        click(row(list, 1).findViewById(R.id.order_btn2));
        Intent pay = started();
        assertEquals("PayAct", screen(pay));
        assertEquals("YY201903100010", pay.getStringExtra("imei"));
        click(row(list, 1).findViewById(R.id.order_item_view));
        PlasticOrderDetailactivity d = start(PlasticOrderDetailactivity.class, started());
        waitFor(() -> text(d, R.id.order_num).equals("订单编号： YY201903100010"));
        assertEquals("预约金：  9.9元", text(d, R.id.money));
        assertEquals("待付款", text(d, R.id.product_state));
        click(d, R.id.pay_btn);
        pay = started();
        // The detail page passes the amount as the string "9.9" and orderType 1.
        assertEquals("9.9", pay.getStringExtra("price"));
        assertEquals(1, pay.getIntExtra("orderType", 0));
        PayAct p = start(PayAct.class, pay);
        // Paying in the test ends with the cancel toast. A pay_orders row keeps the order number,
        // and reservation 10 keeps ordreState "1", so the order stays unpaid.
        click(p, R.id.pay_btn);
        waitFor(p::isFinishing);
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        assertEquals("YY201903100010", Db.table("pay_orders").get(0).getAsJsonObject().get("imei").getAsString());
        assertEquals("1", Db.find("reservations", "id", 10).get("ordreState").getAsString());
    }

    @Test
    public void aBookedProjectAppearsUnderToPay() {
        DoctorAppointmentActivity b = start(DoctorAppointmentActivity.class,
                DoctorAppointmentActivity.getIntents(RuntimeEnvironment.getApplication(), "3", "【艺星】外切祛眼袋", 3));
        ((TextView) b.findViewById(R.id.tv_date)).setText("2019-04-01 10:00");
        click(b, R.id.tv_commit);
        // The order number comes from the intent that the booking's commit starts.
        String imei = started().getStringExtra("imei");
        MyOrderAct a = start(MyOrderAct.class, new Intent().putExtra("status", 1));
        // The to-pay list now holds 6 orders instead of 5, with the new booking first.
        SuperRecyclerView list = list(a, 6);
        assertEquals("【艺星】外切祛眼袋", row(list, 0, R.id.product_name));
        click(row(list, 0).findViewById(R.id.order_btn2));
        assertEquals(imei, started().getStringExtra("imei"));
    }

    @Test
    public void theFilterNarrowsTheListToTheExpertAndDatesPicked() {
        MyOrderFilterAct f = start(MyOrderFilterAct.class, new Intent());
        TagFlowLayout experts = f.findViewById(R.id.expert_flow), dates = f.findViewById(R.id.time_flow);
        waitFor(() -> experts.getChildCount() > 0);
        // Selects the first expert tag and the fourth date tag. confirm_btn then starts MyOrderAct
        // with the filter in its intent.
        click(experts.getChildAt(0));
        click(dates.getChildAt(3));
        click(f, R.id.confirm_btn);
        // That filter leaves 2 orders, the second being the named project.
        SuperRecyclerView list = list(start(MyOrderAct.class, started()), 2);
        assertEquals("【美莱】埋线双眼皮", row(list, 1, R.id.product_name));
        // Keeping the expert and picking the first date tag gives no orders, which shows as
        // ll_no_data becoming visible.
        click(dates.getChildAt(0));
        click(f, R.id.confirm_btn);
        MyOrderAct week = start(MyOrderAct.class, started());
        waitFor(() -> week.findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE);
    }
}
