/*
 * Shows the details of one order and lets the user pay for it or act on it. onCreate reads the
 * order id, and callHttp posts it with the stored uid and token; objectListener parses the reply
 * into info, and setInfo fills the views and picks the buttons from the order status. The action
 * button opens a dialog from initDialog. Its confirm handler sends a cancel, confirm-receipt or
 * delete request, tagged with what codes 1, 2 and 3, and the same objectListener handles those
 * replies. Until a details reply has loaded info, the action and pay buttons only show a toast.
 */
package com.norletra.app.view.activity;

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
import com.norletra.app.bean.MyOrderDetailBean;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.lock.AppDialog;
import com.norletra.app.mine.activity.MyOrderAct;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.service.SharedInfo;
import com.norletra.app.utils.AppTools;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

public class MyProductOrderDetailAct extends AppCompatActivity {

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
    @BindView(R.id.shipping_contract_phone)
    TextView shippingContractPhone;
    @BindView(R.id.product_icon)
    ImageView productIcon;
    @BindView(R.id.product_name)
    TextView productName;
    @BindView(R.id.product_price)
    TextView productPrice;
    @BindView(R.id.product_count)
    TextView productCount;
    @BindView(R.id.product_spec)
    TextView productSpec;
    @BindView(R.id.buy_cpupon)
    TextView buyCpupon;
    @BindView(R.id.buy_jifen)
    TextView buyJifen;
    @BindView(R.id.copy_btn)
    TextView copy_btn;
    @BindView(R.id.wait_pay_money)
    TextView waitPayMoney;
    @BindView(R.id.order_number)
    TextView orderNumber;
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
    /**
     * Order id from the "id" intent extra, or 0 when the extra is absent; it is only sent in the
     * details request.
     */
    private int id;
    private int status;
    private int statusType;
    /**
     * Stays null until a details reply with code 200 parses; the click handlers check it before
     * reading order data.
     */
    private MyOrderDetailBean info;
    private int type;
    private AppDialog hintDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order_detail);
        ButterKnife.bind(this);
        titleName.setText("订单详情");
        Intent intent = getIntent();
        // getIntExtra falls back to 0 when the extra is missing, so the request would then ask for
        // order 0.
        id = intent.getIntExtra("id", 0);
        type = intent.getIntExtra("type", 0);
        // The details are requested once per creation; nothing shown here reloads them after an
        // action.
        callHttp();
    }

    /**
     * Sends the details request only when a user bean is stored; otherwise it just shows a toast
     * and info stays null.
     */
    private void callHttp() {
        if (SharedInfo.getInstance().getUserInfoBean() != null) {
            Request<JSONObject> stringRequest = NoHttp.createJsonObjectRequest("http://203.0.113.1/user/order_details", RequestMethod.POST);
            stringRequest.add("id", id);
            stringRequest.add("uid", SharedInfo.getInstance().getUserInfoBean().getData().getUid());
            stringRequest.add("token", SharedInfo.getInstance().gettToken());
            // A what of 0 marks this as the details request, so objectListener's case 0 handles
            // the reply.
            CallServer.getRequestInstance().add(this, 0, stringRequest, objectListener, true, true);
        } else {
            AppTools.toast("登录超时，请重新登录");
        }
    }

    /**
     * Shared by all four requests, with the what code passed to CallServer choosing the branch: 0
     * for details, 1 for cancel, 2 for confirm receipt, 3 for delete.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {

        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("订单详情:", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0://订单详情
                    // optInt returns 0 when "code" is absent, so a reply without a code takes the
                    // else branch and shows its "message" text.
                    if (jsonObject.optInt("code") == 200) {
                        // The whole reply object, not just a nested field, is mapped onto
                        // MyOrderDetailBean, and setInfo then reads through getData().
                        info = gson.fromJson(jsonObject.toString(), MyOrderDetailBean.class);
                        if (info != null) {
                            setInfo();
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1://取消订单
                    if (jsonObject.optInt("code") == 200) {
                        // A successful cancel opens the order list; the toast on the next line
                        // shows the server message whether or not it succeeded.
                        ActivityUtils.push(MyProductOrderDetailAct.this, MyOrderAct.class);
                    }
                    AppTools.toast(jsonObject.optString("message"));
                    break;
                case 2: // 确认收货
                    if (jsonObject.optInt("code") == 200) {
                        ActivityUtils.push(MyProductOrderDetailAct.this, MyOrderAct.class);
                    }
                    AppTools.toast(jsonObject.optString("message"));
                    break;
                case 3: // 删除
                    if (jsonObject.optInt("code") == 200) {
                        ActivityUtils.push(MyProductOrderDetailAct.this, MyOrderAct.class);
                    }
                    AppTools.toast(jsonObject.optString("message"));
                    break;
            }

        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Falls back to the exception's toString when it has no message, so the toast is never
            // built from a null.
            AppTools.toast(exception.getMessage() != null ? exception.getMessage() : exception.toString());
        }
    };

    /**
     * Copies the loaded order into the views; it needs info and its data to be non-null, which the
     * caller checks only for info.
     */
    private void setInfo() {
        orderStatusTxt.setText(info.getData().getStatus_text());
        shippingContractName.setText(info.getData().getName());
        shippingContractPhone.setText(info.getData().getPhone());
        shippingAddressTxt.setText(info.getData().getAddress() + "");
        GlideApp.with(this).load(info.getData().getPic()).error(R.mipmap.kongbaiye).into(productIcon);
        productName.setText(info.getData().getTitle());
        productPrice.setText("￥" + info.getData().getPrice());
        productCount.setText("x" + info.getData().getNum());
        productSpec.setText(info.getData().getSpecs());
        // The coupon is compared as the string "0": "0" shows the placeholder text and any other
        // value, such as "5", is shown as it is.
        if (info.getData().getCoupon().equals("0")) {
            buyCpupon.setText("无");
        }else {
            buyCpupon.setText(info.getData().getCoupon() + "");
        }
        buyJifen.setText(info.getData().getIntegral() + "");
        waitPayMoney.setText("￥" + info.getData().getMoney());
        orderNumber.setText(info.getData().getOrderno());
        orderTime.setText(info.getData().getOrder_time());

        // Status 0 shows both the pay and the action button. Statuses 1, 2 and 4 show only the
        // action button, each with its own label. Status 3 hides both, and any other value leaves
        // the layout's visibility unchanged.
        if (info.getData().getStatus() ==0){
            pay_btn.setVisibility(View.VISIBLE);
            cancelOrderBtn.setVisibility(View.VISIBLE);
            cancelOrderBtn.setText("取消订单");
        }else if (info.getData().getStatus() ==1){
            pay_btn.setVisibility(View.GONE);
            cancelOrderBtn.setVisibility(View.VISIBLE);
            cancelOrderBtn.setText("提醒发货");
        }else if (info.getData().getStatus() ==2){
            pay_btn.setVisibility(View.GONE);
            cancelOrderBtn.setVisibility(View.VISIBLE);
            cancelOrderBtn.setText("确认收货");
        }else if (info.getData().getStatus() ==3){
            pay_btn.setVisibility(View.GONE);
            cancelOrderBtn.setVisibility(View.GONE);
        }else if (info.getData().getStatus() ==4){
            pay_btn.setVisibility(View.GONE);
            cancelOrderBtn.setVisibility(View.VISIBLE);
            cancelOrderBtn.setText("删除订单");
        }

    }

    /**
     * The binding class routes clicks on these four views here, and the view id picks the branch.
     */
    @OnClick({R.id.ic_back, R.id.cancel_order_btn, R.id.copy_btn,R.id.pay_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(MyProductOrderDetailAct.this);
                break;
            case R.id.cancel_order_btn:
                // Guards the dialog, which reads the order status from info.
                if (info != null) {
                    initDialog(1, "确定取消该订单吗","确定");
                } else {
                    AppTools.toast("系统异常，请重新登陆尝试");
                }
                break;
            case R.id.copy_btn:
                // Copies the displayed order number, trimmed, rather than reading it from info, so
                // it works only after setInfo has filled it.
                AppTools.copy(this, orderNumber.getText().toString().trim());
                break;
                case R.id.pay_btn:
                    if (info != null) {
                        Intent intent=new Intent();
                        // PayAct receives the order number under the "imei" key and the amount as
                        // a string under "price".
                        intent.putExtra("imei",info.getData().getOrderno());
                        intent.putExtra("price",info.getData().getMoney()+"");
                        ActivityUtils.push(MyProductOrderDetailAct.this, PayAct.class,intent);
                    } else {
                        AppTools.toast("系统异常，请重新登陆尝试");
                    }
                    break;
        }
    }


    /**
     * Builds the confirm dialog, with its title and hint chosen from the loaded status; this
     * replaces the hint argument. The status is copied into the final states when the dialog
     * opens, so confirming acts on that value even if info changes later. For a status outside 0,
     * 1, 2 and 4, the title stays empty and the caller's hint is kept.
     */
    private void initDialog(final int type, CharSequence hint, CharSequence ensuere) {
        hintDialog = new AppDialog(this, R.style.dialog_style);
        final int states = info.getData().getStatus();
        String title = "";
        hint.toString();
        if(states==0){
            title="取消订单";
            hint="确定取消该订单吗";
        }else if(states==1){
            title="提醒发货";
            hint="是否要提醒发货？";
        }else if(states==2){
            title="确认收货";
            hint="是否要确认收货？";
        }else if(states==4){
            title="删除订单";
            hint="确定删除该订单吗？";
        }
        hintDialog.setDialogTitle(title);
        hintDialog.setDialogHint(hint);
        hintDialog.show();
        // The listeners are attached after show(), and ensuere becomes the confirm button's text.
        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
                // Only type 1 is handled, which is the value the action button passes.
                switch (type) {
                    case 1:

                        // Status 0 sends a cancel request (what 1); status 1 only shows a local
                        // toast with no request; status 2 sends confirm receipt (what 2); status 4
                        // sends delete (what 3).
                        if (states == 0) {
                            Request<JSONObject> stringRequest = NoHttp.createJsonObjectRequest("http://203.0.113.1/order/cancel_order", RequestMethod.POST);
                            stringRequest.add("token", SharedInfo.getInstance().gettToken());
                            stringRequest.add("uid", SharedInfo.getInstance().getUserInfoBean().getData().getUid());
                            // Each of the three requests sends type 4 and the order id taken from
                            // the loaded data rather than the intent's id.
                            stringRequest.add("type", 4);
                            stringRequest.add("id", info.getData().getId());
                            CallServer.getRequestInstance().add(MyProductOrderDetailAct.this, 1, stringRequest, objectListener, true, true);

                        } else if (states == 1) {
                            AppTools.toast("提醒成功");
                        } else if (states == 2) {
                            Request<JSONObject> stringRequest = NoHttp.createJsonObjectRequest("http://203.0.113.1/order/queren_order", RequestMethod.POST);
                            stringRequest.add("token", SharedInfo.getInstance().gettToken());
                            stringRequest.add("uid", SharedInfo.getInstance().getUserInfoBean().getData().getUid());
                            stringRequest.add("type", 4);
                            stringRequest.add("id", info.getData().getId());
                            CallServer.getRequestInstance().add(MyProductOrderDetailAct.this, 2, stringRequest, objectListener, true, true);
                        } else if (states == 4) {
                            Request<JSONObject> stringRequest = NoHttp.createJsonObjectRequest("http://203.0.113.1/order/delete_order", RequestMethod.POST);
                            stringRequest.add("token", SharedInfo.getInstance().gettToken());
                            stringRequest.add("uid", SharedInfo.getInstance().getUserInfoBean().getData().getUid());
                            stringRequest.add("type", 4);
                            stringRequest.add("id", info.getData().getId());
                            CallServer.getRequestInstance().add(MyProductOrderDetailAct.this, 3, stringRequest, objectListener, true, true);
                        }
                        break;
                }
            }
        }, ensuere);
        // The cancel button only dismisses the dialog; its text comes from a string resource.
        hintDialog.setDialogCanceListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
            }
        }, MyProductOrderDetailAct.this.getString(R.string.dialog_btn_cancel));
    }
}
