/*
 * Shows one goods item and lets the user exchange it. getIntents stores the goods id, and
 * requestData posts that id to the detail endpoint with what 0. A code-200 reply goes to setData,
 * which fills the banner, price texts, label and HTML detail and rebuilds specList. Choosing in
 * the spec dialog sets spec. The exchange button posts the id and spec with what 1 once a spec is
 * chosen or when no specs exist. Every other reply is shown only as the server's msg toast.
 */
package com.norletra.app.view.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norletra.app.R;
import com.norletra.app.base.BaseActivity;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.utils.AppTools;
import com.norletra.app.view.customview.FlyBanner;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 商品详情：轮播图、价格、销量、标签、规格、图文详情，立即兑换
 */
public class ProductDetailAct extends BaseActivity {
    @BindView(R.id.ic_back)
    ImageView icBack;
    @BindView(R.id.integral_flybanner)
    FlyBanner integralFlybanner;
    @BindView(R.id.product_price)
    TextView productPrice;
    @BindView(R.id.market_price)
    TextView marketPrice;
    @BindView(R.id.sell_count)
    TextView sellCount;
    @BindView(R.id.product_name)
    TextView productName;
    @BindView(R.id.product_lable)
    TextView productLable;
    @BindView(R.id.select_spec_view)
    LinearLayout selectSpecView;
    @BindView(R.id.product_more_img)
    WebView webview;
    @BindView(R.id.exchange_btn)
    TextView exchangeBtn;
    @BindView(R.id.spec_info)
    TextView spec_info;
    @BindView(R.id.ll_layout)
    LinearLayout ll_layout;

    /**
     * Goods id from the launching intent, sent with both the detail request and the exchange
     * request.
     */
    private String id;
    /**
     * Choices offered in the spec dialog. The list is rebuilt on each successful detail load and
     * stays empty until the first one.
     */
    private List<String> specList = new ArrayList<>();
    /**
     * The chosen spec, empty until the user picks one. An empty spec blocks exchange only when
     * specList has entries.
     */
    private String spec = "";

    @Override
    public int getLayoutItem() {
        return R.layout.activity_product_detail_act;
    }

    @Override
    public void getIntents() {
        id = getIntent().getStringExtra("id");
    }

    @Override
    public void init() {
        // setFlags replaces every existing paint flag, so strike-through and anti-alias must be
        // given together in one call.
        marketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public void requestData() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/goods/queryGoodsDetail", RequestMethod.POST);
        request.add("goodsId", id);
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    private void setData(JSONObject data) {
        List<String> images = new ArrayList<>();
        // A missing goodsImages array leaves the banner with an empty image list.
        JSONArray imgArray = data.optJSONArray("goodsImages");
        for (int i = 0; imgArray != null && i < imgArray.length(); i++) {
            images.add(imgArray.optString(i));
        }
        integralFlybanner.setImagesUrl(images);
        integralFlybanner.startAutoPlay();
        integralFlybanner.setPointsIsVisible(true);
        productName.setText(data.optString("goodsName"));
        productPrice.setText("￥" + data.optString("presentPrice"));
        marketPrice.setText("￥" + data.optString("originalPrice"));
        sellCount.setText("已售：" + data.optString("sellVolume") + "件");
        productLable.setText(data.optString("goodsLabel"));
        // spec itself is not reset here, so a choice made before a reload stays selected.
        specList.clear();
        JSONArray specArray = data.optJSONArray("specs");
        for (int i = 0; specArray != null && i < specArray.length(); i++) {
            specList.add(specArray.optString(i));
        }
        // The detail is HTML text loaded with no base URL and with UTF-8 encoding.
        webview.loadDataWithBaseURL(null, data.optString("goodsDetail"), "text/html", "utf-8", null);
    }

    @OnClick({R.id.ic_back, R.id.select_spec_view, R.id.exchange_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.select_spec_view:
                // Shows specList as a plain item list, and with no specs the dialog has no items.
                new AlertDialog.Builder(this).setTitle("选择规格")
                        .setItems(specList.toArray(new String[0]), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                spec = specList.get(which);
                                spec_info.setText("已选：" + spec);
                            }
                        }).show();
                break;
            case R.id.exchange_btn:
                // For example, specs red and blue with nothing chosen show 请选择规格, while an item
                // with no specs is exchanged with an empty spec.
                if (specList.size() > 0 && spec.isEmpty()) {
                    AppTools.toast("请选择规格");
                    break;
                }
                Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/product/exchange", RequestMethod.POST);
                request.add("goodsId", id);
                request.add("spec", spec);
                // Sent with what 1, so objectListener sees this reply as an exchange result.
                CallServer.getRequestInstance().add(this, 1, request, objectListener, true, true);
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
            // Only a successful detail load (what 0 with code 200) is handled. Every other reply,
            // including an exchange reply with code 200, only toasts msg.
            if (what == 0 && jsonObject.optInt("code") == 200) {
                setData(jsonObject.optJSONObject("data"));
            } else {
                AppTools.toast(jsonObject.optString("msg"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // The same fixed text appears whether the detail load or the exchange failed.
            AppTools.toast("网络异常");
        }
    };
}
