/*
 * Signs a user in with a phone number and an SMS code; the screen also offers a third-party auth
 * entry and a link to the user agreement. Both network calls share objectListener and are told
 * apart by request id. Id 1 requests a code and starts a 60-second countdown on the code button.
 * Id 0 logs in, stores the returned user bean, logs into EaseUiHelper with values from it, opens
 * MainActivity and finishes. Runtime permissions are requested on create, and LocationUtil starts
 * locating once they are granted. onDestroy cancels the countdown so it no longer drives the
 * button.
 */
package com.norletra.app.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.norletra.app.utils.LocationUtil;
import com.norletra.app.utils.StringUtil;
import com.norletra.app.view.customview.CountDownTimerUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录
 */
public class LoginAct extends Activity {
    /**
     * Stays null until the first successful code request creates it, which is why onDestroy checks
     * for null before cancelling.
     */
    private CountDownTimerUtils mCountDownTimerUtils;

    @BindView(R.id.ic_back)
    ImageView icBack;
    @BindView(R.id.login_test_main)
    AutoLinearLayout loginTestMain;
    @BindView(R.id.linear1)
    RelativeLayout linear1;
    @BindView(R.id.login_et_phone)
    EditText loginEtPhone;
    @BindView(R.id.login_et_code)
    EditText loginEtCode;
    @BindView(R.id.login_tv_login)
    TextView loginTvLogin;
    @BindView(R.id.regist_code)
    TextView registCode;
    @BindView(R.id.wechat_btn)
    TextView wechat_btn;
    @BindView(R.id.regist_agreement_btn)
    TextView registAgreementBtn;

