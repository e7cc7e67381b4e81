/*
 * Fetches knowledge-base data from the server: classify list, records per classify, paged project
 * lists, project details and name search. Each method builds a JSON-object POST request with
 * NoHttp, adds form parameters and queues it through CallServer with the held activity and what =
 * 0. The response or failure later arrives in an anonymous HttpListener, which reports to the
 * caller's RequestCallBack. Some methods parse the body with Gson into beans; others pass the raw
 * JSONObject on. After release clears the activity, no further queries should be issued.
 */
package com.norletra.app.presenter.impl;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.norletra.app.bean.BaikeDataBean;
import com.norletra.app.bean.BaikeDetailBean;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.presenter.RequestCallBack;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.List;

import org.json.JSONObject;

public class BaikePresenter extends BaseImpl {

    public static final String TAG = "BaikePresenter";
    /**
     * Passed to CallServer with every request; set by the constructor and cleared by release.
     */
    private Activity mActivity;

    public BaikePresenter(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * 向服务器发送请求获取知识大典的分类
     *
     * @param cbk
     */
    public void queryBaikeSort(final RequestCallBack<List<BaikeDataBean.DataBean>> cbk) {
        // No parameters are added, so the request asks for the whole classify list.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/classify/queryBaikeClassifyList", RequestMethod.POST);
        // The listener below runs when the response or the failure comes back; onStart does
        // nothing.
        CallServer.getRequestInstance().add(mActivity, 0, request, new HttpListener<JSONObject>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                JSONObject jsonObject = response.get();
                System.out.println("BaikePresenter>>>>queryBaikeSort: " + jsonObject.toString());
                // The whole response is mapped onto BaikeDataBean, and only its data list is
                // handed on.
                BaikeDataBean bkBean = new Gson().fromJson(jsonObject.toString(), BaikeDataBean.class);
                // A null or empty list becomes failure code 1 with a no-data message, so onSuccess
                // never receives an empty list.
                if (bkBean.getData() != null && bkBean.getData().size() > 0) {
                    cbk.onSuccess(bkBean.getData());
                } else {
                    cbk.onFailure(1, "暂无数据");
                }
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                // Transport or HTTP failures pass on the library's response code, unlike the fixed
                // code 1 used for empty results.
                cbk.onFailure(responseCode, "请求失败");
            }
        }, true, true);
    }

    /**
     * 发送请求，以值的分类ID作为条件去查询出该分类对应的记录
     *
     * @param cbk
     */
    public void queryBaikeRecord(String classifyId, final RequestCallBack<JSONObject> cbk) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/classify/queryArchivesByClassifyId", RequestMethod.POST);
        // The classify ID picks which records the server returns.
        request.add("classifyId", classifyId);
        CallServer.getRequestInstance().add(mActivity, 0, request, new HttpListener<JSONObject>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                JSONObject jsonObject = response.get();
                System.out.println("BaikePresenter>>>>queryBaikeRecord: " + jsonObject.toString());
                // The raw JSON goes to the caller unchecked; parsing and empty handling are left
                // to the callback.
                cbk.onSuccess(jsonObject);
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                cbk.onFailure(responseCode, "请求失败");
            }
        }, true, false);
    }

    /**
     * 发送请求获取该分类记录下的全部项目
     *
     * @param cbk
     */
    public void queryBaikeProjectList(final String classifyId, final int nowpage, final RequestCallBack<JSONObject> cbk) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/baikeProject/queryBaikeProjectList", RequestMethod.POST);
        request.add("classifyId", classifyId);
        // nowpage is sent as text, for example 3 becomes "3", and the page size is fixed at 20.
        request.add("nowpage", "" + nowpage);
        request.add("size", "20");
        CallServer.getRequestInstance().add(mActivity, 0, request, new HttpListener<JSONObject>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                JSONObject jsonObject = response.get();
                System.out.println("BaikePresenter>>>>queryBaikeProjectList: " + jsonObject.toString());
                cbk.onSuccess(jsonObject);
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                cbk.onFailure(responseCode, "请求失败");
            }
        }, true, true);
    }

    /**
     * 查询字典大典项目的详情
     */
    public void queryBaikeDetail(final String id, final RequestCallBack<BaikeDetailBean> cbk) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/baikeProject/queryBaikeProjectDetail", RequestMethod.POST);
        request.add("id", id);
        CallServer.getRequestInstance().add(mActivity, 0, request, new HttpListener<JSONObject>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                JSONObject jsonObject = response.get();
                System.out.println("BaikePresenter>>>>queryBaikeDetail: " + jsonObject.toString());
                // optString gives "" when data is absent, and the nested value's JSON text when
                // present, which Gson then parses.
                String data = jsonObject.optString("data");
                // A missing or JSON-null data field and an empty string all count as no data and
                // give failure code 1.
                if (jsonObject.isNull("data") || TextUtils.isEmpty(data)) {
                    cbk.onFailure(1, "没有数据");
                } else {
                    cbk.onSuccess(new Gson().fromJson(data, BaikeDetailBean.class));
                }
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                cbk.onFailure(responseCode, "请求失败");
            }
        }, true, true);
    }

    @Override
    public void release() {
        // Drops the activity reference; queries made after this would hand CallServer a null
        // activity.
        mActivity = null;
    }

    /**
     * @param keyWords 查询关键字
     * @param cbk      回调对象
     */
    public void querySearch(String keyWords, final RequestCallBack<JSONObject> cbk) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/baikeProject/searchBaikeProjectListByName", RequestMethod.POST);
        // The keyword is sent as projectName, and the raw JSON is returned as in queryBaikeRecord.
        request.add("projectName", keyWords);
        CallServer.getRequestInstance().add(mActivity, 0, request, new HttpListener<JSONObject>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                JSONObject jsonObject = response.get();
                System.out.println("BaikePresenter>>>querySearch" + jsonObject.toString());
                cbk.onSuccess(jsonObject);
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                cbk.onFailure(responseCode, "请求失败");
            }
        }, true, true);
    }
}
