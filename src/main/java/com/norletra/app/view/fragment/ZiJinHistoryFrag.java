/*
 * Shows the user's fund record as a paged list. page holds the number of the last requested page:
 * pulling down resets it to 1, and pulling up moves it forward. callHttp posts the token with that
 * number as p. A page-1 reply replaces myList, later pages are appended, and the adapter built
 * over myList is told to refresh after each change.
 */
package com.norletra.app.view.fragment;

import android.os.Bundle;
import android.widget.ListView;

import com.google.gson.Gson;
import com.norletra.app.bean.CapitalRecordBean;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.service.Constants;
import com.norletra.app.service.SharedInfo;
import com.norletra.app.utils.AppTools;
import com.norletra.app.utils.library.PullToRefreshBase;
import com.norletra.app.view.adapter.MyZiJinHistoryAdapter;
import com.norletra.app.view.viewholder.Include_pull_listview;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 资金明细：下拉刷新，上拉加载下一页
 */
public class ZiJinHistoryFrag extends BasicFragment<Include_pull_listview> {
    private List<CapitalRecordBean.DataBean.ListBean> myList = new ArrayList<>();
    private MyZiJinHistoryAdapter adapter;
    /**
     * 1-based. It changes before the request is sent and is rolled back by one if that request
     * fails. For example, if page 3 fails, page goes back to 2, and the next pull-up asks for 3
     * again.
     */
    private int page = 1;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeader(true, "资金明细", null);
        adapter = new MyZiJinHistoryAdapter(getActivity(), myList);
        viewHolder.pl_listview.setAdapter(adapter);
        // BOTH turns on both gestures handled by the listener below.
        viewHolder.pl_listview.setMode(PullToRefreshBase.Mode.BOTH);
        viewHolder.pl_listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                page = 1;
                callHttp();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                page++;
                callHttp();
            }
        });
        // First load, with page still 1.
        callHttp();
    }

    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(Constants.URL_SERVER + Constants.API_ZIJIN_DETAIL, RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("p", page);
        CallServer.getRequestInstance().add(getActivity(), 0, request, new HttpListener<JSONObject>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                JSONObject jsonObject = response.get();
                if (jsonObject.optInt("code") == 1) {
                    // Clearing happens when the reply arrives, not at the pull, so the old rows
                    // stay shown until new ones are ready.
                    if (page == 1) myList.clear();
                    myList.addAll(new Gson().fromJson(jsonObject.toString(), CapitalRecordBean.class).getData().getList());
                    adapter.notifyDataSetChanged();
                } else {
                    // Page 1 is never lowered, so a failed refresh still asks for page 1 next
                    // time.
                    if (page > 1) page--;
                    AppTools.toast(jsonObject.optString("str"));
                }
                // Ends the pull on every reply, success or error, as onFailed also does.
                viewHolder.pl_listview.onRefreshComplete();
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                if (page > 1) page--;
                viewHolder.pl_listview.onRefreshComplete();
            }
        }, true, true);
    }
}