    /**
     * Holds the trimmed phone number when a code is requested; getCode and login read the input
     * field again themselves.
     */
    String            mobile               = "";
    /**
     * Each permission is checked on create, and when any is missing this same array is what gets
     * requested, under request code 1111.
     */
    private String[]  permissions          = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_NETWORK_STATE};
    private List<String> mPermissionList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);//绑定资源

        requestPermission();
    }

    @Override
    protected void onDestroy() {
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
        }
        super.onDestroy();
    }

    private void requestPermission() {
        mPermissionList.clear();
        // Below API 23 nothing is requested here and location is not started from this method.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//判断是否为android6.0系统版本，如果是，需要动态添加权限
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    mPermissionList.add(permission);
                } else {
                    new LocationUtil().startLocate(this);//定位初始化
                }
            }
            if (mPermissionList.size() > 0) {//有权限没有通过，需要申请
                // When at least one permission is missing, the full array is requested, not just
                // the missing entries.
                ActivityCompat.requestPermissions(this, permissions, 1111);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, which matches the coarse location entry because
        // results follow the requested order. An empty result array, as when the request is
        // interrupted, shows the toast.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            new LocationUtil().startLocate(this);//定位初始化
        } else {
            Toast.makeText(this, "为了更好的体验APP，请授予相关权限", Toast.LENGTH_LONG).show();
        }
    }

    @OnClick({R.id.ic_back, R.id.regist_code, R.id.login_tv_login, R.id.wechat_btn,R.id.regist_agreement_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.wechat_btn://微信登录
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
                break;
            case R.id.regist_code://获取验证码
                mobile = loginEtPhone.getText().toString().trim();
                // A number is accepted only when it is exactly 11 characters long after trimming;
                // its content is not otherwise checked here.
                if (mobile.length() != 11) {
                    AppTools.toast("请输入正确的手机号");
                } else {
                    getCode();
                }
                break;
            case R.id.login_tv_login://登录
                String trim = loginEtPhone.getText().toString().trim();
                // Login needs the same 11-character number plus a non-empty code before login()
                // sends the request.
                if (trim.length() != 11) {
                    AppTools.toast("请输入正确的手机号");
                } else {
                    String trim1 = loginEtCode.getText().toString().trim();
                    if (StringUtil.isEmpty(trim1)) {
                        AppTools.toast("请输入短信验证码");
                    } else {
                        login();
                    }
                }


                break;

          case R.id.regist_agreement_btn://协议
            Intent intent=new Intent();
            // The agreement page opens in WebViewMarkAct, with its address and title passed as
            // intent extras.
            intent.putExtra("url", "http://203.0.113.10/userProtocol");
            intent.putExtra("title","用户协议");
            ActivityUtils.push(this,WebViewMarkAct.class,intent);
            break;
            default:
                break;
        }
    }

    public void getCode() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/api/getVerifyCode", RequestMethod.POST);
        request.add("mobile", loginEtPhone.getText().toString().trim());
        request.add("clientType", "ANDROID");
        // Request id 1 sends the reply to the code-sent branch of onSucceed; opertionType is sent
        // as 1.
        request.add("opertionType", 1);
        CallServer.getRequestInstance().add(this, 1, request, objectListener, true, true);
    }

    //请求网络数据
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            SharedInfo sharedInfo = SharedInfo.getInstance();
            JSONObject jsonObject = response.get();
            Gson gson = new Gson();
            // 响应中含登录凭据，只记录返回码
            Log.e("短信登录", String.valueOf(jsonObject.optInt("code")));
            switch (what) {
                case 0:
                    // Login success is code 200. The user bean is stored before the EaseUiHelper
                    // step, so it is saved even if that step throws.
                    if (jsonObject.optInt("code") == 200) {
                        RUserInfoBean userInfoBean = gson.fromJson(jsonObject.toString(), RUserInfoBean.class);
                        AppTools.toast(jsonObject.optString("msg"));
                        String token = jsonObject.optString("data");
                        sharedInfo.setUserInfoBean(userInfoBean);
                        //----------------------登录环信------------------------
                        try {
                            RUserInfoBean.DataBean.UserInfoBean userInfo = userInfoBean.getData().getUserInfo();
                            EaseUiHelper.getHelper().login(userInfo.getImCode(), userInfo.getImPassword());

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        //----------------------登录环信------------------------
                        ActivityUtils.push(LoginAct.this, MainActivity.class);
                        // finish takes the login screen out of the back stack once MainActivity
                        // has been pushed.
                        finish();
                    } else {
                        AppTools.toast(jsonObject.optString("msg"));
                    }
                    break;

                case 1:
                    if (jsonObject.optInt("code") == 200) {
                        try {
                            // getString throws when msg is absent; the catch then skips both the
                            // countdown and the toast.
                            String toastCode = jsonObject.getString("msg");
                            // A 60000 ms countdown ticking every 1000 ms gives 60 one-second steps
                            // on registCode. A new timer is created for each successful code
                            // request.
                            mCountDownTimerUtils = new CountDownTimerUtils(registCode, 60000, 1000);
                            //开始倒计时
                            mCountDownTimerUtils.start();
                            AppTools.toast(toastCode);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else {
                        AppTools.toast(jsonObject.optString("msg"));
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // String.valueOf makes the toast show the text null when the exception has no message.
            AppTools.toast(String.valueOf(exception.getMessage()));
        }

        @Override
        public void onStart(int what) {
        }
    };

    /*微信登录回调*/
    private String plantform, unionid;
    /**
     * Receives the result of getPlatformInfo. onComplete stores the platform name and unionid in
     * the fields above, and onError and onCancel only show a toast.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            plantform = platform.toString();
            unionid = data.get("unionid");
            String openid = data.get("openid");
            String accessToken = data.get("access_token");
            String refreshToken = data.get("refresh_token");
            String expiresIn = data.get("expires_in");
            String NmaeW = data.get("screen_name");
            String gender = data.get("gender");
            String iconurl = data.get("iconurl");
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // If the throwable has no message, the concatenation shows the text null.
            Toast.makeText(LoginAct.this, "微信登录失败：" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Toast.makeText(LoginAct.this, "取消操作", Toast.LENGTH_LONG).show();
        }
    };

    /*短信登录*/
    private void login() {
        // tel holds the SMS code typed by the user. It is sent as code under request id 0, so the
        // reply takes the login branch of onSucceed.
        String tel = loginEtCode.getText().toString().trim();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/api/login", RequestMethod.POST);
        request.add("mobile", loginEtPhone.getText().toString().trim());
        request.add("code", tel);
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }
}
