/*
 * Walks the password screens: the SMS-verified change through ChangePWDActivity and
 * ConfirmPwdActivity that ends in Db, and the links on the account safety screen. Each test starts
 * logged out, so the second one logs in before opening AccountSafeAct.
 */
package com.norletra.app.login;

import android.content.Intent;

import com.norletra.app.R;
import com.norletra.app.view.activity.AccountSafeAct;
import com.norletra.app.view.activity.ChangePWDActivity;
import com.norletra.app.view.activity.ConfirmPwdActivity;
import com.norletra.app.view.activity.ShouShiAct;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import server.Backend;
import server.Db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class ChangePasswordTest extends LoginTestBase {

    /** As MyUserInfoSetActivity opens it: verify the phone by SMS code, then the new password twice. */
    @Test
    public void newPasswordAfterSmsCodeAndTwoMatchingEntries() {
        // type 2 is the extra under which the screen shows the change-password title asserted
        // next.
        ChangePWDActivity a = Robolectric.buildActivity(ChangePWDActivity.class, new Intent().putExtra("type", 2)).setup().get();
        assertEquals("修改密码", text(a, R.id.actionbar_tv_title));
        type(a, R.id.login_et_phone, "13800000001");
        click(a, R.id.message_code);
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        type(a, R.id.login_et_code, "abc");
        click(a, R.id.confirm_btn);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code must not start the next screen, so no intent is queued.
        assertNull(started(a));
        // Backend.lastCode gives the code issued for that number, which makes this the right
        // entry.
        type(a, R.id.login_et_code, Backend.lastCode("13800000001"));
        click(a, R.id.confirm_btn);
        Intent confirm = started();
        assertEquals(ConfirmPwdActivity.class.getName(), confirm.getComponent().getClassName());

        // The confirm screen is built from the very intent the first screen started, so any extras
        // it carried reach it.
        ConfirmPwdActivity c = Robolectric.buildActivity(ConfirmPwdActivity.class, confirm).setup().get();
        type(c, R.id.login_et_password, "abc123");
        type(c, R.id.login_et_password_again, "abc124");
        click(c, R.id.confirm_btn);
        // The mismatch is asserted without waiting, so this refusal shows during the click itself.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        type(c, R.id.login_et_password_again, "abc123");
        click(c, R.id.confirm_btn);
        waitFor(c::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // The new password is read from the user row that has this mobile.
        assertEquals("abc123", Db.find("users", "mobile", "13800000001").get("password").getAsString());
    }

    @Test
    public void accountSafetyShowsMobileAndOpensPasswordAndGestureScreens() throws Exception {
        login();
        AccountSafeAct a = Robolectric.buildActivity(AccountSafeAct.class).setup().get();
        assertEquals("手机号  13800000001", text(a, R.id.account_mobile));
        click(a, R.id.account_pwd);
        // className takes the next started intent off the queue, so each click is checked against
        // its own screen.
        assertEquals(ChangePWDActivity.class.getName(), className());
        click(a, R.id.account_shoushi);
        assertEquals(ShouShiAct.class.getName(), className());
    }
}
