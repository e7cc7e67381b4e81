/*
 * Tests user 1's account screens: changing the mobile, binding Alipay, and the ID check with its
 * result screen. Each flow types into the form, requests an SMS code where one is needed, and
 * submits. It then reads the user's Db row to see what was saved. Refusals show in the latest
 * toast and in the screen staying open.
 */
package com.norletra.app.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;
import com.norletra.app.R;
import com.norletra.app.mine.activity.AuthenticationActivity;
import com.norletra.app.mine.activity.BindAlipayActivity;
import com.norletra.app.mine.activity.ChangeMobileActivity;
import com.norletra.app.mine.activity.IdCardIidentityResultActivity;
import com.norletra.app.utils.SPUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Backend;
import server.Db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class AccountTest extends MineTestBase {

    /**
     * Looks the row up again on each call instead of holding one found earlier.
     */
    private static JsonObject user() {
        return Db.find("users", "id", 1);
    }

    @Test
    public void theMobileChangesOnlyWithTheCodeSentToIt() {
        ChangeMobileActivity a = start(ChangeMobileActivity.class, new Intent().putExtra("mobile", "13800000001"));
        assertEquals("修改手机号", text(a, R.id.actionbar_tv_title));
        type(a, R.id.login_et_phone, "13900000099");
        click(a, R.id.message_code);
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // Prefixing x makes a code that cannot equal the issued one, even though it is built from
        // it.
        type(a, R.id.login_et_code, "x" + Backend.lastCode("13900000099"));
        click(a, R.id.confirm_btn);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        // After the refusal the stored mobile is still the old one.
        assertEquals("13800000001", user().get("mobile").getAsString());
        type(a, R.id.login_et_code, Backend.lastCode("13900000099"));
        click(a, R.id.confirm_btn);
        waitFor(a::isFinishing);
        assertEquals("手机号修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13900000099", user().get("mobile").getAsString());
    }

    @Test
    public void alipayIsBoundWithAnSmsCode() {
        BindAlipayActivity a = start(BindAlipayActivity.class, null);
        type(a, R.id.et_name, "李小美");
        type(a, R.id.et_alpay_num, "xiaomei@alipay.cn");
        // Submitting before a phone number is typed is refused before any code is requested.
        click(a, R.id.confirm_btn);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_phone, "13800000001");
        click(a, R.id.message_code);
        // The wait needs both the issued code and the toast, so the code read next is not null.
        waitFor(() -> Backend.lastCode("13800000001") != null && "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        type(a, R.id.login_et_code, Backend.lastCode("13800000001"));
        click(a, R.id.confirm_btn);
        waitFor(a::isFinishing);
        assertEquals("支付宝绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals("xiaomei@alipay.cn", user().get("alipayNo").getAsString());
        assertEquals("李小美", user().get("alipayName").getAsString());
    }

    @Test
    public void idCardWithTwoPhotosGoesToTheResultAndBackToMine() {
        AuthenticationActivity a = start(AuthenticationActivity.class, null);
        type(a, R.id.et_name, "李小美");
        type(a, R.id.et_idcard, "33010619960520002X");
        click(a, R.id.confirm_btn);
        // Submitting without the photos is refused with a photo toast.
        assertEquals("请上传身份证反面图片", ShadowToast.getTextOfLatestToast());
        // Each side goes the same way. Its icon opens a sheet dialog, take_photo in that dialog
        // starts the picture selector, and the selector's result intent is handed back to this
        // screen as the picker's answer.
        for (int side : new int[]{R.id.idcard_front_icon, R.id.idcard_back_icon}) {
            click(a, side);
            Dialog sheet = ShadowDialog.getLatestDialog();
            click(inDialog(R.id.take_photo));
            Intent pick = started();
            Activity picker = start(PictureSelectorActivity.class, pick);
            shadowOf(a).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
            // A dialog newer than the sheet has to appear and close again before the next side
            // starts, so this photo's handling has finished.
            waitFor(() -> ShadowDialog.getLatestDialog() != sheet && !ShadowDialog.getLatestDialog().isShowing());
        }
        click(a, R.id.confirm_btn);
        Intent result = started();
        // resultType 1 matches the auditState of 1 now stored along with the ID number.
        assertEquals("1", result.getStringExtra("resultType"));
        assertEquals("1", user().get("auditState").getAsString());
        assertEquals("33010619960520002X", user().get("idCardNo").getAsString());
        // The two sides must be saved as different pictures.
        assertFalse(user().get("frontPic").getAsString().equals(user().get("backPic").getAsString()));

        IdCardIidentityResultActivity r = start(IdCardIidentityResultActivity.class, result);
        assertEquals("身份认证中，请等待审核", text(r, R.id.idcard_txt));
        click(r, R.id.confirm_btn);
        assertEquals("MainActivity", started().getComponent().getShortClassName().replaceAll(".*\\.", ""));
        // Confirming on the result screen leads to MainActivity and stores 5 under the home
        // preference.
        assertEquals(5, SPUtil.get(r, "home", 0));
    }

    @Test
    public void aRejectedIdCardIsUploadedAgain() {
        // resultType 3 gives the rejection text, and confirming then reopens
        // AuthenticationActivity.
        IdCardIidentityResultActivity r = start(IdCardIidentityResultActivity.class, new Intent().putExtra("resultType", "3"));
        assertEquals("很抱歉，您未通过实名认证审核~", text(r, R.id.idcard_txt));
        click(r, R.id.confirm_btn);
        assertEquals("AuthenticationActivity", started().getComponent().getShortClassName().replaceAll(".*\\.", ""));
    }
}
