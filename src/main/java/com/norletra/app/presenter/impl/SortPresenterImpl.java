/*
 * Loads the classification tree through three requests: the top-level list, the children of one
 * parent id, and the second and third levels under a top-level id. Each one queues a JSON POST
 * through the shared CallServer with the stored activity. Each maps the full response with Gson
 * and forwards its data list to the RequestCallBack. HTTP failures forward the response code with
 * a fixed message. The three judge an empty result differently: an empty top-level list is
 * reported as a failure, while the other two can deliver an empty list as a success.
 */
package com.norletra.app.presenter.impl;

import android.app.Activity;

import com.google.gson.Gson;
import com.norletra.app.bean.FirstSortDataBean;
import com.norletra.app.bean.SortDataBean;
import com.norletra.app.bean.SortDataByTwoAndThreeBean;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.presenter.RequestCallBack;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.List;

import org.json.JSONObject;

public class SortPresenterImpl extends BaseImpl {
    public static final String TAG = "SortPresenterImpl";

    private Activity mActivity;

    public SortPresenterImpl(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * 请求一级分类
     */
    public void requestFirstClass(final RequestCallBack<List<SortDataBean.DataBean.SevenClassifyListBean>> cbk) {
        // Sends no form fields, since the top-level list takes no parameters.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/classify/queryFirstSevenClassifyList", RequestMethod.POST);
        CallServer.getRequestInstance().add(mActivity, 0, request, new HttpListener<JSONObject>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                JSONObject jsonObject = response.get();
                String resultJson=jsonObject.toString();
                System.out.println("SortPresenterImpl<<<<requestFirstClass:" + resultJson);
                Gson gson = new Gson();
                SortDataBean sortDataBean = gson.fromJson(resultJson, SortDataBean.class);

                // Short-circuits from left to right. Missing data, a missing list or a list of
                // size zero each report onFailure(1, ...), and only a non-empty list reaches
                // onSuccess.
                if (sortDataBean.getData() == null || sortDataBean.getData().getSevenClassifyList() == null || sortDataBean.getData().getSevenClassifyList().size() <= 0)
                    cbk.onFailure(1, "没有数据");
                else
                    cbk.onSuccess(sortDataBean.getData().getSevenClassifyList());


            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception e, int responseCode, long l) {
                cbk.onFailure(responseCode, "请求失败");
            }
        }, true, false);
    }

    /**
     * 根据父类请求分类
     */
    public void requestClassByParentId(String parentId, final RequestCallBack<List<FirstSortDataBean.DataBean>> cbk) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/classify/queryClassifyListByParentid", RequestMethod.POST);
        request.add("parentId", parentId);
        CallServer.getRequestInstance().add(mActivity, 0, request, new HttpListener<JSONObject>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                JSONObject jsonObject = response.get();
                System.out.println("SortPresenterImpl<<<<requestClassByParentIdd:" + jsonObject.toString());
                Gson gson = new Gson();
                FirstSortDataBean sortDataBean = gson.fromJson(jsonObject.toString(), FirstSortDataBean.class);
                // Only null is checked, so an empty data list still goes to onSuccess.
                if (sortDataBean.getData() != null)
                    cbk.onSuccess(sortDataBean.getData());
                else
                    cbk.onFailure(1, "没有数据");

            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception e, int responseCode, long l) {
                cbk.onFailure(responseCode, "请求失败");
            }
        }, true, false);
    }

    /***
     *两三样分类根据一级分类id*/
    public void requestTwoAndThreeClassByParentId(String parentId, final RequestCallBack<List<SortDataByTwoAndThreeBean.DataBean>> cbk) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/classify/queryClassifyListByOneLevelId", RequestMethod.POST);
        // The parent id is sent under the field oneLevelId, not parentId.
        request.add("oneLevelId", parentId);
        CallServer.getRequestInstance().add(mActivity, 0, request, new HttpListener<JSONObject>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                JSONObject jsonObject = response.get();
                Gson gson = new Gson();
                SortDataByTwoAndThreeBean dataBean = gson.fromJson(jsonObject.toString(), SortDataByTwoAndThreeBean.class);
                // A null bean or a missing data field gives code 1, with a different message from
                // the other two queries. An empty list still counts as success.
                if (dataBean != null && dataBean.getData() != null)
                    cbk.onSuccess(dataBean.getData());
                else
                    cbk.onFailure(1,"查询失败");
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception e, int responseCode, long l) {
                cbk.onFailure(responseCode,"请求失败");
            }
        },true,false);
    }

    @Override
    public void release() {
        // Clears the activity, so later queries hand null to CallServer.
        mActivity = null;
    }
}
