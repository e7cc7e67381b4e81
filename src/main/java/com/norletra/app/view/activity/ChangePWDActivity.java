/*
 * First step of a password change: the user enters a phone number, requests an SMS code, then
 * submits phone and code for verification. Both requests go through send, with what 0 for the code
 * and 1 for the verification. Both share objectListener, which branches on what. The server's msg
 * is always toasted, and any code other than 200 stops there. A successful verification opens
 * ConfirmPwdActivity with the mobile and code as extras and finishes this screen. onDestroy
 * cancels any running countdown.
 */
package com.norletra.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.norletra.app.R;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.service.Constants;
import com.norletra.app.utils.AppTools;
import com.norletra.app.view.customview.CountDownTimerUtils;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

/**
 * 修改密码：先用短信验证码验证手机号，再到 ConfirmPwdActivity 设置新密码
 */
public class ChangePWDActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Null until a code has been sent successfully, which is why onDestroy checks it.
     */
    private CountDownTimerUtils mCountDownTimerUtils;

    private EditText loginEtPhone;
    private EditText loginEtCode;
    private TextView messageCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pwd);
        ((TextView) findViewById(R.id.actionbar_tv_title)).setText("修改密码");
        ((TextView) findViewById(R.id.mobile_txt)).setText("手机号");
        loginEtPhone = findViewById(R.id.login_et_phone);
        loginEtCode = findViewById(R.id.login_et_code);
        messageCode = findViewById(R.id.message_code);
        messageCode.setOnClickListener(this);
        findViewById(R.id.actionbar_ll_left).setOnClickListener(this);
        findViewById(R.id.confirm_btn).setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // Read on every click, including back, but only used for validation.
        String mobile = loginEtPhone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.actionbar_ll_left:
                ActivityUtils.pop(this);
                break;
            case R.id.message_code:
                // Only the length is checked: any 11 characters pass.
                if (mobile.length() != 11) {
                    AppTools.toast("请输入正确的手机号");
                } else {
                    send(0, Constants.API_LOGIN_CODE);
                }
                break;
            case R.id.confirm_btn:
                if (mobile.length() != 11) {
                    AppTools.toast("请输入正确的手机号");
                } else if (TextUtils.isEmpty(loginEtCode.getText().toString().trim())) {
                    AppTools.toast("请输入验证码");
                } else {
                    send(1, Constants.API_LOGIN_Vefify_Phone);
                }
                break;
        }
    }

    private void send(int what, String api) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(Constants.URL_SERVER + api, RequestMethod.POST);
        request.add("mobile", loginEtPhone.getText().toString().trim());
        // Code requests add client and operation fields; verification adds only the entered code.
        if (what == 0) {
            request.add("clientType", "ANDROID");
            request.add("opertionType", 1);
        } else {
            request.add("code", loginEtCode.getText().toString().trim());
        }
        // what carries the request kind to objectListener.
        CallServer.getRequestInstance().add(this, what, request, objectListener, true, true);
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            AppTools.toast(jsonObject.optString("msg"));
            // Example: {"code":400,"msg":"m"} toasts "m" and stops. With code 200, what 0 starts
            // the countdown and what 1 moves on.
            if (jsonObject.optInt("code") != 200) {
                return;
            }
            if (what == 0) {
                // Counts down 60000 ms in 1000 ms ticks on the send-code view.
                mCountDownTimerUtils = new CountDownTimerUtils(messageCode, 60000, 1000);
                mCountDownTimerUtils.start();
            } else {
                Intent intent = new Intent();
                // The current field values are passed on for the next step.
                intent.putExtra("mobile", loginEtPhone.getText().toString().trim());
                intent.putExtra("code", loginEtCode.getText().toString().trim());
                ActivityUtils.push(ChangePWDActivity.this, ConfirmPwdActivity.class, intent);
                // Finishing means back from ConfirmPwdActivity does not return here.
                finish();
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Network failures show the exception's own message.
            AppTools.toast(exception.getMessage());
        }
    };
}
