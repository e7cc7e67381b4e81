/*
 * Shows one page-by-page list of messages in a pull-to-refresh list. The status value chosen in
 * newInstance is passed on to the adapter. Pulling down restarts at page 1 and empties the list.
 * Pulling up asks for the next page. Each reply is appended to beanList, which the adapter reads,
 * and the refresh spinner is closed on success, on error codes and on failure. On failure, a
 * pulled-up page number is stepped back, so the same page is asked for again on the next pull.
 */
package com.norletra.app.view.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.norletra.app.bean.MessageBean;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.service.SharedInfo;
import com.norletra.app.utils.AppTools;
import com.norletra.app.utils.library.PullToRefreshBase;
import com.norletra.app.view.adapter.MyNewAdapter;
import com.norletra.app.view.viewholder.Include_pull_listview;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MyNewContent extends BasicFragment<Include_pull_listview> {

    private int status = 0;
    /**
     * One-based page number sent as the p parameter; pull-down sets it to 1 and pull-up raises it
     * before each request.
     */
    private int page = 1;
    private SharedInfo sharedInfo = SharedInfo.getInstance();
    private MyNewAdapter mAdapter;
    private List<MessageBean.DataBean> beanList = new ArrayList<>();
    private MessageBean myNewBean;

    /**
     * The status value is stored in the arguments bundle and read back in onActivityCreated, so a
     * fragment made with the bare constructor has no arguments, and reading them there fails.
     */
    public static MyNewContent newInstance(int status) {
        MyNewContent fragment = new MyNewContent();
        Bundle args = new Bundle();
        args.putInt("status", status);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        status = getArguments().getInt("status");
        initView();
        callHttp();

    }

    private void initView() {
        // status is passed to the adapter, so each instance can present the same message data its
        // own way.
        mAdapter = new MyNewAdapter(getActivity(), beanList, status);
        getViewHolder().pl_listview.setAdapter(mAdapter);
        // BOTH turns on pull-down and pull-up, which map to the two callbacks below.
        getViewHolder().pl_listview.setMode(PullToRefreshBase.Mode.BOTH);
        getViewHolder().pl_listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The list is cleared and the adapter notified before the request, so page 1
                // replaces the old rows instead of being added under them.
                page = 1;
                beanList.clear();
                mAdapter.notifyDataSetChanged();
                callHttp();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                page++;
                callHttp();
            }
        });
        getViewHolder().pl_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
    }

    private void callHttp() {
        //请求地址
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/index/message", RequestMethod.POST);
        // The page is read when the request is built, so the value sent is the one set just before
        // by the refresh callbacks.
        request.add("p", page);
        request.add("token",sharedInfo.gettToken());
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, true);
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e(">>>>>>"+page, jsonObject.toString());
            if (jsonObject.optInt("code") == 1) {
                Gson gson = new Gson();
                myNewBean = gson.fromJson(jsonObject.toString(), MessageBean.class);
                // An empty page, such as one past the last message, adds nothing, but the refresh
                // is still completed below.
                if (myNewBean.getData().size() > 0) {
                    beanList.addAll(myNewBean.getData());
                    mAdapter.notifyDataSetChanged();
                }
                // onRefreshComplete is called in every branch, including failure, so the pull
                // indicator never stays spinning.
                getViewHolder().pl_listview.onRefreshComplete();
            } else {
                AppTools.toast(jsonObject.optString("str"));
                getViewHolder().pl_listview.onRefreshComplete();
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, final Exception exception, int responseCode, long networkMillis) {
            // Undoes the pull-up increment: if page 3 fails, page goes back to 2 and the next
            // pull-up asks for page 3 again. A failure on page 1 leaves it at 1.
            if (page > 1) {
                page--;
            }
            getViewHolder().pl_listview.onRefreshComplete();
        }
    };


}
