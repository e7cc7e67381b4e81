/*
 * Starts a mobile payment through the FyPay SDK and reacts to its XML reply. Pay fills a
 * MchantMsgBean from the order data in FuYouBean, the logged-in user id held by SharedInfo, the
 * static merchant code and key, and the amount in cents. It then hands the bean to FyPay.pay. The
 * reply arrives in onPayBackMessage, is converted from XML to JSON and parsed by Gson into a
 * FuYouPayBean. That bean decides between a success toast with navigation to MainActivity and an
 * error toast.
 */
package com.norletra.app.service;

import android.app.Activity;
import android.os.Bundle;

import com.fuiou.mobile.FyPay;
import com.fuiou.mobile.FyPayCallBack;
import com.fuiou.mobile.bean.MchantMsgBean;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.google.gson.Gson;
import com.norletra.app.MainActivity;
import com.norletra.app.bean.FuYouBean;
import com.norletra.app.bean.FuYouPayBean;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.framework.log.Log;
import com.norletra.app.utils.AppTools;

import org.json.JSONObject;
import org.json.XML;

/**
 * 支付服务
 *
 */

public class PayService {
    private static String mchnt_key="YOUR_FUYOU_MCHNT_KEY";
    private static String fuyou_code="YOUR_FUYOU_MCHNT_CD";//商户号
    private static String huifu_key="YOUR_HUIFU_KEY";
    private static String huifu_code_test = "YOUR_HUIFU_TEST_CODE";
    private static String huifu_code_Official = "YOUR_HUIFU_OFFICIAL_CODE";//生产环境

    /**
     * Holds the latest parsed reply across calls; every callback resets it to null first, so a
     * reply that fails to parse cannot leave an earlier success in place.
     */
    private static FuYouPayBean fuYouPayBean;

    /**
     *支付
     * @param activity
     * @param fbean 支付参数
     * @param money
     */
    public static void Pay(final Activity activity, FuYouBean fbean, String money){
        // Development mode is switched off and the SDK initialised on every call, before the pay
        // request below uses the same activity.
        FyPay.setDev(false);
        FyPay.init(activity);
        Log.d("m",money);
        MchantMsgBean bean = new MchantMsgBean();
        bean.setOrderId(fbean.getData().getRecharge_on());//订单号
        bean.setKey(mchnt_key);
        bean.setMchntCd(fuyou_code);//商户号
        // 金额以分为单位，四舍五入避免浮点误差
        bean.setAmt(""+(int)Math.round(Double.parseDouble(money)*100));
        // Requires stored user info: with none, getUserInfoBean returns null and the chained
        // getData() throws.
        bean.setUserId(SharedInfo.getInstance().getUserInfoBean().getData().getId());
        // Concatenating with an empty string makes the card number text and turns a null into the
        // text "null".
        bean.setCardNo(""+fbean.getData().getUserInfo().getBank_card_no());
        bean.setIDcardType("0");
        bean.setIDNo(fbean.getData().getUserInfo().getCard_no());
        bean.setUserName(fbean.getData().getUserInfo().getReal_name());
        bean.setBackUrl(fbean.getData().getUrl());
        bean.setPayType("mobilePay");
        FyPay.pay(activity, bean,new FyPayCallBack() {
            @Override
            public void onPayComplete(String code, String message, Bundle payBundle) {
                //支付完成后回调
            }

            @Override
            public void onPayBackMessage(String xmlMsg) {
                //富友返回的xml数据通过xmlMsg回调
                Gson gson = new Gson();
                fuYouPayBean = null;
                try {
                    // XML.toJSONObject maps each element to a JSON key, so FuYouPayBean must
                    // mirror the reply's element names, such as RESPONSE with RESPONSECODE and
                    // RESPONSEMSG.
                    JSONObject jsonObject = XML.toJSONObject(xmlMsg);
                    Log.e("|||||", jsonObject.toString());
                    fuYouPayBean = gson.fromJson(jsonObject.toString(), FuYouPayBean.class);
                    Log.e(">>>>是否成功123456789<<<<<", fuYouPayBean.getRESPONSE().getRESPONSECODE());


                } catch (Exception e) {
                    ThrowableExtension.printStackTrace(e);
                }
                // Only the response code "0000" counts as success; a null bean or a missing
                // RESPONSE falls to the failure branch.
                if (fuYouPayBean != null && fuYouPayBean.getRESPONSE() != null && "0000".equals(fuYouPayBean.getRESPONSE().getRESPONSECODE())) {
                    //连通成功
                    AppTools.toast("成功");
                    ActivityUtils.push(activity, MainActivity.class);

            } else {
                    // Shows the SDK's own message when a reply was parsed, otherwise a generic
                    // failure text.
                    if (fuYouPayBean != null && fuYouPayBean.getRESPONSE() != null) {
                        AppTools.toast("" + fuYouPayBean.getRESPONSE().getRESPONSEMSG());
                    } else {
                        AppTools.toast("交易失败");
                    }
                    }
            }
        });
    }
}
