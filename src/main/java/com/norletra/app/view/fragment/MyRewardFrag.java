/*
 * Reward list with three tabs. Tab positions 0, 1 and 2 map through STATUS to status 1, 0 and 2.
 * Each selection rebuilds the adapter for that status and posts token and status to the award
 * endpoint. The request's what value is the status itself, and mStatus records the latest one, so
 * the listener drops any response whose status is no longer current. On code 200 the list contents
 * are replaced from the parsed MyRewardBean; other codes toast message.
 */
package com.norletra.app.view.fragment;

import android.os.Bundle;

import com.androidkun.xtablayout.XTabLayout;
import com.google.gson.Gson;
import com.norletra.app.bean.MyRewardBean;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.service.Constants;
import com.norletra.app.service.SharedInfo;
import com.norletra.app.utils.AppTools;
import com.norletra.app.view.adapter.MyRewardAdapter;
import com.norletra.app.view.viewholder.MyReward_frag;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 我的奖励：未使用、已使用、已过期（status 1、0、2）
 */
public class MyRewardFrag extends BasicFragment<MyReward_frag> {
    /**
     * The index is the tab position and the value is the server status. For example, position 1
     * (已使用) sends status 0.
     */
    private static final int[] STATUS = {1, 0, 2};
    private List<MyRewardBean.DataBean> mList = new ArrayList<>();
    private MyRewardAdapter mAdapter;
    /**
     * Status of the most recent request, compared with each response's what value.
     */
    private int mStatus = 1;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeader(true, "我的奖励", null);
        viewHolder.reward_tab.addTab(viewHolder.reward_tab.newTab().setText("未使用"));
        viewHolder.reward_tab.addTab(viewHolder.reward_tab.newTab().setText("已使用"));
        viewHolder.reward_tab.addTab(viewHolder.reward_tab.newTab().setText("已过期"));
        viewHolder.reward_tab.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Selecting a tab triggers a load. Reselecting the current tab does nothing.
                callHttp(STATUS[tab.getPosition()]);
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }
        });
        // The listener is attached after the tabs are added, so this call is the first load, for
        // status 1.
        callHttp(1);
    }

    private void callHttp(int status) {
        mStatus = status;
        // A new adapter is made for each status but shares mList. The previous tab's rows
        // therefore stay visible until the response clears them.
        mAdapter = new MyRewardAdapter(getActivity(), mList, status);
        viewHolder.reward_listview.setAdapter(mAdapter);
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(Constants.URL_SERVER + Constants.API_AWARD, RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("status", status);
        // The status is passed as what so that the response can be matched to its tab.
        CallServer.getRequestInstance().add(getActivity(), status, request, objectListener, true, true);
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            // For example, tap 已使用 and then quickly 已过期. The status 0 reply arrives with what 0
            // while mStatus is 2, so it is ignored.
            if (what != mStatus) {
                return;
            }
            JSONObject jsonObject = response.get();
            if (jsonObject.optInt("code") == 200) {
                mList.clear();
                // Clearing and then adding keeps the same list instance that the adapter holds.
                mList.addAll(new Gson().fromJson(jsonObject.toString(), MyRewardBean.class).getData());
                mAdapter.notifyDataSetChanged();
            } else {
                AppTools.toast(jsonObject.optString("message"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
        }
    };
}
