/*
 * Collects a fuel card number (entered twice), a cardholder name and phone, an issuer choice and a
 * protocol-agreement toggle, then submits them to the server. onViewClicked handles every bound
 * click: the issuer rows set the field type to 1 or 2, the protocol row flips flg and agree
 * together, and the confirm button validates the input before opening a confirmation dialog. Only
 * the dialog's confirm button calls addOidCardHttp, which posts the form with request code 0.
 * objectListener then shows the server message, and it closes the screen when the reply code is
 * 200.
 */
package com.norletra.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.norletra.app.service.SharedInfo;
import com.norletra.app.utils.AppTools;
import com.norletra.app.utils.StringUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

public class AddOilCardAct extends AppCompatActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.icon_shihua)
    ImageView icon_shihua;
    @BindView(R.id.r1_zhongshihua)
    RelativeLayout r1Zhongshihua;
    @BindView(R.id.icon_shiyou)
    ImageView icon_shiyou;
    @BindView(R.id.r2_zhongshiyou)
    RelativeLayout r2Zhongshiyou;
    @BindView(R.id.oidcard_num_edit)
    EditText oidcardNumEdit;
    @BindView(R.id.oidcard_num_edit_confirm)
    EditText oidcardNumEditConfirm;
    @BindView(R.id.cardholder_edit)
    EditText cardholderEdit;
    @BindView(R.id.phone_num_edit)
    EditText phoneNumEdit;
    @BindView(R.id.icon_protocol_select)
    ImageView iconProtocolSelect;
    @BindView(R.id.protocol_view)
    LinearLayout protocolView;
    @BindView(R.id.confirm_btn)
    TextView confirmBtn;
    @BindView(R.id.service_protocol)
    TextView service_protocol;

    /**
     * A new dialog is assigned here on every initDialog call, and both dialog listeners dismiss
     * whichever instance this field holds.
     */
    private AppDialog hintDialog;
    /**
     * Read from the stored user info just before each submit; it stays empty when no user info
     * exists, and in that case nothing is sent.
     */
    private String uid = "";
    /**
     * Issuer sent as the type parameter; defaults to 1, the same value the first issuer row sets.
     */
    int type = 1;
    /**
     * Toggle phase for the protocol row: true means the next click marks agreement. It is always
     * the opposite of agree (true with agree 0, false with agree 1).
     */
    boolean flg = true;
    /**
     * 1 once the protocol is agreed, 0 otherwise; it starts at 0, so confirm is refused until the
     * protocol row has been clicked an odd number of times.
     */
    private int agree;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_oil_card);
        // Binding must follow setContentView because the lookups search the layout just inflated;
        // it also attaches the click listeners that call onViewClicked.
        ButterKnife.bind(this);
        titleName.setText("添加油卡");

    }

    /**
     * One handler serves six clickable views and dispatches on the view id.
     */
    @OnClick({R.id.ic_back, R.id.r1_zhongshihua, R.id.r2_zhongshiyou, R.id.protocol_view, R.id.confirm_btn,R.id.service_protocol})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                // 点击返回,退出页面
                ActivityUtils.pop(this);
                break;
            // Choosing an issuer only updates the field type and swaps the two check icons;
            // nothing is sent until confirm.
            case R.id.r1_zhongshihua:
                type = 1;
                // 选中中石化,选中按钮亮起
                icon_shihua.setImageResource(R.mipmap.icon_check_true);
                icon_shiyou.setImageResource(R.mipmap.ic_dot_unselect);
                break;
            case R.id.r2_zhongshiyou:
                type = 2;
                // 选中中石油,选中按钮亮起
                icon_shiyou.setImageResource(R.mipmap.icon_check_true);
                icon_shihua.setImageResource(R.mipmap.ic_dot_unselect);
                break;
            // Trace from the initial state flg=true, agree=0: the first click shows the blue icon
            // and sets flg=false, agree=1; a second click restores the grey icon and flg=true,
            // agree=0.
            case R.id.protocol_view:
                // 选种协议同意按钮
                if (flg) {

                    iconProtocolSelect.setImageResource(R.mipmap.xuanze_lan);
                    flg = false;
                    agree = 1;
                } else {
                    iconProtocolSelect.setImageResource(R.mipmap.xuanze_hui);
                    flg = true;
                    agree = 0;
                }
                break;
            case R.id.confirm_btn:
                // Inputs are trimmed, so an entry of only spaces counts as empty. Each failed
                // check shows one toast and breaks out of the switch, so only the first problem is
                // reported, in this order: empty card, empty confirmation, empty name, empty
                // phone, phone length, mismatch, agreement.
                String oidcardNum = oidcardNumEdit.getText().toString().trim();
                String oidcardNum_confirm = oidcardNumEditConfirm.getText().toString().trim();
                String cardholder = cardholderEdit.getText().toString().trim();
                String phoneNum = phoneNumEdit.getText().toString().trim();

                /*
                * 字段合法性检测
                * */

                if (StringUtil.isEmpty(oidcardNum)) {
                    AppTools.toast("请先输入油卡");
                    break;
                }
                if (StringUtil.isEmpty(oidcardNum_confirm)) {
                    AppTools.toast("请再次输入油卡");
                    break;
                }
                if (StringUtil.isEmpty(cardholder)) {
                    AppTools.toast("请输入持卡人姓名");
                    break;
                }
                if (StringUtil.isEmpty(phoneNum)) {
                    AppTools.toast("请输入持卡人手机号");
                    break;
                }

                // Only the length is checked: any 11 characters pass, and a 10-character entry is
                // rejected.
                if (phoneNum.length() != 11) {
                    AppTools.toast("手机号格式不正确");
                    break;
                }
                // The comparison is exact and case-sensitive on the trimmed strings.
                if (!oidcardNum.equals(oidcardNum_confirm)) {
                    AppTools.toast("两次油卡号码不一致");
                    break;
                }
                // Agreement is checked last, so invalid fields are reported before a missing
                // agreement.
                if (agree == 0) {
                    AppTools.toast("请先同意服务协议");
                    break;

                }
                //检查完毕,跳出dialog让用户再次确定
                initDialog(1, "请确认您要添加的油卡卡号" + "\n" + "" + oidcardNum, "确认");
                break;
            case R.id.service_protocol:
                //服务协议
                Intent intent= new Intent();
                // Opens the protocol page in WebViewMarkAct, passing the page address and the
                // title as extras.
                intent.putExtra("url","http://203.0.113.10/index/html5?id=7");
                intent.putExtra("title","服务协议");
                ActivityUtils.push(this, WebViewMarkAct.class,intent);
                break;
        }
    }

    /**
     * The type parameter shadows the card-type field, so inside the listener type is the dialog
     * action code (1 submits the card), while addOidCardHttp still reads the field. Any other code
     * only dismisses the dialog.
     */
    private void initDialog(final int type, CharSequence hint, CharSequence ensuere) {

        hintDialog = new AppDialog(this, R.style.dialog_style);
        // 设置标题
        hintDialog.setDialogTitle(getString(R.string.app_name));
        hintDialog.setDialogHint(hint);
        hintDialog.show();
        // 设置监听回调
        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hintDialog.dismiss();
                switch (type) {
                    //                  1代表添加油卡
                    case 1:
                        addOidCardHttp();
                        break;
                }
            }
        }, ensuere);
        hintDialog.setDialogCanceListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hintDialog.dismiss();
            }
        }, getString(R.string.dialog_btn_cancel));
    }

    /**
     * Sends only when stored user info exists; otherwise it returns without sending or telling the
     * user. The inputs are read again here, and only the first card field is sent because the two
     * fields were already checked to be equal.
     */
    private void addOidCardHttp() {
        if (SharedInfo.getInstance().getUserInfoBean() != null) {
            uid = SharedInfo.getInstance().getUserInfoBean().getData().getUid();
            String oidcardNum = oidcardNumEdit.getText().toString().trim();
            String cardholder = cardholderEdit.getText().toString().trim();
            String phoneNum = phoneNumEdit.getText().toString().trim();

            Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/user/add_fuelcard", RequestMethod.POST);
            request.add("token", SharedInfo.getInstance().gettToken());
            request.add("uid", uid);
            request.add("name", cardholder);
            request.add("phone", phoneNum);
            request.add("cardno", oidcardNum);
            // This is the field set by the issuer rows (1 or 2), not the dialog action code.
            request.add("type", type);
            // Request code 0 is the value onSucceed switches on.
            CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
        }
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {

        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("添加油卡", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // Code 200 means success: show the server message and close the screen. Any
                    // other code shows the message and keeps the form open for correction.
                    if (jsonObject.optInt("code") == 200) {

                        AppTools.toast(jsonObject.optString("message"));
                        AddOilCardAct.this.finish();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }

        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

            // Falls back to the exception's string form, so a null message still produces toast
            // text.
            AppTools.toast(exception.getMessage() != null ? exception.getMessage() : String.valueOf(exception));
        }
    };

}
