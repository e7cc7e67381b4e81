/*
 * Robolectric tests for orders: paying a product order through the pay page, the action each
 * product order state allows, and the result screen with its service number. It also covers the
 * recharge order list with its tabs, paging and detail pages, and the two filter screens. Stored
 * orders are checked in Db after each action, and a cancelled payment leaves an order unpaid.
 */
package com.norletra.app.oil;

import android.content.Intent;
import android.view.View;

import com.androidkun.xtablayout.XTabLayout;
import com.norletra.app.R;
import com.norletra.app.utils.SPUtil;
import com.norletra.app.view.activity.MyOilCardOrderDetail2Act;
import com.norletra.app.view.activity.MyOilOrderDetailAct;
import com.norletra.app.view.activity.MyOrderFilterAct;
import com.norletra.app.view.activity.MyProductOrderDetailAct;
import com.norletra.app.view.activity.MyRechargeOrderAct;
import com.norletra.app.view.activity.OrderFilterAct;
import com.norletra.app.view.activity.OrderSuccessAct;
import com.norletra.app.view.activity.PayAct;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import server.Db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class OrderTest extends OilTestBase {

    @Test
    public void aProductOrderIsPaidThroughPayActAndBothWalletsAnswerCancelled() {
        // Product order 18 is unpaid and costs 39.00.
        MyProductOrderDetailAct d = start(MyProductOrderDetailAct.class, new Intent().putExtra("id", 18));
        waitText(d, R.id.order_status_txt, "待付款");
        assertEquals("￥39.00", text(d, R.id.wait_pay_money));
        click(d, R.id.pay_btn);
        Intent pay = started();
        assertEquals("SP201905010018", pay.getStringExtra("imei"));
        // The same pay intent is started once per wallet. Each cancelled payment still stores a
        // pay order, giving two with this imei while the order stays at status 0.
        for (int wallet : new int[]{R.id.weixin_select, R.id.alipay_select}) {
            PayAct p = start(PayAct.class, pay);
            assertEquals("￥39.00", text(p, R.id.pay_money));
            click(p, wallet);
            click(p, R.id.pay_btn);
            waitFor(p::isFinishing);
            assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        }
        assertEquals(2, Db.where("pay_orders", "imei", "SP201905010018").size());
        assertEquals(0, Db.find("user_orders", "id", 18).get("status").getAsInt());
    }

    @Test
    public void aProductOrderIsCancelledConfirmedAndDeletedByItsState() {
        // Each pair is an order id and the status its single action should leave, where -1 means
        // the order is removed instead.
        int[][] cases = {{18, 4}, {20, 3}, {21, -1}};
        for (int[] c : cases) {
            MyProductOrderDetailAct d = start(MyProductOrderDetailAct.class, new Intent().putExtra("id", c[0]));
            // Waits until the action button is visible and the order number is filled in, so the
            // click acts on loaded data.
            waitFor(() -> d.findViewById(R.id.cancel_order_btn).getVisibility() == View.VISIBLE && !text(d, R.id.order_number).isEmpty());
            click(d, R.id.cancel_order_btn);
            confirm();
            assertEquals("MyOrderAct", screen(started()));
            // A negative expected status marks the case where the action deletes the order.
            if (c[1] < 0) {
                assertNull(Db.find("user_orders", "id", c[0]));
            } else {
                assertEquals(c[1], Db.find("user_orders", "id", c[0]).get("status").getAsInt());
            }
        }
        // Order 19's same button reads remind-shipping, and confirming it only shows a success
        // toast.
        MyProductOrderDetailAct d = start(MyProductOrderDetailAct.class, new Intent().putExtra("id", 19));
        waitText(d, R.id.cancel_order_btn, "提醒发货");
        click(d, R.id.cancel_order_btn);
        confirm();
        assertEquals("提醒成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theResultScreenShowsTheStateAndCallsTheStoredServiceNumber() {
        OrderSuccessAct a = start(OrderSuccessAct.class, new Intent().putExtra("title", "支付成功"));
        assertEquals("支付成功", text(a, R.id.order_result_txt));
        click(a, R.id.recharge_intro);
        // With no stored service number, confirming shows a no-number toast instead of dialing.
        confirm();
        assertEquals("暂无客服电话", ShadowToast.getTextOfLatestToast());
        click(a, R.id.finish_btn2);
        assertEquals("MainActivity", screen(started()));
        // Storing kefu_phone makes the next result screen dial it through a tel: intent.
        SPUtil.putAndApply(a, "kefu_phone", "400-800-1234");
        // State 1 switches the result text to the in-progress message.
        OrderSuccessAct b = start(OrderSuccessAct.class, new Intent().putExtra("title", "支付结果").putExtra("state", 1));
        assertEquals("该订单正在进行中...", text(b, R.id.order_result_txt));
        click(b, R.id.recharge_intro);
        confirm();
        assertEquals("tel:400-800-1234", started().getData().toString());
    }

    @Test
    public void rechargeOrdersPageByTypeAndOpenTheirPages() {
        MyRechargeOrderAct a = start(MyRechargeOrderAct.class, new Intent());
        // The first page holds 10 orders; scrolling far down loads the next page, bringing the
        // count to 12.
        SuperRecyclerView list = list(a, R.id.recycler_view, 10);
        assertEquals("油卡套餐12个月", rowText(row(list, 0), R.id.product_name));
        list.scrollBy(0, 100000);
        list(a, R.id.recycler_view, 12);
        click(row(list, 0).findViewById(R.id.order_item_view));
        Intent plan = started();
        // The first row is a 12-month package, and its page opens with type 1 and 12 period rows
        // totalling 5520.00.
        assertEquals(1, plan.getIntExtra("type", 0));
        MyOilCardOrderDetail2Act p = start(MyOilCardOrderDetail2Act.class, plan);
        list(p, R.id.recycler_view, 12);
        assertEquals("合计：￥5520.00", text(p, R.id.total_money));
        ((XTabLayout) a.findViewById(R.id.xtablayout)).getTabAt(2).select();
        list(a, R.id.recycler_view, 2);
        assertEquals("合计：￥1145.00", rowText(row(list, 1), R.id.total_money));
        click(row(list, 1).findViewById(R.id.order_btn2));
        assertEquals("LK201904010016", started().getStringExtra("imei"));
        click(row(list, 1).findViewById(R.id.order_item_view));
        MyOilOrderDetailAct d = start(MyOilOrderDetailAct.class, started());
        waitText(d, R.id.order_status_txt, "待付款");
        assertEquals("￥10", text(d, R.id.card_postage_price));
        // The same button first cancels, giving status 4, and then deletes the order and finishes
        // the page.
        click(d, R.id.cancel_order_btn);
        waitText(d, R.id.order_status_txt, "已取消");
        assertEquals(4, Db.find("user_orders", "id", 16).get("status").getAsInt());
        click(d, R.id.cancel_order_btn);
        waitFor(d::isFinishing);
        assertNull(Db.find("user_orders", "id", 16));
    }

    @Test
    public void filtersReturnWhatWasPicked() {
        MyOrderFilterAct a = start(MyOrderFilterAct.class, new Intent());
        TagFlowLayout experts = a.findViewById(R.id.expert_flow);
        waitFor(() -> experts.getChildCount() > 0);
        click(experts.getChildAt(0));
        // Picks the first expert tag and the second time tag, which gives date_type 2.
        click(((TagFlowLayout) a.findViewById(R.id.time_flow)).getChildAt(1));
        click(a, R.id.confirm_btn);
        Intent filter = started();
        assertEquals("MyOrderAct", screen(filter));
        // member_id is the doctorId of user 1's reservation, matching the first expert tag.
        assertEquals(Db.find("reservations", "userId", 1).get("doctorId").getAsString(), filter.getStringExtra("member_id"));
        assertEquals("2", filter.getStringExtra("date_type"));
        OrderFilterAct b = start(OrderFilterAct.class, new Intent());
        // Confirming with nothing picked ends with result code 100 and an empty label.
        click(b, R.id.confirm_btn);
        assertEquals(100, shadowOf(b).getResultCode());
        assertEquals("", shadowOf(b).getResultIntent().getStringExtra("label"));
    }
}
