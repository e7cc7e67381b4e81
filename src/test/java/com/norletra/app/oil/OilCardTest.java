/*
 * Robolectric tests for the oil card screens: today's prices by province, direct recharge with a
 * picked card and coupon, package purchase with its recharge plan, adding a card, and ordering a
 * new card with an address and a package. Screens are chained by starting each launched intent and
 * handing results back with result. Amounts are checked on screen, in the order bean passed to the
 * pay page, and in Db rows. The find and field helpers are also used by the address and phone
 * charge tests.
 */
package com.norletra.app.oil;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.norletra.app.R;
import com.norletra.app.bean.OrderInfoBean;
import com.norletra.app.utils.library.PullToRefreshListView;
import com.norletra.app.view.activity.AddOilCardAct;
import com.norletra.app.view.activity.ConsigeeAddressListAct;
import com.norletra.app.view.activity.GetOilCardAct;
import com.norletra.app.view.activity.MyOilCardListAct;
import com.norletra.app.view.activity.OilCardPackageAct;
import com.norletra.app.view.activity.OilCardStraightAct;
import com.norletra.app.view.activity.PayAct;
import com.norletra.app.view.activity.SelectCouponAct;
import com.norletra.app.view.activity.TodayOilPriceAct;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Db;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OilCardTest extends OilTestBase {

    @Test
    public void todaysPricesFollowTheProvincePicked() {
        // The screen starts from the city extra; a row's price changes once another province is
        // chosen and its prices reload.
        TodayOilPriceAct a = start(TodayOilPriceAct.class, new Intent().putExtra("city", "北京"));
        SuperRecyclerView list = list(a, R.id.recycler_view, 4);
        assertEquals("6.81元/升", rowText(row(list, 0), R.id.item_price));
        click(a, R.id.city);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((NumberPicker) find(dialog, NumberPicker.class, null)).setValue(2);
        click(find(dialog, TextView.class, "确定"));
        assertEquals("广东省", text(a, R.id.city));
        waitFor(() -> rowText(row(list, 0), R.id.item_price).equals("6.84元/升"));
        assertEquals("0#柴油", rowText(row(list, 3), R.id.item_txt));
    }

    @Test
    public void directRechargeTakesTheChosenCardAndCouponToPayAndEndsUnpaid() {
        OilCardStraightAct a = start(OilCardStraightAct.class, new Intent());
        // Waits for the default card number, which arrives with the screen's loaded data.
        waitText(a, R.id.oidcard_num, "9030200012345678");
        assertEquals("6张", text(a, R.id.coupon_count));
        click(a, R.id.have_oidcard_view);
        Intent pick = started();
        MyOilCardListAct cards = start(MyOilCardListAct.class, pick);
        // Picking the second card finishes the card list; its result is then handed back to the
        // recharge screen.
        click(row(list(cards, R.id.recycler_view, 2), 1));
        result(a, pick, cards);
        // Choosing the first amount row sets the total to 98.00 and narrows the usable coupons
        // from 6 to 3.
        click(row(list(a, R.id.recycler_view, 6), 0));
        assertEquals("总计： ￥98.00", text(a, R.id.money_all));
        waitText(a, R.id.coupon_count, "3张");
        assertEquals("1000113100012345678", text(a, R.id.oidcard_num));
        click(a, R.id.my_coupon_view);
        Intent choose = started();
        // The coupon picker receives the undiscounted price 100.0, while the total shown is 98.00.
        assertEquals("100.0", choose.getStringExtra("price"));
        SelectCouponAct coupons = start(SelectCouponAct.class, choose);
        ListView lv = coupons.findViewById(R.id.listview);
        waitFor(() -> lv.getAdapter().getCount() == 3);
        shadowOf(lv).performItemClick(1);
        // The same result is delivered twice. Afterwards a 10.0 coupon is selected and the total
        // drops from 98.00 to 88.00.
        result(a, choose, coupons);
        result(a, choose, coupons);
        assertEquals("已选10.0元优惠券", text(a, R.id.coupon_count));
        assertEquals("总计： ￥88.00", text(a, R.id.money_all));
        click(a, R.id.recharge);
        Intent pay = started();
        // The pay intent carries an OrderInfoBean whose price is the discounted 88.0.
        OrderInfoBean info = (OrderInfoBean) pay.getSerializableExtra("cardOrderInfo");
        assertEquals("88.0", info.getPrice());
        PayAct p = start(PayAct.class, pay);
        assertEquals("￥88.0", text(p, R.id.pay_money));
        assertEquals("￥88.0", text(p, R.id.rest_money));
        click(p, R.id.pay_btn);
        waitFor(p::isFinishing);
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        // The user order is found through the first pay order's imei, used as its order number. It
        // keeps the chosen card, the 88.00 amount and status 0 after the cancel.
        JsonObject order = Db.find("user_orders", "orderno", Db.table("pay_orders").get(0).getAsJsonObject().get("imei").getAsString());
        assertEquals("1000113100012345678", order.get("cardno").getAsString());
        assertEquals("88.00", order.get("money").getAsString());
        assertEquals(0, order.get("status").getAsInt());
    }

    @Test
    public void aPackageIsPricedWithItsPlanAndItsNineLiteralClickIdsWork() {
        // Fails if any of the nine ids in the generated R class differs from the literal at the
        // same position.
        assertArrayEquals(new int[]{2131297096, 2131298245, 2131297040, 2131297559, 2131297874, 2131297484, 2131297246, 2131297245, 2131297891},
                new int[]{R.id.ic_back, R.id.title_right_btn, R.id.have_oidcard_view, R.id.no_oidcard_view, R.id.recharge,
                        R.id.my_coupon_view, R.id.jian_btn, R.id.jia_btn, R.id.recharge_plan_view});
        // With month and gt_money extras of 0 no package is chosen yet, so recharge is refused
        // first.
        OilCardPackageAct a = start(OilCardPackageAct.class, new Intent().putExtra("month", 0).putExtra("gt_money", 0));
        SuperRecyclerView meals = list(a, R.id.recycler_view, 3);
        click(a, R.id.recharge);
        assertEquals("请先选择套餐", ShadowToast.getTextOfLatestToast());
        click(a, R.id.title_right_btn);
        // A minus click followed by a plus click exercises both buttons.
        click(a, R.id.jian_btn);
        click(a, R.id.jia_btn);
        // The second price row with the second meal gives a total of 1140.0 on a 6-month plan.
        click(row(list(a, R.id.price_recycler, 6), 1));
        click(row(meals, 1));
        assertEquals("总计： ￥1140.0", text(a, R.id.money_all));
        assertEquals("6个月", text(a, R.id.recharge_plan_txt));
        waitText(a, R.id.coupon_count, "4张");
        click(a, R.id.recharge_plan_view);
        // The plan popup is read from the application's latest popup window; its list holds 7
        // items for the 6 months, one more than the months.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("充值计划-6个月", ((TextView) pop.findViewById(R.id.title)).getText().toString());
        SuperRecyclerView plan = pop.findViewById(R.id.pop_recyview);
        waitFor(() -> plan.getAdapter().getItemCount() == 7);
        assertEquals("￥200", rowText(row(plan, 5), R.id.item_price));
        // Each of these clicks only starts its screen, and the asserts check the target class
        // names.
        click(a, R.id.my_coupon_view);
        assertEquals("SelectCouponAct", screen(started()));
        click(a, R.id.have_oidcard_view);
        assertEquals("MyOilCardListAct", screen(started()));
        click(a, R.id.no_oidcard_view);
        assertEquals("GetOilCardAct", screen(started()));
        click(a, R.id.recharge);
        Intent pay = started();
        // total_periods is read from the order bean by reflection through field.
        assertEquals("6", field(pay.getSerializableExtra("cardOrderInfo"), "total_periods"));
        PayAct p = start(PayAct.class, pay);
        assertEquals("￥1140.0", text(p, R.id.pay_money));
        // The back id still finishes the package screen after the pay page has been started.
        click(a, R.id.ic_back);
        assertTrue(a.isFinishing());
    }

    @Test
    public void anAddedCardIsStoredAndOneWithoutANumberIsRefused() {
        AddOilCardAct a = start(AddOilCardAct.class, new Intent());
        // Confirming with every field empty is refused.
        click(a, R.id.confirm_btn);
        assertEquals("请先输入油卡", ShadowToast.getTextOfLatestToast());
        int[] ids = {R.id.oidcard_num_edit, R.id.oidcard_num_edit_confirm, R.id.cardholder_edit, R.id.phone_num_edit};
        String[] values = {"9030200087654321", "9030200087654321", "小美", "13800000001"};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) a.findViewById(ids[i])).setText(values[i]);
        }
        // This radio button leads to type 2 in the stored card, as the last assert checks.
        click(a, R.id.r2_zhongshiyou);
        click(a, R.id.confirm_btn);
        // The protocol view must be clicked before confirming is accepted, and the dialog that
        // follows is then confirmed.
        assertEquals("请先同意服务协议", ShadowToast.getTextOfLatestToast());
        click(a, R.id.protocol_view);
        click(a, R.id.confirm_btn);
        confirm();
        waitFor(a::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, Db.find("oil_cards", "cardno", "9030200087654321").get("type").getAsInt());
    }

    @Test
    public void gettingACardTakesTheChosenAddressAndPackageToPay() {
        GetOilCardAct a = start(GetOilCardAct.class, new Intent());
        // User 1's default address fills the address text once loaded.
        waitFor(() -> text(a, R.id.address_txt).startsWith("小美"));
        click(a, R.id.recharge);
        assertEquals("请选择油卡套餐", ShadowToast.getTextOfLatestToast());
        click(a, R.id.address_txt);
        Intent pick = started();
        ConsigeeAddressListAct l = start(ConsigeeAddressListAct.class, pick);
        ListView lv = ((PullToRefreshListView) l.findViewById(R.id.pl_listview)).getRefreshableView();
        waitFor(() -> lv.getAdapter().getCount() == 3);
        // Position 2 is address 2, and picking it also makes it the default in Db before the list
        // finishes.
        shadowOf(lv).performItemClick(2);
        waitFor(() -> Db.find("addresses", "id", 2).get("defaultFlag").getAsInt() == 1);
        result(a, pick, l);
        waitFor(() -> text(a, R.id.address_txt).startsWith("张先生"));
        click(a, R.id.package_txt);
        Intent choose = started();
        OilCardPackageAct p = start(OilCardPackageAct.class, choose);
        // The first price row and first meal give the 3-month, 9.8 discount package, priced 294.0
        // with item id 101 on the pay intent.
        click(row(list(p, R.id.price_recycler, 6), 0));
        click(row(list(p, R.id.recycler_view, 3), 0));
        click(p, R.id.recharge);
        result(a, choose, p);
        assertEquals("3个月套餐 9.8折", text(a, R.id.package_txt));
        click(a, R.id.recharge);
        Intent pay = started();
        assertEquals("294.0", ((OrderInfoBean) pay.getSerializableExtra("cardOrderInfo")).getPrice());
        assertEquals("101", field(pay.getSerializableExtra("cardOrderInfo"), "oil_item_id"));
    }

    /**
     * Depth-first search from v for the first view of the given type, also matching its text when
     * text is not null; the text check casts to TextView, so a non-null text only suits TextView
     * types. Returns null when nothing matches.
     */
    static View find(View v, Class<?> type, String text) {
        if (type.isInstance(v) && (text == null || text.equals(((TextView) v).getText().toString()))) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), type, text);
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    /**
     * Reads a field declared on o's own class, not an inherited one, and casts it to String. Any
     * reflection failure becomes an AssertionError, so the test fails with the cause attached.
     */
    static String field(Object o, String name) {
        try {
            java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (String) f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
