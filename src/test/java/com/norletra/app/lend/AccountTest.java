/*
 * Checks the lending account screens against the seeded Db. MyAccountAct is checked for its coin
 * balances and its records menu. TiXianAct is checked for an accepted withdrawal, which stores a
 * deposit and lowers the balance, and for its two refusals. Screens are opened and driven through
 * the LendTestBase helpers.
 */
package com.norletra.app.lend;

import android.content.Intent;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;
import com.norletra.app.R;
import com.norletra.app.view.activity.MyAccountAct;
import com.norletra.app.view.activity.TiXianAct;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.Db;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class AccountTest extends LendTestBase {

    @Test
    public void myAccountShowsTheCoinBalancesAndItsRecordsMenuOpensARecord() {
        MyAccountAct a = start(MyAccountAct.class);
        // 748.00 is rows 0 and 1 added together: 698.00 + 50.00.
        waitText(a, R.id.current_jifen, "748.00");
        SuperRecyclerView list = a.findViewById(R.id.rcyview);
        assertEquals("可用小安币", row(list, 0, R.id.item_title));
        assertEquals("698.00", row(list, 0, R.id.item_money));
        assertEquals("50.00", row(list, 1, R.id.item_money));
        assertEquals("700.00", row(list, 2, R.id.item_money));
        click(a.findViewById(R.id.finish_btn));
        // finish_btn opens a PopupWindow rather than an activity, so the menu is reached through
        // the application shadow's latest popup.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(pop.getContentView().findViewById(R.id.recharge_record));
        Intent record = next(a);
        assertEquals("IntegeralRecordAct", screen(record));
        assertEquals(3, record.getIntExtra("type", 0));
        assertEquals("储值记录", record.getStringExtra("title"));
    }

    @Test
    public void aWithdrawalIsStoredAndLowersTheBalance() {
        JsonObject u = Db.find("users", "id", 1);
        // The alipay number is set before the form starts, so the form has an account to display.
        u.addProperty("alipayNo", "xiaomei@example.com");
        TiXianAct a = start(TiXianAct.class);
        waitText(a, R.id.tx_money, "128.50");
        assertEquals("xiaomei@example.com", text(a.findViewById(R.id.alipay_account)));
        assertEquals("未实名", text(a.findViewById(R.id.real_name)));
        ((EditText) a.findViewById(R.id.tx_et_money)).setText("28.5");
        click(a.findViewById(R.id.tx_go));
        ensure();
        waitFor(a::isFinishing);
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        List<JsonObject> mine = Db.where("deposits", "userId", 1);
        // The new request is taken to be the last deposit belonging to user 1.
        JsonObject d = mine.get(mine.size() - 1);
        // The amount typed as 28.5 is stored with two decimals, in state 0.
        assertEquals("28.50", d.get("depositMoney").getAsString());
        assertEquals("0", d.get("state").getAsString());
        // A freshly started form shows 128.50 - 28.50 = 100.00.
        waitText(start(TiXianAct.class), R.id.tx_money, "100.00");
    }

    @Test
    public void anEmptyAmountOrOneAboveTheBalanceIsRefused() {
        Db.find("users", "id", 1).addProperty("alipayNo", "xiaomei@example.com");
        int before = Db.table("deposits").size();
        TiXianAct a = start(TiXianAct.class);
        waitText(a, R.id.tx_money, "128.50");
        // An empty amount is refused by the first check, with the amount prompt.
        click(a.findViewById(R.id.tx_go));
        ensure();
        assertEquals("请正确输入金额", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.tx_et_money)).setText("128.51");
        click(a.findViewById(R.id.tx_go));
        ensure();
        waitFor(() -> "提现金额不能大于可提现金额".equals(ShadowToast.getTextOfLatestToast()));
        // Neither refusal may add a deposit or change the stored balance.
        assertEquals(before, Db.table("deposits").size());
        assertEquals("128.50", Db.find("users", "id", 1).get("balanceMoney").getAsString());
    }
}
