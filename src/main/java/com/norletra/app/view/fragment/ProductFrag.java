/*
 * Paged list of ended loans, titled 已结束. onCreateView attaches a MyProductOneAdapter over mList to
 * a pull list that refreshes in both directions, then loads page 1. Pull-down resets page to 1 and
 * clears the list before reloading; pull-up increments page and appends. Every request posts only
 * p. On code 1 the list from the second element of data is appended. On any other code, or on a
 * network failure, page is rolled back so the next pull-up asks for the same page again.
 */
package com.norletra.app.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.norletra.app.R;
import com.norletra.app.bean.MyProductNewBean;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.service.Constants;
import com.norletra.app.utils.AppTools;
import com.norletra.app.utils.library.PullToRefreshBase;
import com.norletra.app.utils.library.PullToRefreshListView;
import com.norletra.app.view.adapter.MyProductOneAdapter;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * 更多已结束的标的：上拉加载下一页
 */
public class ProductFrag extends SupportFragment {
    /**
     * Accumulates rows from all loaded pages; only a pull-down clears it.
     */
    private List<MyProductNewBean.DataBean.ListBean> mList = new ArrayList<>();
    private MyProductOneAdapter adapter;
    private PullToRefreshListView listView;
    /**
     * Page last requested, starting at 1. It is advanced before a pull-up request and undone if
     * that request fails.
     */
    private int page = 1;

    public static ProductFrag newInstance() {
        return new ProductFrag();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lend_title_list, container, false);
        ((TextView) view.findViewById(R.id.title_name)).setText("已结束");
        view.findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.pop(getActivity());
            }
        });
        listView = view.findViewById(R.id.pl_listview);
        adapter = new MyProductOneAdapter(getActivity(), mList, 1);
        listView.setAdapter(adapter);
        // BOTH turns on pull-down refresh and pull-up load-more.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                page = 1;
                mList.clear();
                // Clearing before the request empties the screen at once, so a failed refresh
                // leaves the list empty.
                adapter.notifyDataSetChanged();
                callHttp();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // For example, on page 2 a pull-up asks for page 3; if that fails, page returns to
                // 2.
                page++;
                callHttp();
            }
        });
        callHttp();
        return view;
    }

    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(Constants.URL_SERVER + Constants.API_INVEST, RequestMethod.POST);
        // The page number is the only parameter sent; no token is added.
        request.add("p", page);
        CallServer.getRequestInstance().add(getActivity(), 0, request, new HttpListener<JSONObject>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                JSONObject jsonObject = response.get();
                if (jsonObject.optInt("code") == 1) {
                    // Index 1 of data holds the ended loans, so on code 1 data must have at least
                    // two elements. Rows are appended, so pages accumulate in order.
                    mList.addAll(new Gson().fromJson(jsonObject.toString(), MyProductNewBean.class).getData().get(1).getList());
                    adapter.notifyDataSetChanged();
                } else {
                    // Rolling back only when above 1 keeps page at 1 or more after a failed first
                    // load.
                    if (page > 1) page--;
                    AppTools.toast(jsonObject.optString("str"));
                }
                // Called after both branches, so the pull indicator stops even when the server
                // reports an error.
                listView.onRefreshComplete();
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                // A network failure also rolls back the page and stops the pull indicator, with no
                // toast.
                if (page > 1) page--;
                listView.onRefreshComplete();
            }
        }, true, true);
    }
}
