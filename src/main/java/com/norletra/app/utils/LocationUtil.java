/*
 * Runs one AMap location fix. On the first non-null result it stops the client, stores latitude,
 * longitude and city as strings in AppConstants, and then calls the callback if one is set. The
 * callback may be set before or after startLocate, as long as it is set before the fix arrives.
 */
package com.norletra.app.utils;

import android.app.Activity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.norletra.app.AppConstants;

/**
 * 高德单次定位：结果写入AppConstants.LAT/LGT/CITY并回调
 */
public class LocationUtil {

    private AMapLocationClient client;
    private ILocationCallBack callBack;

    public void startLocate(Activity activity) {
        // Each call creates a new client and replaces the field. It uses the application context,
        // so the client does not keep the Activity.
        client = new AMapLocationClient(activity.getApplicationContext());
        client.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                // A null result is ignored and the client keeps locating.
                if (location == null) {
                    return;
                }
                // Stopping on the first result makes this a single-shot fix.
                client.stopLocation();
                AppConstants.LAT = String.valueOf(location.getLatitude());
                AppConstants.LGT = String.valueOf(location.getLongitude());
                AppConstants.CITY = location.getCity();
                if (callBack != null) {
                    callBack.callBack(location.getAddress(), location.getLatitude(), location.getLongitude(), location);
                }
            }
        });
        client.startLocation();
    }

    public void setLocationCallBack(ILocationCallBack callBack) {
        this.callBack = callBack;
    }

    public interface ILocationCallBack {
        void callBack(String address, double lat, double lgt, AMapLocation location);
    }
}
