// Stand-in for the Fuiou pay SDK: payment result callback (code and message, then the result as XML).
package com.fuiou.mobile;

import android.os.Bundle;

public interface FyPayCallBack {
    void onPayComplete(String code, String message, Bundle payBundle);

    void onPayBackMessage(String xmlMsg);
}
