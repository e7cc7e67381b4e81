/*
 * Bind bank card screen. Tapping the open button posts the stored token to the bind-card endpoint.
 * A code 1 response supplies a page address, which is opened in WebViewHuiFuAct together with a
 * type and a title. Other codes show the server message as a toast. Each tap sends a new request,
 * and failures do nothing.
 */
package com.norletra.app.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.service.Constants;
import com.norletra.app.service.SharedInfo;
import com.norletra.app.utils.AppTools;
import com.norletra.app.view.activity.WebViewHuiFuAct;
import com.norletra.app.view.viewholder.BindBank_frag;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

/**
 * 绑定银行卡：取得汇付绑卡页面地址后打开
 */
public class BindBankFrag extends BasicFragment<BindBank_frag> {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeader(true, "绑定银行卡", null);
        viewHolder.open_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Request<JSONObject> request = NoHttp.createJsonObjectRequest(Constants.URL_SERVER + Constants.API_BOUND_BANK, RequestMethod.POST);
                request.add("token", SharedInfo.getInstance().gettToken());
                // Uses request id 0; the shared listener below handles the reply.
                CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, true);
            }
        });
    }

    /**
     * This field initializer runs at construction, before any tap, so the listener is ready when
     * the first request is queued.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            if (jsonObject.optInt("code") == 1) {
                Intent intent = new Intent();
                // The response's data field is the address passed on as the url extra.
                intent.putExtra("url", jsonObject.optString("data"));
                intent.putExtra("type", "bindcard");
                intent.putExtra("title", "绑定银行卡");
                ActivityUtils.push(getActivity(), WebViewHuiFuAct.class, intent);
            } else {
                AppTools.toast(jsonObject.optString("str"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
        }
    };
}
