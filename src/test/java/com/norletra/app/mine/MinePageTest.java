/*
 * Tests user 1's mine page: what it shows, where each button leads, logout on a lost session, and
 * the login coming back after the app restarts. The page comes from openMine and fills itself
 * asynchronously. Each test therefore waits for the user's name or the logged-out state before its
 * checks.
 */
package com.norletra.app.mine;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.norletra.app.R;
import com.norletra.app.bean.MyUserInfo;
import com.norletra.app.service.MyApplication;
import com.norletra.app.service.SharedInfo;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import server.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MinePageTest extends MineTestBase {

    @Test
    public void showsTheUserAndEachButtonOpensItsScreen() {
        FragmentActivity a = openMine();
        waitFor(() -> text(a, R.id.account_uesr_name).equals("小美"));
        assertEquals("128.50", text(a, R.id.my_total_zichan_txt));
        assertEquals("36.80", text(a, R.id.month_forecast_txt));
        assertEquals("5.20", text(a, R.id.today_earning_txt));
        assertEquals("蜜芽会员", text(a, R.id.vip_name));
        assertEquals("立即查看", text(a, R.id.open_btn_txt));
        // Each pair holds a button id and the short class name of the screen it must start, and a
        // pair's index is used below to check extras.
        Object[][] buttons = {{R.id.head_icon_view, "PersonalCenterActivity"}, {R.id.certification_btn, "AuthenticationActivity"},
                {R.id.open_btn, "VipUpGradeActivity"}, {R.id.vip_upgrade, "VipUpGradeActivity"}, {R.id.invite_btn, "InviteFriendAct"},
                {R.id.invite_friend_go, "InviteFriendAct"}, {R.id.kefu_btn, "EaseChatActivity"}, {R.id.setting_btn, "MyUserInfoSetActivity"},
                {R.id.generalize_reward, "PromotionRewardsActivity"}, {R.id.huanyan_friend, "EaseUiMainActivity"},
                {R.id.my_task_btn, "MyTaskActivity"}, {R.id.task_reward_btn, "TaskRewardsActivity"}, {R.id.all_btn, "MyOrderAct"},
                {R.id.daifukuan, "MyOrderAct"}, {R.id.daifahuo, "MyOrderAct"}, {R.id.daishouhuo, "MyOrderAct"}, {R.id.yiquxiao, "MyOrderAct"}};
        Intent[] started = new Intent[buttons.length];
        for (int i = 0; i < buttons.length; i++) {
            click(a, (Integer) buttons[i][0]);
            // started() takes the next queued intent, which has to come from this button's click
            // for the order to line up.
            started[i] = started();
            assertEquals(buttons[i][1], started[i].getComponent().getShortClassName().replaceAll(".*\\.", ""));
        }
        // Indices 2, 6, 7 and 14 are open_btn, kefu_btn, setting_btn and daifahuo.
        assertEquals("100", started[2].getStringExtra("levelMoney"));
        assertEquals("kefu01", started[6].getStringExtra("userId"));
        assertEquals("13800000001", ((MyUserInfo.DataBean) started[7].getSerializableExtra("userInfo")).getMobile());
        assertEquals(3, started[14].getIntExtra("status", -1));
        click(a, R.id.withdraw_btn);
        // User 1 has no bound Alipay account, so withdraw answers with this toast.
        assertEquals("您尚未绑定支付宝，请先到设置页面绑定支付宝", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anExpiredSessionLogsTheUserOut() {
        // With the backend reset after the login, the page's load ends with the user cleared,
        // isLand false and the name showing 未登录.
        Backend.reset();
        FragmentActivity a = openMine();
        waitFor(() -> SharedInfo.getInstance().getUserInfoBean() == null);
        assertFalse(MyApplication.getInstance().isLand);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals("未登录", text(a, R.id.account_uesr_name));
    }

    @Test
    public void theLoggedInUserOutlivesARestart() throws Exception {
        // Clearing the private singleton field makes the next getInstance build a new SharedInfo,
        // as it would after a process restart.
        Field single = SharedInfo.class.getDeclaredField("sSharedInfo");
        single.setAccessible(true);
        single.set(null, null);
        login();
        String token = SharedInfo.getInstance().gettToken();
        // The second clear drops the in-memory token as well, so an equal token after onCreate has
        // to come from what the login stored.
        single.set(null, null);
        MyApplication.getInstance().isLand = false;
        MyApplication.getInstance().onCreate();
        assertTrue(MyApplication.getInstance().isLand);
        assertEquals(token, SharedInfo.getInstance().gettToken());
        FragmentActivity a = openMine();
        waitFor(() -> text(a, R.id.account_uesr_name).equals("小美"));
    }
}
