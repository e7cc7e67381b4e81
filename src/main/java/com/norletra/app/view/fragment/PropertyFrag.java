/*
 * Shows the signed-in user's account summary. When the host activity is created, it sets the
 * header and posts the stored token to the account endpoint once. A reply with code 1 fills the
 * four text views of Property_frag from the reply's data object.
 */
package com.norletra.app.view.fragment;

import android.os.Bundle;

import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.service.Constants;
import com.norletra.app.service.SharedInfo;
import com.norletra.app.utils.AppTools;
import com.norletra.app.view.viewholder.Property_frag;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

/**
 * 资产：总资产、可用余额、出借中本金、预期收益
 */
public class PropertyFrag extends BasicFragment<Property_frag> {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeader(true, "我的资产", null);
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(Constants.URL_SERVER + Constants.API_ACCOUNT, RequestMethod.POST);
        // The token from SharedInfo is the only field sent; no other parameter picks the account.
        request.add("token", SharedInfo.getInstance().gettToken());
        CallServer.getRequestInstance().add(getActivity(), 0, request, new HttpListener<JSONObject>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                JSONObject jsonObject = response.get();
                JSONObject data = jsonObject.optJSONObject("data");
                // Only code 1 counts as success. data is read before this check but used only
                // inside this branch. optString gives an empty string for a missing key, so a
                // missing balance shows the label and '元' with nothing between.
                if (jsonObject.optInt("code") == 1) {
                    viewHolder.property_total.setText(data.optString("total"));
                    viewHolder.property_balance.setText("可用余额  " + data.optString("balance") + "元");
                    viewHolder.property_invest.setText("出借中本金  " + data.optString("invest") + "元");
                    viewHolder.property_interest.setText("预期收益  " + data.optString("interest") + "元");
                } else {
                    // Any other code shows the server's str field as a toast and leaves the views
                    // unchanged.
                    AppTools.toast(jsonObject.optString("str"));
                }
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            }
        }, true, true);
    }
}
