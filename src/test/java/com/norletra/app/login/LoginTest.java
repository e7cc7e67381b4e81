/*
 * Covers the login screens, each test starting logged out: SMS login with bad input, the cancelled
 * wechat_btn sign-in, SMS login opened with a mobile, password login, and the overdue screen's
 * back key. Success is read from the next started activity and from the user SharedInfo holds.
 * Refusals are read from the latest toast and from no activity having been started.
 */
package com.norletra.app.login;

import android.content.Intent;
import android.view.KeyEvent;

import com.norletra.app.MainActivity;
import com.norletra.app.R;
import com.norletra.app.service.SharedInfo;
import com.norletra.app.view.activity.LoginAct;
import com.norletra.app.view.activity.LoginPassWordAct;
import com.norletra.app.view.activity.LoginPassWordAct2;
import com.norletra.app.view.activity.LoginVerificationAct;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class LoginTest extends LoginTestBase {

    @Test
    public void smsLoginRefusesEmptyPhoneAndWrongCode() {
        LoginAct a = Robolectric.buildActivity(LoginAct.class).setup().get();
        click(a, R.id.regist_code);
        // With no number typed, the code request is refused before anything is issued, as the null
        // lastCode("") confirms.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertNull(Backend.lastCode(""));
        type(a, R.id.login_et_phone, "13800000001");
        click(a, R.id.login_tv_login);
        // A number with no code is refused with a toast of its own.
        assertEquals("请输入短信验证码", ShadowToast.getTextOfLatestToast());
        click(a, R.id.regist_code);
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        type(a, R.id.login_et_code, "abc");
        click(a, R.id.login_tv_login);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The wrong code leaves SharedInfo without a user and starts no screen.
        assertNull(SharedInfo.getInstance().getUserInfoBean());
        assertNull(started(a));
    }

    @Test
    public void weChatSignInIsCancelled() {
        LoginAct a = Robolectric.buildActivity(LoginAct.class).setup().get();
        click(a, R.id.wechat_btn);
        assertEquals("取消操作", ShadowToast.getTextOfLatestToast());
        assertNull(started(a));
    }

    @Test
    public void verificationSendsCodeOnOpenAndLogsIn() {
        LoginVerificationAct a = Robolectric.buildActivity(LoginVerificationAct.class, new Intent().putExtra("mobile", "13800000002")).setup().get();
        // Opened with a mobile extra, the screen sends the code by itself, with no button pressed.
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        type(a, R.id.login_et_code, Backend.lastCode("13800000002"));
        click(a, R.id.login_tv_login);
        assertEquals(MainActivity.class.getName(), className());
        assertEquals("2", SharedInfo.getInstance().getUserInfoBean().getData().getId());
        // the chat account made at this login opens with the chat password that a password login uses
        LoginPassWordAct b = Robolectric.buildActivity(LoginPassWordAct.class).setup().get();
        type(b, R.id.login_et_phone, "13800000002");
        type(b, R.id.login_et_password, "654321");
        click(b, R.id.login_tv_login);
        // The chat login reports under the EaseUiHelper log tag, and its newest entry shows
        // whether that login went through.
        List<ShadowLog.LogItem> chat = ShadowLog.getLogsForTag("EaseUiHelper");
        assertEquals("login success", chat.get(chat.size() - 1).msg);
    }

    @Test
    public void passwordLoginAndBackWhenOverdue() {
        LoginPassWordAct a = Robolectric.buildActivity(LoginPassWordAct.class).setup().get();
        type(a, R.id.login_et_phone, "13800000001");
        // 000000 is a wrong password for this user, so the first try only toasts.
        type(a, R.id.login_et_password, "000000");
        click(a, R.id.login_tv_login);
        waitFor(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(a, R.id.login_et_password, "123456");
        click(a, R.id.login_tv_login);
        assertEquals(MainActivity.class.getName(), className());
        assertEquals("13800000001", SharedInfo.getInstance().getUserInfoBean().getData().getMobile());

        LoginPassWordAct2 b = Robolectric.buildActivity(LoginPassWordAct2.class, new Intent().putExtra("type", "overdue")).setup().get();
        // With type overdue, the back key leads to MainActivity.
        b.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(MainActivity.class.getName(), className());
    }
}
