/*
 * Robolectric tests for phone top-ups: the carrier lookup by number, the monthly plan and one-off
 * amount tabs, coupons, and paying fully with points. The first test follows the new order into
 * the recharge order list and its detail page. The second checks that points just covering a
 * fractional amount pay all of it. Points are set on user 1 in Db before each screen starts.
 */
package com.norletra.app.oil;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.androidkun.xtablayout.XTabLayout;
import com.norletra.app.R;
import com.norletra.app.bean.OrderInfoBean;
import com.norletra.app.view.activity.MyOilCardOrderDetail2Act;
import com.norletra.app.view.activity.MyRechargeOrderAct;
import com.norletra.app.view.activity.PayAct;
import com.norletra.app.view.activity.PhoneChargeAct;
import com.norletra.app.view.activity.SelectCouponAct;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import server.Db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PhoneChargeTest extends OilTestBase {

    @Test
    public void aTopUpLooksUpTheCarrierAndTakesTheNumberAndAmountToPayByPointsAndItsOrderOpens() {
        // 10000 points exceed the 49.5 top-up, so points alone can pay, leaving 5050.
        Db.find("users", "id", 1).addProperty("integral", 10000);
        PhoneChargeAct a = start(PhoneChargeAct.class, new Intent());
        waitText(a, R.id.location, "北京 中国移动");
        assertEquals("13800000001", text(a, R.id.recharge_et_phone));
        // Tab 0 lists three monthly plans, the first being 3 months at 294.0.
        SuperRecyclerView list = list(a, R.id.recyclerview, 3);
        click(row(list, 0));
        assertEquals("总计： ￥294.0", text(a, R.id.money_all));
        assertEquals("3个月", text(a, R.id.recharge_plan));
        waitText(a, R.id.coupon_count, "2张");
        click(a, R.id.coupon_view);
        Intent choose = started();
        SelectCouponAct coupons = start(SelectCouponAct.class, choose);
        ListView lv = coupons.findViewById(R.id.listview);
        waitFor(() -> lv.getAdapter().getCount() == 2);
        shadowOf(lv).performItemClick(0);
        // The coupon result is handed back twice, after which the total drops by 10 to 284.0.
        result(a, choose, coupons);
        result(a, choose, coupons);
        assertEquals("总计： ￥284.0", text(a, R.id.money_all));
        // Plus raises the monthly amount to 150. The 441.0 total matches 3 × 150 × 0.98, just as
        // 294.0 matched 3 × 100 × 0.98.
        click(a, R.id.jia_btn);
        assertEquals("150", text(a, R.id.yuechong_account));
        assertEquals("总计： ￥441.0", text(a, R.id.money_all));
        ((XTabLayout) a.findViewById(R.id.xtablayout)).getTabAt(1).select();
        click(a, R.id.recharge);
        assertEquals("请选择充值金额", ShadowToast.getTextOfLatestToast());
        // The second amount row costs 49.5.
        click(row(list(a, R.id.recyclerview, 6), 1));
        assertEquals("总计： ￥49.5", text(a, R.id.money_all));
        waitText(a, R.id.coupon_count, "2张");
        ((EditText) a.findViewById(R.id.recharge_et_phone)).setText("18602101234");
        waitText(a, R.id.location, "上海 中国联通");
        click(a, R.id.recharge);
        Intent pay = started();
        OrderInfoBean info = (OrderInfoBean) pay.getSerializableExtra("phoneOrderInfo");
        assertEquals("18602101234", OilCardTest.field(info, "phone"));
        PayAct p = start(PayAct.class, pay);
        assertEquals("￥49.5", text(p, R.id.pay_money));
        assertEquals("10000", text(p, R.id.jifen));
        click(p, R.id.jifen_select);
        // With points selected nothing remains to pay, so the pay button goes straight to the
        // success screen.
        assertEquals("￥0.0", text(p, R.id.rest_money));
        click(p, R.id.pay_btn);
        assertEquals("OrderSuccessAct", screen(started()));
        assertTrue(p.isFinishing());
        // 10000 − 5050 = 4950 points were taken for 49.5, that is 100 points per unit.
        assertEquals(5050, Db.find("users", "id", 1).get("integral").getAsInt());
        MyRechargeOrderAct orders = start(MyRechargeOrderAct.class, new Intent());
        ((XTabLayout) orders.findViewById(R.id.xtablayout)).getTabAt(1).select();
        // The new order is listed first on tab 1 of the recharge order list.
        SuperRecyclerView list2 = list(orders, R.id.recycler_view, 4);
        assertEquals("话费充值", rowText(row(list2, 0), R.id.product_name));
        click(row(list2, 0).findViewById(R.id.order_item_view));
        MyOilCardOrderDetail2Act d = start(MyOilCardOrderDetail2Act.class, started());
        waitText(d, R.id.oidcard_num, "手机号 18602101234");
        assertEquals("充值中", text(d, R.id.order_status_txt));
    }

    @Test
    public void pointsJustCoveringAFractionalTopUpPayItAll() {
        // 4960 points leave 10 after the same 49.5 top-up at 100 points per unit.
        Db.find("users", "id", 1).addProperty("integral", 4960);
        PhoneChargeAct a = start(PhoneChargeAct.class, new Intent());
        waitText(a, R.id.location, "北京 中国移动");
        ((XTabLayout) a.findViewById(R.id.xtablayout)).getTabAt(1).select();
        click(row(list(a, R.id.recyclerview, 6), 1));
        click(a, R.id.recharge);
        PayAct p = start(PayAct.class, started());
        assertEquals("￥49.5", text(p, R.id.pay_money));
        click(p, R.id.jifen_select);
        assertEquals("￥0.0", text(p, R.id.rest_money));
        click(p, R.id.pay_btn);
        assertEquals("OrderSuccessAct", screen(started()));
        assertEquals(10, Db.find("users", "id", 1).get("integral").getAsInt());
    }
}
