/*
 * Loads the four paged lists shown on the user's own screen: fans, collected items, followed
 * doctors and followed hospitals. Each query builds a JSON POST carrying the page number. Every
 * query except fans also sends the latitude and longitude from AppConstants. The request is queued
 * through the shared CallServer instance with the stored activity. The whole response body is then
 * mapped with Gson into a bean, and its records list goes to the RequestCallBack. A missing or
 * empty list is reported as a failure, not as an empty success, and network failures forward the
 * HTTP response code.
 */
package com.norletra.app.presenter.impl;

import android.app.Activity;

import com.google.gson.Gson;
import com.norletra.app.AppConstants;
import com.norletra.app.bean.CareDoctorDataBean;
import com.norletra.app.bean.CareHospitalDataBean;
import com.norletra.app.bean.FansDataBean;
import com.norletra.app.bean.MyCollectDataBean;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.presenter.RequestCallBack;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.List;

import org.json.JSONObject;

public class MinePresenterImpl extends BaseImpl {
    public static final String TAG = "MinePresenterImpl";

    /**
     * Passed to CallServer with every request. release() clears it, so any query issued after
     * release passes null instead.
     */
    private Activity mActivity;

    public MinePresenterImpl(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * nowPage is sent unchanged, so page numbering follows whatever the server expects. The result
     * reaches cbk asynchronously through the listener, never as a return value.
     */
    public void queryMyFans(int nowPage, final RequestCallBack<List<FansDataBean.RecordsBean>> cbk) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/track/queryMyFans", RequestMethod.POST);
        request.add("nowPage", nowPage);
        CallServer.getRequestInstance().add(mActivity, 0, request, new HttpListener<JSONObject>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                JSONObject jsonObject = response.get();
                System.out.println("MinePresenterImpl>>>queryMyFans:" + jsonObject.toString());
                Gson gson = new Gson();
                // The whole response object is mapped, so records must sit at the top level of the
                // JSON, not inside a nested field.
                FansDataBean dataBean = gson.fromJson(jsonObject.toString(), FansDataBean.class);

                // Three guards are checked in order: no bean, no records field, or zero records.
                // Any of them takes the else branch, so a caller paging past the last page gets
                // onFailure(1, ...) instead of an empty list.
                if (dataBean != null && dataBean.getRecords() != null && dataBean.getRecords().size() > 0)
                    cbk.onSuccess(dataBean.getRecords());
                else
                    cbk.onFailure(1, "没有数据");
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception e, int responseCode, long l) {
                // responseCode comes from the failed request and the exception is dropped, so the
                // callback only learns the code and a fixed message.
                cbk.onFailure(responseCode, "请求失败");
            }
        }, true, true);
    }

    public void queryMyCollect(int nowPage, final RequestCallBack<List<MyCollectDataBean.RecordsBean>>cbk) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/track/queryCollect", RequestMethod.POST);
        request.add("nowPage", nowPage);
        // The coordinates are read from AppConstants while the request is built, so the server
        // receives whatever values they hold when this method runs.
        request.add("lat", AppConstants.LAT);
        request.add("lon", AppConstants.LGT);
        CallServer.getRequestInstance().add(mActivity, 0, request, new HttpListener<JSONObject>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                JSONObject jsonObject = response.get();
                System.out.println("MinePresenterImpl>>>queryMyCollect:" + jsonObject.toString());
                Gson gson = new Gson();
                MyCollectDataBean dataBean = gson.fromJson(jsonObject.toString(), MyCollectDataBean.class);

                // Follows the same no-data rule as queryMyFans, including failure code 1.
                if (dataBean != null && dataBean.getRecords() != null && dataBean.getRecords().size() > 0)
                    cbk.onSuccess(dataBean.getRecords());
                else
                    cbk.onFailure(1, "没有数据");
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception e, int responseCode, long l) {
                cbk.onFailure(responseCode,"请求失败");
            }
        }, true, true);
    }

    public void queryMyDoctor(int nowPage, final RequestCallBack<List<CareDoctorDataBean.RecordsBean>>cbk) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/track/queryTrackDoctor", RequestMethod.POST);
        request.add("nowPage", nowPage);
        request.add("lat", AppConstants.LAT);
        request.add("lon", AppConstants.LGT);
        CallServer.getRequestInstance().add(mActivity, 0, request, new HttpListener<JSONObject>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                JSONObject jsonObject = response.get();
                System.out.println("MinePresenterImpl>>>queryMyDoctor:" + jsonObject.toString());
                Gson gson = new Gson();
                CareDoctorDataBean dataBean = gson.fromJson(jsonObject.toString(), CareDoctorDataBean.class);

                // Unlike fans and collect, an empty doctor list reports failure code 0. A caller
                // telling no-data apart from HTTP errors must therefore check the code per query.
                if (dataBean != null && dataBean.getRecords() != null && dataBean.getRecords().size() > 0)
                    cbk.onSuccess(dataBean.getRecords());
                else
                    cbk.onFailure(0, "没有数据");
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception e, int responseCode, long l) {
                cbk.onFailure(responseCode, "请求失败");
            }
        }, true, true);
    }

    public void queryMyHospital(int nowPage, final RequestCallBack<List<CareHospitalDataBean.RecordsBean>>cbk) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/track/queryTrackHospital", RequestMethod.POST);
        request.add("nowPage", nowPage);
        request.add("lat", AppConstants.LAT);
        request.add("lon", AppConstants.LGT);
        CallServer.getRequestInstance().add(mActivity, 0, request, new HttpListener<JSONObject>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                JSONObject jsonObject = response.get();
                System.out.println("MinePresenterImpl>>>queryMyHospital:" + jsonObject.toString());
                Gson gson = new Gson();
                CareHospitalDataBean dataBean = gson.fromJson(jsonObject.toString(), CareHospitalDataBean.class);

                // An empty hospital list also reports code 0, matching queryMyDoctor rather than
                // fans and collect.
                if (dataBean != null && dataBean.getRecords() != null && dataBean.getRecords().size() > 0)
                    cbk.onSuccess(dataBean.getRecords());
                else
                    cbk.onFailure(0, "没有数据");
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception e, int responseCode, long l) {
                cbk.onFailure(responseCode,"请求失败");
            }
        }, true, true);
    }

    @Override
    public void release() {
        // Only the activity reference is dropped. Nothing here cancels requests that were already
        // queued.
        mActivity = null;
    }
}
