// Stand-in for NoHttp 1.0.x: keeps the app context and a cookie store, and makes JSON requests and
// request queues.
package com.yolanda.nohttp;

import android.content.Context;

import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.RequestQueue;

import org.json.JSONObject;

import java.net.CookieHandler;
import java.net.CookieManager;

public class NoHttp {

    private static Context sContext;

    public static void initialize(Context context) {
        sContext = context;
        // Cookies live only in memory here, in the JDK's default CookieManager, while NoHttp keeps
        // them in its own persistent cookie store.
        if (CookieHandler.getDefault() == null) {
            CookieHandler.setDefault(new CookieManager());
        }
    }

    public static Context getContext() {
        return sContext;
    }

    public static Request<JSONObject> createJsonObjectRequest(String url, RequestMethod method) {
        return new Request<JSONObject>(url, method) {
            @Override
            protected JSONObject parse(String body) throws Exception {
                return new JSONObject(body);
            }
        };
    }

    public static RequestQueue newRequestQueue() {
        return new RequestQueue();
    }
}
