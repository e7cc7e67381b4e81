/*
 * Fetches hospital or doctor image lists by POST and reports the result through a RequestCallBack.
 * Each public query builds a NoHttp JSON request with an id and a numeric type code, then hands it
 * to query. query queues the request on the shared CallServer instance, bound to the stored
 * Activity. A reply counts as success only when its JSON holds a "data" array; any other reply
 * goes to onFailure with the server's code and msg. release drops the Activity reference.
 */
package com.norletra.app.presenter.impl;

import android.app.Activity;

import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.presenter.RequestCallBack;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

/**
 * 医院、医生的图片（执照、荣誉、相册）
 */
public class ImagePresenterImpl extends BaseImpl {
    /**
     * Passed to CallServer with every request; after release it is null, and later queries pass
     * null.
     */
    private Activity mActivity;

    public ImagePresenterImpl(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * @param type 1 营业执照 2 执业许可证 3 机关审查证明 4 医院荣誉 5 医师荣誉 6 医院环境 7 合作明星
     */
    public void queryHospitalPhoto(String hospitalId, int type, RequestCallBack<JSONObject> cbk) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/hospitalImages/queryHospitalImagesByProjectId", RequestMethod.POST);
        request.add("hospitalId", hospitalId);
        request.add("type", type);
        query(request, cbk);
    }

    /**
     * @param type 1 医师简介 2、3 执业证书 4 医师荣誉
     */
    public void queryDoctorPhoto(String doctorId, int type, RequestCallBack<JSONObject> cbk) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/doctorImages/queryDoctorImagesByProjectId", RequestMethod.POST);
        request.add("doctorId", doctorId);
        request.add("type", type);
        query(request, cbk);
    }

    private void query(Request<JSONObject> request, final RequestCallBack<JSONObject> cbk) {
        // Every request uses what 0, because each result goes back through the callback captured
        // for that call rather than being told apart by what.
        CallServer.getRequestInstance().add(mActivity, 0, request, new HttpListener<JSONObject>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                JSONObject jsonObject = response.get();
                // optJSONArray gives null when "data" is missing or is not an array. So
                // {"code":500,"msg":"x"} becomes onFailure(500, "x"), while an empty array still
                // counts as success. Missing code and msg become 0 and "".
                if (jsonObject.optJSONArray("data") != null) {
                    cbk.onSuccess(jsonObject);
                } else {
                    cbk.onFailure(jsonObject.optInt("code"), jsonObject.optString("msg"));
                }
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                // Transport-level failures report the HTTP response code with a fixed message
                // rather than anything from the server.
                cbk.onFailure(responseCode, "请求失败");
            }
        }, true, false);
    }

    @Override
    public void release() {
        mActivity = null;
    }
}
