/*
 * Follows the depository account flow in the lending section. Opening the account and binding a
 * card each start the web page activity with a title and url, and each request is logged in a Db
 * table. The page closes once its JavaScript bridge reports success, and after that the personal
 * centre shows the account as open. Two more tests check the bank card page with and without a
 * stored card.
 */
package com.norletra.app.lend;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ImageView;

import com.norletra.app.R;
import com.norletra.app.utils.WebReturn;
import com.norletra.app.view.activity.BankAct;
import com.norletra.app.view.activity.BindBankAct;
import com.norletra.app.view.activity.BindBankAct2;
import com.norletra.app.view.activity.LimiteXplainAct;
import com.norletra.app.view.activity.PersonalAct;
import com.norletra.app.view.activity.WebViewHuiFuAct;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import server.Db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BankTest extends LendTestBase {

    @Test
    public void openingTheDepositoryShowsTheHuiFuPageWhichClosesWhenItReportsSuccess() {
        BindBankAct2 a = start(BindBankAct2.class);
        waitFor(() -> ((ImageView) a.findViewById(R.id.bank_limit_img)).getDrawable() != null);
        click(a.findViewById(R.id.open_btn));
        Intent page = next(a);
        assertEquals("WebViewHuiFuAct", screen(page));
        assertEquals("bindcard", page.getStringExtra("type"));
        assertEquals("实名认证", page.getStringExtra("title"));
        // Element 0 is the first request logged, so it must be the one made by the open button.
        assertEquals("bank/bindingBankNo", Db.table("huifu_requests").get(0).getAsJsonObject().get("kind").getAsString());
        WebViewHuiFuAct w = start(WebViewHuiFuAct.class, page);
        WebView web = w.findViewById(R.id.web_view);
        // The web view loads exactly the url handed over in the intent.
        assertEquals(page.getStringExtra("url"), shadowOf(web).getLastLoadedUrl());
        ((WebReturn) shadowOf(web).getJavascriptInterface("webReturn")).webReturn("1", "");
        waitFor(w::isFinishing);
    }

    @Test
    public void bindingACardOpensTheHuiFuBindPage() {
        BindBankAct a = start(BindBankAct.class);
        click(a.findViewById(R.id.open_btn));
        Intent page = next(a);
        assertEquals("绑定银行卡", page.getStringExtra("title"));
        assertTrue(page.getStringExtra("url").contains("bank_bindBankCard"));
    }

    @Test
    public void thePersonalCentreOffersTheDepositoryPages() {
        PersonalAct a = start(PersonalAct.class);
        assertEquals("未开户", text(a.findViewById(R.id.open_account_txt)));
        assertEquals("13800000001", text(a.findViewById(R.id.phone)));
        click(a.findViewById(R.id.cunguan_guanli_view));
        assertEquals("存管密码管理", next(a).getStringExtra("title"));
        click(a.findViewById(R.id.my_bank_view));
        ensure();
        // While the account is not yet open, the my-bank row leads to the real-name page instead
        // of the card.
        assertEquals("实名认证", next(a).getStringExtra("title"));
        // The password management click came first, so its request is element 0, even though the
        // bank-card click also logged one.
        assertEquals("tender/updataPassword", Db.table("huifu_requests").get(0).getAsJsonObject().get("kind").getAsString());
    }

    @Test
    public void afterTheDepositoryPageReportsSuccessTheAccountIsOpenAndMyBankCardOpensTheCard() {
        PersonalAct a = start(PersonalAct.class);
        click(a.findViewById(R.id.my_bank_view));
        ensure();
        WebViewHuiFuAct w = start(WebViewHuiFuAct.class, next(a));
        ((WebReturn) shadowOf((WebView) w.findViewById(R.id.web_view)).getJavascriptInterface("webReturn")).webReturn("1", "");
        waitFor(w::isFinishing);
        click(a.findViewById(R.id.my_bank_view));
        // After success the same row opens the card page, and a newly started personal centre
        // shows the opened state.
        assertEquals("BankAct", screen(next(a)));
        assertEquals("已开户", text(start(PersonalAct.class).findViewById(R.id.open_account_txt)));
    }

    @Test
    public void myBankCardShowsItsLimitsAndTheLimitsPageItsPicture() {
        BankAct a = start(BankAct.class);
        waitText(a, R.id.bank_name, "招商银行");
        // Only the first four and last four digits are shown, in groups of four.
        assertEquals("6225 **** **** 1234", text(a.findViewById(R.id.bank_card_no)));
        assertEquals("单笔限额 5万  单日限额 20万", text(a.findViewById(R.id.bank_limit)));
        LimiteXplainAct l = start(LimiteXplainAct.class);
        waitFor(() -> ((ImageView) l.findViewById(R.id.bank_limit_img)).getDrawable() != null);
    }

    @Test
    public void withoutACardTheBankPageSaysSo() {
        // Removing the first stored card leaves the page with no card to show, which the toast
        // reports.
        Db.table("bank_cards").remove(0);
        start(BankAct.class);
        waitFor(() -> "您尚未绑定银行卡".equals(ShadowToast.getTextOfLatestToast()));
    }
}
