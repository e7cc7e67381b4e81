/*
 * Lists the user's recharge orders under three tabs and lets each row be cancelled, deleted or
 * paid. The tab position sets type, and callHttp posts type, page and a page size of 10 together
 * with the user's uid and token. objectListener serves both list loads (what 0) and order actions
 * (what 1). A successful page 1 replaces mList and later pages append to it. A successful action
 * reloads from page 1, and a failed list load rolls the page counter back through stopLoading.
 */
package com.norletra.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.google.gson.Gson;
import com.norletra.app.R;
import com.norletra.app.bean.MyOrderRechargeInfo;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.service.Constants;
import com.norletra.app.service.SharedInfo;
import com.norletra.app.utils.AppTools;
import com.norletra.app.utils.SPUtil;
import com.norletra.app.utils.StringUtil;
import com.norletra.app.view.adapter.MyRechargeOilOrderAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 充值订单：油卡、话费、领卡三类，可取消、删除、支付
 */
public class MyRechargeOrderAct extends AppCompatActivity implements MyRechargeOilOrderAdapter.OnItemCancelClickListener,
        MyRechargeOilOrderAdapter.OnItemPayClickListener {
    /**
     * The adapter holds this same list object, so the list is changed in place and then announced
     * with notifyDataSetChanged.
     */
    private List<MyOrderRechargeInfo.DataBean> mList = new ArrayList<>();
    private MyRechargeOilOrderAdapter adapter;
    private SuperRecyclerView rcyview;
    private View llNoData;
    private int type = 1;// 1 油卡 2 话费 3 领卡
    /**
     * One-based page number. onLoadMore raises it before sending, and stopLoading lowers it again
     * if that request fails.
     */
    private int p = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_recharge_order);
        ((TextView) findViewById(R.id.title_name)).setText("充值订单");
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        llNoData = findViewById(R.id.ll_no_data);
        XTabLayout xtablayout = findViewById(R.id.xtablayout);
        for (String title : new String[]{"油卡订单", "话费订单", "领卡订单"}) {
            xtablayout.addTab(xtablayout.newTab().setText(title));
        }
        xtablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Tab positions 0 to 2 become types 1 to 3. The page resets to 1 because the new
                // type starts its own list, and the adapter learns the type before the reply
                // arrives.
                type = tab.getPosition() + 1;
                p = 1;
                adapter.setType(type);
                callHttp();
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }
        });
        rcyview = findViewById(R.id.recycler_view);
        rcyview.setLayoutManager(new LinearLayoutManager(this));
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                p = 1;
                callHttp();
            }

            @Override
            public void onLoadMore() {
                // For example, with page 2 loaded this asks for page 3, and a failure brings p
                // back to 2 so the next load-more retries page 3.
                p++;
                callHttp();
            }
        });
        adapter = new MyRechargeOilOrderAdapter(this, mList);
        adapter.setType(type);
        adapter.setItemCancelClickListener(this);
        adapter.setItemPayClickListener(this);
        rcyview.setAdapter(adapter);
        callHttp();
    }

    /**
     * Requests one page of orders for the current tab. The last flag passed to CallServer is true
     * only when p is 1, so refreshes and tab changes differ from load-more in that argument.
     */
    private void callHttp() {
        if (SharedInfo.getInstance().getUserInfoBean() != null) {
            Request<JSONObject> request = NoHttp.createJsonObjectRequest(Constants.URL_SERVER + Constants.API_MY_ORDER, RequestMethod.POST);
            request.add("uid", SharedInfo.getInstance().getUserInfoBean().getData().getUid());
            request.add("token", SharedInfo.getInstance().gettToken());
            request.add("type", type);
            request.add("page", p);
            request.add("page_size", 10);
            CallServer.getRequestInstance().add(this, 0, request, objectListener, true, p == 1);
        } else {
            AppTools.toast("登录超时，请重新登录");
        }
    }

    private void orderHttp(String url, int position) {
        // url is the action name appended to the order path, either cancel_order or delete_order
        // from onCancle. The row's id and the current type identify the order.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/order/" + url, RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("uid", SharedInfo.getInstance().getUserInfoBean().getData().getUid());
        request.add("type", type);
        request.add("id", mList.get(position).getId());
        // Sent with what 1, so the shared listener treats the reply as an action result rather
        // than as a page of orders.
        CallServer.getRequestInstance().add(this, 1, request, objectListener, true, true);
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            // A code other than 200 is an error for both kinds of request, but only list loads
            // need their spinners stopped and their page step undone.
            if (jsonObject.optInt("code") != 200) {
                AppTools.toast(jsonObject.optString("message"));
                if (what == 0) {
                    stopLoading();
                }
            } else if (what == 0) {
                // Page 1 means a refresh or a tab change, so it replaces the list, while other
                // pages append to it.
                if (p == 1) {
                    mList.clear();
                }
                mList.addAll(new Gson().fromJson(jsonObject.toString(), MyOrderRechargeInfo.class).getData());
                rcyview.completeRefresh();
                rcyview.completeLoadMore();
                // The empty-state view is shown only when no orders remain after this load.
                llNoData.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
                adapter.notifyDataSetChanged();
            } else {
                // The action succeeded, so the server message is shown and the list is reloaded
                // from page 1 to show the changed or removed row.
                AppTools.toast(jsonObject.optString("message"));
                p = 1;
                callHttp();
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast(exception.getMessage());
            if (what == 0) {
                stopLoading();
            }
        }
    };

    /**
     * Ends both the refresh and the load-more indicators and undoes the page step from onLoadMore.
     * For example, p of 3 becomes 2, while p of 1 stays 1, so the counter never drops below the
     * first page.
     */
    private void stopLoading() {
        rcyview.completeRefresh();
        rcyview.completeLoadMore();
        if (p > 1) {
            p--;
        }
    }

    @Override
    public void onCancle(int position) {
        // Status picks the action. Status 0 cancels the order on the server, 1 offers a call to
        // the number saved under kefu_phone, and any other status deletes the order.
        int status = mList.get(position).getStatus();
        if (status == 0) {
            orderHttp("cancel_order", position);
        } else if (status == 1) {
            // The empty default sends a missing entry into the no-phone toast.
            String phone = (String) SPUtil.get(this, "kefu_phone", "");
            if (StringUtil.isEmpty(phone)) {
                AppTools.toast("暂无客服电话");
            } else {
                AppTools.callTel(this, phone);
            }
        } else {
            orderHttp("delete_order", position);
        }
    }

    @Override
    public void onPay(int position) {
        Intent intent = new Intent();
        // The order number goes under the extra key imei. The amount comes from getMoney for type
        // 3 and from getPrice for types 1 and 2.
        intent.putExtra("imei", mList.get(position).getOrderno());
        intent.putExtra("price", type == 3 ? mList.get(position).getMoney() : mList.get(position).getPrice());
        ActivityUtils.push(this, PayAct.class, intent);
    }
}
