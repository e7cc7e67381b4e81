/*
 * Tests the football tipping screens of the lending section. It covers starting a continuous
 * follow of an expert's plans with its input checks, and exiting a follow and moving from its
 * rounds into a plan. It also covers unfollowing an expert and opening that expert's plans, the
 * plans of followed experts, and the points exchange page. pick drives the number-picker dialogs,
 * and stored results are read back from Db.
 */
package com.norletra.app.lend;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;

import com.google.gson.JsonObject;
import com.norletra.app.R;
import com.norletra.app.utils.library.PullToRefreshListView;
import com.norletra.app.view.activity.ConcernExpertPlanAct;
import com.norletra.app.view.activity.ContinueDocuActivity;
import com.norletra.app.view.activity.ContinueDocuDetailAct;
import com.norletra.app.view.activity.ContinueDocuRecordAct;
import com.norletra.app.view.activity.ExpertDetailAct;
import com.norletra.app.view.activity.FootballFragAct;
import com.norletra.app.view.activity.JiFenExchangeActivity;
import com.norletra.app.view.activity.PlanDetailActivity;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import server.Db;

import static org.junit.Assert.assertEquals;

public class FootballTest extends LendTestBase {

    /**
     * Opens the dialog behind field, waits until it contains a NumberPicker, selects option by
     * value and presses the dialog's confirm button. NumberPicker.setValue clamps a value outside
     * the picker's range to its nearest limit, so an out-of-range option silently selects an end
     * item.
     */
    private static void pick(View field, int option) {
        click(field);
        waitFor(() -> inDialog(NumberPicker.class) != null);
        ((NumberPicker) inDialog(NumberPicker.class)).setValue(option);
        click(inDialog("确定"));
    }

