/*
 * Queries the home screen data: adverts, sorted project pages, doctor and hospital lists and
 * details, project lists on the detail pages, and the supported cities. Each method builds a
 * JSON-object POST request with NoHttp, adds form parameters and queues it through CallServer with
 * the held activity and what = 0. An anonymous HttpListener parses the reply, mostly with Gson
 * into beans, and reports to the caller's RequestCallBack. Failures use code 1 for empty or bad
 * data and the library's response code for transport errors. The two total fields are shared
 * state: queryProjectBySort and queryDoctorList write them on a non-empty page, and the getters
 * read them later.
 */
package com.norletra.app.presenter.impl;

import android.app.Activity;

import com.google.gson.Gson;
import com.norletra.app.AppConstants;
import com.norletra.app.bean.AdDataBean;
import com.norletra.app.bean.CityCodeBean;
import com.norletra.app.bean.DoctorDataBean;
import com.norletra.app.bean.DoctorDetailProListDataBean;
import com.norletra.app.bean.HospitailListDataBean;
import com.norletra.app.bean.HospitalDetailDataBean;
import com.norletra.app.bean.HospitalDetailProjectDataBean;
import com.norletra.app.bean.ProListDataBean;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.presenter.RequestCallBack;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.List;

import org.json.JSONObject;

/**
 * 这个类实现与网络请求相关的业务
 */
public class HomePresenterImpl extends BaseImpl {
    public static final String TAG = "HomePresenterImpl";
    /**
     * Passed to CallServer with every request; cleared by release.
     */
    private Activity mActivity;
    /**
     * Total project count from the last non-empty page, kept as text; "" until one arrives, and
     * not reset by empty or failed pages.
     */
    private String mProListTotal = "";
    /**
     * Total doctor count from the last non-empty doctor page, with the same rules as
     * mProListTotal.
     */
    private String mDoctorTotal = "";

