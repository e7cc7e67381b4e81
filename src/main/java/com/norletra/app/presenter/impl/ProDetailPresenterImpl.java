/*
 * Fetches a project's detail, its share data and a short diary preview, and pushes the results
 * into an attached ProjectDetailView instead of returning them through callbacks. attachView must
 * run before any query, because each success listener writes straight to the stored view.
 * queryProDetail maps the response with Gson and splits it into banner, collect state, project,
 * hospital, booking, detail text and price. It then reports the hospital, doctor and server ids
 * back through the view's getId. Network failures are not passed on anywhere.
 */
package com.norletra.app.presenter.impl;

import android.app.Activity;
import android.os.Build;
import android.support.annotation.RequiresApi;

import com.google.gson.Gson;
import com.norletra.app.bean.DiaryListBean;
import com.norletra.app.bean.ProDetailDataBean;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.presenter.view.ProjectDetailView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ProDetailPresenterImpl extends BaseImpl {
    public static final String TAG = "ProDetailPresenterImpl";

    Activity mActivity;
    /**
     * Set only by attachView, and null until then.
     */
    ProjectDetailView mProDetailView;
    DiaryPresentImpl diaryPresenter;

    public ProDetailPresenterImpl(Activity activity) {
        mActivity = activity;
        diaryPresenter = new DiaryPresentImpl(activity);
    }

    public void attachView(ProjectDetailView proDetailView) {
        mProDetailView = proDetailView;
    }

    /**
     * 查询项目详情
     *
     * @param id
     */
    public void queryProDetail(final String id) {
        // The project id is sent as the field id here, but as projectId in queryShareData and
        // queryDiaryList.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/project/queryProjectDetail", RequestMethod.POST);
        request.add("id", id);
        CallServer.getRequestInstance().add(mActivity, 0, request, new HttpListener<JSONObject>() {
            @Override
            public void onStart(int what) {

            }

            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                JSONObject resultJson = response.get();
                System.out.println("ProDetailPresenterImpl>>>>queryProDetail" + resultJson.toString());
                Gson gson = new Gson();
                ProDetailDataBean bean = gson.fromJson(resultJson.toString(), ProDetailDataBean.class);
                // When data is absent, the server's msg goes to showToast and none of the setters
                // run, so the view keeps whatever it showed before.
                if (bean.getData() != null) {
                    ProDetailDataBean.DataBean data = bean.getData();

                    //设置轮播图
                    List<String> bannerList = new ArrayList<>();
                    // A null image list leaves the banner list empty, but setBannerData is still
                    // called with that empty list.
                    if (data.getProjectImagesList() != null) {
                        // Appending an empty string turns each URL into a String, and a null
                        // picUrl becomes the text "null".
                        for (ProDetailDataBean.DataBean.ProjectImagesListBean listBean : data.getProjectImagesList())
                            bannerList.add(listBean.getPicUrl() + "");
                    }
                    mProDetailView.setBannerData(bannerList);

                    //设置收藏状态
                    mProDetailView.setCollectStatus(data.getTrackFLag());

                    //设置项目显示信息
                    mProDetailView.setProInfo(data.getProjectTitle(),
                            "优惠价：￥" + data.getProjectMoney() + "起",
                            data.getReservationCount() + "人已预约");

                    //设置医院/医生显示信息
                    String doctorInfo = data.getDoctorName() + "    " + data.getAdeptProject();
                    // The hospital name is forced to a string the same way, while telephone,
                    // address and distance are passed as returned.
                    mProDetailView.setHospitalInfo(data.getCoverUrl(),
                            data.getHospitalName() + "",
                            data.getTelephone(),
                            data.getAddress(),
                            data.getDistance(),
                            doctorInfo);

                    //设置预约信息
                    mProDetailView.setOrderInfo(data.getServerProject() + "",
                            data.getUserRules() + "",
                            data.getReserveInfo() + "",
                            data.getConsume() + "",
                            data.getWarmPrompt() + "");

                    //设置项目详情
                    mProDetailView.setProDetailInfo(data.getProjectDetails());

                    //设置预约价格
                    mProDetailView.setOrderPrice(data.getAdvanceMoney() + "");

                    // The hospital and doctor ids are turned into text, so a numeric id 15 becomes
                    // "15". serverId is passed as it is.
                    mProDetailView.getId(data.getHospitalId() + "", data.getDoctorId() + "", data.getServerId());

                } else
                    mProDetailView.showToast(bean.getMsg());
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception e, int responseCode, long l) {
            }
        }, true, true);
    }

    /**
     * 查询分享请求
     *
     * @param id
     */
    public void queryShareData(final String id) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/project/projectShare", RequestMethod.POST);
        request.add("projectId", id);
        CallServer.getRequestInstance().add(mActivity, 0, request, new HttpListener<JSONObject>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                JSONObject resultJson = response.get();
                System.out.println("ProDetailPresenterImpl>>>>queryShareData" + resultJson.toString());
                // optJSONObject returns null when data is missing or is not an object, so the view
                // receives null in that case.
                mProDetailView.getShareData(resultJson.optJSONObject("data"));
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception e, int responseCode, long l) {

            }
        }, true, false);
    }

    /**
     * 查询日记列表
     *
     * @param proId
     */
    public void queryDiaryList(String proId) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/diary/queryDiaryList", RequestMethod.POST);
        // Asks for the first page with a size of 2, so only a two-item preview is loaded. The
        // total below still carries the full count.
        request.add("nowpage", 1);
        request.add("size", 2);
        request.add("projectId", proId);
        CallServer.getRequestInstance().add(mActivity, 0, request, new HttpListener<JSONObject>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                JSONObject jsonObject = response.get();
                System.out.println("ProDetailPresenterImpl---->queryDiaryList:" + jsonObject.toString());
                Gson gson = new Gson();
                DiaryListBean bean = gson.fromJson(jsonObject.toString(), DiaryListBean.class);
                // A missing or empty list sets the count to "0" and skips bindCommentList, so the
                // view's list is not replaced.
                if (bean.getRecords() != null && bean.getRecords().size() > 0) {
                    int total = bean.getTotal();
                    mProDetailView.setCommentTotleNum("" + total);
                    List<DiaryListBean.RecordsBean> recordsBeans = bean.getRecords();
                    mProDetailView.bindCommentList(recordsBeans);
                }else {
                    mProDetailView.setCommentTotleNum("0");
                }
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception e, int responseCode, long l) {
            }
        }, true, false);
    }

    /**
     * Does nothing, so the activity and view references stay set after release.
     */
    @Override
    public void release() {
    }
}
