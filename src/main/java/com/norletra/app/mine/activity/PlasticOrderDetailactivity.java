/*
 * Shows one reservation order. onCreate reads the id extra and posts it as reservationId. On a 200
 * reply the whole JSON is parsed into PlasticOrderDetailBean and setInfo fills the views. The
 * order state code picks the status text and whether the pay button is visible. The pay button
 * opens PayAct with the order's imei, order type 1 and the reservation money as text, but only
 * once a bean has been parsed; before that it shows a toast.
 */
package com.norletra.app.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.norletra.app.GlideApp;
import com.norletra.app.R;
import com.norletra.app.bean.PlasticOrderDetailBean;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.utils.AppTools;
import com.norletra.app.view.activity.PayAct;
import com.norletra.app.view.customview.GlideRoundTransform;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

public class PlasticOrderDetailactivity extends AppCompatActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.hosipital_name)
    TextView hosipitalName;
    @BindView(R.id.product_icon)
    ImageView productIcon;
    @BindView(R.id.hosipital_name2)
    TextView hosipitalName2;
    @BindView(R.id.product_name)
    TextView productName;
    @BindView(R.id.product_price)
    TextView productPrice;
    @BindView(R.id.product_num)
    TextView productNum;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.order_num)
    TextView orderNum;
    @BindView(R.id.product_state)
    TextView productState;
    @BindView(R.id.order_time)
    TextView orderTime;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.llview)
    LinearLayout llview;
    @BindView(R.id.order_btn2)
    TextView orderBtn2;
    @BindView(R.id.pay_btn)
    TextView payBtn;
    /**
     * Reservation id from the launching intent, sent unchanged as reservationId.
     */
    private String id;
    /**
     * Parsed reply. It stays null until a successful response arrives, and the pay button checks
     * that.
     */
    private PlasticOrderDetailBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plastic_ordersivity);
        ButterKnife.bind(this);
        titleName.setText("订单详情");
        id = getIntent().getStringExtra("id");
        callHttp();
    }

    private void callHttp() {
        // objectListener handles the reply under what code 0.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/reservation/queryReservationById", RequestMethod.POST);
        request.add("reservationId", id);
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {

            final JSONObject jsonObject = response.get();
            Log.e("订单详情:", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // optInt gives 0 when code is missing, so such a reply shows msg, which is
                    // empty if absent, and the details stay unfilled.
                    if (jsonObject.optInt("code") == 200) {
                        bean = gson.fromJson(jsonObject.toString(), PlasticOrderDetailBean.class);
                        // setInfo reads from bean directly, so it runs only once a bean exists.
                        if (bean != null){
                            setInfo();
                        }

                    } else {
                        AppTools.toast(jsonObject.optString("msg"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast(exception.getMessage() != null ? exception.getMessage() : exception.toString());
        }

    };

    private void setInfo() {
        // All views below are filled from this one data object.
        final PlasticOrderDetailBean.DataBean info = bean.getData();
        hosipitalName.setText(info.getHospitalName());
        // The logo gets a rounded transform of 5 and falls back to the no-data image if loading
        // fails.
        GlideApp.with(this).load(info.getLogoUrl())
                .transform(new GlideRoundTransform(this,5))
                .error(R.mipmap.nodata_img)
                .into(productIcon);
        hosipitalName2.setText(info.getHospitalName());
        productName.setText(info.getTitle());
        // The same reservation money feeds the price line, the deposit line and the pay button
        // text, so all three always show the same amount.
        productPrice.setText("优惠价：￥"+info.getReservationMoney()+"起");
        productNum.setText(info.getReservationCount()+"人已预约");
        // State codes "1" to "6" each set a status text, and only "1" leaves the pay button
        // visible. For example, "3" sets its text and hides the button. A code outside that range
        // changes neither, so the layout's own text and visibility remain.
        if (info.getOrdreState().equals("1")){
            productState.setText("待付款");
            payBtn.setVisibility(View.VISIBLE);
        }else if (info.getOrdreState().equals("2")){
            productState.setText("付款中");
            payBtn.setVisibility(View.GONE);
        }else if (info.getOrdreState().equals("3")){
            productState.setText("待使用");
            payBtn.setVisibility(View.GONE);
        }else if (info.getOrdreState().equals("4")){
            productState.setText("待确认");
            payBtn.setVisibility(View.GONE);
        }else if (info.getOrdreState().equals("5")){
            productState.setText("待评价");
            payBtn.setVisibility(View.GONE);
        }else if (info.getOrdreState().equals("6")){
            productState.setText("已取消");
            payBtn.setVisibility(View.GONE);
        }
        phone.setText("手机号码： "+info.getMobile());
        orderNum.setText("订单编号： "+info.getOrderId());
        orderTime.setText("下单时间： "+info.getReservationTime());
        money.setText("预约金：  "+info.getReservationMoney()+"元");
        payBtn.setText("去支付"+info.getReservationMoney()+"预约金");
    }


    /**
     * Bound to the back and pay ids only.
     */
    @OnClick({R.id.ic_back, R.id.pay_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.pay_btn:
                // bean is null until the first successful reply, so a tap before then only shows a
                // toast.
                if (bean != null){
                    Intent intent = new Intent();
                    intent.putExtra("imei",bean.getData().getImei());
                    intent.putExtra("orderType",1);
                    // The money is passed as a string built by appending an empty string, so a
                    // value of 99 arrives as "99", alongside orderType 1.
                    intent.putExtra("price",bean.getData().getReservationMoney()+"");
                    ActivityUtils.push(this, PayAct.class, intent);
                }else {
                    AppTools.toast("订单异常");
                }

                break;
        }
    }
}
