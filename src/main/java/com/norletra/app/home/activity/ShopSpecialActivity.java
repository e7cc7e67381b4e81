/*
 * Loads and shows a paged grid of goods for one mall activity, whose id comes from the
 * "activityId" intent extra. init reads the id and requests page 1, then sets up a two-column grid
 * whose pull-to-refresh resets page p to 1 and whose load-more raises it, both sending the request
 * through callHttp. On success, objectListener replaces mList on page 1 or appends to it on later
 * pages, then switches between the grid and the empty-state layout. A failed request or a non-200
 * code goes to endFailedLoad, which stops the running spinner and, for later pages, steps p back.
 * mList is the same list the adapter draws from, so each change is followed by
 * notifyDataSetChanged.
 */
package com.norletra.app.home.activity;

import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.norletra.app.R;
import com.norletra.app.base.BaseActivity;
import com.norletra.app.bean.ShopZhuanTiBean;
import com.norletra.app.home.adapter.ShopListAdapter;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.utils.AppTools;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 列表
 */
public class ShopSpecialActivity extends BaseActivity {

    @BindView(R.id.ic_back)
    ImageView icBack;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.iv_clear_search_text)
    ImageView ivClearSearchText;
    @BindView(R.id.gouwuche_btn)
    ImageView gouwucheBtn;
    @BindView(R.id.recycler_view)
    SuperRecyclerView rcyview;

    @Override
    public int getLayoutItem() {
        return R.layout.activity_shop_special;
    }


    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;

    /**
     * Stays null when the activity is started without the "activityId" extra, and is then sent as
     * such in every request.
     */
    private String activityId;

    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    private int id;

    /**
     * One-based page number sent as "nowpage"; refresh resets it to 1, load-more raises it before
     * requesting, and a failed later page lowers it again.
     */
    private int p = 1;
    /**
     * Passed as the last argument of CallServer.add; it is true only for the first request from
     * init, since refresh and load-more both set it to false before requesting.
     */
    boolean loading = true;

    private ShopZhuanTiBean bean;
    /**
     * Handed to ShopListAdapter by reference and never reassigned, so clearing or appending here
     * changes what the grid shows once the adapter is notified.
     */
    List<ShopZhuanTiBean.RecordsBean> mList = new ArrayList<>();
    private ShopListAdapter adapter;

    @Override
    public void init() {
        if (getIntent() != null) {
            activityId = getIntent().getStringExtra("activityId");
        }
        callHttp();
        initRecycler();
    }


    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/goods/queryMallActivityDetail",
                RequestMethod.POST);
        request.add("activityId", activityId);
        request.add("nowpage", p);
        // The request code 0 is the only value this activity sends, and it selects the
        // list-loading branch in onSucceed and onFailed.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, loading);

    }

    private void initRecycler() {
        adapter = new ShopListAdapter(this, mList);
        // Two columns, so items are laid out in pairs per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rcyview.setLayoutManager(gridLayoutManager);
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(true);
        rcyview.setRefreshProgressStyle(3);
        rcyview.setLoadingMoreProgressStyle(2);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                loading = false;
                p = 1;
                callHttp();
            }

            @Override
            public void onLoadMore() {
                loading = false;
                // The page is raised before the request is sent; if it fails, endFailedLoad lowers
                // it, so for example a failed page 3 leaves p at 2 and the next load-more asks for
                // page 3 again.
                p++;
                callHttp();
            }
        });
        rcyview.setAdapter(adapter);
    }

    @Override
    public void requestData() {

    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("商城专题列表", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // Only a code of 200 is parsed into ShopZhuanTiBean; any other code shows the
                    // server's "message" and stops the spinner through endFailedLoad.
                    if (jsonObject.optInt("code") == 200) {
                        bean = gson.fromJson(jsonObject.toString(), ShopZhuanTiBean.class);
                        // unbind sets rcyview to null, so a response that arrives after the views
                        // are released changes nothing.
                        if (rcyview != null) {
                            // Page 1 replaces the whole list, for example a refresh after three
                            // loaded pages drops them and keeps only the new first page.
                            if (p == 1) {
                                mList.clear();
                                mList.addAll(bean.getRecords());
                                rcyview.completeRefresh();
                            } else {
                                // A later page with no records adds nothing but still ends the
                                // load-more spinner.
                                if (bean.getRecords().size() > 0) {
                                    mList.addAll(bean.getRecords());
                                }
                                rcyview.completeLoadMore();
                            }

                            // The empty state depends on the whole list, so it shows only when no
                            // page has produced any item.
                            if (mList.size() == 0) {
                                llNoData.setVisibility(View.VISIBLE);
                                rcyview.setVisibility(View.GONE);
                            } else {
                                llNoData.setVisibility(View.GONE);
                                rcyview.setVisibility(View.VISIBLE);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                        endFailedLoad();
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code") != 200) {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast("网络异常");
            // Only the list request stops a spinner; any other request code just shows the toast.
            if (what == 0) {
                endFailedLoad();
            }
        }
    };

    /**
     * Stops whichever spinner matches the current page, and for a later page lowers p so that page
     * can be requested again.
     */
    private void endFailedLoad() {
        if (rcyview == null) {
            return;
        }
        if (p == 1) {
            rcyview.completeRefresh();
        } else {
            p--;
            rcyview.completeLoadMore();
        }
    }


    @OnClick({R.id.ic_back, R.id.gouwuche_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.gouwuche_btn:
                break;
        }
    }
}
