/*
 * Shows a paged, tab-filtered list of orders fetched from a reservation query endpoint, and lets
 * the user open the payment screen for an order. onCreate reads status, member_id and date_type
 * from the intent, preselects the tab that matches status, fires the first request and then sets
 * up the list. Every list fetch goes through callHttp, which posts the current status and page p,
 * and objectListener handles the reply under request code 0 by replacing or appending rows and
 * toggling the empty-state panel. Tab changes, pull-to-refresh and load-more each set p, status or
 * isLoading before calling callHttp, so these fields are shared state that each path must update
 * first.
 */
package com.norletra.app.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.google.gson.Gson;
import com.norletra.app.R;
import com.norletra.app.bean.PlasticBean;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.lock.AppDialog;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.service.SharedInfo;
import com.norletra.app.utils.AppTools;
import com.norletra.app.view.activity.MyOrderFilterAct;
import com.norletra.app.view.activity.PayAct;
import com.norletra.app.view.adapter.MyProductOrderAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MyOrderAct extends AppCompatActivity {
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.rcyview)
    SuperRecyclerView rcyview;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    /**
     * Current page, starting at 1. Refresh and tab changes reset it to 1, load-more increments it,
     * and stopListLoading steps it back after a later page fails.
     */
    private int p = 1;
    @BindView(R.id.xtablayout)
    XTabLayout xtablayout;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    /**
     * Server order-state code sent as orderState; only 0, 1, 3, 5 and 6 correspond to tabs.
     */
    private int status = 0;
    private String member_id, date_type;
    MyProductOrderAdapter adapter;
    /**
     * Passed as the last argument to CallServer.add. It is true for the first load and for tab
     * switches, and pull-to-refresh and load-more set it to false.
     */
    boolean isLoading = true;
    /**
     * Rows handed to the adapter. Positions reported by the adapter's pay callback are looked up
     * in this list.
     */
    List<PlasticBean.RecordsBean> mList = new ArrayList<>();
    private AppDialog hintDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        ButterKnife.bind(this);
        titleName.setText("整形订单列表");
        // Without extras, status stays 0 (the first tab), and member_id and date_type stay null
        // and are passed to request.add as null.
        if (getIntent() != null) {
            status = getIntent().getIntExtra("status", 0);
            member_id = getIntent().getStringExtra("member_id");
            date_type = getIntent().getStringExtra("date_type");
        }
        // initTablayout selects the starting tab before it registers its listener, so that
        // selection does not fire a second request alongside this callHttp.
        initTablayout();
        callHttp();
        initRecycler();
    }

    private void callHttp() {
        // Every list fetch uses request code 0, which is how objectListener tells list pages apart
        // from the order actions that initDialog sends with codes 1 to 3.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/reservation/queryOrder", RequestMethod.POST);
        request.add("orderState", status);
        request.add("member_id", member_id);
        request.add("date_type", date_type);
        request.add("nowpage", p);
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, isLoading);
    }

    /**
     * Ends whichever spinner is running after a failed fetch. For a later page it also steps p
     * back so the next load-more asks for the same page again: if p=3 fails, p becomes 2, and the
     * next onLoadMore requests 3 again.
     */
    private void stopListLoading() {
        if (p == 1) {
            rcyview.completeRefresh();
        } else {
            p--;
            rcyview.completeLoadMore();
        }
    }

    private void initTablayout() {
        xtablayout.addTab(xtablayout.newTab().setText("全部"));
        xtablayout.addTab(xtablayout.newTab().setText("待付款"));
        xtablayout.addTab(xtablayout.newTab().setText("待使用"));
        xtablayout.addTab(xtablayout.newTab().setText("待评价"));
        xtablayout.addTab(xtablayout.newTab().setText("取消"));

        // gravity fill, fixed tab mode
        xtablayout.setTabGravity(0);
        xtablayout.setTabMode(1);
        // Maps the state code to a tab: 0 to the first, 1 to the second, 3 to the third, 5 to the
        // fourth, 6 to the fifth. Any other value selects no tab here but is still sent as
        // orderState.
        if (status == 0) {
            xtablayout.getTabAt(0).select();
        } else if (status == 1) {
            xtablayout.getTabAt(1).select();
        } else if (status == 3) {
            xtablayout.getTabAt(2).select();
        } else if (status == 5) {
            xtablayout.getTabAt(3).select();
        } else if (status == 6) {
            xtablayout.getTabAt(4).select();
        }
        // The listener is attached only after the preselection, so just the user's tab changes
        // reach onTabSelected.
        xtablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // This is the inverse of the mapping above; for example, tab 2 sets status 3. The
                // page resets to 1 so the reply replaces the list instead of appending to it.
                int position = tab.getPosition();
                p = 1;
                isLoading = true;
                if (position == 0) {
                    status = 0;
                } else if (position == 1) {
                    status = 1;
                } else if (position == 2) {
                    status = 3;
                } else if (position == 3) {
                    status = 5;
                } else if (position == 4) {
                    status = 6;
                }
                callHttp();
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }

    private void initRecycler() {
        adapter = new MyProductOrderAdapter(MyOrderAct.this, mList);
        LinearLayoutManager manager = new LinearLayoutManager(MyOrderAct.this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyview.setLayoutManager(manager);
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(true);
        rcyview.setRefreshProgressStyle(22);
        rcyview.setLoadingMoreProgressStyle(2);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull gestures clear isLoading, unlike tab switches, before fetching page 1
                // again.
                isLoading = false;
                p = 1;
                callHttp();
            }

            @Override
            public void onLoadMore() {
                isLoading = false;
                // p is incremented before the request; if the fetch fails, stopListLoading undoes
                // it.
                p++;
                callHttp();
            }
        });
        adapter.setItemPayClickListener(new MyProductOrderAdapter.OnItemPayClickListener() {
            @Override
            public void onPay(int i) {
                // The index comes from the adapter and is read from mList, so it must be a current
                // position in that list.
                final PlasticBean.RecordsBean info = mList.get(i);
                if (info != null) {
                    Intent intent = new Intent();
                    intent.putExtra("imei", info.getImei());
                    intent.putExtra("orderType", 1);
                    // The price travels as a string, built by concatenating the reservation amount
                    // with an empty string. orderType is fixed at 1 for this screen.
                    intent.putExtra("price",""+info.getReservationMoney());
                    ActivityUtils.push(MyOrderAct.this, PayAct.class, intent);
                } else {
                    AppTools.toast("系统异常，请重新登陆尝试");
                }
            }
        });

        rcyview.setAdapter(adapter);
    }

    @OnClick({R.id.ic_back, R.id.finish_btn})
    public void onViewClicked(View view) {
        // Both bound views land here: back pops this screen, and finish_btn opens the filter
        // screen.
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(MyOrderAct.this);
                break;
            case R.id.finish_btn:
                ActivityUtils.push(MyOrderAct.this, MyOrderFilterAct.class);
                break;
        }
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("我的订单", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // Only code 200 counts as success. Any other code ends the running spinner and
                    // toasts the server's msg field.
                    if (jsonObject.optInt("code") == 200) {
                        PlasticBean pl = gson.fromJson(jsonObject.toString(), PlasticBean.class);
                        // Page 1 replaces all rows, and later pages append. An empty later page
                        // adds nothing but still ends the load-more spinner.
                        if (p == 1) {
                            mList.clear();
                            mList.addAll(pl.getRecords());
                            rcyview.completeRefresh();
                        } else {
                            if (pl.getRecords().size() > 0) {
                                mList.addAll(pl.getRecords());
                            }
                            rcyview.completeLoadMore();
                        }
                        // Visibility depends on the whole list, not the last page, so an empty
                        // later page keeps the existing rows shown.
                        if (mList.size() == 0) {
                            rcyview.setVisibility(View.GONE);
                            llNoData.setVisibility(View.VISIBLE);
                        } else {
                            rcyview.setVisibility(View.VISIBLE);
                            llNoData.setVisibility(View.GONE);
                        }
                        adapter.notifyDataSetChanged();

                    } else {
                        stopListLoading();
                        AppTools.toast(jsonObject.optString("msg"));
                    }
                    break;
                // Codes 1 and 3 are replies to the cancel and delete actions from initDialog. On
                // success they reload page 1 so the list reflects the change, then toast the
                // server message.
                case 1:
                    if (jsonObject.optInt("code") == 200) {
                        p = 1;
                        callHttp();
                        AppTools.toast(jsonObject.optString("msg"));
                    } else {
                        AppTools.toast(jsonObject.optString("msg"));
                    }
                    break;
                case 3:
                    if (jsonObject.optInt("code") == 200) {
                        p = 1;
                        callHttp();
                        AppTools.toast(jsonObject.optString("msg"));
                    } else {
                        AppTools.toast(jsonObject.optString("msg"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Only list fetches (code 0) own a spinner, so a failed action just toasts. The toast
            // falls back to the exception's toString when it has no message.
            if (what == 0) {
                stopListLoading();
            }
            AppTools.toast(exception.getMessage() != null ? exception.getMessage() : exception.toString());
        }
    };

    /**
     * Builds a confirm dialog whose title and hint follow the order's state at position: 0 cancel,
     * 1 remind to ship, 2 confirm receipt, 4 delete. Any other state leaves the title empty and
     * keeps the caller's hint. The ordreState string goes through Integer.parseInt, so a
     * non-numeric value throws NumberFormatException.
     */
    private void initDialog(final int type, CharSequence hint, CharSequence ensuere, final int position) {
        hintDialog = new AppDialog(MyOrderAct.this, R.style.dialog_style);
        final int states = Integer.parseInt(mList.get(position).getOrdreState());
        String title = "";
        hint.toString();
        if (states == 0) {
            title = "取消订单";
            hint = "确定取消该订单吗";
        } else if (states == 1) {
            title = "提醒发货";
            hint = "是否要提醒发货？";
        } else if (states == 2) {
            title = "确认收货";
            hint = "是否要确认收货？";
        } else if (states == 4) {
            title = "删除订单";
            hint = "确定删除该订单吗？";
        }
        hintDialog.setDialogTitle(title);
        hintDialog.setDialogHint(hint);
        hintDialog.show();
        // On confirm, and only when type is 1: state 0 posts a cancel under code 1, state 1 only
        // shows a toast, state 2 posts confirm-receipt under code 2, and state 4 posts a delete
        // under code 3. Each post carries the stored token, the user's uid and the order id.
        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
                switch (type) {
                    case 1:
                        if (states == 0) {
                            Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/order/cancel_order", RequestMethod.POST);
                            request.add("token", SharedInfo.getInstance().gettToken());
                            request.add("uid", SharedInfo.getInstance().getUserInfoBean().getData().getUid());
                            request.add("type", 4);
                            request.add("id", mList.get(position).getOrderId());
                            CallServer.getRequestInstance().add(MyOrderAct.this, 1, request, objectListener, true, true);
                        } else if (states == 1) {
                            AppTools.toast("提醒成功");
                        } else if (states == 2) {
                            Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/order/queren_order", RequestMethod.POST);
                            request.add("token", SharedInfo.getInstance().gettToken());
                            request.add("uid", SharedInfo.getInstance().getUserInfoBean().getData().getUid());
                            request.add("type", 4);
                            request.add("id", mList.get(position).getOrderId());
                            CallServer.getRequestInstance().add(MyOrderAct.this, 2, request, objectListener, true, true);
                        } else if (states == 4) {
                            Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/order/delete_order", RequestMethod.POST);
                            request.add("token", SharedInfo.getInstance().gettToken());
                            request.add("uid", SharedInfo.getInstance().getUserInfoBean().getData().getUid());
                            request.add("type", 4);
                            request.add("id", mList.get(position).getOrderId());
                            CallServer.getRequestInstance().add(MyOrderAct.this, 3, request, objectListener, true, true);
                        }
                        break;
                }
            }
        }, ensuere);

        // Cancel only dismisses the dialog; no request is sent.
        hintDialog.setDialogCanceListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
            }
        }, getString(R.string.dialog_btn_cancel));
    }
}
