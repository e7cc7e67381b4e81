/*
 * Sends the cart requests for one activity through the shared CallServer queue and turns each JSON
 * reply into calls on the caller's RequestCallBack. queryCartList parses the whole reply with Gson
 * and succeeds only when the nested cart list is present; deleteCart posts the given id string and
 * succeeds only on code 200. Transport failures reach onFailure with the HTTP response code.
 */
package com.norletra.app.presenter.impl;

import android.app.Activity;

import com.google.gson.Gson;
import com.norletra.app.bean.CartBean;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.presenter.RequestCallBack;
import com.norletra.app.service.Constants;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.List;

import org.json.JSONObject;

/**
 * 购物车相关的网络请求
 */
public class CartPresenterImpl {
    public static final String TAG = "CartPresenterImpl";

    /**
     * Held for the lifetime of the presenter and passed to every queued request.
     */
    private Activity mActivity;

    public CartPresenterImpl(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * 获取购物车列表（按店铺分组）
     */
    public void queryCartList(final RequestCallBack<List<CartBean.DataBean.UserCartListBean>> cbk) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/cart/getCart", RequestMethod.POST);
        // The final flags pass canCancel true and isLoading false to CallServer.add.
        CallServer.getRequestInstance().add(mActivity, 0, request, new HttpListener<JSONObject>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                JSONObject jsonObject = response.get();
                System.out.println("CartPresenterImpl>>>queryCartList:" + jsonObject.toString());
                CartBean cartBean = new Gson().fromJson(jsonObject.toString(), CartBean.class);
                // Success needs the bean, its data and the list all non-null; otherwise the
                // reply's code and msg go to onFailure, as 0 and an empty string when absent,
                // which is what optInt and optString return.
                if (cartBean != null && cartBean.getData() != null && cartBean.getData().getUserCartList() != null)
                    cbk.onSuccess(cartBean.getData().getUserCartList());
                else
                    cbk.onFailure(jsonObject.optInt("code"), jsonObject.optString("msg"));
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception e, int responseCode, long l) {
                // A fixed message is used since the exception is not passed on.
                cbk.onFailure(responseCode, "请求失败");
            }
        }, true, false);
    }

    /**
     * 删除购物车中选中的商品（id 以逗号分隔）
     */
    public void deleteCart(String cartIds, final RequestCallBack<String> cbk) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(Constants.URL_SERVER + Constants.API_DELETE_CART_SHOP, RequestMethod.POST);
        request.add("cartIds", cartIds);
        CallServer.getRequestInstance().add(mActivity, 0, request, new HttpListener<JSONObject>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                JSONObject jsonObject = response.get();
                // Only code 200 counts as success, and its msg string becomes the result.
                if (jsonObject.optInt("code") == 200)
                    cbk.onSuccess(jsonObject.optString("msg"));
                else
                    cbk.onFailure(jsonObject.optInt("code"), jsonObject.optString("msg"));
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception e, int responseCode, long l) {
                cbk.onFailure(responseCode, "请求失败");
            }
        }, true, false);
    }
}
