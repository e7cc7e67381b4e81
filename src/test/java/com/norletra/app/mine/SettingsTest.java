/*
 * Tests MyUserInfoSetActivity as reached from the Mine page's setting button: the account fields,
 * cache clearing, where each row leads, and logout. open follows that route and builds the
 * settings screen from the intent the button starts. Dialog buttons are reached through inDialog
 * by id, and each started screen is named by its short class name.
 */
package com.norletra.app.mine;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.norletra.app.R;
import com.norletra.app.mine.activity.MyUserInfoSetActivity;
import com.norletra.app.service.MyApplication;
import com.norletra.app.service.SharedInfo;
import com.norletra.app.utils.SPUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class SettingsTest extends MineTestBase {

    /** As the Mine page's setting button opens it. */
    private static MyUserInfoSetActivity open() {
        FragmentActivity mine = openMine();
        // The setting button is clicked only after the Mine page shows the user's name, so the
        // screen opens for a loaded user.
        waitFor(() -> text(mine, R.id.account_uesr_name).equals("小美"));
        click(mine, R.id.setting_btn);
        return start(MyUserInfoSetActivity.class, started());
    }

    @Test
    public void showsTheAccountAndClearsTheCache() throws Exception {
        // A 300 KiB file in the cache dir makes the cache size show three digits, one decimal and
        // "KB", for example 300.0KB. The regex allows for other cache files adding to it.
        File junk = new File(MyApplication.getInstance().getCacheDir(), "junk");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[300 * 1024]);
        }
        MyUserInfoSetActivity a = open();
        assertEquals("138****0001", text(a, R.id.phone_txt));
        assertEquals("400-800-1234", text(a, R.id.kefu_phone));
        assertEquals("1.0.1", text(a, R.id.current_version));
        assertTrue(text(a, R.id.current_cache_txt).matches("\\d{3}\\.\\dKB"));
        // Clearing asks for confirmation first. Only dialog_ensure deletes the file and resets the
        // label to "0k".
        click(a, R.id.clear_cache_view);
        assertEquals("确定清理缓存吗", ((android.widget.TextView) inDialog(R.id.dialog_hint)).getText().toString());
        click(inDialog(R.id.dialog_ensure));
        assertFalse(junk.exists());
        assertEquals("0k", text(a, R.id.current_cache_txt));
        assertEquals("缓存已清理", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachRowOpensItsScreen() {
        MyUserInfoSetActivity a = open();
        // Pairs a row id with the screen it must open. Two rows open the same web screen and
        // differ only in the url extra checked after the loop.
        Object[][] rows = {{R.id.update_personal_info, "SetPersonalInfoActivity"}, {R.id.bind_phone_view, "ChangeMobileActivity"},
                {R.id.yonghuxieyi_view, "WebViewMarkAct"}, {R.id.about_us_view, "WebViewMarkAct"}, {R.id.account_change_password, "ChangePWDActivity"},
                {R.id.my_set_view, "ConsigeeAddressListAct"}, {R.id.my_alipay_view, "BindAlipayActivity"}};
        // The intents are kept so their extras can be checked once every row has been clicked.
        Intent[] started = new Intent[rows.length];
        for (int i = 0; i < rows.length; i++) {
            click(a, (Integer) rows[i][0]);
            started[i] = started();
            assertEquals(rows[i][1], started[i].getComponent().getShortClassName().replaceAll(".*\\.", ""));
        }
        // Index 1 (bind phone) carries the unmasked mobile, and index 4 (change password) carries
        // type 2.
        assertEquals("13800000001", started[1].getStringExtra("mobile"));
        assertEquals("http://203.0.113.1/userProtocol", started[2].getStringExtra("url"));
        assertEquals("http://203.0.113.1/aboutUs", started[3].getStringExtra("url"));
        assertEquals(2, started[4].getIntExtra("type", 0));
    }

    @Test
    public void loggingOutForgetsTheUserAndOpensLogin() {
        MyUserInfoSetActivity a = open();
        // The "open" flag is set to 1 first, so the check below shows that logout resets it to 0.
        SPUtil.putAndApply(a, "open", 1);
        click(a, R.id.account_safe_out);
        click(inDialog(R.id.dialog_ensure));
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast());
        assertNull(SharedInfo.getInstance().getUserInfoBean());
        assertFalse(MyApplication.getInstance().isLand);
        assertEquals(0, SPUtil.get(a, "open", 0));   // the next user's 个人中心 shows 未开户
        assertEquals("LoginAct", started().getComponent().getShortClassName().replaceAll(".*\\.", ""));
    }
}
