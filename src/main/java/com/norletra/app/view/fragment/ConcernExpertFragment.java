package com.norletra.app.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.norletra.app.R;
import com.norletra.app.bean.FollowExpertBean;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.service.Constants;
import com.norletra.app.service.SharedInfo;
import com.norletra.app.utils.AppTools;
import com.norletra.app.view.adapter.ConcernExpertdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 关注的专家：点已关注取消关注，之后刷新列表
 */
public class ConcernExpertFragment extends Fragment {
    /**
     * Backing list shared with the adapter by reference, so it is cleared and refilled in place
     * rather than replaced.
     */
    private List<FollowExpertBean.DataBean.ListBean> mList = new ArrayList<>();
    private ConcernExpertdapter adapter;
    private SuperRecyclerView rcyview;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated layout's root is the SuperRecyclerView itself.
        rcyview = (SuperRecyclerView) inflater.inflate(R.layout.concern_expert_frag, container, false);
        rcyview.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcyview.setRefreshEnabled(true);
        // Load-more is off because the whole list arrives in one request.
        rcyview.setLoadMoreEnabled(false);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads the full list with request id 0.
                callHttp(0, null);
            }

            @Override
            public void onLoadMore() {
            }
        });
        adapter = new ConcernExpertdapter(getActivity(), mList);
        adapter.setOnItemCareListener(new ConcernExpertdapter.OnItemCareClickListener() {
            @Override
            public void onCareClick(int position) {
                // The position indexes mList, which matches the adapter's rows because both hold
                // the same list.
                callHttp(1, mList.get(position).getId());
            }
        });
        rcyview.setAdapter(adapter);
        callHttp(0, null);
        return rcyview;
    }

    private void callHttp(int what, String id) {
        // what selects both the endpoint and the branch taken on reply: 0 fetches the followed
        // list, and 1 toggles the follow for the given id.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(Constants.URL_SERVER + (what == 0 ? Constants.API_FOLLOE_MEMBER : Constants.API_FOLLOE_Expert), RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        // Only the toggle request carries an id; list loads pass null.
        if (id != null) {
            request.add("id", id);
        }
        CallServer.getRequestInstance().add(getActivity(), what, request, objectListener, true, true);
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            // The error branch is checked first for both request kinds, so a rejected toggle also
            // only ends the refresh.
            if (jsonObject.optInt("code") != 1) {
                AppTools.toast(jsonObject.optString("str"));
                rcyview.completeRefresh();
            } else if (what == 0) {
                // Replaces the contents in place so the adapter, which holds this same list, sees
                // the new rows after notifyDataSetChanged.
                mList.clear();
                mList.addAll(new Gson().fromJson(jsonObject.toString(), FollowExpertBean.class).getData().getList());
                adapter.notifyDataSetChanged();
                rcyview.completeRefresh();
            } else {
                AppTools.toast(jsonObject.optString("str"));
                // After a successful toggle, the list is reloaded with id 0 so it reflects the
                // change.
                callHttp(0, null);
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Only the refresh indicator is reset; the list keeps its previous contents.
            rcyview.completeRefresh();
        }
    };
}