    @Test
    public void aContinuousFollowNeedsAnExpertAPlayAndPositiveNumbersAndIsStored() {
        ContinueDocuActivity a = start(ContinueDocuActivity.class);
        // The expert is checked before anything else, so an empty form is refused with the expert
        // prompt.
        click(a.findViewById(R.id.confirm_btn));
        assertEquals("请选择专家", ShadowToast.getTextOfLatestToast());
        pick(a.findViewById(R.id.select_zhuanjia_view), 1);
        assertEquals("绿茵判官", text(a.findViewById(R.id.select_zhuanjia_txt)));
        pick(a.findViewById(R.id.wanfa_view), 2);
        assertEquals("大小球", text(a.findViewById(R.id.wanfa_txt)));
        ((EditText) a.findViewById(R.id.jifen_txt)).setText("10");
        ((EditText) a.findViewById(R.id.lunshu_txt)).setText("0");
        click(a.findViewById(R.id.confirm_btn));
        waitFor(() -> "跟投积分和轮数须为正整数".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) a.findViewById(R.id.lunshu_txt)).setText("2");
        click(a.findViewById(R.id.confirm_btn));
        assertEquals("ContinueDocuRecordAct", screen(next(a)));
        assertEquals("跟单成功", ShadowToast.getTextOfLatestToast());
        JsonObject w = Db.find("plan_withs", "id", 3);
        // The stored title joins the expert and the play type with one space, and count holds the
        // number of rounds.
        assertEquals("绿茵判官 大小球", w.get("title").getAsString());
        assertEquals(2, w.get("count").getAsInt());
    }

    @Test
    public void aFollowCanBeExitedAndItsRoundsLeadToThePlans() {
        ContinueDocuRecordAct a = start(ContinueDocuRecordAct.class);
        ListView list = ((PullToRefreshListView) a.findViewById(R.id.pl_listview)).getRefreshableView();
        View active = row(list, 3, 1);
        assertEquals("退出连续跟单", text(active.findViewById(R.id.exit_btn)));
        click(active.findViewById(R.id.exit_btn));
        waitFor(() -> "已退出连续跟单".equals(ShadowToast.getTextOfLatestToast()));
        // Exiting turns the button into the ended label in place and stores status 1 on follow 2.
        waitFor(() -> text(row(list, 3, 1).findViewById(R.id.exit_btn)).equals("跟单已结束"));
        assertEquals(1, Db.find("plan_withs", "id", 2).get("status").getAsInt());
        click(row(list, 3, 1).findViewById(R.id.plan_with_record_view));
        ContinueDocuDetailAct d = start(ContinueDocuDetailAct.class, next(a));
        ListView rounds = ((PullToRefreshListView) d.findViewById(R.id.pl_listview)).getRefreshableView();
        View first = row(rounds, 3, 1);
        // Rounds are numbered from 1, and each opens the plan it followed.
        assertEquals("第1轮", text(first.findViewById(R.id.plan_with_content_txt)));
        click(first.findViewById(R.id.plan_with_detail_view));
        PlanDetailActivity p = start(PlanDetailActivity.class, next(d));
        waitText(p, R.id.plan_title, "尤文 vs 米兰 平局");
        // The plan line combines the expert name, the match time and the cost in points, separated
        // by double spaces.
        assertEquals("绿茵判官  比赛时间 04-14 21:00  10积分", text(p.findViewById(R.id.plan_info)));
    }

    @Test
    public void followedExpertsCanBeUnfollowedAndOpenTheirPlans() {
        FootballFragAct host = start(FootballFragAct.class);
        Fragment f = host.getFragment();
        // Tab 0 of the second tab row is the weekly profit ranking.
        assertEquals("周盈利榜", ((TabLayout) host.findViewById(R.id.tablayout2)).getTabAt(0).getText());
        waitFor(() -> f.getChildFragmentManager().getFragments().size() > 0);
        SuperRecyclerView list = (SuperRecyclerView) f.getChildFragmentManager().getFragments().get(0).getView();
        // The followed list holds 4 adapter items before the unfollow and 3 after it.
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        assertEquals("老猫看球", row(list, 0, R.id.expert_name));
        assertEquals("命中率 68%", row(list, 0, R.id.hit_rate_txt));
        assertEquals("已关注", row(list, 0, R.id.care_txt));
        // Adapter position 1 is the holder that row index 0 reads: unfollowing through it removes
        // the first expert and moves the next one into row 0.
        click(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.care_txt));
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        // Two follow rows remain for user 1.
        assertEquals(2, Db.where("expert_follows", "userId", 1).size());
        assertEquals("绿茵判官", row(list, 0, R.id.expert_name));
        click(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_view));
        Intent open = next(host);
        assertEquals("绿茵判官", open.getStringExtra("title"));
        ExpertDetailAct e = start(ExpertDetailAct.class, open);
        waitText(e, R.id.expert_info, "绿茵判官  前职业球员  命中率 62%");
        SuperRecyclerView plans = e.findViewById(R.id.rcyview);
        // Plan row 0 is a cancelled plan; the click on adapter position 1 must then open plan 4.
        assertEquals("该方案已取消", row(plans, 0, R.id.score_txt));
        click(plans.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_view));
        assertEquals("4", next(e).getStringExtra("id"));
    }

    @Test
    public void thePlansOfTheFollowedExpertsListAndOpenTheirDetail() {
        ConcernExpertPlanAct a = start(ConcernExpertPlanAct.class);
        SuperRecyclerView list = a.findViewById(R.id.rcyview);
        // Seven items must be present before position 6 is clicked.
        waitFor(() -> list.getAdapter().getItemCount() == 7);
        // A name may carry a bracketed title, as in row 0, or stand alone, as in row 5.
        assertEquals("老猫看球(资深分析师)", row(list, 0, R.id.expert_name));
        assertEquals("足球博士", row(list, 5, R.id.expert_name));
        assertEquals("25积分", row(list, 5, R.id.need_integral));
        click(list.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.item_view));
        PlanDetailActivity p = start(PlanDetailActivity.class, next(a));
        waitText(p, R.id.plan_title, "拜仁 vs 多特 大球");
    }

    @Test
    public void pointsExchangeShowsTheCouponPage() {
        JiFenExchangeActivity a = start(JiFenExchangeActivity.class);
        assertEquals("积分兑换", text(a.findViewById(R.id.title_name)));
        // The points total arrives after the screen opens, so it is waited for, while the title is
        // checked at once.
        waitText(a, R.id.my_gold, "450");
    }
}
