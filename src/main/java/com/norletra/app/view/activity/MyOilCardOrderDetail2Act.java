/*
 * Shows one monthly recharge order. If a user is cached, onCreate posts the order id and type from
 * the intent along with the user's uid and token. On a 200 reply the listener writes status,
 * product, card, unit price times months, coupon, total, order number and time into text views. It
 * then replaces planList with the plan array parsed by Gson. The adapter shares planList, so the
 * listener edits it in place and then notifies the adapter.
 */
package com.norletra.app.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norletra.app.R;
import com.norletra.app.bean.PhoneRechargeListBean;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.service.SharedInfo;
import com.norletra.app.utils.AppTools;
import com.norletra.app.view.adapter.PopRechargePlanAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 按月充值订单详情：单价、月数、合计和每月的充值计划
 */
public class MyOilCardOrderDetail2Act extends AppCompatActivity {
    /**
     * One entry per plan item from the reply; the adapter holds this same list object.
     */
    private List<PhoneRechargeListBean.DataBean.PlanBean> planList = new ArrayList<>();
    private PopRechargePlanAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_oil_card_order_detail2);
        ((TextView) findViewById(R.id.title_name)).setText("订单详情");
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        SuperRecyclerView rcyview = findViewById(R.id.recycler_view);
        rcyview.setLayoutManager(new LinearLayoutManager(this));
        rcyview.setRefreshEnabled(false);
        rcyview.setLoadMoreEnabled(false);
        adapter = new PopRechargePlanAdapter(this, planList);
        rcyview.setAdapter(adapter);
        if (SharedInfo.getInstance().getUserInfoBean() != null) {
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/user/order_details", RequestMethod.POST);
            // Taken from the starting intent; getStringExtra returns null if the caller passed no
            // id.
            request.add("id", getIntent().getStringExtra("id"));
            // type defaults to 1 when the intent has no type extra.
            request.add("type", getIntent().getIntExtra("type", 1));
            request.add("uid", SharedInfo.getInstance().getUserInfoBean().getData().getUid());
            request.add("token", SharedInfo.getInstance().gettToken());
            CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
        } else {
            AppTools.toast("登录超时，请重新登录");
        }
    }

    /**
     * Looks the view up on every call, so each id passed must be a TextView in this layout.
     */
    private void setText(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            // A missing code reads as 0 and also takes the toast branch.
            if (jsonObject.optInt("code") == 200) {
                JSONObject data = jsonObject.optJSONObject("data");
                setText(R.id.order_status_txt, data.optString("status_text"));
                setText(R.id.product_name, data.optString("title"));
                setText(R.id.oidcard_num, data.optString("card_name") + " " + data.optString("cardno"));
                // For example, yuan_jia 100 and total_periods 12 show as ￥100 x 12个月.
                setText(R.id.product_price, "￥" + data.optString("yuan_jia") + " x " + data.optString("total_periods") + "个月");
                setText(R.id.product_coupon, "优惠券：-￥" + data.optString("coupon"));
                // The total is the server's price field; it is not computed here from unit price,
                // months and coupon.
                setText(R.id.total_money, "合计：￥" + data.optString("price"));
                setText(R.id.order_number, "订单号：" + data.optString("orderno"));
                setText(R.id.order_time, "下单时间：" + data.optString("order_time"));
                planList.clear();
                // The array is turned back into a string and parsed with a TypeToken so that Gson
                // builds a typed list of PlanBean.
                planList.addAll(new Gson().<List<PhoneRechargeListBean.DataBean.PlanBean>>fromJson(data.optJSONArray("plan").toString(),
                        new TypeToken<List<PhoneRechargeListBean.DataBean.PlanBean>>() {
                        }.getType()));
                // Notify after the contents change so the list redraws.
                adapter.notifyDataSetChanged();
            } else {
                AppTools.toast(jsonObject.optString("message"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast(exception.getMessage());
        }
    };
}
