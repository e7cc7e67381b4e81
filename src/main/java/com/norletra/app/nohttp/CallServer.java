/*
 * Holds one lazily created request queue shared by every caller of getRequestInstance; add
 * attaches the saved token header when one exists and queues the request with a listener wrapping
 * the caller's callback, activity and flags.
 */
package com.norletra.app.nohttp;

import android.app.Activity;

import com.norletra.app.service.SharedInfo;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.RequestQueue;

/**
 * 请求队列，所有网络请求由此发出
 */
public class CallServer {

    private static CallServer callServer;

    private RequestQueue requestQueue;

    private CallServer() {
        requestQueue = NoHttp.newRequestQueue();
    }

    /**
     * synchronized so two threads calling it first at the same moment cannot create two queues.
     */
    public synchronized static CallServer getRequestInstance() {
        if (callServer == null) {
            callServer = new CallServer();
        }
        return callServer;
    }

    /**
     * 添加一个请求到请求队列；登录后带上token，两个服务地址都认得当前用户
     */
    public <T> void add(Activity activity, int what, Request<T> request, HttpListener<T> callback, boolean canCancel, boolean isLoading) {
        String token = SharedInfo.getInstance().gettToken();
        // With no token, the request goes out without the header.
        if (token != null) {
            request.addHeader("token", token);
        }
        requestQueue.add(what, request, new HttpResponseListener<T>(activity, request, callback, canCancel, isLoading));
    }
}
