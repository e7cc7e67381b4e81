/*
 * Lending records list with pull-down refresh and pull-up paging. If the host activity's intent
 * carries an asset, the request asks for that project's records and each row shows the lender's
 * mobile. Otherwise it sends the stored token and each row shows the record's title. Each page of
 * results is appended to the list that SimpleAdapter binds. A rejected or failed request steps the
 * page counter back, so the next pull-up asks for the same page again.
 */
package com.norletra.app.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.norletra.app.R;
import com.norletra.app.bean.AssetDetailsBean;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.service.Constants;
import com.norletra.app.service.SharedInfo;
import com.norletra.app.utils.AppTools;
import com.norletra.app.utils.library.PullToRefreshBase;
import com.norletra.app.utils.library.PullToRefreshListView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * 出借记录：在标的详情里是该标的（extra assetDetailsBean）的出借记录，否则是自己的出借记录；上拉加载下一页
 */
public class InvestmentFrag extends SupportFragment {
    /**
     * Each row is keyed by title, time and money, which the adapter maps to the three text views
     * in lend_item.
     */
    private List<Map<String, String>> mList = new ArrayList<>();
    private SimpleAdapter adapter;
    private PullToRefreshListView listView;
    private AssetDetailsBean.DataBean asset;
    /**
     * Next page to request, starting at 1. Pull-down resets it to 1 and pull-up increments it
     * before the call.
     */
    private int page = 1;

    public static InvestmentFrag newInstance() {
        return new InvestmentFrag();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listView = (PullToRefreshListView) inflater.inflate(R.layout.include_pull_listview, container, false);
        // Null when the intent has no such extra, which selects the personal-records mode.
        asset = (AssetDetailsBean.DataBean) getActivity().getIntent().getSerializableExtra("assetDetailsBean");
        adapter = new SimpleAdapter(getActivity(), mList, R.layout.lend_item,
                new String[]{"title", "time", "money"}, new int[]{R.id.item_title, R.id.item_time, R.id.item_money});
        listView.setAdapter(adapter);
        // BOTH enables pull-down refresh and pull-up loading on the same list.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Clearing before the request leaves the list empty while the first page loads.
                page = 1;
                mList.clear();
                adapter.notifyDataSetChanged();
                callHttp();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page is incremented before the call. A rejected or failed reply undoes it,
                // so a failed request for page 3 leaves page at 2.
                page++;
                callHttp();
            }
        });
        // mList is a field and can outlive the view, so it is cleared before the first load to
        // avoid repeating rows.
        mList.clear();
        callHttp();
        return listView;
    }

    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(Constants.URL_SERVER + Constants.API_INEST_LIST, RequestMethod.POST);
        if (asset != null) {
            request.add("project_id", asset.getId());
        } else {
            request.add("token", SharedInfo.getInstance().gettToken());
        }
        // The page number is sent as the p parameter.
        request.add("p", page);
        CallServer.getRequestInstance().add(getActivity(), 0, request, new HttpListener<JSONObject>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                JSONObject jsonObject = response.get();
                if (jsonObject.optInt("code") == 1) {
                    JSONArray data = jsonObject.optJSONArray("data");
                    // Rows are appended, not replaced, so pages accumulate; an empty array adds
                    // nothing.
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject item = data.optJSONObject(i);
                        Map<String, String> row = new HashMap<>();
                        // In project mode the title column shows the mobile field instead.
                        row.put("title", item.optString(asset != null ? "mobile" : "title"));
                        row.put("time", item.optString("time"));
                        // The amount gets a yuan suffix, so 100 becomes 100元.
                        row.put("money", item.optString("money") + "元");
                        mList.add(row);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    // Page 1 is never decremented, so after a failed first load the next request
                    // is page 1 again.
                    if (page > 1) page--;
                    AppTools.toast(jsonObject.optString("str"));
                }
                // Ends the pull indicator for both outcomes of a received response.
                listView.onRefreshComplete();
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                // Same step-back as a rejected reply, so a network failure does not skip a page.
                if (page > 1) page--;
                listView.onRefreshComplete();
            }
        }, true, true);
    }
}
