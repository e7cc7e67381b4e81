/*
 * Lazily created singleton around the Hyphenate EMClient for account registration, login and
 * logout. Results are only written to the log; nothing is returned to callers.
 */
package com.norletra.app.utils;

import android.util.Log;

import com.hyphenate.chat.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;

/**
 * 环信IM账号：注册、登录、退出
 */
public class EaseUiHelper {

    private static final String TAG = "EaseUiHelper";
    private static EaseUiHelper helper;

    /**
     * synchronized so that concurrent first calls still create a single instance.
     */
    public synchronized static EaseUiHelper getHelper() {
        if (helper == null) {
            helper = new EaseUiHelper();
        }
        return helper;
    }

    public void register(String userName, String password) {
        try {
            // Runs in the calling thread; failure is only logged, so callers cannot tell whether
            // the account was created.
            EMClient.getInstance().createAccount(userName, password);
        } catch (HyphenateException e) {
            Log.e(TAG, "register: " + e.getMessage());
        }
    }

    public void login(String userName, String password) {
        // Asynchronous; success and error only log, and progress is ignored.
        EMClient.getInstance().login(userName, password, new EMCallBack() {
            @Override
            public void onSuccess() {
                Log.d(TAG, "login success");
            }

            @Override
            public void onError(int code, String error) {
                Log.e(TAG, "login error " + code + ": " + error);
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }

    public void loginOut() {
        EMClient.getInstance().logout(true);
    }
}
