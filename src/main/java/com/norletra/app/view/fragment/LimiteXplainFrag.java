/*
 * Shows a bank limit image supplied by the server. When the host activity is created, it sets the
 * header title and posts one request with no parameters to the bank-limit endpoint. On code 1 it
 * loads the URL in data into the view holder's image, showing the loading2 placeholder until the
 * image arrives. Any other code toasts the str field, and network failures are ignored.
 */
package com.norletra.app.view.fragment;

import android.os.Bundle;

import com.norletra.app.GlideApp;
import com.norletra.app.R;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.service.Constants;
import com.norletra.app.utils.AppTools;
import com.norletra.app.view.viewholder.LimiteXplain_frag;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

/**
 * 银行限额说明：后台给出的限额图片
 */
public class LimiteXplainFrag extends BasicFragment<LimiteXplain_frag> {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeader(true, "限额说明", null);
        // Nothing is added to the request, so the server decides which image to return.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(Constants.URL_SERVER + Constants.API_BANK_LINMIT, RequestMethod.POST);
        CallServer.getRequestInstance().add(getActivity(), 0, request, new HttpListener<JSONObject>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                JSONObject jsonObject = response.get();
                // On this screen success is code 1 and the error text is under str. The login and
                // reward screens use 200 instead.
                if (jsonObject.optInt("code") == 1) {
                    // The placeholder covers the image view until Glide finishes loading the
                    // returned URL.
                    GlideApp.with(getActivity()).load(jsonObject.optString("data")).placeholder(R.mipmap.loading2).into(viewHolder.bank_limit_img);
                } else {
                    AppTools.toast(jsonObject.optString("str"));
                }
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            }
        }, true, true);
    }
}
