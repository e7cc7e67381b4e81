/*
 * Changes the account's mobile number. It reuses the change-password layout and relabels it, and
 * reads the old number from the launching intent's "mobile" extra. The user requests an SMS code
 * for the new number through getCode, and nextCallhttp then sends the old number, the new number
 * and the code. The listener handles what 0, the code request that starts a 60-second countdown,
 * and what 1, the change itself, which closes the screen on success.
 */
package com.norletra.app.mine.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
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
import com.norletra.app.view.customview.CountDownTimerUtils;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.zhy.autolayout.AutoLinearLayout;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangeMobileActivity extends AppCompatActivity {
    @BindView(R.id.actionbar_ll_left)
    LinearLayout actionbarLlLeft;
    @BindView(R.id.actionbar_tv_title)
    TextView actionbarTvTitle;
    @BindView(R.id.include_iv_left)
    ImageView includeIvLeft;
    @BindView(R.id.login_et_phone)
    EditText loginEtPhone;
    @BindView(R.id.login_et_code)
    EditText login_et_code;
    @BindView(R.id.message_code)
    TextView messageCode;
    @BindView(R.id.confirm_btn)
    TextView confirmBtn;
    @BindView(R.id.login_test_main)
    AutoLinearLayout loginTestMain;
    @BindView(R.id.mobile_txt)
    TextView mobile_txt;
    /**
     * Set from the intent extra "mobile" in onCreate; getStringExtra gives null when the extra is
     * absent. The value is sent unchanged as oldMobile.
     */
    private String oldMbile = "";
    private CountDownTimerUtils mCountDownTimerUtils;
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {

        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Gson gson = new Gson();
            Log.e("修改手机号", jsonObject.toString());
            switch (what) {
                case 0:
                    if (jsonObject.optInt("code") == 200) {
                        try {
                            String msg = jsonObject.getString("msg");
                            // 60000 ms total in 1000 ms ticks, shown on messageCode; onDestroy
                            // cancels the instance held here.
                            mCountDownTimerUtils = new CountDownTimerUtils(messageCode, 60000, 1000);
                            mCountDownTimerUtils.start();
                            AppTools.toast(msg);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("msg"));
                    }
                    break;
                case 1:
                    // Change result: on code 200 it shows msg and finishes; otherwise it only
                    // shows msg.
                    if (jsonObject.optInt("code") == 200) {
                        AppTools.toast(jsonObject.optString("msg"));
                        finish();
                    } else {
                        AppTools.toast(jsonObject.optString("msg"));
                    }
                    break;
            }
        }

        // Empty, so network failures show no message on this screen.
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity_change_pwd is reused; mobile_txt and confirmBtn are relabelled below for the
        // mobile change.
        setContentView(R.layout.activity_change_pwd);
        ButterKnife.bind(this);
        actionbarTvTitle.setText("修改手机号");
        oldMbile = getIntent().getStringExtra("mobile");
        mobile_txt.setText("新手机号");
        confirmBtn.setText("保存修改");
    }

    @Override
    protected void onDestroy() {
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R.id.actionbar_ll_left, R.id.message_code, R.id.confirm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.actionbar_ll_left:
                ActivityUtils.pop(this);
                break;
            case R.id.message_code:
                //获取验证码
                String number = loginEtPhone.getText().toString().trim();
                // The trimmed number must be exactly 11 characters before a code is requested.
                if (number.length() != 11) {
                    AppTools.toast("请输入正确的手机号");
                } else {
                    getCode();
                }
                break;
            case R.id.confirm_btn:
                String mobile = loginEtPhone.getText().toString().trim();
                String code = login_et_code.getText().toString().trim();

                // The new number's length is checked first, then that the code is non-empty; only
                // the first failure shows a toast.
                if (mobile.length() != 11) {
                    AppTools.toast("请输入正确的手机号");
                } else if (TextUtils.isEmpty(code)) {
                    AppTools.toast("请输入验证码");
                } else {
                    nextCallhttp();
                }


                break;
        }
    }

    public void getCode() {
        String url = "http://203.0.113.10/api/getVerifyCode";
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);
        request.add("mobile", loginEtPhone.getText().toString().trim());
        request.add("clientType", "ANDROID");
        request.add("opertionType", 1);

        // what 0 routes the reply to the countdown branch.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, false);

    }

    private void nextCallhttp() {
        String url = "http://203.0.113.10/api/modifyUserMobile";
        Request<JSONObject> objectRequest = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);
        // The fields are re-read and trimmed at send time, so they match the values validated in
        // onViewClicked if nothing changed in between.
        objectRequest.add("newMobile", loginEtPhone.getText().toString().trim());
        objectRequest.add("oldMobile", oldMbile);
        objectRequest.add("verifyCode", login_et_code.getText().toString().trim());
        // what 1 routes the reply to the branch that finishes on success.
        CallServer.getRequestInstance().add(this, 1, objectRequest, objectListener, true, true);


    }
}
