/*
 * Binds or changes the user's Alipay account. The user fills in name, account, phone and SMS code,
 * asks for the code through getCode, then submits. One listener handles both requests: what 0 is
 * the submission, which closes the screen on success, and what 1 is the code request, which starts
 * a 60-second countdown on the code button. onDestroy cancels any countdown that is still running.
 */
package com.norletra.app.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.norletra.app.R;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.utils.AppTools;
import com.norletra.app.utils.StringUtil;
import com.norletra.app.view.activity.WebViewMarkAct;
import com.norletra.app.view.customview.CountDownTimerUtils;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class BindAlipayActivity extends AppCompatActivity {
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_alpay_num)
    EditText etAlpayNum;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.login_et_code)
    EditText loginEtCode;
    @BindView(R.id.message_code)
    TextView messageCode;
    @BindView(R.id.confirm_btn)
    TextView confirmBtn;
    @BindView(R.id.problem_btn)
    TextView problemBtn;
    /**
     * Countdown that drives the messageCode button. It is replaced on every successful code
     * request and cancelled in onDestroy.
     */
    private CountDownTimerUtils mCountDownTimerUtils;
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {

        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Gson gson = new Gson();
            Log.e("绑定支付宝", jsonObject.toString());
            switch (what) {
                // Submission result: on code 200 it shows the server msg and finishes. On failure
                // it stays open so the user can correct the input.
                case 0:
                    if (jsonObject.optInt("code") == 200) {
                        AppTools.toast(jsonObject.optString("msg"));
                        finish();
                    } else {
                        AppTools.toast(jsonObject.optString("msg"));
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code") == 200) {
                        try {
                            String message = jsonObject.getString("msg");
                            // Any earlier countdown is cancelled first so two timers never drive
                            // the same TextView. The new one runs 60000 ms in 1000 ms steps, which
                            // is 60 ticks.
                            if (mCountDownTimerUtils != null) {
                                mCountDownTimerUtils.cancel();
                            }
                            mCountDownTimerUtils = new CountDownTimerUtils(messageCode, 60000, 1000);
                            mCountDownTimerUtils.start();
                            AppTools.toast(message);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("msg"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Falls back to exception.toString() when the message is null, so the toast always has
            // text.
            AppTools.toast(exception.getMessage() != null ? exception.getMessage() : exception.toString());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_alipay);
        ButterKnife.bind(this);
        titleName.setText("支付宝绑定/修改");
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy so no tick reaches the button after the screen is gone.
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R.id.ic_back, R.id.confirm_btn, R.id.message_code, R.id.problem_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:

                finish();
                break;
            case R.id.confirm_btn:
                String name = etName.getText().toString();
                String number = etAlpayNum.getText().toString();
                String phone = etPhone.getText().toString();
                String code = loginEtCode.getText().toString();

                // Every field only has to be non-empty here. The 11-character phone rule is
                // applied only when the code is requested.
                if (StringUtil.isEmpty(name)) {
                    AppTools.toast("请输入您的真实姓名");
                    return;
                }
                if (StringUtil.isEmpty(number)) {
                    AppTools.toast("请输入您的支付宝账号");
                    return;
                }
                if (StringUtil.isEmpty(phone)) {
                    AppTools.toast("请输入正确的手机号");
                    return;
                }
                if (StringUtil.isEmpty(code)) {
                    AppTools.toast("请输入验证码");
                    return;
                }
                String url = "http://203.0.113.10/api/modifyAlipay";
                Request<JSONObject> objectRequest = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);
                // The values are read again from the fields. The phone number is not sent; the
                // server receives only the account, the name and the code.
                objectRequest.add("alipayNo", etAlpayNum.getText().toString());
                objectRequest.add("realName", etName.getText().toString());
                objectRequest.add("verifyCode", loginEtCode.getText().toString());
                CallServer.getRequestInstance().add(BindAlipayActivity.this, 0, objectRequest, objectListener, true, true);

                break;

            case R.id.message_code:
                String number1 = etPhone.getText().toString().trim();
                // The trimmed length must be exactly 11. For example, " 13800000000 " trims to 11
                // characters and passes, while inner spaces still count toward the length.
                if (number1.length() != 11) {
                    AppTools.toast("请输入正确的手机号");
                } else {
                    getCode();
                }
                break;
            case R.id.problem_btn:
                // Opens a help page in WebViewMarkAct, passing url and title extras.
                Intent intentUs = new Intent();
                intentUs.putExtra("url", "http://203.0.113.10/index/html5?id=1");
                intentUs.putExtra("title", "绑定支付宝");
                ActivityUtils.push(BindAlipayActivity.this, WebViewMarkAct.class, intentUs);
                break;

        }
    }

    /**
     * Sends the trimmed phone number with what 1, so the reply starts the countdown in case 1.
     */
    public void getCode() {
        String url = "http://203.0.113.10/api/getVerifyCode";
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);
        request.add("mobile", etPhone.getText().toString().trim());
        request.add("clientType", "ANDROID");
        request.add("opertionType", 1);

        CallServer.getRequestInstance().add(BindAlipayActivity.this, 1, request, objectListener, true, true);

    }
}
