/*
 * Shows a pull-to-refresh list of past activities fetched from the server and opens a row's link
 * in WebViewMarkAct when tapped. onCreate binds the views, starts the spinner, wires the refresh
 * and touch handling, then calls callHttp. The reply lands in objectListener, which replaces the
 * shared list field and either builds the adapter on the first non-empty data through initView or
 * passes later data to the existing adapter with setNewData. The mIsRefreshing flag links the
 * refresh listener, the touch guard and the response handler. For request 0 the handlers clear it
 * and stop the spinner whether the server accepts the call, rejects it or the request fails.
 */
package com.norletra.app.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.norletra.app.R;
import com.norletra.app.bean.HotActBean;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.utils.AppTools;
import com.norletra.app.view.adapter.HotActAdapter;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PastActAct extends AppCompatActivity {

    @BindView(R.id.actionbar_ll_left)
    LinearLayout actionbarLlLeft;
    @BindView(R.id.actionbar_tv_title)
    TextView actionbarTvTitle;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.rcyview)
    RecyclerView rcyview;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    /**
     * Rows shown on screen; replaced wholesale by the parsed response on each non-empty success,
     * and read by position in the item click handler, so it has to stay in step with what the
     * adapter displays.
     */
    List<HotActBean.DataBean> list = new ArrayList<>();
    private HotActAdapter mAdapter;
    /**
     * True only during a pull-to-refresh reload; the touch listener returns it. The first load
     * started in onCreate leaves it false, so touches are not blocked then.
     */
    private boolean mIsRefreshing = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_past_act);
        ButterKnife.bind(this);
        actionbarTvTitle.setText("往期活动");
        swipeLayout.setColorSchemeColors(Color.rgb(223, 37, 189));
        // Shows the spinner by hand for the first load; setRefreshing does not fire onRefresh, so
        // callHttp is called directly below.
        swipeLayout.setRefreshing(true);
        initRefreshLayout();
        callHttp();

    }

    /**
     * Runs once, on the first non-empty response, because onSucceed only calls it while mAdapter
     * is null; this is why the divider and layout manager are added a single time.
     */
    private void initView() {
        mAdapter = new HotActAdapter(list);
        mAdapter.openLoadAnimation(null);
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.custom_divider));
        rcyview.addItemDecoration(divider);
        rcyview.setLayoutManager(new LinearLayoutManager(this));
        initAdapter();
    }

    private void initRefreshLayout() {
        rcyview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the event, so scrolling and item taps are ignored while
                // a pull-to-refresh reload is running.
                return mIsRefreshing;
            }
        });
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mIsRefreshing = true;
                // Empties the field's list and, once an adapter exists, asks it to redraw before
                // the new request; mAdapter stays null until the first non-empty response, hence
                // the null check.
                list.clear();
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
                callHttp();
            }
        });
    }

    private void initAdapter() {
        rcyview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores taps while the list is empty, for example after a refresh has cleared
                // it; position indexes the list field directly.
                if (list.size() > 0) {
                    String url = list.get(position).getExt();
                    // Only rows whose ext value is non-empty open WebViewMarkAct, with that value
                    // as the url extra and the app name as the title; ext must not be null, since
                    // equals is called on it.
                    if (!url.equals("")) {
                        Intent intent = new Intent();
                        intent.putExtra("url", url);
                        intent.putExtra("title", getString(R.string.app_name));
                        ActivityUtils.push(PastActAct.this, WebViewMarkAct.class, intent);
                    }
                }

            }
        });
    }

    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/index/carousel2", RequestMethod.POST);
        // Request id 0 is the what value objectListener switches on; the reply arrives in
        // onSucceed or onFailed.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, false);
    }

    @OnClick(R.id.actionbar_ll_left)
    public void onViewClicked() {
        ActivityUtils.pop(this);
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            switch (what) {
                case 0:
                    if (jsonObject.optInt("code") == 1) {//一切正常
                        // The spinner and touch guard are reset before the data is checked, so
                        // both the empty and non-empty outcomes leave the screen usable.
                        mIsRefreshing = false;
                        swipeLayout.setRefreshing(false);
                        Gson gson = new Gson();
                        // The whole JSON object is serialised back to text and parsed by Gson into
                        // HotActBean; getData() must be non-null for the size check below.
                        HotActBean newsBean = gson.fromJson(jsonObject.toString(), HotActBean.class);
                        if (newsBean.getData().size() > 0) {
                            rcyview.setVisibility(View.VISIBLE);
                            llNoData.setVisibility(View.GONE);
                            // The field now points at the parsed list, so later clicks and refresh
                            // clears act on this new list.
                            list = newsBean.getData();
                            // First data builds the adapter around list; later responses hand the
                            // new list to the existing adapter.
                            if (mAdapter == null) {
                                initView();
                            } else {
                                mAdapter.setNewData(list);
                            }
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // An empty data array hides the RecyclerView and shows the no-data
                            // panel with a fixed message instead.
                            rcyview.setVisibility(View.GONE);
                            llNoData.setVisibility(View.VISIBLE);
                            nodataTxt.setText("暂时还没有活动哦");
                        }

                    } else {
                        mIsRefreshing = false;
                        swipeLayout.setRefreshing(false);
                        // Any code other than 1 stops the spinner and shows the server's str field
                        // as a toast without touching the list views.
                        AppTools.toast(jsonObject.optString("str"));
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A failed request only stops the spinner and releases the touch guard; no message is
            // shown and the list views keep their last state.
            mIsRefreshing = false;
            swipeLayout.setRefreshing(false);
        }
    };
}
