/*
 * Tests the reward and withdraw paths on the Mine page and the screens it opens. mine hosts
 * MineFragment in a bare FragmentActivity and waits for the user's name, so buttons are clicked
 * only on a loaded page. Tests change Db data before a screen is built, and the screen must show
 * that data.
 */
package com.norletra.app.mine2;

import android.content.ClipboardManager;
import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.norletra.app.R;
import com.norletra.app.mine.MineFragment;
import com.norletra.app.mine.activity.PromotionRewardsActivity;
import com.norletra.app.view.activity.InviteFriendAct;
import com.norletra.app.view.activity.RechargeRecordAct;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import server.Call;
import server.Db;

import static org.junit.Assert.assertEquals;

public class RewardTest extends Mine2TestBase {

    private static FragmentActivity mine() {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views can be found through the
        // activity right away.
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineFragment()).commitNow();
        waitFor(() -> text(a, R.id.account_uesr_name).equals("小美"));
        return a;
    }

    @Test
    public void promotionRewardsLeadToEarningsAndWithdrawRecords() {
        // The reward row carries the current time. The page then shows one payment and ￥5.00 in
        // the first pair of fields and 0 in the second count.
        String today = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        Db.insert("extension_rewards", Call.json("userId", 1, "fromUserId", 33, "payMoney", "50.00", "rewardMoney", "5.00", "settleState", "0", "payTime", today));
        PromotionRewardsActivity a = start(PromotionRewardsActivity.class, null);
        waitFor(() -> text(a, R.id.total_earnings).equals("￥100.00"));
        assertEquals("账户余额（元）：￥128.50", text(a, R.id.balance_txt));
        assertEquals("￥125.00", text(a, R.id.yugu_shouru_txt));
        assertEquals("1", text(a, R.id.fukuan_bishu_txt));
        assertEquals("￥5.00", text(a, R.id.yugu_shouyi1_txt));
        assertEquals("0", text(a, R.id.fukuan_bishu2_txt));
        click(a, R.id.shouyi_detai_view);
        assertEquals("MyEarningsDetailActivity", screen(started()));
        click(a, R.id.tixian_view);
        // The withdraw view's intent starts the record list: 11 items is 10 records, and scrolling
        // loads 2 more for 13.
        RechargeRecordAct r = start(RechargeRecordAct.class, started());
        SuperRecyclerView list = r.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 11);
        assertEquals("￥120.00", row(list, 0, R.id.money));
        assertEquals("审核中", row(list, 0, R.id.state_txt));
        assertEquals("未通过", row(list, 2, R.id.state_txt));
        list.scrollBy(0, 100000);
        waitFor(() -> list.getAdapter().getItemCount() == 13);
    }

    @Test
    public void withdrawingNeedsAVerifiedIdCard() {
        // Adds an account and an id audit state of 1 to user 1's row, which blocks the withdraw
        // button with a toast.
        JsonObject u = Db.find("users", "id", 1);
        u.addProperty("alipayNo", "xiaomei@alipay.cn");
        u.addProperty("auditState", "1");
        click(mine(), R.id.withdraw_btn);
        assertEquals("您的证件正在审核中，审核通过后才能提现哦", ShadowToast.getTextOfLatestToast());
        u.addProperty("auditState", "2");
        // A new page is built after auditState becomes 2, so it loads the changed row, and
        // withdraw then opens TiXianAct.
        FragmentActivity a = mine();
        click(a, R.id.withdraw_btn);
        assertEquals("TiXianAct", screen(started()));
    }

    @Test
    public void inviteShowsTheUsersCodeAndCopiesTheLink() {
        FragmentActivity a = mine();
        click(a, R.id.invite_btn);
        InviteFriendAct i = start(InviteFriendAct.class, started());
        waitFor(() -> text(i, R.id.invite_code).equals("HY100001"));
        // The expected count is read from user 1's extensions rows, not written as a literal.
        assertEquals("已邀请" + Db.where("extensions", "userId", 1).size() + "人", text(i, R.id.invite_count));
        click(i, R.id.copy_btn);
        // The copied link must end with the user's invite code.
        ClipboardManager cm = (ClipboardManager) i.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://203.0.113.10/register?inviteCode=HY100001", cm.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
