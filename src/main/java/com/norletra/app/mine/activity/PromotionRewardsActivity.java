/*
 * Shows a promotion reward summary: onCreate inflates the layout, binds views with ButterKnife,
 * sets the title and sends one POST request whose JSON reply arrives in objectListener. When the
 * reply's code is 200, the body is parsed with Gson into info, and if its data part is present,
 * initData copies the amounts and counts into the text views. Any other code shows the server's
 * msg as a toast. The back view closes the screen, and the two other clickable views open
 * MyEarningsDetailActivity or RechargeRecordAct.
 */
package com.norletra.app.mine.activity;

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
import com.norletra.app.R;
import com.norletra.app.bean.TuiGuangJiangLiBean;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.utils.AppTools;
import com.norletra.app.view.activity.RechargeRecordAct;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

/**
 * 推广奖励
 **/
public class PromotionRewardsActivity extends AppCompatActivity {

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
    @BindView(R.id.total_earnings)
    TextView totalEarnings;
    @BindView(R.id.balance_txt)
    TextView balanceTxt;
    @BindView(R.id.jiesuan_shouru1_txt)
    TextView jiesuanShouru1Txt;
    @BindView(R.id.yugu_shouru_txt)
    TextView yuguShouruTxt;
    @BindView(R.id.fukuan_bishu_txt)
    TextView fukuanBishuTxt;
    @BindView(R.id.yugu_shouyi1_txt)
    TextView yuguShouyi1Txt;
    @BindView(R.id.fukuan_bishu2_txt)
    TextView fukuanBishu2Txt;
    @BindView(R.id.yugu_shouyi2_txt)
    TextView yuguShouyi2Txt;
    @BindView(R.id.shouyi_detai_view)
    LinearLayout shouyiDetaiView;
    @BindView(R.id.tixian_view)
    LinearLayout tixianView;
    /**
     * 请求回调
     **/
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        // No work is done when the request starts.
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("推广奖励", jsonObject.toString());
            Gson gson = new Gson();
            // callhttp registers this listener with what set to 0, so only case 0 is handled and
            // other values fall through silently.
            switch (what) {
                case 0:
                    // optInt yields 0 when code is missing or not numeric, so such replies take
                    // the else branch and toast msg.
                    int code = jsonObject.optInt("code");
                    if (code == 200) {
                        try {
                            // The JSON object is turned back into a string and parsed again; if
                            // Gson throws, info keeps its previous value and the views keep their
                            // old text.
                            info = gson.fromJson(jsonObject.toString(), TuiGuangJiangLiBean.class);
                            // initData calls getData() without its own check, so this test is what
                            // keeps it from failing on a reply without data.
                            if (info.getData() != null) {
                                initData();
                            }

                        } catch (Exception e) {
                            Log.e("推广奖励", "解析失败", e);
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("msg"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            //网络连接失败
            AppTools.toast(exception.getMessage() != null ? exception.getMessage() : exception.toString());
        }
    };
    /**
     * Written only in onSucceed and read only in initData, both on the flow started by callhttp.
     */
    private TuiGuangJiangLiBean info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promotion_rewards);
        // bind must follow setContentView so the ids can be found, and it must come before the
        // titleName call and before the request whose reply writes to the views.
        ButterKnife.bind(this);
        titleName.setText("推广奖励");
        callhttp();
    }

    /*
     * 接口
     * */
    private void callhttp() {
        String url = "http://203.0.113.10/extension/queryExtensionReward";
        Request<JSONObject> mRequest = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);
        // Queues the request with what set to 0 and this activity as the first argument; the
        // result is delivered to objectListener.
        CallServer.getRequestInstance().add(this, 0, mRequest, objectListener, true, true);

    }

    private void initData() {
        TuiGuangJiangLiBean.DataBean dataBean = info.getData();
        totalEarnings.setText("￥" + dataBean.getTotalSettleMoney());
        balanceTxt.setText("账户余额（元）：￥" + dataBean.getBalanceMoney());
        jiesuanShouru1Txt.setText("￥" + dataBean.getLastMonthSettleMoney());
        yuguShouruTxt.setText("￥" + dataBean.getForecastSettleMoney());
        // Concatenation turns the count into text; passing a bare int to setText would instead
        // look it up as a string resource id.
        fukuanBishuTxt.setText(""+dataBean.getTodayPayCount());
        fukuanBishu2Txt.setText(""+dataBean.getYesterdayPayCount());
        yuguShouyi1Txt.setText("￥" + dataBean.getTodayForecastMoney());
        yuguShouyi2Txt.setText("￥" + dataBean.getYesterdayForecastMoney());
    }

    @OnClick({R.id.ic_back, R.id.shouyi_detai_view, R.id.tixian_view})
    public void onViewClicked(View view) {
        // The three ids here match those in @OnClick; the binding installs one debounced listener
        // per id, and each of them calls this method.
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.shouyi_detai_view:
                ActivityUtils.push(PromotionRewardsActivity.this,MyEarningsDetailActivity.class);
                break;
            case R.id.tixian_view:
                ActivityUtils.push(PromotionRewardsActivity.this,RechargeRecordAct.class);
                break;
        }

    }
}
