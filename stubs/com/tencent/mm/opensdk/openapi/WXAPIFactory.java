// Stand-in for the WeChat OpenSDK: WeChat Pay is not available here, so a payment request is answered as cancelled
// (errCode -2), posted on the EventBus on the main thread where the paying screens' @Subscribe methods take it.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;

public class WXAPIFactory {
    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String appId) {
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                if (req.getType() != ConstantsAPI.COMMAND_PAY_BY_WX)
                    return false;
                final PayResp resp = new PayResp();
                resp.errCode = -2;
                resp.openId = "";
                new Handler(Looper.getMainLooper()).post(() -> EventBus.getDefault().post(resp));
                return true;
            }
        };
    }
}