    public HomePresenterImpl(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * 向服务器发送请求获取主页的广告
     *
     * @param cbk
     */
    public void queryHomeAdData(String advertType, final RequestCallBack<List<AdDataBean.DataBean>> cbk) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/advertising/queryAdvertisingByAdvertType", RequestMethod.POST);
        // The advert type picks which group of adverts the server returns.
        request.add("advertType", advertType);
        CallServer.getRequestInstance().add(mActivity, 0, request, new HttpListener<JSONObject>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                JSONObject jsonObject = response.get();
                System.out.println("HomePresenterImpl>>>>queryHomeAdData" + jsonObject.toString());
                AdDataBean adbean = new Gson().fromJson(jsonObject.toString(), AdDataBean.class);
                // Only a null bean or a null data list counts as no data; an empty list still
                // reaches onSuccess.
                if (adbean != null && adbean.getData() != null) {
                    cbk.onSuccess(adbean.getData());
                } else {
                    cbk.onFailure(1, "没有数据");
                }
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                cbk.onFailure(responseCode, "请求失败");
            }
        }, true, false);
    }

    /**
     * 向服务器发送请求分页获取项目列表的数据
     *
     * @param classifyId
     * @param sortTyped
     * @param nowPage
     * @param size
     * @param cbk
     */
    public void queryProjectBySort(String classifyId, String sortTyped, final int nowPage, int size, final RequestCallBack<List<ProListDataBean.RecordsBean>> cbk) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/project/queryProjectListBySortTypeAndClassifyId", RequestMethod.POST);
        request.add("classifyId", classifyId);
        // The coordinates are read from AppConstants when the request is built, so later changes
        // there affect only later requests.
        request.add("lat", AppConstants.LAT);
        request.add("lon", AppConstants.LGT);
        // nowPage and size go through the int overload of add, unlike the text page number in
        // BaikePresenter.
        request.add("nowpage", nowPage);
        request.add("sortType", sortTyped);
        request.add("size", size);
        CallServer.getRequestInstance().add(mActivity, 0, request, new HttpListener<JSONObject>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                JSONObject jsonObject = response.get();
                System.out.println("HomePresenterImpl>>>>queryProjectBySort" + jsonObject.toString());
                ProListDataBean proListBean = new Gson().fromJson(jsonObject.toString(), ProListDataBean.class);
                // Success needs a non-empty records list; only then is the total recorded.
                if (proListBean != null && proListBean.getRecords() != null && proListBean.getRecords().size() > 0) {
                    // For example, a total of 57 is stored as "57" for getProListTotal.
                    mProListTotal = "" + proListBean.getTotal();
                    cbk.onSuccess(proListBean.getRecords());
                } else {
                    // An empty first page means there are no results at all; an empty later page
                    // means the list is exhausted.
                    if (nowPage == 1) {
                        cbk.onFailure(1, "没有数据");
                    } else {
                        cbk.onFailure(1, "没有更多数据了");
                    }
                }
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                cbk.onFailure(responseCode, "请求失败");
            }
        }, true, false);
    }

    /**
     * 获取医生列表
     */
    public void queryDoctorList(int nowPage, int size, String hospitalId, int reType, final RequestCallBack<List<DoctorDataBean.RecordsBean>> cbk) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/doctor/queryDoctorList", RequestMethod.POST);
        request.add("nowpage", nowPage);
        request.add("size", size);
        request.add("hospitalId", hospitalId);
        // reType is sent as text under the name recommend.
        request.add("recommend", reType + "");
        CallServer.getRequestInstance().add(mActivity, 0, request, new HttpListener<JSONObject>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                JSONObject jsonObject = response.get();
                DoctorDataBean doctorDataBean = new Gson().fromJson(jsonObject.toString(), DoctorDataBean.class);
                System.out.println("HomePresenterImpl>>>queryDoctorList:" + jsonObject.toString());
                // A non-empty page records the doctor total before the list goes to the caller.
                if (doctorDataBean.getRecords() != null && doctorDataBean.getRecords().size() > 0) {
                    mDoctorTotal = "" + doctorDataBean.getTotal();
                    cbk.onSuccess(doctorDataBean.getRecords());
                } else {
                    // Unlike queryProjectBySort, the same message is used whatever the page
                    // number.
                    cbk.onFailure(1, "没有更多");
                }
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                cbk.onFailure(responseCode, "请求失败");
            }
        }, true, false);
    }

    /**
     * 获取医生的详细信息
     *
     * @param doctorId 医生的ID
     * @param cbk      回调处理
     */
    public void queryDoctorDetail(String doctorId, final RequestCallBack<JSONObject> cbk) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/doctor/queryDoctorDetail", RequestMethod.POST);
        request.add("id", doctorId);
        CallServer.getRequestInstance().add(mActivity, 0, request, new HttpListener<JSONObject>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                JSONObject jsonObject = response.get();
                System.out.println("HomePresenterImpl>>>queryDoctorDetail:" + jsonObject.toString());
                // optJSONObject gives null when data is missing or not an object, so onSuccess may
                // receive null.
                cbk.onSuccess(jsonObject.optJSONObject("data"));
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                cbk.onFailure(responseCode, "请求失败");
            }
        }, true, true);
    }

    /**
     * 获取医院列表
     */
    public void queryHospitalList(final int nowPage, int size, int reType, final RequestCallBack<List<HospitailListDataBean.RecordsBean>> cbk) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/hospital/queryHospitalList", RequestMethod.POST);
        request.add("nowpage", nowPage);
        request.add("size", size);
        request.add("recommend", reType + "");
        CallServer.getRequestInstance().add(mActivity, 0, request, new HttpListener<JSONObject>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                JSONObject jsonObject = response.get();
                System.out.println("HomePresenterImpl>>>queryHospitalList:" + jsonObject.toString());
                HospitailListDataBean hospitailListDataBean = new Gson().fromJson(jsonObject.toString(), HospitailListDataBean.class);
                // An empty records list still goes to onSuccess, and no total is kept for
                // hospitals.
                if (hospitailListDataBean != null && hospitailListDataBean.getRecords() != null) {
                    cbk.onSuccess(hospitailListDataBean.getRecords());
                } else {
                    cbk.onFailure(1, "请求数据失败");
                }
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                cbk.onFailure(responseCode, "请求失败");
            }
        }, true, false);

    }

    /**
     * 获取医院的详细信息
     *
     * @param hospitalId
     * @param cbk
     */
    public void queryHospitalDetail(String hospitalId, final RequestCallBack<HospitalDetailDataBean.DataBean> cbk) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/hospital/queryHospitalDetail", RequestMethod.POST);
        request.add("id", hospitalId);
        CallServer.getRequestInstance().add(mActivity, 0, request, new HttpListener<JSONObject>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                JSONObject jsonObject = response.get();
                System.out.println("HomePresenterImpl>>>queryHospitalDetail:" + jsonObject.toString());
                HospitalDetailDataBean bean = new Gson().fromJson(jsonObject.toString(), HospitalDetailDataBean.class);
                // A null data field is reported with the server's own code and msg, read from the
                // same bean.
                if (bean.getData() != null) {
                    cbk.onSuccess(bean.getData());
                } else {
                    cbk.onFailure(bean.getCode(), bean.getMsg());
                }
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                cbk.onFailure(responseCode, "请求失败");
            }
        }, true, true);
    }

    /**
     * 获取医生详情页面的列表数据
     */
    public void queryDoctorDetailProList(String doctorId, String typeId, final RequestCallBack<DoctorDetailProListDataBean.DataBean> cbk) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/project/queryDoctorProject", RequestMethod.POST);
        request.add("doctorId", doctorId);
        request.add("classifyId", typeId);
        // This detail query sends the stored coordinates; the hospital variant below does not.
        request.add("lat", AppConstants.LAT);
        request.add("lon", AppConstants.LGT);
        CallServer.getRequestInstance().add(mActivity, 0, request, new HttpListener<JSONObject>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                JSONObject jsonObject = response.get();
                System.out.println("HomePresenterImpl>>>queryDoctorDetailProList:" + jsonObject.toString());
                DoctorDetailProListDataBean doctorDetailBean = new Gson().fromJson(jsonObject.toString(), DoctorDetailProListDataBean.class);
                if (doctorDetailBean != null && doctorDetailBean.getData() != null) {
                    cbk.onSuccess(doctorDetailBean.getData());
                } else {
                    cbk.onFailure(1, "数据请求失败");
                }
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                cbk.onFailure(responseCode, "请求失败");
            }
        }, true, false);
    }

    /**
     * 查询医院详情页面的列表数据
     *
     * @param hospitalId
     * @param typeId
     * @param cbk
     */
    public void queryHospitalDetailProList(String hospitalId, String typeId, final RequestCallBack<HospitalDetailProjectDataBean.DataBean> cbk) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/project/queryHospitalProject", RequestMethod.POST);
        request.add("hospitalId", hospitalId);
        request.add("classifyId", typeId);
        CallServer.getRequestInstance().add(mActivity, 0, request, new HttpListener<JSONObject>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                JSONObject jsonObject = response.get();
                System.out.println("HomePresenterImpl>>>queryHospitalDetailProList:" + jsonObject.toString());
                HospitalDetailProjectDataBean hospitalDetailProjectDataBean = new Gson().fromJson(jsonObject.toString(), HospitalDetailProjectDataBean.class);
                // Only a null bean or null data counts as a failure here.
                if (hospitalDetailProjectDataBean != null && hospitalDetailProjectDataBean.getData() != null) {
                    cbk.onSuccess(hospitalDetailProjectDataBean.getData());
                } else {
                    cbk.onFailure(1, "没有数据");
                }

            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                cbk.onFailure(responseCode, "请求失败");
            }
        }, true, false);
    }

    /**
     * 获取支持的城市
     */
    public void questCity(final RequestCallBack<CityCodeBean.DataBean> cbk) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/api/queryCity", RequestMethod.POST);
        CallServer.getRequestInstance().add(mActivity, 0, request, new HttpListener<JSONObject>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                JSONObject jsonObject = response.get();
                System.out.println("HomePresenterImpl>>>questCity:" + jsonObject.toString());
                // The try also covers cbk.onSuccess, so an exception thrown inside the callback is
                // reported as failure code 1.
                try {
                    CityCodeBean cityCodedBean = new Gson().fromJson(jsonObject.toString(), CityCodeBean.class);
                    if (cityCodedBean.getData() != null) {
                        cbk.onSuccess(cityCodedBean.getData());
                    } else {
                        cbk.onFailure(1, "没有数据");
                    }
                } catch (Exception e) {
                    cbk.onFailure(1, "请求数据失败");
                }
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                cbk.onFailure(responseCode, "请求失败");
            }
        }, true, false);
    }

    /**
     * @return 获取这个项目的总记录数
     */
    public String getProListTotal() {
        // Reflects the latest successful queryProjectBySort, whatever classify or sort it used.
        return mProListTotal;
    }

    /**
     * @return 获取这个医生列表的总记录数
     */
    public String getDoctorListTotal() {
        // Reflects the latest non-empty queryDoctorList page, whatever hospital or recommend
        // filter it used.
        return mDoctorTotal;
    }

    @Override
    public void release() {
        // Drops the activity reference; queries made after this would hand CallServer a null
        // activity.
        mActivity = null;
    }
}
