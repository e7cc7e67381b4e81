/*
 * Detail screen for a card-collection order that also runs its actions. callHttp loads the order
 * named by the intent's id and type into data, and setInfo draws it and chooses the buttons from
 * its status. The action and pay buttons call orderHttp or open PayAct. Every request shares
 * objectListener, which uses what to tell them apart: 0 is the detail load, 1 is an action
 * followed by a reload, and 2 is a delete followed by closing the screen. id, type and data carry
 * state between these steps.
 */
package com.norletra.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norletra.app.GlideApp;
import com.norletra.app.R;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.service.SharedInfo;
import com.norletra.app.utils.AppTools;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

/**
 * 领卡订单详情：收货地址、油卡、套餐、邮费、物流，以及取消/确认收货/删除/支付
 */
public class MyOilOrderDetailAct extends AppCompatActivity {

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.order_status_txt)
    TextView orderStatusTxt;
    @BindView(R.id.order_state_icon)
    ImageView orderStateIcon;
    @BindView(R.id.shipping_contract_name)
    TextView shippingContractName;
    @BindView(R.id.shipping_address_txt)
    TextView shippingAddressTxt;
    @BindView(R.id.oid_icon)
    ImageView oidIcon;
    @BindView(R.id.oid_name)
    TextView oidName;
    @BindView(R.id.oil_num)
    TextView oilNum;
    @BindView(R.id.product_icon)
    ImageView productIcon;
    @BindView(R.id.product_name)
    TextView productName;
    @BindView(R.id.oil_price)
    TextView oilPrice;
    @BindView(R.id.product_jifen_count)
    TextView productJifenCount;
    @BindView(R.id.product_spec)
    TextView productSpec;
    @BindView(R.id.package_price)
    TextView packagePrice;
    @BindView(R.id.card_postage_price)
    TextView cardPostagePrice;
    @BindView(R.id.wait_pay_money)
    TextView waitPayMoney;
    @BindView(R.id.order_number)
    TextView orderNumber;
    @BindView(R.id.copy_btn)
    TextView copyBtn;
    @BindView(R.id.order_time)
    TextView orderTime;
    @BindView(R.id.delivery_time)
    TextView deliveryTime;
    @BindView(R.id.express_number)
    TextView expressNumber;
    @BindView(R.id.cancel_order_btn)
    TextView cancelOrderBtn;
    @BindView(R.id.pay_btn)
    TextView pay_btn;
    @BindView(R.id.coupon_price)
    TextView coupon_price;
    @BindView(R.id.yunfei_view)
    LinearLayout yunfei_view;
    @BindView(R.id.package_detail_txt)
    TextView packageDetailTxt;
    @BindView(R.id.title_intro)
    TextView title_intro;
    @BindView(R.id.package_detail_view)
    LinearLayout packageDetailView;
    /**
     * Order id from the intent, sent with the detail load and with every action.
     */
    private String id;
    /**
     * Order type, 3 when the intent has none, sent with the load and with each action.
     */
    private int type;
    /**
     * The last loaded order; it is null until the first successful load, and the click handlers
     * check it before reading status or amount.
     */
    private JSONObject data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_oil_order_detail);
        // Binds the fields before titleName is used.
        ButterKnife.bind(this);
        titleName.setText("订单详情");
        id = getIntent().getStringExtra("id");
        type = getIntent().getIntExtra("type", 3);
        callHttp();
    }

    /**
     * Loads with what 0, so the listener stores the reply and redraws the screen.
     */
    private void callHttp() {
        if (SharedInfo.getInstance().getUserInfoBean() != null) {
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/user/order_details", RequestMethod.POST);
            request.add("id", id);
            request.add("type", type);
            request.add("uid", SharedInfo.getInstance().getUserInfoBean().getData().getUid());
            request.add("token", SharedInfo.getInstance().gettToken());
            CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
        } else {
            AppTools.toast("登录超时，请重新登录");
        }
    }

    /**
     * url is appended to the order path to pick the action, and what is passed through to the
     * listener to pick the follow-up.
     */
    private void orderHttp(String url, int what) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/order/" + url, RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        // Reached only from the action button once data has loaded.
        request.add("uid", SharedInfo.getInstance().getUserInfoBean().getData().getUid());
        request.add("type", type);
        request.add("id", id);
        CallServer.getRequestInstance().add(this, what, request, objectListener, true, true);
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            // Any code other than 200 shows the server message and triggers no follow-up, whatever
            // the value of what.
            if (jsonObject.optInt("code") != 200) {
                AppTools.toast(jsonObject.optString("message"));
            } else if (what == 0) {
                // The stored data is what setInfo and the click handlers read.
                data = jsonObject.optJSONObject("data");
                setInfo();
            } else {
                // The action succeeded, so the server's message is shown first.
                AppTools.toast(jsonObject.optString("message"));
                // For example, delete_order is sent with what 2, so success closes the screen;
                // cancel and confirm use 1 and reload so the buttons follow the new status.
                if (what == 2) {
                    ActivityUtils.pop(MyOilOrderDetailAct.this);
                } else {
                    callHttp();
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast(exception.getMessage());
        }
    };

    private void setInfo() {
        orderStatusTxt.setText(data.optString("status_text"));
        title_intro.setText(data.optString("intro"));
        shippingContractName.setText(data.optString("name") + "  " + data.optString("phone"));
        shippingAddressTxt.setText(data.optString("address"));
        oidName.setText(data.optString("card_name"));
        oilNum.setText(data.optString("cardno"));
        // The product image falls back to a local blank picture on error.
        GlideApp.with(this).load(data.optString("pic")).error(R.mipmap.kongbaiye).into(productIcon);
        productName.setText(data.optString("title"));
        productSpec.setText(data.optString("total_periods") + "个月");
        oilPrice.setText("￥" + data.optString("yuan_jia") + "/月");
        packageDetailTxt.setText(data.optString("package_detail"));
        packagePrice.setText("套餐金额：￥" + data.optString("price"));
        // The postage row shows only when postage is above 0: 10 shows it, while 0 hides it, and
        // so does a missing value, which optDouble returns as NaN.
        yunfei_view.setVisibility(data.optDouble("postage") > 0 ? View.VISIBLE : View.GONE);
        cardPostagePrice.setText("￥" + data.optString("postage"));
        coupon_price.setText("优惠券：-￥" + data.optString("coupon"));
        productJifenCount.setText("积分抵扣：" + data.optString("integral"));
        waitPayMoney.setText("￥" + data.optString("money"));
        orderNumber.setText(data.optString("orderno"));
        orderTime.setText("下单时间：" + data.optString("order_time"));
        deliveryTime.setText("发货时间：" + data.optString("delivery_time"));
        expressNumber.setText("快递单号：" + data.optString("express_no"));
        // A missing status reads as 0, the same as an unpaid order.
        int status = data.optInt("status");
        // The pay button shows only for status 0.
        pay_btn.setVisibility(status == 0 ? View.VISIBLE : View.GONE);
        cancelOrderBtn.setVisibility(status == 3 ? View.GONE : View.VISIBLE);
        // The label follows status: 0 cancel, 1 remind shipping, 2 confirm receipt, anything else
        // delete. Status 3 also hides the button, so the delete label is visible only for statuses
        // outside 0 to 3.
        cancelOrderBtn.setText(status == 0 ? "取消订单" : status == 1 ? "提醒发货" : status == 2 ? "确认收货" : "删除订单");
    }

    @OnClick({R.id.ic_back, R.id.copy_btn, R.id.cancel_order_btn, R.id.pay_btn, R.id.package_detail_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
            case R.id.copy_btn:
                // Copies the displayed order number with surrounding spaces trimmed.
                AppTools.copy(this, orderNumber.getText().toString().trim());
                break;
            case R.id.package_detail_view:
                // Each tap flips the package detail text between shown and hidden.
                packageDetailTxt.setVisibility(packageDetailTxt.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.cancel_order_btn:
                // Before the first load there is no status, so taps do nothing.
                if (data == null) {
                    break;
                }
                int status = data.optInt("status");
                // These branches mirror setInfo's labels, so the action matches the label shown.
                if (status == 0) {
                    orderHttp("cancel_order", 1);
                } else if (status == 1) {
                    // Remind sends no request and only shows a toast.
                    AppTools.toast("提醒成功");
                } else if (status == 2) {
                    orderHttp("queren_order", 1);
                } else {
                    // Every other status deletes, and what 2 makes the listener close the screen.
                    orderHttp("delete_order", 2);
                }
                break;
            case R.id.pay_btn:
                // Pay needs the loaded order's number and amount.
                if (data != null) {
                    Intent intent = new Intent();
                    // The order number goes under the key imei and the amount under price for
                    // PayAct.
                    intent.putExtra("imei", data.optString("orderno"));
                    intent.putExtra("price", data.optString("money"));
                    ActivityUtils.push(this, PayAct.class, intent);
                }
                break;
        }
    }
}
