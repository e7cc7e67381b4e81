/*
 * Sends the two order-related POSTs: one books a reservation and the other asks the server for
 * payment data. Both queue their request through the shared CallServer with the stored activity.
 * Both hand the raw JSON response to the RequestCallBack without any Gson mapping. The
 * transport-failure listeners are empty, so cbk only hears about responses that actually arrived.
 */
package com.norletra.app.presenter.impl;

import android.app.Activity;

import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.presenter.RequestCallBack;
import com.norletra.app.utils.AppTools;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

public class OrderPresenterImpl   {
    public static final String TAG = "OrderPresenterImpl";

    private Activity mActivity;

    public OrderPresenterImpl(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * 下单接口
     *
     * @param cbk
     */
    public void createOrder(String doctorId,
                            String hospitalId,
                            String hospitalName,
                            String projectId,
                            String projectTitle,
                            String mobile,
                            String reservationMoney,
                            String reservationTime,
                            String dentistChair,
                            int reservationType,
                            final RequestCallBack<JSONObject> cbk) {
        // Every argument is sent as a form field exactly as given; none is checked for null or
        // empty here.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/reservation/createOrder", RequestMethod.POST);
        request.add("doctorId", doctorId);
        request.add("hospitalId", hospitalId);
        request.add("hospitalName", hospitalName);
        request.add("projectId", projectId);
        request.add("projectTitle", projectTitle);
        request.add("mobile", mobile);
        request.add("reservationMoney", reservationMoney);
        request.add("reservationTime", reservationTime);
        // The dentistChair argument is sent in the field named message.
        request.add("message", dentistChair);
        // Concatenating with the empty string sends the type as text; for example, 2 becomes "2".
        request.add("reservationType", "" + reservationType);

        CallServer.getRequestInstance().add(mActivity, 0, request, new HttpListener<JSONObject>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                JSONObject jsonObject = response.get();
                System.out.println("OrderPresenterImpl>>>createOrder:" + jsonObject.toString());
                // optInt yields 0 when code is missing or not numeric, so such a response counts
                // as a rejection. A rejected order shows the server's msg as a toast and never
                // calls cbk.
                if (jsonObject.optInt("code") == 200)
                    cbk.onSuccess(jsonObject);
                else
                    AppTools.toast(jsonObject.optString("msg"));
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception e, int responseCode, long l) {
            }
        }, true, true);
    }

    /**
     * 支付接口
     */
    public void requestPayInfo(String imei, String payPrice, int orderType,int channelType, final RequestCallBack<JSONObject> cbk) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/pay/createOrder", RequestMethod.POST);
        request.add("imei", imei);
        request.add("payMoney", payPrice);
        // orderType is sent as an int, while channelType below is turned into text first.
        request.add("orderType", orderType);
        request.add("channelType", "" + channelType);
        CallServer.getRequestInstance().add(mActivity, 0, request, new HttpListener<JSONObject>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                JSONObject jsonObject = response.get();
                System.out.println("OrderPresenterImpl>>>requestPayInfo:" + jsonObject.toString());
                // Every response that arrives is passed on whatever its code. Unlike createOrder,
                // this leaves the caller to inspect code itself.
                cbk.onSuccess(jsonObject);
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception e, int responseCode, long l) {
            }
        }, true, true);
    }
}
