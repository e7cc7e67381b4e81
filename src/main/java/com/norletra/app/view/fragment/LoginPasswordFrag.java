/*
 * Password login screen. It inflates its own layout, checks the two inputs when the login button
 * is tapped, and posts mobile and password to the password-login endpoint. On code 200 the whole
 * response is parsed into RUserInfoBean and stored in SharedInfo. The IM helper is then logged in
 * with the returned IM credentials, and the main activity is pushed before the host activity
 * finishes. Other codes only show the server's msg, which is toasted for every response that
 * arrives.
 */
package com.norletra.app.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.Gson;
import com.norletra.app.MainActivity;
import com.norletra.app.R;
import com.norletra.app.bean.RUserInfoBean;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.service.Constants;
import com.norletra.app.service.SharedInfo;
import com.norletra.app.utils.AppTools;
import com.norletra.app.utils.EaseUiHelper;
import com.norletra.app.utils.StringUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * 密码登录
 */
public class LoginPasswordFrag extends SupportFragment {

    /**
     * These fields are set in onCreateView and read again by login when the request is sent.
     */
    private EditText loginEtPhone;
    private EditText loginEtPassword;

    public static LoginPasswordFrag newInstance() {
        return new LoginPasswordFrag();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.login_password_frag, container, false);
        loginEtPhone = view.findViewById(R.id.login_et_phone);
        loginEtPassword = view.findViewById(R.id.login_et_password);
        view.findViewById(R.id.login_tv_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone check looks at length only: after trimming, exactly 11 characters
                // passes. So "1380013800a" passes, while "138 0013 8000" (13 characters) fails.
                // Digits are not checked.
                if (loginEtPhone.getText().toString().trim().length() != 11) {
                    AppTools.toast("请输入正确的手机号");
                } else if (StringUtil.isEmpty(loginEtPassword.getText().toString())) {
                    AppTools.toast("请输入密码");
                } else {
                    login();
                }
            }
        });
        return view;
    }

    /**
     * Runs only after both click checks pass, and reads the fields again at send time.
     */
    private void login() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(Constants.URL_SERVER + Constants.API_PWED_LOGIN, RequestMethod.POST);
        request.add("mobile", loginEtPhone.getText().toString().trim());
        request.add("password", loginEtPassword.getText().toString());
        CallServer.getRequestInstance().add(getActivity(), 0, request, new HttpListener<JSONObject>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                JSONObject jsonObject = response.get();
                // The msg toast runs before the code check, so failed and successful logins both
                // show it.
                AppTools.toast(jsonObject.optString("msg"));
                if (jsonObject.optInt("code") == 200) {
                    // Gson re-parses the full JSON text, so the stored bean holds the whole
                    // response and not just data.
                    RUserInfoBean userInfoBean = new Gson().fromJson(jsonObject.toString(), RUserInfoBean.class);
                    SharedInfo.getInstance().setUserInfoBean(userInfoBean);
                    // Expects data and userInfo to be present whenever code is 200.
                    RUserInfoBean.DataBean.UserInfoBean userInfo = userInfoBean.getData().getUserInfo();
                    EaseUiHelper.getHelper().login(userInfo.getImCode(), userInfo.getImPassword());
                    // Finishing the host activity after pushing MainActivity takes the login
                    // screen out of the back stack.
                    ActivityUtils.push(getActivity(), MainActivity.class);
                    getActivity().finish();
                }
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                AppTools.toast(exception.getMessage());
            }
        }, true, true);
    }
}
