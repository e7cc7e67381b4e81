/*
 * Shows the user's capital records as a paged pull-to-refresh list. callHttp posts the token and
 * the current page number, and the shared objectListener appends each successful page to myList,
 * which backs the adapter. Pulling down resets to page 1 and clears the list, pulling up advances
 * page, and a failed request steps page back so the next pull asks for the same page again. Fields
 * bound in onCreate are released in onDestroy.
 */
package com.norletra.app.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.norletra.app.R;
import com.norletra.app.bean.CapitalRecordBean;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.service.SharedInfo;
import com.norletra.app.utils.AppTools;
import com.norletra.app.utils.library.PullToRefreshBase;
import com.norletra.app.utils.library.PullToRefreshListView;
import com.norletra.app.view.adapter.MyZiJinHistoryAdapter;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ZiJInRecordAct extends AppCompatActivity {
    @BindView(R.id.actionbar_ll_left)
    LinearLayout actionbarLlLeft;
    @BindView(R.id.actionbar_tv_title)
    TextView actionbarTvTitle;
    @BindView(R.id.include_iv_right)
    ImageView includeIvRight;
    @BindView(R.id.actionbar_tv_right)
    TextView actionbarTvRight;
    @BindView(R.id.include_iv_left)
    ImageView includeIvLeft;
    @BindView(R.id.include_tv_cancel)
    TextView includeTvCancel;
    @BindView(R.id.include_iv_btn)
    ImageView includeIvBtn;
    @BindView(R.id.include_tv_tab1)
    TextView includeTvTab1;
    @BindView(R.id.include_tv_tab2)
    TextView includeTvTab2;
    @BindView(R.id.include_ll_record)
    LinearLayout includeLlRecord;
    @BindView(R.id.include_ll_top)
    LinearLayout includeLlTop;
    @BindView(R.id.actionbar_ll_right)
    LinearLayout actionbarLlRight;
    @BindView(R.id.include_rl_bar)
    RelativeLayout includeRlBar;
    @BindView(R.id.pl_listview)
    PullToRefreshListView plListview;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    private Unbinder unbinder;
    /**
     * Holds the last parsed response; replaced on each success.
     */
    private CapitalRecordBean recordBean = new CapitalRecordBean();
    /**
     * Rows shown by the adapter, grown page by page; every change must be followed by
     * notifyDataSetChanged.
     */
    private List<CapitalRecordBean.DataBean.ListBean> myList = new ArrayList<>();
    /**
     * One-based page number sent as the p field.
     */
    private int page = 1;
    private MyZiJinHistoryAdapter adapter;
    /**
     * Shared by every request; what is always 0 because callHttp passes 0.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("资金记录", jsonObject.toString());
            // A code of 1 means success; otherwise the server text under str is shown as a toast.
            if (jsonObject.optInt("code") == 1) {
                Gson gson = new Gson();
                recordBean = gson.fromJson(jsonObject.toString(), CapitalRecordBean.class);
                // An empty page leaves myList unchanged and sets llNoData as the list's empty
                // view, which shows only while the list holds no rows.
                if (recordBean.getData().getList().size() > 0) {
                    myList.addAll(recordBean.getData().getList());
                    adapter.notifyDataSetChanged();
                } else {
                    plListview.setEmptyView(llNoData);
                }
            } else {
                AppTools.toast(jsonObject.optString("str"));
            }
            // Called in both branches so the refresh indicator stops either way.
            plListview.onRefreshComplete();
        }

        @Override
        public void onStart(int what) {

        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Undoes the pull-up increment: after a failed request for page 3, page drops to 2 and
            // the next pull-up asks for 3 again. Page 1 is never lowered.
            if (page > 1) {
                page--;
            }
            plListview.onRefreshComplete();
            AppTools.toast("网络请求失败");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zi_jin_record);
        unbinder = ButterKnife.bind(this);
        actionbarTvTitle.setText("资金记录");
        // The first request is sent before initView; onSucceed uses adapter, so its response must
        // be delivered after initView has run.
        callHttp();
        initView();
        initEvent();
    }

    private void initView() {
        adapter = new MyZiJinHistoryAdapter(this, myList);
        plListview.setAdapter(adapter);
        // BOTH enables pull-down refresh and pull-up loading.
        plListview.setMode(PullToRefreshBase.Mode.BOTH);
        plListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Reset before the request so the fresh first page replaces the old rows instead
                // of following them.
                page = 1;
                myList.clear();
                adapter.notifyDataSetChanged();
                callHttp();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Advanced before the request; onFailed steps it back if the request fails.
                page++;
                callHttp();
            }
        });
    }

    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/user/capital_record", RequestMethod.POST);
        // Sends the saved login token and the page number as form fields.
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("p", page);
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    private void initEvent() {
        actionbarLlLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.pop(ZiJInRecordAct.this);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound views once; calling unbind again would throw.
        unbinder.unbind();
    }
}
