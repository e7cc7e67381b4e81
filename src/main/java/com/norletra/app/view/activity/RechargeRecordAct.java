/*
 * Lists withdrawal records page by page. p holds the page number: pull-to-refresh resets it to 1,
 * load-more increments it, and both then call callHttp, which sends p. The shared listener reads p
 * again when the response arrives, replacing the list for page 1 and appending otherwise. It then
 * ends both spinners and shows the empty-state view when the list is empty. On a failure it steps
 * p back so the next load-more asks for the same page.
 */
package com.norletra.app.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.norletra.app.R;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.utils.AppTools;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 提现记录
 */
public class RechargeRecordAct extends AppCompatActivity {
    private SuperRecyclerView rcyview;
    private View llNoData;
    private List<JSONObject> mList = new ArrayList<>();
    private SuperBaseAdapter<JSONObject> adapter;
    /**
     * Current page number, starting at 1. It is read when sending and again in the listener to
     * choose between replacing and appending.
     */
    private int p = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_record);
        ((TextView) findViewById(R.id.title_name)).setText("提现记录");
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        llNoData = findViewById(R.id.ll_no_data);
        rcyview = findViewById(R.id.recycler_view);
        rcyview.setLayoutManager(new LinearLayoutManager(this));
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(true);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                p = 1;
                callHttp();
            }

            @Override
            public void onLoadMore() {
                p++;
                callHttp();
            }
        });
        adapter = new SuperBaseAdapter<JSONObject>(this, mList) {
            @Override
            protected void convert(BaseViewHolder holder, JSONObject item, int position) {
                String state = item.optString("state");
                holder.setText(R.id.money, "￥" + item.optString("depositMoney"));
                holder.setText(R.id.time, item.optString("createTime"));
                // A state of "1" and a state of "2" each get their own label. Any other value,
                // including a missing field that optString reads as an empty string, gets the
                // third label.
                holder.setText(R.id.state_txt, state.equals("1") ? "已到账" : state.equals("2") ? "未通过" : "审核中");
            }

            @Override
            protected int getItemViewLayoutId(int position, JSONObject item) {
                return R.layout.item_recharge_record;
            }
        };
        rcyview.setAdapter(adapter);
        callHttp();
    }

    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/deposit/queryDepositRecords", RequestMethod.POST);
        request.add("nowpage", p);
        // The final flag is true only for the first page, so refreshes and the initial load are
        // submitted differently from load-more requests.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, p == 1);
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            if (jsonObject.optInt("code") == 200) {
                // Page 1 replaces the list and later pages append to it. Example: a refresh
                // returns 10 records and a load-more then returns 5, so mList holds 15.
                if (p == 1) {
                    mList.clear();
                }
                JSONArray records = jsonObject.optJSONArray("records");
                // If records is missing, optJSONArray returns null and the loop adds nothing
                // instead of throwing.
                for (int i = 0; records != null && i < records.length(); i++) {
                    mList.add(records.optJSONObject(i));
                }
                // Both completions are called because the same listener serves refresh and
                // load-more and does not track which one is running.
                rcyview.completeRefresh();
                rcyview.completeLoadMore();
                // The empty-state check covers the whole list, so an empty later page still leaves
                // the earlier records showing.
                llNoData.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
                adapter.notifyDataSetChanged();
            } else {
                rcyview.completeRefresh();
                rcyview.completeLoadMore();
                AppTools.toast(jsonObject.optString("msg"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Undoes the increment from onLoadMore so the failed page is requested again, and p
            // stays at least 1. Example: a load-more raises p to 3 and fails, p returns to 2, and
            // the next load-more asks for 3 again.
            if (p > 1) {
                p--;
            }
            rcyview.completeRefresh();
            rcyview.completeLoadMore();
            AppTools.toast(exception.getMessage());
        }
    };
}
