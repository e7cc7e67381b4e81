/*
 * Builds intents that open the dialer or start AMap route planning. FLAG_ACTIVITY_NEW_TASK lets
 * callers pass a non-Activity Context.
 */
package com.norletra.app.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 打电话、高德导航
 */
public class IntentUtils {

    public static void intentTell(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 调起高德地图导航到目的地，未安装时提示
     */
    public static void jumpGaoDeMap(Context context, String lat, String lon, String address) {
        // Only the address is URI-encoded; lat and lon are inserted as given.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("amapuri://route/plan/?dlat=" + lat + "&dlon=" + lon
                + "&dname=" + Uri.encode(address) + "&dev=0&t=0"));
        intent.setPackage("com.autonavi.minimap");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // resolveActivity is null when the target package is not installed, so a toast is shown
        // instead of starting an intent with no handler.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            AppTools.toast("请先安装高德地图");
        }
    }
}
