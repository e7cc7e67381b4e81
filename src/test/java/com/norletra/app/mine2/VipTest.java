/*
 * Robolectric tests for opening or upgrading a membership. An upgrade page built from intent
 * extras leads to the open page, whose button stores a pay order for WeChat Pay or Alipay. At the
 * top level nothing can be bought. Payments end cancelled here, leaving the stored order unpaid.
 */
package com.norletra.app.mine2;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.norletra.app.R;
import com.norletra.app.mine.activity.OpenVipActivity;
import com.norletra.app.mine.activity.VipUpGradeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import server.Db;

import static org.junit.Assert.assertEquals;

public class VipTest extends Mine2TestBase {

    /**
     * Opens the upgrade page at level 2 with a price of 100, follows its open button into the open
     * page, and waits until that page shows 299.00, so callers start after its data has loaded.
     */
    private OpenVipActivity openFromUpgradePage() {
        Intent intent = new Intent().putExtra("url", "http://203.0.113.1/memberRights").putExtra("title", "会员权益")
                .putExtra("level", "2").putExtra("levelMoney", "100");
        VipUpGradeActivity v = start(VipUpGradeActivity.class, intent);
        assertEquals("会员权益", text(v, R.id.title_name));
        assertEquals("蜜芽会员", text(v, R.id.vip_name));
        assertEquals("￥100", text(v, R.id.price));
        click(v, R.id.open_view);
        OpenVipActivity a = start(OpenVipActivity.class, started());
        waitFor(() -> text(a, R.id.vip_price).equals("￥299.00"));
        assertEquals("开通蜜叶会员", text(a, R.id.title_name));
        assertEquals("蜜叶会员", text(a, R.id.vip_name));
        return a;
    }

    private static JsonObject payOrder() {
        // Returns the first row of the pay_orders table as a JsonObject.
        return Db.table("pay_orders").get(0).getAsJsonObject();
    }

    @Test
    public void upgradingWithWeChatPayIsStoredUnpaidAndEndsCancelled() {
        OpenVipActivity a = openFromUpgradePage();
        click(a, R.id.open_btn);
        waitFor(a::isFinishing);
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        // The imei field carries the VIP1-2 code, and with no wallet changed the channel type is
        // 1, against 2 after choosing Alipay in the next test.
        assertEquals("VIP1-2", payOrder().get("imei").getAsString());
        assertEquals(1, payOrder().get("channelType").getAsInt());
        assertEquals("299.00", payOrder().get("payMoney").getAsString());
        // payState 0 shows the order stays unpaid after the cancel.
        assertEquals("0", payOrder().get("payState").getAsString());
    }

    @Test
    public void alipayEndsCancelledToo() {
        OpenVipActivity a = openFromUpgradePage();
        click(a, R.id.alipay_select);
        click(a, R.id.open_btn);
        waitFor(a::isFinishing);
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        assertEquals(2, payOrder().get("channelType").getAsInt());
    }

    @Test
    public void theTopLevelHasNothingToOpen() {
        VipUpGradeActivity v = start(VipUpGradeActivity.class, new Intent().putExtra("level", "5").putExtra("levelMoney", "999"));
        // At level 5 the upgrade page hides its open button and shows the second view instead.
        assertEquals(View.GONE, v.findViewById(R.id.open_view).getVisibility());
        assertEquals(View.VISIBLE, v.findViewById(R.id.open_view2).getVisibility());
        OpenVipActivity a = start(OpenVipActivity.class, new Intent().putExtra("level", "5"));
        waitFor(() -> "已是最高等级会员".equals(ShadowToast.getTextOfLatestToast()));
        // Pressing open after the top-level toast must not create any pay order.
        click(a, R.id.open_btn);
        assertEquals(0, Db.table("pay_orders").size());
    }
}
