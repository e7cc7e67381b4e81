/*
 * Receives a status and a message from page JavaScript and handles them on the thread that
 * constructed the object. On status "1" it records flags for the "bindcard" type and closes the
 * hosting activity. On any other status it shows the message as a toast.
 */
package com.norletra.app.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.webkit.JavascriptInterface;

public class WebReturn {
    private Context context;
    private String type = "";
    /**
     * Bound to the Looper of the constructing thread, normally the UI thread when built alongside
     * the WebView.
     */
    Handler mHandler = new Handler();

    public WebReturn(Context context, String type) {
        this.context = context;
        this.type = type;
    }

    @JavascriptInterface
    public void webReturn(final String status, final String remsg) {

        // JavascriptInterface methods are called on a WebView background thread, so the activity
        // and toast work is posted through the handler.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                System.out.println("status" + status);
                System.out.println("remsg" + remsg);
                // A null status throws inside the posted runnable.
                if (status.equals("1")) {
                    // Opening the depository account and binding a card both come back as "bindcard".
                    if ("bindcard".equals(type)) {
                        // Both flags are stored as 1 through SPUtil; other types close the
                        // activity without storing anything.
                        SPUtil.putAndApply(context, "open", 1);
                        SPUtil.putAndApply(context, "bank", 1);
                    }
                    // The context given at construction must be an Activity, or this cast throws.
                    Activity act = (Activity) context;
                    act.finish();
                } else {
                    AppTools.toast(remsg);
                }

            }
        });
    }
}
