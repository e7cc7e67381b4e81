/*
 * Repayment plan list. When the activity is created, a SimpleAdapter over mList is attached to the
 * pull list view, and the token is posted once to the repayment-plan endpoint. On code 1 each
 * element of data becomes a row map holding the title, a 到期日 date line and a
 * principal-and-interest line. The rows are appended to mList, and the adapter is refreshed once
 * at the end. Other codes toast str.
 */
package com.norletra.app.view.fragment;

import android.os.Bundle;
import android.widget.SimpleAdapter;

import com.norletra.app.R;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.service.Constants;
import com.norletra.app.service.SharedInfo;
import com.norletra.app.utils.AppTools;
import com.norletra.app.view.viewholder.Include_pull_listview;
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

/**
 * 回款计划：每笔出借的到期日、本金与利息
 */
public class MyRepaymentFrg extends BasicFragment<Include_pull_listview> {
    /**
     * Holds rows of string maps keyed title, time and money, which the adapter reads. Rows are
     * only ever appended here, never cleared.
     */
    private List<Map<String, String>> mList = new ArrayList<>();
    private SimpleAdapter adapter;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeader(true, "回款计划", null);
        // The keys map in order onto item_title, item_time and item_money in lend_item.
        adapter = new SimpleAdapter(getActivity(), mList, R.layout.lend_item,
                new String[]{"title", "time", "money"}, new int[]{R.id.item_title, R.id.item_time, R.id.item_money});
        viewHolder.pl_listview.setAdapter(adapter);
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(Constants.URL_SERVER + Constants.API_REPAYPLAN, RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        CallServer.getRequestInstance().add(getActivity(), 0, request, new HttpListener<JSONObject>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                JSONObject jsonObject = response.get();
                // On this endpoint success is code 1 and the error text is under str.
                if (jsonObject.optInt("code") == 1) {
                    JSONArray data = jsonObject.optJSONArray("data");
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject item = data.optJSONObject(i);
                        Map<String, String> row = new HashMap<>();
                        row.put("title", item.optString("title"));
                        // The date is prefixed with 到期日 and shown exactly as the server sends it.
                        row.put("time", "到期日 " + item.optString("time"));
                        // For example, capital 1000 and interest 12.5 give 本金1000 利息12.5.
                        // optString gives an empty string for a missing key.
                        row.put("money", "本金" + item.optString("capital") + " 利息" + item.optString("interest"));
                        mList.add(row);
                    }
                    // The adapter is refreshed once after the loop rather than once per row.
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
