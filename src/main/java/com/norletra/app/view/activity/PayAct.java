/*
 * Runs the checkout screen: it shows an order price and the user's points, lets the user deduct
 * points and pick WeChat Pay or Alipay, then gets signed payment data from the server and hands it
 * to the chosen payment SDK. Orders passed in as an OrderInfoBean go through callAlipayHttp and
 * objectListener, while price-only orders go through OrderPresenterImpl.requestPayInfo. Either
 * path starts WeChat Pay with a PayReq, whose outcome comes back as an EventBus event to
 * getWeChatresult, or starts Alipay through doAlipay on a worker thread. The click handler shares
 * pay_type, jfSelect, shouldMoney and costIntegral with callAlipayHttp, so the choices made before
 * paying decide what is sent.
 */
package com.norletra.app.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norletra.app.R;
import com.norletra.app.bean.OrderInfoBean;
import com.norletra.app.bean.ProductOrderInfo;
import com.norletra.app.bean.WeChatBean;
import com.norletra.app.bean.WeiZhangOrderInfo;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.framework.log.Log;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.presenter.RequestCallBack;
import com.norletra.app.presenter.impl.OrderPresenterImpl;
import com.norletra.app.service.SharedInfo;
import com.norletra.app.utils.AppTools;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class PayAct extends AppCompatActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.pay_btn)
    TextView payBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.integral_view)
    RelativeLayout integral_view;
    @BindView(R.id.jifen_select)
    ImageView jifenSelect;
    @BindView(R.id.jifen)
    TextView jifen;
    @BindView(R.id.rest_money)
    TextView restMoney;
    @BindView(R.id.pay_money)
    TextView payMoney;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.weixin_select)
    ImageView weixinSelect;
    @BindView(R.id.alipay_select)
    ImageView alipaySelect;
    private int num;
    private String imei;
    /**
     * Order total parsed from mPrice; turning points on rewrites it in place with the value parsed
     * back from scienceTurnNum.
     */
    private double money;
    private int integral;
    private String mPrice;
    private OrderInfoBean getOilcardInfo, phoneOrderInfo, cardOrder;
    private WeiZhangOrderInfo weizhang_order;
    /**
     * Amount left to pay after points: equal to money when points are off and 0 when points cover
     * the whole total.
     */
    private double shouldMoney;
    ProductOrderInfo productInfo;
    private int orderType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        ButterKnife.bind(this);


        titleName.setText("支付订单");
        presenter = new OrderPresenterImpl(this);
        // Registered here and unregistered in onDestroy; while registered, BaseResp events posted
        // to the default bus reach getWeChatresult on the main thread.
        EventBus.getDefault().register(this);

        imei = getIntent().getStringExtra("imei");
        mPrice = getIntent().getStringExtra("price");
        orderType = getIntent().getIntExtra("orderType", 0);
        cardOrder = (OrderInfoBean) getIntent().getSerializableExtra("cardOrderInfo");
        phoneOrderInfo = (OrderInfoBean) getIntent().getSerializableExtra("phoneOrderInfo");
        // A card or phone order bean overrides the price extra and supplies the points; cardOrder
        // wins when both are present. getIntegral must be an integer string or parseInt throws.
        if (cardOrder != null || phoneOrderInfo != null) {
            mPrice = (cardOrder != null ? cardOrder : phoneOrderInfo).getPrice();
            integral = Integer.parseInt((cardOrder != null ? cardOrder : phoneOrderInfo).getIntegral());
        }
        // Without a bean, integral stays 0, so the points toggle deducts nothing.
        sourceIntegral = integral;
        // mPrice must be a numeric string here; a missing price extra with no bean makes
        // parseDouble throw.
        money = Double.parseDouble(mPrice);
        payMoney.setText("￥" + mPrice);
        jifen.setText(integral + "");
        shouldMoney = money;
        restMoney.setText("￥" + money);

    }

    @OnClick({R.id.weixin_select, R.id.ic_back, R.id.jifen_select, R.id.pay_btn, R.id.alipay_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.pay_btn:
                // A null user info means no logged-in session, so nothing is sent; callAlipayHttp
                // also reads the uid from it.
                if (SharedInfo.getInstance().getUserInfoBean() == null) {
                    AppTools.toast("登录超时，请重新登录");
                } else if (cardOrder != null || phoneOrderInfo != null) {
                    callAlipayHttp();
                } else {
                    requestPayInfo();
                }

                break;
            case R.id.jifen_select:
                // jfSelect being true means points are currently off, so this tap turns them on.
                if (jfSelect) {
                    jifenSelect.setImageResource(R.mipmap.icon_check_true);
                    //判断钱够不够扣积分
                    double needPayIntegral = Double.parseDouble(AppTools.scienceTurnNum(sourceIntegral / 100.0)); //需要扣的钱
                    money = Double.parseDouble(AppTools.scienceTurnNum(money)); //总共需要付的钱
                    // Example: 2000 points are worth 20.00 and cover a 12.5 total, so costIntegral
                    // = round(12.5 × 100) = 1250 and shouldMoney = 0. With 500 points (5.00) the
                    // else branch gives shouldMoney = 7.5 and leaves costIntegral unchanged.
                    if (needPayIntegral >= money) {//够扣积分
                        costIntegral = (int) Math.round(money * 100);
                        shouldMoney = 0;
                    } else {//不够扣积分
                        //实付金额 = money - 积分
                        shouldMoney = money - (sourceIntegral / 100.0);
                    }
                    jfSelect = false;
                    restMoney.setText("￥" + shouldMoney);
                } else {
                    // Turning points off restores the full total but keeps the last costIntegral;
                    // callAlipayHttp does not read it while jfSelect is true.
                    jifenSelect.setImageResource(R.mipmap.icon_check_false);
                    shouldMoney = money;
                    jfSelect = true;
                    restMoney.setText("￥" + money);
                }

                break;
            case R.id.weixin_select:
                // Only pay_type and the two icons change; the choice takes effect when the pay
                // button is pressed.
                pay_type = 2;
                weixinSelect.setImageResource(R.mipmap.icon_check_true);
                alipaySelect.setImageResource(R.mipmap.icon_check_false);
                break;
            case R.id.alipay_select:
                pay_type = 1;
                weixinSelect.setImageResource(R.mipmap.icon_check_false);
                alipaySelect.setImageResource(R.mipmap.icon_check_true);
                break;
        }
    }

    private String coupon_id;
    /**
     * Created with the no-argument constructor while the activity is built on the main thread, so
     * it is bound to the main looper; doAlipay posts its result through it from the worker thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String result = (String) msg.obj;
            doAlipay(result);
        }
    };
    private String orderno = "";
    int pay_type = 2;//支付类型：1=支付宝，2=微信
    /**
     * Inverted flag: true while points are not applied, false after the points row has been
     * ticked.
     */
    boolean jfSelect = true;
    private int costIntegral;
    private int sourceIntegral;
    /**
     * 微信支付所需
     */
    private IWXAPI wxapi;

    private void requestPayInfo() {
        // The presenter's payment codes are the reverse of pay_type: Alipay (1) is sent as 2 and
        // WeChat (2) as 1.
        int payWay = pay_type == 1 ? 2 : 1;
        // Sends the original mPrice, not shouldMoney, so the points toggle has no effect on this
        // path.
        presenter.requestPayInfo(imei, mPrice, 1, payWay, new RequestCallBack<JSONObject>() {
            @Override
            public void onSuccess(JSONObject json) {
                Log.e("========", "支付： " + json.toString());
                try {
                    // The reply is parsed according to pay_type as it stands when the reply
                    // arrives; any exception while parsing or building the request shows a generic
                    // order error toast.
                    Gson gson = new Gson();
                    if (pay_type == 2) {
                        WeChatBean weChatBean = gson.fromJson(json.toString(), WeChatBean.class);
                        if (weChatBean.getData() != null) {
                            // The app id comes from the server reply; the API is created and
                            // registered with it before sendReq hands the signed PayReq to the
                            // WeChat app, and the outcome returns later through getWeChatresult.
                            wxapi = WXAPIFactory.createWXAPI(PayAct.this, weChatBean.getData().getAppid());
                            wxapi.registerApp(weChatBean.getData().getAppid());
                            PayReq request = new PayReq();
                            request.appId = weChatBean.getData().getAppid();
                            request.partnerId = weChatBean.getData().getPartnerid();
                            request.prepayId = weChatBean.getData().getPrepayid();
                            request.packageValue = weChatBean.getData().getPackaged();
                            request.nonceStr = weChatBean.getData().getNoncestr();
                            request.timeStamp = weChatBean.getData().getTimestamp();
                            request.sign = weChatBean.getData().getSign();
                            wxapi.sendReq(request);
                        } else {
                            AppTools.toast("订单异常");
                        }
                    } else {
                        // For Alipay the data field is the signed order string, passed straight to
                        // doAlipay.
                        String payInfo = json.optString("data");
                        doAlipay(payInfo);
                    }

                } catch (Exception e) {
                    AppTools.toast("订单异常");
                }
            }

            // Failures on this path are not reported to the user.
            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    private void callAlipayHttp() {
        // Gson turns each field of the order bean into a request parameter; null fields are left
        // out by Gson's default settings, and each remaining value must be a JSON primitive for
        // getAsString below.
        JsonObject params = new Gson().toJsonTree(cardOrder != null ? cardOrder : phoneOrderInfo).getAsJsonObject();
        // getUserInfoBean is non-null here because the pay button checks it before calling this
        // method.
        params.addProperty("uid", SharedInfo.getInstance().getUserInfoBean().getData().getUid());
        params.addProperty("token", SharedInfo.getInstance().gettToken());

        int payType = pay_type;
        int points = sourceIntegral;
        // Example: with points off, integral 0 is sent with the chosen pay type. With points
        // covering a 12.5 total, pay_type 0 and integral 1250 are sent. With 500 points against
        // 12.5, the chosen pay type and all 500 points are sent.
        if (jfSelect) {
            points = 0;
        } else {
            if (shouldMoney == 0) {
                payType = 0;
                points = costIntegral;
            }
        }
        params.addProperty("pay_type", payType);
        params.addProperty("integral", points);
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/pay/createOrder", RequestMethod.POST);
        for (Map.Entry<String, JsonElement> param : params.entrySet()) {
            request.add(param.getKey(), param.getValue().getAsString());
        }
        // Request id 0; the reply goes to objectListener, which launches the SDK chosen by
        // pay_type.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    /**
     * 微信支付完成
     * 0	成功	展示成功页面
     * -1	错误
     * -2	用户取消
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getWeChatresult(BaseResp baseResp) {
        AppTools.toast(baseResp.openId);
        Log.e("onPayFinish, errCode =", baseResp.errCode + "");
        // Only pay responses are handled: code 0 opens OrderSuccessAct, codes -1 and -2 close the
        // screen, and any other code leaves it open for another try.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (baseResp.errCode == 0) {
                Intent intent = new Intent();
                intent.putExtra("title", "支付成功");
                ActivityUtils.push(this, OrderSuccessAct.class, intent);
                finish();
            } else if (baseResp.errCode == -1) {
                AppTools.toast("支付错误：" + baseResp.errStr);
                finish();
            } else if (baseResp.errCode == -2) {
                AppTools.toast("支付取消");
                finish();
            } else {
                AppTools.toast("支付错误：" + baseResp.errStr);
            }
        } else {
            AppTools.toast("支付错误：" + baseResp.errStr);
        }

    }

    OrderPresenterImpl presenter;

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread, and the result
     * map is handed back to the main thread before any UI is touched.
     */
    private void doAlipay(String orderInfo) {
        final String orderInfo1 = orderInfo;   // 订单信息
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(PayAct.this);
                final Map<String, String> result = alipay.payV2(orderInfo1, true);
                // handler.post already runs the block on the main looper, so the inner
                // runOnUiThread executes its body right away.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        PayAct.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                String resultStatus = result.get("resultStatus");
                                Log.e("=======", "resultStatus: " + resultStatus);
                                // Statuses 9000, 8000 and 6001 close the screen; 6002 and 4000
                                // only show a toast and keep the screen open so the user can pay
                                // again; any other status does nothing.
                                if (TextUtils.equals(resultStatus, "9000")) {//支付成功
                                    AppTools.toast("支付成功");
                                    Intent intent = new Intent();
                                    intent.putExtra("title", "支付成功");
                                    ActivityUtils.push(PayAct.this, OrderSuccessAct.class, intent);
                                    finish();

                                } else if (TextUtils.equals(resultStatus, "8000")) {//支付中
                                    Toast.makeText(getApplication(), "支付处理中...", Toast.LENGTH_SHORT).show();
                                    finish();
                                } else if (TextUtils.equals(resultStatus, "6001")) {
                                    Toast.makeText(getApplication(), "支付取消", Toast.LENGTH_SHORT).show();
                                    finish();
                                } else if (TextUtils.equals(resultStatus, "6002")) {
                                    Toast.makeText(getApplication(), "支付失败:网络连接错误", Toast.LENGTH_SHORT).show();
                                } else if (TextUtils.equals(resultStatus, "4000")) {
                                    Toast.makeText(getApplication(), "支付错误", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }
                });

            }
        };
        // 在子线程中调用支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("支付", jsonObject.toString());
            Gson gson = new Gson();
            // Code 200 carries payment data for the SDK; 201 skips the SDK and goes straight to
            // the success page; any other code shows the server's message field.
            if (jsonObject.optInt("code") == 200) {
                if (pay_type == 2) {//微信支付
                    WeChatBean weChatBean = gson.fromJson(jsonObject.toString(), WeChatBean.class);
                    if (weChatBean.getData() != null) {
                        wxapi = WXAPIFactory.createWXAPI(PayAct.this, weChatBean.getData().getAppid());
                        wxapi.registerApp(weChatBean.getData().getAppid());
                        PayReq request = new PayReq();
                        request.appId = weChatBean.getData().getAppid();
                        request.partnerId = weChatBean.getData().getPartnerid();
                        request.prepayId = weChatBean.getData().getPrepayid();
                        request.packageValue = weChatBean.getData().getPackaged();
                        request.nonceStr = weChatBean.getData().getNoncestr();
                        request.timeStamp = weChatBean.getData().getTimestamp();
                        request.sign = weChatBean.getData().getSign();
                        wxapi.sendReq(request);
                    } else {
                        AppTools.toast("订单异常");
                    }
                } else {//支付宝
                    String payInfo = jsonObject.optString("data");
                    doAlipay(payInfo);
                }
            } else if (jsonObject.optInt("code") == 201) {
                Intent intent = new Intent();
                intent.putExtra("title", "支付成功");
                ActivityUtils.push(PayAct.this, OrderSuccessAct.class, intent);
                finish();
            } else {
                AppTools.toast(jsonObject.optString("message"));
            }


        }

        // Only the exception's message is shown; the screen stays open so the pay button can be
        // pressed again.
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast(exception.getMessage());
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate; without it the bus would keep a reference to
        // the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Builds the launch intent for the price-only path: no order bean is attached, so onCreate
     * uses this price with 0 points and the pay button calls requestPayInfo.
     */
    public static Intent getIntents(Context context, String mPrice, String imei, int orderType) {
        Intent intent = new Intent(context, PayAct.class);
        intent.putExtra("price", mPrice);
        intent.putExtra("imei", imei);
        intent.putExtra("orderType", orderType);
        return intent;
    }
}
