/*
 * Checks the customer-service screens: common questions and their per-category answers, the
 * service centre's dial, copy and feedback actions, and submitting feedback. Tests drive the views
 * through the HelpTestBase helpers, then check toasts, started intents, the clipboard, or the
 * feedbacks table.
 */
package com.norletra.app.help;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.norletra.app.R;
import com.norletra.app.view.activity.MyKeFuCenterAct;
import com.norletra.app.view.activity.QuestionAnwserAct;
import com.norletra.app.view.activity.QuestionAnwserDetaiAct;
import com.norletra.app.view.activity.YiJianAct;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import server.Db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ServiceTest extends HelpTestBase {

    @Test
    public void commonQuestionsNeedALoginAndACategoryOpensItsAnswers() throws Exception {
        // Without a login, the question screen only shows the login-timeout toast.
        start(QuestionAnwserAct.class);
        assertEquals("登陆超时，请重新登陆", ShadowToast.getTextOfLatestToast());
        login();
        QuestionAnwserAct a = start(QuestionAnwserAct.class);
        SuperRecyclerView common = a.findViewById(R.id.recycler_view);
        waitFor(() -> common.getAdapter().getItemCount() == 7);
        click(a.findViewById(R.id.shop));
        Intent i = started();
        assertEquals("QuestionAnwserDetaiAct", screen(i));
        // The detail screen is started with the class_id and title taken from the intent the
        // category click produced, so the hand-off is tested as well as the list.
        QuestionAnwserDetaiAct d = start(QuestionAnwserDetaiAct.class, "class_id", i.getIntExtra("class_id", 0), "title", i.getStringExtra("title"));
        assertEquals("商城问题", text(d, R.id.title_name));
        SuperRecyclerView list = d.findViewById(R.id.recycler_view);
        // Three answers are expected, and row 1 must be bound before its title is read.
        waitFor(() -> list.getAdapter().getItemCount() == 3 && list.findViewHolderForAdapterPosition(1) != null);
        assertEquals("商城商品多久发货？", text(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.question_title)));
    }

    @Test
    public void serviceCentreCallsCopiesAndOpensFeedback() throws Exception {
        login();
        MyKeFuCenterAct a = start(MyKeFuCenterAct.class);
        // The phone number is shown once loaded; clicking it starts ACTION_DIAL with a tel: URI of
        // that number, which opens the dialler rather than placing a call.
        waitText(a, R.id.kefu_phone, "400-800-1234");
        assertEquals("周一至周日 9:00-21:00", text(a, R.id.service_time));
        click(a.findViewById(R.id.kefu_phone));
        Intent dial = started();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());
        click(a.findViewById(R.id.weixin_view));
        // The WeChat row puts the account name into the primary clip, read back from its first
        // item.
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("kefu_norletra", cm.getPrimaryClip().getItemAt(0).getText().toString());
        click(a.findViewById(R.id.fankui_view));
        assertEquals("YiJianAct", screen(started()));
    }

    @Test
    public void feedbackIsStoredAndAnEmptyOneRefused() throws Exception {
        login();
        YiJianAct a = start(YiJianAct.class);
        // An empty submission is refused with a toast and nothing is stored.
        click(a.findViewById(R.id.yijian_submit));
        waitFor(() -> "请输入反馈内容".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) a.findViewById(R.id.yijian_content)).setText("希望增加夜间模式");
        click(a.findViewById(R.id.yijian_submit));
        // On success the activity finishes, and the thank-you toast is checked once it has.
        waitFor(a::isFinishing);
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertEquals(1, Db.table("feedbacks").size());
        // The stored row belongs to user 1 and holds the exact text typed.
        assertEquals("希望增加夜间模式", Db.find("feedbacks", "userId", 1).get("content").getAsString());
    }
}
