/*
 * Static wrappers that pass tag and message unchanged to the android.util.Log debug and error
 * calls.
 */
package com.norletra.app.framework.log;

/**
 * 日志，转给android.util.Log
 */
public final class Log {

    public static void d(String tag, String msg) {
        android.util.Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }
}
