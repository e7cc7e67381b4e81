// Stand-in for NoHttp 1.0.x Logger.
package com.yolanda.nohttp;

import android.util.Log;

public class Logger {

    public static void e(Object msg) {
        Log.e("NoHttp", String.valueOf(msg));
    }
}
