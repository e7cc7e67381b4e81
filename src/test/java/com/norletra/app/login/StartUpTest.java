/*
 * Follows the app from launch. StartAct opens the advert screen, whose countdown leads to LoginAct
 * for a new user or to MainActivity when one is logged in. LoginingAct routes on the token, and
 * StartAct1 shows the guide pages. Each step reads the intent the previous screen started and
 * builds the next screen from it, so extras pass along as they would in the app.
 */
package com.norletra.app.login;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.norletra.app.MainActivity;
import com.norletra.app.R;
import com.norletra.app.service.MyApplication;
import com.norletra.app.service.SharedInfo;
import com.norletra.app.view.activity.LoginAct;
import com.norletra.app.view.activity.LoginingAct;
import com.norletra.app.view.activity.StartAct;
import com.norletra.app.view.activity.StartAct1;
import com.norletra.app.view.activity.StartAdvAct;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import server.Backend;
import server.Db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class StartUpTest extends LoginTestBase {

    /** A new user: the launch advert from the stand-in counts down to LoginAct; the issued SMS code logs in to MainActivity. */
    @Test
    public void newUserFromAdvertThroughSmsLoginToMain() {
        Robolectric.buildActivity(StartAct.class).setup();
        Intent adv = started();
        assertEquals(StartAdvAct.class.getName(), adv.getComponent().getClassName());
        assertEquals("http://203.0.113.10/files/red.png", adv.getStringExtra("picUrl"));
        StartAdvAct ad = Robolectric.buildActivity(StartAdvAct.class, adv).setup().get();
        // Waiting for the countdown to read 2秒 lets the timer run before the LoginAct intent is
        // taken from the queue.
        waitFor(() -> text(ad, R.id.time_txt).equals("2秒"));
        Intent login = started();
        assertEquals(LoginAct.class.getName(), login.getComponent().getClassName());

        LoginAct a = Robolectric.buildActivity(LoginAct.class, login).setup().get();
        String mobile = "13900000009";
        type(a, R.id.login_et_phone, mobile);
        click(a, R.id.regist_code);
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // While the resend countdown runs, the code button is disabled and its text ends in
        // 秒后重新获取.
        assertFalse(a.findViewById(R.id.regist_code).isEnabled());
        assertTrue(text(a, R.id.regist_code).endsWith("秒后重新获取"));
        type(a, R.id.login_et_code, Backend.lastCode(mobile));
        click(a, R.id.login_tv_login);
        assertEquals(MainActivity.class.getName(), className());
        // isLand on the application object records that a user is logged in.
        assertTrue(MyApplication.getInstance().isLand);
        assertEquals(mobile, SharedInfo.getInstance().getUserInfoBean().getData().getMobile());
        assertNotNull(SharedInfo.getInstance().gettToken());
        // A number not known before gets a new users row at its first SMS login.
        assertNotNull(Db.find("users", "mobile", mobile));
    }

    @Test
    public void advertGoesToMainWhenLoggedIn() throws Exception {
        login();
        // showTime goes in as the string "1", and with a login in place the advert leads to
        // MainActivity.
        Intent adv = new Intent().putExtra("picUrl", "http://203.0.113.10/files/red.png").putExtra("showTime", "1");
        Robolectric.buildActivity(StartAdvAct.class, adv).setup();
        assertEquals(MainActivity.class.getName(), className());
    }

    @Test
    public void routerOpensLoginWithoutTokenElseMain() throws Exception {
        // With no token the router sends to LoginAct, and after login() the same screen sends to
        // MainActivity.
        Robolectric.buildActivity(LoginingAct.class).setup();
        assertEquals(LoginAct.class.getName(), className());
        login();
        Robolectric.buildActivity(LoginingAct.class).setup();
        assertEquals(MainActivity.class.getName(), className());
    }

    @Test
    public void guideOffersStartOnLastPageThenRouter() {
        StartAct1 a = Robolectric.buildActivity(StartAct1.class).setup().get();
        ViewPager pager = a.findViewById(R.id.start_pagerr);
        LinearLayout dots = a.findViewById(R.id.start_ll);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(3, dots.getChildCount());
        assertFalse(a.findViewById(R.id.startBtn).getVisibility() == View.VISIBLE);
        // Moving to the last of the three pages selects its dot and shows the start button.
        pager.setCurrentItem(2);
        assertTrue(dots.getChildAt(2).isSelected());
        assertEquals(View.VISIBLE, a.findViewById(R.id.startBtn).getVisibility());
        click(a, R.id.startBtn);
        // The click records isFirst = true in the Login preferences and then routes to
        // LoginingAct.
        assertTrue(a.getSharedPreferences("Login", 0).getBoolean("isFirst", false));
        assertEquals(LoginingAct.class.getName(), className());
    }
}
