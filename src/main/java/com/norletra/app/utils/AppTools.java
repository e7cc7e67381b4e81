/*
 * Static helpers for toasts, a loading dialog, time and number formatting, a connectivity check,
 * dialing and clipboard copy. The helpers hold no state of their own.
 */
package com.norletra.app.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.norletra.app.BuildConfig;
import com.norletra.app.R;
import com.norletra.app.service.MyApplication;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 常用工具
 */
public class AppTools {

    public static void toast(String msg) {
        // Uses the Application context, so it needs no Activity but only works after
        // MyApplication.onCreate has run.
        Toast.makeText(MyApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 加载框
     */
    public static Dialog createLoadingDialog(Activity activity, String msg) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_loading);
        // A transparent window background leaves only the layout's own background visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        ((TextView) dialog.findViewById(R.id.loading_msg)).setText(msg);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * 秒级时间戳转成pattern格式的时间
     */
    public static String timestampTotime(long seconds, String pattern) {
        // Converts seconds to milliseconds, so 1 becomes 1000 ms. Formatting uses the device's
        // default time zone, and an invalid pattern throws IllegalArgumentException.
        return new SimpleDateFormat(pattern).format(new Date(seconds * 1000));
    }

    public static String getVersion() {
        return BuildConfig.VERSION_NAME;
    }

    public static boolean isConnect(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager or no active network both give false.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * 去掉科学计数法，保留两位小数
     */
    public static String scienceTurnNum(double num) {
        // valueOf goes through Double.toString, and HALF_UP rounds from that text. So 1.005 gives
        // "1.01", and 1.0E7 gives "10000000.00" with no exponent.
        return BigDecimal.valueOf(num).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    public static void callTel(Activity activity, String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in; it does not place the call.
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    public static void copy(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        toast("已复制到剪贴板");
    }
}
