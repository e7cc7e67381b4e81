// Stand-in for Umeng share: no share service is reachable, so opening the share board reports a cancel on its
// first platform.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareAction {
    private SHARE_MEDIA[] displayList = {};
    private UMShareListener callback;

    public ShareAction(Activity activity) {
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        displayList = list;
        return this;
    }

    public ShareAction withText(String text) {
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        callback = listener;
        return this;
    }

    public void open() {
        if (callback != null)
            callback.onCancel(displayList.length > 0 ? displayList[0] : null);
    }
}
