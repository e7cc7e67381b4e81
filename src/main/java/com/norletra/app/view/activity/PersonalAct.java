/*
 * Shows the personal-center screen: it displays the account-opening status and the logged-in
 * user's phone number, and turns taps on its rows into navigation or into POST requests. The
 * stored "open" and "bank" preference flags decide whether a tap sends its request at once or
 * first asks through a confirm dialog. Every request goes through CallServer with a numeric what
 * code (3, 4, 5 or 6). objectListener uses that same code to choose which WebViewHuiFuAct page to
 * open with the returned data. Status is read again in onResume, so it is current after the user
 * comes back from another screen.
 */
package com.norletra.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.norletra.app.R;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.lock.AppDialog;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.service.MyApplication;
import com.norletra.app.service.SharedInfo;
import com.norletra.app.utils.AppTools;
import com.norletra.app.utils.SPUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

public class PersonalAct extends AppCompatActivity {

    /**
     * These fields are filled by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.open_account_txt)
    TextView openAccountTxt;
    @BindView(R.id.open_account_view)
    LinearLayout openAccountView;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.my_bank_view)
    LinearLayout myBankView;
    @BindView(R.id.cunguan_guanli_view)
    LinearLayout cunguanGuanliView;
    @BindView(R.id.my_address_view)
    LinearLayout myAddressView;
    /**
     * Holds the most recently built confirm dialog; each initDialog call replaces it, and its
     * button listeners read this field when they dismiss.
     */
    private AppDialog hintDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal);
        // Binding has to follow setContentView, or the view lookups would not find the inflated
        // layout.
        ButterKnife.bind(this);
        titleName.setText("个人中心");

    }

    @Override
    protected void onResume() {
        super.onResume();
        initData();//the depository page may have opened the account meanwhile
    }

    private void initData() {
        // The "open" flag defaults to 0 when it has never been stored; 0 shows the not-opened
        // text, and any other value shows the opened text.
        if ((int) SPUtil.get(this, "open", 0) == 0) {
            openAccountTxt.setText("未开户");
        } else {
            openAccountTxt.setText("已开户");
        }

        // When isLand is false, the phone field keeps its previous text and only a toast appears.
        // The + "" turns the mobile value into a String, so a null mobile is shown as the text
        // null.
        if (MyApplication.getInstance().isLand) {
            phone.setText(SharedInfo.getInstance().getUserInfoBean().getData().getMobile() + "");
        } else {
            AppTools.toast("您尚未登陆");
        }
    }

    @OnClick({R.id.ic_back, R.id.open_account_view, R.id.my_bank_view, R.id.cunguan_guanli_view, R.id.my_address_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
            case R.id.open_account_view:

                // Only an "open" value of exactly 1 stops the request here, while initData treats
                // any non-zero value as opened.
                if ((int) SPUtil.get(this, "open", 0) == 1) {
                    AppTools.toast("您已经实名认证了哦");
                    return;
                }

                // Sent with what code 6, the same code the dialog's type 3 uses, so both paths end
                // in the same onSucceed branch.
                Request<JSONObject> request1 = NoHttp.createJsonObjectRequest("http://203.0.113.1/bank/bindingBankNo", RequestMethod.POST);
                request1.add("token", SharedInfo.getInstance().gettToken());
                CallServer.getRequestInstance().add(this, 6, request1, objectListener, true, true);


                break;
            case R.id.my_bank_view:
                // The checks run in order. If the account is not opened, dialog type 3 appears;
                // otherwise, if there is no bank flag, type 4 appears; only with both flags set
                // does BankAct open. Example: open=1 and bank=0 shows the bind-card dialog.
                if ((int) SPUtil.get(this, "open", 0) == 0) {
                    initDialog(3, "您尚未开户,是否去开户", "去开户");
                    return;
                }

                if ((int) SPUtil.get(this, "bank", 0) == 0) {
                    initDialog(4, "您尚未绑卡,是否去绑卡", "去绑卡");
                    return;
                }

                ActivityUtils.push(this, BankAct.class);
                break;
            case R.id.cunguan_guanli_view:
                // Sent without checking the open flag; the reply is handled under what code 3.
                Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.1/tender/updataPassword", RequestMethod.POST);
                request.add("token", SharedInfo.getInstance().gettToken());
                CallServer.getRequestInstance().add(this, 3, request, objectListener, true, true);
                break;
            case R.id.my_address_view:
                ActivityUtils.push(this, ConsigeeAddressListAct.class);
                break;
        }
    }

    /**
     * Shared by every request on this screen; the what code passed to CallServer is the only thing
     * that tells the replies apart.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Gson gson = new Gson();
            // A code of 1 means success and picks a page by what. Any other code, including a
            // missing one that optInt reads as 0, shows the server's str message instead.
            switch (jsonObject.optInt("code")) {
                case 1:
                    switch (what) {
                        case 4://绑定银行卡
                            // The data field is used as the page URL; optString returns an empty
                            // string when it is missing, and the page still opens.
                            String url = jsonObject.optString("data");
                            Intent intentBindCard = new Intent();
                            intentBindCard.putExtra("url", url);
                            intentBindCard.putExtra("type", "bindcard");
                            intentBindCard.putExtra("title", "绑定银行卡");
                            ActivityUtils.push(PersonalAct.this, WebViewHuiFuAct.class, intentBindCard);
                            break;
                        case 5://签约
                            String urlSign = jsonObject.optString("data");
                            Intent signIntent = new Intent();
                            signIntent.putExtra("url", urlSign);
                            signIntent.putExtra("type", "sign");
                            signIntent.putExtra("title", "手续签约");
                            ActivityUtils.push(PersonalAct.this, WebViewHuiFuAct.class, signIntent);
                            break;
                        case 6://实名认证
                            String openUrl = jsonObject.optString("data");
                            Intent intentOpen = new Intent();
                            intentOpen.putExtra("url", openUrl);
                            // Carries the same type value as the card-binding branch; only the
                            // title differs.
                            intentOpen.putExtra("type", "bindcard");
                            intentOpen.putExtra("title", "实名认证");
                            ActivityUtils.push(PersonalAct.this, WebViewHuiFuAct.class, intentOpen);
                            break;
                        case 3://存管密码
                            String urlUp = jsonObject.optString("data");
                            Intent intentBindCard1 = new Intent();
                            intentBindCard1.putExtra("url", urlUp);
                            // No type extra is put here, unlike the other three branches.
                            intentBindCard1.putExtra("title", "存管密码管理");
                            ActivityUtils.push(PersonalAct.this, WebViewHuiFuAct.class, intentBindCard1);
                            break;
                    }
                    break;
                default:
                    AppTools.toast(jsonObject.optString("str"));
                    break;
            }

        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }
    };

    /**
     * type picks the action taken on confirm: 2 opens the login screen, 3 sends the opening
     * request as what 6, 4 sends card binding as what 4, and 5 sends signing as what 5. hint is
     * the message, and ensuere is the confirm button text.
     */
    private void initDialog(final int type, CharSequence hint, CharSequence ensuere) {
        hintDialog = new AppDialog(this, R.style.dialog_style);
        hintDialog.setDialogTitle(getString(R.string.app_name));
        hintDialog.setDialogHint(hint);
        hintDialog.show();
        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before navigating or sending the request; a type with no
                // matching case only closes it.
                hintDialog.dismiss();
                switch (type) {
                    case 2://去登录
                        ActivityUtils.push(PersonalAct.this, LoginAct.class);
                        break;
                    case 5://签约
                        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.1/tender/signBorrower", RequestMethod.POST);
                        request.add("token", SharedInfo.getInstance().gettToken());
                        CallServer.getRequestInstance().add(PersonalAct.this, 5, request, objectListener, true, true);
                        break;
                    case 4://绑定银行卡
                        Request<JSONObject> request1 = NoHttp.createJsonObjectRequest("http://203.0.113.1/tender/bindingUserBankCard", RequestMethod.POST);
                        request1.add("token", SharedInfo.getInstance().gettToken());
                        CallServer.getRequestInstance().add(PersonalAct.this, 4, request1, objectListener, true, true);
                        break;
                    case 3://开户
                        Request<JSONObject> request2 = NoHttp.createJsonObjectRequest("http://203.0.113.1/bank/bindingBankNo", RequestMethod.POST);
                        request2.add("token", SharedInfo.getInstance().gettToken());
                        CallServer.getRequestInstance().add(PersonalAct.this, 6, request2, objectListener, true, true);
                        break;
                }

            }
        }, ensuere);
        hintDialog.setDialogCanceListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog; no request is sent and no flag changes.
                hintDialog.dismiss();
            }
        }, getString(R.string.dialog_btn_cancel));
    }

}
