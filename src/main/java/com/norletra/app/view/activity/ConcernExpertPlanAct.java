/*
 * Shows the list of plans fetched for the saved token in a one-column SuperRecyclerView with
 * pull-refresh and load-more both switched off. onCreate builds the list and its adapter first,
 * then posts a single request. The adapter holds the same mList, so the success callback only has
 * to append the server's list and notify. A reply whose code is not 1 shows its str field as a
 * toast and leaves the list empty.
 */
package com.norletra.app.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.norletra.app.R;
import com.norletra.app.bean.FollowExpertPlanBean;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.service.Constants;
import com.norletra.app.service.SharedInfo;
import com.norletra.app.utils.AppTools;
import com.norletra.app.view.adapter.ConcernExpertPlandapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 关注的专家的方案（点一行打开 PlanDetailActivity）。ConcernExpertPlandapter 在代码里没有页面使用，这是它的宿主
 */
public class ConcernExpertPlanAct extends AppCompatActivity {
    /**
     * Shared by reference with the adapter: rows appear only by changing this list and then
     * notifying, never by reassigning it.
     */
    private List<FollowExpertPlanBean.DataBean.ListBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.concern_expert_frag);
        SuperRecyclerView rcyview = findViewById(R.id.rcyview);
        rcyview.setLayoutManager(new LinearLayoutManager(this));
        rcyview.setRefreshEnabled(false);
        rcyview.setLoadMoreEnabled(false);
        final ConcernExpertPlandapter adapter = new ConcernExpertPlandapter(this, mList);
        rcyview.setAdapter(adapter);
        // Sent once per onCreate with only the token and no paging parameter, so everything shown
        // comes from this one reply.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(Constants.URL_SERVER + Constants.API_FOLLOE_MEMBER_PLAN, RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        CallServer.getRequestInstance().add(this, 0, request, new HttpListener<JSONObject>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                JSONObject jsonObject = response.get();
                if (jsonObject.optInt("code") == 1) {
                    // The whole JSON object is parsed again with Gson into the bean tree and
                    // data.list is appended. Nothing clears mList first, so the adapter must be
                    // notified after the add for the rows to show.
                    mList.addAll(new Gson().fromJson(jsonObject.toString(), FollowExpertPlanBean.class).getData().getList());
                    adapter.notifyDataSetChanged();
                } else {
                    AppTools.toast(jsonObject.optString("str"));
                }
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            }
        }, true, true);
    }
}
