/*
 * Sends a tracking request for a doctor, hospital and project, with a track type, then shows the
 * server's message as a toast. It reports success to the caller with an empty string, whatever the
 * body holds.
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

public class FunctionPresenerImpl extends BaseImpl {
    /**
     * Passed to CallServer with the request; release leaves it in place.
     */
    private Activity mActivity;

    public FunctionPresenerImpl(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * 向服务器发起请求，收藏该项目
     *
     * @param doctorId
     * @param hospitalId
     * @param projectId
     */
    public void collectFunction(int trackType, String doctorId, String hospitalId, String projectId, final RequestCallBack cbk) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/track/doTrack", RequestMethod.POST);
        request.add("doctorId", doctorId);
        request.add("hospitalId", hospitalId);
        request.add("projectId", projectId);
        // trackType is added through the int overload of add, while the three IDs go as strings.
        request.add("trackType", trackType);
        CallServer.getRequestInstance().add(mActivity, 0, request, new HttpListener<JSONObject>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                JSONObject jsonObject = response.get();
                // The server's msg text is toasted; optString gives "" when msg is missing.
                AppTools.toast(jsonObject.optString("msg"));
                // The callback is raw, so an empty string is accepted as the result; callers learn
                // only that the request finished.
                cbk.onSuccess("");
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                cbk.onFailure(responseCode, "请求失败");
            }
        }, true, false);
    }

    /**
     * Nothing is cleared here, so the activity reference stays held after release.
     */
    @Override
    public void release() {

    }

}
