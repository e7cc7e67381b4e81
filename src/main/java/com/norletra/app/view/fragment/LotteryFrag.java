/*
 * Lottery screen. Each tap on the lottery button posts the stored token to the lottery endpoint.
 * The shared listener writes the prize name into the result text on code 200, or toasts msg
 * otherwise. Network failures change nothing on screen.
 */
package com.norletra.app.view.fragment;

import android.os.Bundle;
import android.view.View;

import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.service.Constants;
import com.norletra.app.service.SharedInfo;
import com.norletra.app.utils.AppTools;
import com.norletra.app.view.viewholder.Lottery_frag;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

/**
 * 抽奖
 */
public class LotteryFrag extends BasicFragment<Lottery_frag> {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeader(true, "抽奖", null);
        viewHolder.lottery_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Request<JSONObject> request = NoHttp.createJsonObjectRequest(Constants.URL_SERVER + Constants.API_LOTTERY, RequestMethod.POST);
                request.add("token", SharedInfo.getInstance().gettToken());
                // Each tap builds and sends a new request, always with what 0, since this screen
                // has only one kind of request.
                CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, true);
            }
        });
    }

    /**
     * The field initialiser runs at construction, before onActivityCreated, so the listener exists
     * before the first click. It touches viewHolder only when a response arrives.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            if (jsonObject.optInt("code") == 200) {
                // Expects data to be an object with a name. Each win replaces the previous result
                // text instead of adding to it.
                viewHolder.lottery_result.setText("恭喜获得：" + jsonObject.optJSONObject("data").optString("name"));
            } else {
                AppTools.toast(jsonObject.optString("msg"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
        }
    };
}
