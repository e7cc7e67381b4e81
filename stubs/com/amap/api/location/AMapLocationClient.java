// Stand-in for AMap location: no location service is reachable, so this machine reports one fixed position
// (Hangzhou, Zhejiang) to the listener on the main thread.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        handler.post(() -> {
            if (listener != null)
                listener.onLocationChanged(new AMapLocation(30.2741, 120.1551, "浙江省", "杭州市", "浙江省杭州市西湖区"));
        });
    }

    public void stopLocation() {
        handler.removeCallbacksAndMessages(null);
    }
}
