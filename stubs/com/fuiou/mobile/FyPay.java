// Stand-in for the Fuiou pay SDK: Fuiou is not available here, so every payment comes back unpaid, cancelled by the
// user, on the main thread.
package com.fuiou.mobile;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.fuiou.mobile.bean.MchantMsgBean;

public class FyPay {
    public static void setDev(boolean dev) {
    }

    public static void init(Activity activity) {
    }

    public static void pay(Activity activity, final MchantMsgBean bean, final FyPayCallBack callBack) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callBack.onPayComplete("-2", "用户取消支付", new Bundle());
            callBack.onPayBackMessage("<?xml version=\"1.0\" encoding=\"GBK\"?><RESPONSE><RESPONSECODE>-2</RESPONSECODE>"
                    + "<RESPONSEMSG>用户取消支付</RESPONSEMSG><MCHNTORDERID>" + bean.getOrderId() + "</MCHNTORDERID><AMT>"
                    + bean.getAmt() + "</AMT></RESPONSE>");
        });
    }
}
