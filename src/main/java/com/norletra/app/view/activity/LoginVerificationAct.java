/*
 * Runs login by SMS code for the phone number passed in the "mobile" extra. Opening the screen
 * asks for a code at once; the code request uses id 1 and the login request uses id 0. Both
 * requests share objectListener, which branches on that id. A sent code starts a 60-second
 * countdown on registCode. A successful login stores the user bean in SharedInfo, registers and
 * logs in the chat helper with the IM credentials, opens MainActivity and finishes this screen.
 */
package com.norletra.app.view.activity;

import android.app.Activity;
import android.os.Bundle;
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
import com.norletra.app.MainActivity;
import com.norletra.app.R;
import com.norletra.app.bean.RUserInfoBean;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.service.SharedInfo;
import com.norletra.app.utils.AppTools;
import com.norletra.app.utils.EaseUiHelper;
import com.norletra.app.view.customview.CountDownTimerUtils;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.zhy.autolayout.AutoLinearLayout;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginVerificationAct extends Activity {
    /**
     * Stays null until a code request succeeds, which is why onDestroy checks it; each successful
     * resend replaces it with a new timer.
     */
    private CountDownTimerUtils mCountDownTimerUtils;
    @BindView(R.id.ic_back)
    ImageView icBack;
    @BindView(R.id.linear1)
    LinearLayout linear1;
    @BindView(R.id.login_test_main)
    AutoLinearLayout loginTestMain;
    @BindView(R.id.login_forget_password)
    TextView loginForgetPassword;
    @BindView(R.id.regist_code)
    TextView registCode;
    @BindView(R.id.login_et_code)
    EditText loginEtCode;
    @BindView(R.id.login_tv_login)
    TextView loginTvLogin;
    /**
     * Replaced in onCreate by the "mobile" extra, which is null if the intent lacks that extra.
     */
    private String mobile="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_verification);
        ButterKnife.bind(this);
        if (getIntent()!=null) {
            mobile = getIntent().getStringExtra("mobile");
            // The first code is requested as soon as the screen opens, so the user does not need
            // to tap the resend control.
            getCode();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown started by a successful code request so it does not keep running
        // after the screen is destroyed.
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
        }
        super.onDestroy();
    }

    /**
     * Posts mobile and the trimmed code; request id 0 sends the reply to the login branch of
     * objectListener. The empty-code check happens in onViewClicked, not here.
     */
    private void login() {
        String code = loginEtCode.getText().toString().trim();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/api/login", RequestMethod.POST);
        request.add("mobile",mobile);
        request.add("code",code);
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);

    }

    @OnClick({R.id.ic_back, R.id.login_tv_login, R.id.regist_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.login_tv_login:
                String code = loginEtCode.getText().toString().trim();
                // Input that is blank or only whitespace trims to empty, shows a prompt and
                // returns without sending a request.
                if (TextUtils.isEmpty(code)){
                    AppTools.toast("请输入短信验证码");
                    return;
                }
                login();
                break;
            case R.id.regist_code:
                getCode();
                break;
        }
    }

    /**
     * Success is signalled by a "code" field of 200 inside the JSON body, not by the HTTP status;
     * any other value shows the server's "msg" text.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            SharedInfo sp = SharedInfo.getInstance();
            JSONObject jsonObject = response.get();
            Gson gson = new Gson();
            Log.e("短信登录","code=" + jsonObject.optInt("code"));
            switch (what){
                case 0:
                    if (jsonObject.optInt("code") == 200) {
                        // The whole response is mapped to RUserInfoBean; its data.userInfo
                        // supplies the IM code and password used for both register and login just
                        // below.
                        RUserInfoBean bean = gson.fromJson(jsonObject.toString(),RUserInfoBean.class);
                        AppTools.toast(jsonObject.optString("msg"));
                        String datas = jsonObject.optString("data");
                        sp.setUserInfoBean(bean);
                        RUserInfoBean.DataBean.UserInfoBean userInfo = bean.getData().getUserInfo();
                        EaseUiHelper.getHelper().register(userInfo.getImCode(), userInfo.getImPassword());
                        EaseUiHelper.getHelper().login(userInfo.getImCode(), userInfo.getImPassword());
                        ActivityUtils.push(LoginVerificationAct.this,MainActivity.class);
                        // Finishing removes the verification screen, so going back from
                        // MainActivity does not return here.
                        finish();
                    }else{
                        AppTools.toast(jsonObject.optString("msg"));
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code")==200){
                        String message = null;
                        try {
                            message = jsonObject.getString("msg");
                            // 60000 ms in total with a 1000 ms tick gives sixty one-second ticks
                            // on registCode.
                            mCountDownTimerUtils = new CountDownTimerUtils(registCode, 60000, 1000);
                            mCountDownTimerUtils.start();
                            AppTools.toast(message);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }else{
                        AppTools.toast(jsonObject.optString("msg"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

            // A failure of either request shows the exception message, or its toString when the
            // message is null; nothing is retried.
            AppTools.toast(exception.getMessage() != null ? exception.getMessage() : exception.toString());
        }
    };

    /**
     * Called from onCreate and from the resend tap; sends mobile, client type and operation type 1
     * with request id 1, so a reply lands in the countdown branch.
     */
    public void getCode(){
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/api/getVerifyCode", RequestMethod.POST);
        request.add("mobile",mobile);
        request.add("clientType","ANDROID");
        request.add("opertionType",1);
        CallServer.getRequestInstance().add(this, 1, request, objectListener, true, true);
    }
}
