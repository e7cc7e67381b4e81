/*
 * Exercises the reward screens: daily sign-in, exchanging gold for coupons, rewards listed by
 * status, the points lottery, the one-time experience money, past activities, and records filtered
 * by type. Each test performs an action on the views, then checks both what the screen shows and
 * the rows stored in the Db tables. Several tests repeat the action to show it is refused and no
 * second row appears. Others reopen the screen to show that the state is read back from stored
 * data rather than kept by the earlier instance.
 */
package com.norletra.app.help;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.norletra.app.R;
import com.norletra.app.bean.MyRewardBean;
import com.norletra.app.view.activity.IntegeralRecordAct;
import com.norletra.app.view.activity.LotteryAct;
import com.norletra.app.view.activity.MyGoldAct;
import com.norletra.app.view.activity.MyRewardAct;
import com.norletra.app.view.activity.PastActAct;
import com.norletra.app.view.activity.SignAct;
import com.norletra.app.view.activity.TiYanJInPageAct;
import com.norletra.app.view.fragment.MyRewardFrag;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import server.Db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

public class RewardsTest extends HelpTestBase {

    @Test
    public void signingInShowsTodaySignedAndASecondSignInIsRefused() throws Exception {
        start(SignAct.class);
        // Before login, opening sign-in starts LoginAct instead, so the login gate is checked
        // before login() runs.
        assertEquals("LoginAct", screen(started()));
        login();
        SignAct a = start(SignAct.class);
        waitText(a, R.id.sign_sign_text, "今日还未签到");
        click(a.findViewById(R.id.sign_sign));
        waitText(a, R.id.sign_sign_text, "今日已签到");
        assertEquals("10", text(a, R.id.sign_jifen));
        assertFalse(a.findViewById(R.id.sign_sign).isEnabled());
        // The stored date must equal today's date formatted as yyyy-MM-dd, the same pattern used
        // here.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), Db.find("signins", "userId", 1).get("date").getAsString());
        // The second click must still produce the already-signed toast, and the signins table must
        // stay at one row.
        click(a.findViewById(R.id.sign_sign));
        waitFor(() -> "今天已经签到过了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, Db.table("signins").size());
        // A freshly started sign-in screen shows the signed state, so it comes from the stored
        // record.
        waitText(start(SignAct.class), R.id.sign_sign_text, "今日已签到");
    }

    @Test
    public void goldIsExchangedForACouponWhileItLasts() throws Exception {
        login();
        MyGoldAct a = start(MyGoldAct.class);
        // The balance starts at 450, and exchanging the item at position 1 brings it to 250, a
        // cost of 200.
        waitText(a, R.id.my_gold, "450");
        click(a.findViewById(R.id.exchange_btn));
        // Asserted without waiting: with nothing selected in the grid, the refusal toast appears
        // before any request is made.
        assertEquals("请选择要兑换的加息券", ShadowToast.getTextOfLatestToast());
        GridView grid = a.findViewById(R.id.jifen_gridview);
        grid.performItemClick(null, 1, 1);
        click(a.findViewById(R.id.exchange_btn));
        waitText(a, R.id.my_gold, "250");
        View shown = null;
        // The loop keeps the first shown dialog that contains dialog_gold_text, so other dialogs
        // shown earlier in the run do not hide it.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            shown = shown != null ? shown : d.findViewById(R.id.dialog_gold_text);
        }
        assertEquals("+1.0%加息券", text(shown));
        // The new gold record, id 4, holds -200, which matches the fall from 450 to 250.
        assertEquals(-200, Db.find("gold_records", "id", 4).get("gold").getAsInt());
        // The remaining 250 is not enough for position 2, so the exchange is refused and
        // gold_records stays at four rows.
        grid.performItemClick(null, 2, 2);
        click(a.findViewById(R.id.exchange_btn));
        waitFor(() -> "金币不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(4, Db.table("gold_records").size());
    }

    @Test
    public void rewardsAreListedByStatus() throws Exception {
        login();
        MyRewardAct a = start(MyRewardAct.class);
        ListView list = a.findViewById(R.id.reward_listview);
        // The first tab lists nine rewards; selecting tab index 2 narrows the list to two, and the
        // entry at index 1 has status 2.
        waitFor(() -> list.getCount() == 9);
        assertEquals("5￥", text(list.getAdapter().getView(0, null, list).findViewById(R.id.my_reward_listview_item_amount)));
        ((MyRewardFrag) a.getFragment()).getViewHolder().reward_tab.getTabAt(2).select();
        waitFor(() -> list.getCount() == 2);
        assertEquals(2, ((MyRewardBean.DataBean) list.getItemAtPosition(1)).getStatus());
    }

    @Test
    public void lotteryCostsPointsAndPaysItsPrizeInGold() throws Exception {
        login();
        LotteryAct a = start(LotteryAct.class);
        click(a.findViewById(R.id.lottery_btn));
        waitFor(() -> "积分不足，每次抽奖需要10积分".equals(ShadowToast.getTextOfLatestToast()));
        // The test raises integral to 15 on the record obtained here, then reads integral from the
        // same object after the draw, expecting 15 - 10 = 5.
        JsonObject user = Db.find("users", "id", 1);
        user.addProperty("integral", 15);
        click(a.findViewById(R.id.lottery_btn));
        waitFor(() -> !text(a, R.id.lottery_result).isEmpty());
        assertEquals(5, user.get("integral").getAsInt());
        List<JsonObject> gold = Db.where("gold_records", "userId", 1);
        // The result line is the fixed prefix plus the title of the user's last gold record with
        // its first four characters removed.
        assertEquals("恭喜获得：" + gold.get(gold.size() - 1).get("title").getAsString().substring(4), text(a, R.id.lottery_result));
    }

    @Test
    public void experienceMoneyIsClaimedOnce() throws Exception {
        login();
        TiYanJInPageAct a = start(TiYanJInPageAct.class);
        waitText(a, R.id.tobuy, "去领取");
        click(a.findViewById(R.id.tobuy));
        waitFor(() -> "领取成功，888元体验金已到账".equals(ShadowToast.getTextOfLatestToast()));
        waitText(a, R.id.tobuy, "您已领取");
        assertFalse(a.findViewById(R.id.tobuy).isEnabled());
        click(a.findViewById(R.id.tobuy));
        waitFor(() -> "您已领取过体验金".equals(ShadowToast.getTextOfLatestToast()));
        // Both claim attempts together leave exactly one experiences row.
        assertEquals(1, Db.table("experiences").size());
        // A new instance shows the claimed state and a disabled button, read back from the stored
        // claim.
        TiYanJInPageAct again = start(TiYanJInPageAct.class);
        waitText(again, R.id.tobuy, "您已领取");
        assertFalse(again.findViewById(R.id.tobuy).isEnabled());
    }

    @Test
    public void pastActivitiesOpenTheirPages() {
        PastActAct a = start(PastActAct.class);
        RecyclerView list = a.findViewById(R.id.rcyview);
        // The adapter is checked for null first because it may not be set until the data arrives;
        // otherwise the lambda would throw while polling.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3 && list.findViewHolderForAdapterPosition(1) != null);
        assertEquals("签到抽奖赢500金币", text(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.hot_act_title)));
        click(list.findViewHolderForAdapterPosition(0).itemView);
        // Clicking the first activity starts nothing, while the second starts a page carrying that
        // activity's address in its url extra.
        assertNull(org.robolectric.Shadows.shadowOf(a).getNextStartedActivity());
        click(list.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("http://203.0.113.10/index/html5/id/22", started().getStringExtra("url"));
    }

    @Test
    public void recordsAreListedByType() throws Exception {
        login();
        IntegeralRecordAct a = start(IntegeralRecordAct.class, "type", 2, "title", "投注记录");
        assertEquals("投注记录", text(a, R.id.title_name));
        ListView list = a.findViewById(R.id.listview);
        waitFor(() -> list.getCount() == 2);
        // The type-2 list shows two records, the first with an amount formatted to two decimals
        // with a leading minus.
        assertEquals("-30.00", text(list.getAdapter().getView(0, null, list).findViewById(android.R.id.text2)));
        ListView all = start(IntegeralRecordAct.class, "type", 0, "title", "全部记录").findViewById(R.id.listview);
        // Type 0 lists all seven records.
        waitFor(() -> all.getCount() == 7);
    }
}
