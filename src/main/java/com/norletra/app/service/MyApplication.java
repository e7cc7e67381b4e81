/*
 * Application entry point that keeps itself in a static field for global access, starts NoHttp and
 * loads saved state through SharedInfo.
 */
package com.norletra.app.service;

import android.app.Application;

import com.yolanda.nohttp.NoHttp;

/**
 * 应用入口：初始化网络请求并恢复本地保存的登录状态
 */
public class MyApplication extends Application {

    private static MyApplication instance;

    /**
     * 是否已登录，由SharedInfo.setUserInfoBean维护
     */
    public boolean isLand = false;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set here, so getInstance returns null until the Application has been created.
        instance = this;
        NoHttp.initialize(this);
        SharedInfo.getInstance().load();
    }
}
