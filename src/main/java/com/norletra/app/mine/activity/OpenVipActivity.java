/*
 * Shows a membership purchase screen. It reads a level code from the launching intent, posts it to
 * the server, and fills the name, mode and price views from the reply. It then creates a pay order
 * through the chosen channel. One shared HttpListener handles both requests and tells them apart
 * by the what code: 0 for the level query, 1 for order creation. A successful order reply starts
 * either a WeChat PayReq, whose result comes back later as a BaseResp on EventBus, or an Alipay
 * PayTask on a background thread, whose result is handed back to the main thread.
 */
package com.norletra.app.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.norletra.app.R;
import com.norletra.app.bean.WeChatBean;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.utils.AppTools;
import com.norletra.app.utils.StringUtil;
import com.norletra.app.view.activity.OrderSuccessAct;
import com.norletra.app.view.activity.WebViewMarkAct;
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

public class OpenVipActivity extends AppCompatActivity {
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
    @BindView(R.id.vip_name)
    TextView vipName;
    @BindView(R.id.vip_type)
    TextView vipType;
    @BindView(R.id.vip_price)
    TextView vipPrice;
    @BindView(R.id.vip_price2)
    TextView vipPrice2;
    @BindView(R.id.alipay_select)
    ImageView alipaySelect;
    @BindView(R.id.weixin_select)
    ImageView weixinSelect;
    @BindView(R.id.vip_agreement)
    TextView vipAgreement;
    @BindView(R.id.open_btn)
    TextView open_btn;
    /**
     * Selected channel, sent as channelType: 1 for WeChat (the initial choice) and 2 for Alipay.
     * onSucceed reads it again when the order reply arrives, so it decides how that reply's data
     * is parsed.
     */
    private int pay_type = 1;
    /**
     * Level code posted to queryUserLevel. onCreate overwrites it with the intent extra and falls
     * back to "1" when the extra is missing.
     */
    private String level = "1";
    /**
     * The fields from here to imei are filled only from the data object of a successful level
     * query. money gates the open button, and imei is sent back with the order.
     */
    private String level2;
    private String levelDesc;
    private String levelId;
    private String money;
    private String openMode;
    private String imei;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_vip);
        ButterKnife.bind(this);
        // Registers so getWeChatresult can receive BaseResp events after a WeChat payment.
        // onDestroy unregisters, keeping the two calls paired.
        EventBus.getDefault().register(this);
        titleName.setText("开通会员");

        if (getIntent() != null) {
            level = getIntent().getStringExtra("level");
            if (level == null) {
                level = "1";
            }
            // Levels "1" to "4" each get their own title. Any other value keeps the generic title
            // set above, though it is still posted to the server. Example: no extra gives level
            // "1" and the first title.
            if (level.equals("1")) {
                titleName.setText("开通蜜芽会员");
            } else if (level.equals("2")) {
                titleName.setText("开通蜜叶会员");
            } else if (level.equals("3")) {
                titleName.setText("开通蜜糖会员");
            } else if (level.equals("4")) {
                titleName.setText("开通蜜糕会员");
            }
        }
        // The views stay empty until this query's reply reaches initData.
        callhttp();
    }

    private void callhttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/api/queryUserLevel", RequestMethod.POST);
        request.add("level", level);
        // The what argument 0 is what routes the reply to the level-query branch of
        // objectListener.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    /**
     * Copies the level query's fields into the views. Both price views show the same money with a
     * yuan sign, so money "30" shows as ￥30.
     */
    private void initData() {
        vipName.setText("" + levelDesc);
        vipType.setText("" + openMode);
        vipPrice.setText("￥" + money);
        vipPrice2.setText("￥" + money);
    }

    /**
     * The Alipay and WeChat rows act as a two-way toggle: each sets pay_type and swaps the two
     * check icons so exactly one shows as checked.
     */
    @OnClick({R.id.ic_back, R.id.alipay_select, R.id.weixin_select, R.id.vip_agreement, R.id.open_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.alipay_select:
                pay_type = 2;
                weixinSelect.setImageResource(R.mipmap.icon_check_false);
                alipaySelect.setImageResource(R.mipmap.icon_check_true);
                break;
            case R.id.weixin_select:
                pay_type = 1;
                weixinSelect.setImageResource(R.mipmap.icon_check_true);
                alipaySelect.setImageResource(R.mipmap.icon_check_false);
                break;
            case R.id.vip_agreement:
                Intent intentUs = new Intent();
                intentUs.putExtra("url", "http://203.0.113.10/userProtocol");
                intentUs.putExtra("title", "会员协议");
                ActivityUtils.push(this, WebViewMarkAct.class, intentUs);
                break;
            case R.id.open_btn:
                // money is set only by a successful level query, so tapping open before that reply
                // arrives, or after a failed query, sends no order.
                if(!StringUtil.isEmpty(money)){
                    callCreateOrderHttp();
                }
                break;
        }
    }

    private void callCreateOrderHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/pay/createOrder", RequestMethod.POST);
        request.add("channelType", pay_type);//1 微信支付 2支付宝支付
        request.add("imei", imei);
        request.add("orderType", 3);
        // payMoney is the money string returned by the level query, sent back unchanged.
        request.add("payMoney", "" + money);
        // The what code 1 routes the reply to the order branch of objectListener.
        CallServer.getRequestInstance().add(this, 1, request, objectListener, true, true);
    }

    /**
     * Shared by both requests; the what code passed to CallServer selects the branch in onSucceed.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("会员等级查询", jsonObject.toString());
            Gson gson = new Gson();
            JSONObject object;
            switch (what) {
                case 0:
                    // Only code 200 counts as success. Otherwise the server's msg is toasted and
                    // the previously stored fields are left as they were.
                    if (jsonObject.optInt("code") == 200) {
                        try {
                            // getJSONObject throws when data is missing or not an object; the
                            // empty catch then skips initData and the views stay unchanged. The
                            // optString calls yield "" for missing keys.
                            object = jsonObject.getJSONObject("data");
                            level2 = object.optString("level");
                            levelDesc = object.optString("levelDesc");
                            levelId = object.optString("levelId");
                            money = object.optString("money");
                            openMode = object.optString("openMode");
                            imei = object.optString("imei");
                            initData();
                        } catch (Exception exception) {
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("msg"));
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code") == 200) {
                        // WeChat expects data to be an object of signed parameters, read through
                        // WeChatBean. Alipay expects data to be the order string, passed straight
                        // to PayTask.
                        if (pay_type == 1) {
                            WeChatBean bean = gson.fromJson(jsonObject.toString(), WeChatBean.class);
                            if (bean.getData() != null) {
                                // Creates and registers the API with the appid from the reply,
                                // then copies each signed field into the PayReq. sendReq hands
                                // control to WeChat, and the outcome returns through
                                // getWeChatresult.
                                wxapi = WXAPIFactory.createWXAPI(OpenVipActivity.this, bean.getData().getAppid());
                                wxapi.registerApp(bean.getData().getAppid());
                                PayReq req = new PayReq();
                                req.appId = bean.getData().getAppid();
                                req.partnerId = bean.getData().getPartnerid();
                                req.prepayId = bean.getData().getPrepayid();
                                req.packageValue = bean.getData().getPackaged();
                                req.nonceStr = bean.getData().getNoncestr();
                                req.timeStamp = bean.getData().getTimestamp();
                                req.sign = bean.getData().getSign();
                                wxapi.sendReq(req);
                            } else {
                                AppTools.toast("订单异常");
                            }
                        } else {
                            String payInfo = jsonObject.optString("data");
                            doAlipay(payInfo);
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("msg"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Toasts the exception message, falling back to the exception's string form when the
            // message is null.
            AppTools.toast(exception.getMessage() != null ? exception.getMessage() : String.valueOf(exception));
        }
    };

    private IWXAPI wxapi;

    /**
     * EventBus calls this on the main thread for every posted BaseResp while the activity is
     * registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getWeChatresult(BaseResp baseResp) {
        AppTools.toast(baseResp.openId);
        Log.e("onPayFinish, errCode =", baseResp.errCode + "");
        // Only pay responses are handled. errCode 0 opens the success screen and closes; -1
        // (error) and -2 (cancel) toast and close. Any other code toasts and keeps the screen
        // open.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without unregistering, EventBus would keep a reference to the destroyed activity and
        // keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Created with no looper argument on the main thread, so posts to it run there; doAlipay uses
     * it to bring the payment result back. handleMessage treats msg.obj as a pay info string and
     * starts a payment with it.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            final String payInfo = (String) msg.obj;
            doAlipay(payInfo);
        }
    };

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread. The result map is then
     * posted through handler and runOnUiThread before any views or toasts are touched.
     */
    private void doAlipay(final String payInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                //构造PayTask对象
                PayTask payTask = new PayTask(OpenVipActivity.this);
                //返回的支付结果
                final Map<String, String> pay_result = payTask.payV2(payInfo, true);
                //结果处理要在主线程操作 所以放到主线程中执行
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                //检查交易状态
                                String resultStatus = pay_result.get("resultStatus");
                                com.norletra.app.framework.log.Log.e("=======", "resultStatus: " + resultStatus);
                                // "9000" opens the success screen without closing this one.
                                // "8000", "6001", "6002" and "4000" each toast and finish. Any
                                // other status, including a missing one, does nothing.
                                if (TextUtils.equals(resultStatus, "9000")) {
                                    //交易成功
                                    AppTools.toast("支付成功");
                                    Intent intent = new Intent();
                                    intent.putExtra("title", "支付成功");
                                    ActivityUtils.push(OpenVipActivity.this, OrderSuccessAct.class, intent);
                                } else if (TextUtils.equals(resultStatus, "8000")) {
                                    Toast.makeText(
                                            OpenVipActivity.this.getApplication(),
                                            "支付处理中...",
                                            Toast.LENGTH_SHORT
                                    ).show();
                                    finish();
                                } else if (TextUtils.equals(resultStatus, "6001")) {
                                    Toast.makeText(
                                            OpenVipActivity.this.getApplication(),
                                            "支付取消",
                                            Toast.LENGTH_SHORT
                                    ).show();
                                    finish();
                                } else if (TextUtils.equals(resultStatus, "6002")) {
                                    //网络出现问题
                                    Toast.makeText(
                                            OpenVipActivity.this.getApplication(),
                                            "支付失败:网络连接错误",
                                            Toast.LENGTH_SHORT
                                    ).show();
                                    finish();
                                } else if (TextUtils.equals(resultStatus, "4000")) {
                                    Toast.makeText(
                                            OpenVipActivity.this.getApplication(),
                                            "支付错误",
                                            Toast.LENGTH_SHORT
                                    ).show();
                                    finish();
                                }
                            }
                        });
                    }
                });
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
