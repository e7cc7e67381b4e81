/*
 * Sends user feedback. Tapping the submit view posts the token and the text of the content field
 * to the feedback endpoint. The listener shows the reply's msg and closes the screen when code is
 * 200.
 */
package com.norletra.app.view.fragment;

import android.os.Bundle;
import android.view.View;

import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.service.Constants;
import com.norletra.app.service.SharedInfo;
import com.norletra.app.utils.AppTools;
import com.norletra.app.view.viewholder.YiJian_frag;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

/**
 * 意见反馈
 */
public class YiJianFrag extends BasicFragment<YiJian_frag> {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeader(true, "意见反馈", null);
        viewHolder.yijian_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Request<JSONObject> request = NoHttp.createJsonObjectRequest(Constants.URL_SERVER + Constants.API_FEEDBACK, RequestMethod.POST);
                request.add("token", SharedInfo.getInstance().gettToken());
                // The text is sent untrimmed, so an empty box still sends a request, and each tap
                // sends a new one.
                request.add("content", viewHolder.yijian_content.getText().toString());
                CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, true);
            }
        });
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            // msg is shown for every reply, success or not. This endpoint uses msg and success
            // code 200, where the other screens here use str and 1.
            AppTools.toast(jsonObject.optString("msg"));
            if (jsonObject.optInt("code") == 200) {
                ActivityUtils.pop(getActivity());
            }
        }

        // A network failure shows nothing and leaves the screen open.
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
        }
    };
}
