/*
 * Collects what an oil-card order needs (card type, delivery address and package) and hands the
 * order to PayAct. The address is loaded on creation and loaded again whenever the address picker
 * returns OK. The package arrives as the whole result Intent from OilCardPackageAct and is kept as
 * packageInfo. All clicks go through onClick. The pay button refuses to go on until both address
 * and packageInfo are set, then copies package extras into an OrderInfoBean.
 */
package com.norletra.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.norletra.app.R;
import com.norletra.app.bean.ConsigeeAddressListInfo;
import com.norletra.app.bean.OrderInfoBean;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.utils.AppTools;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

/**
 * 领取油卡：选油卡类型、收货地址(默认地址)和套餐后去支付
 */
public class GetOilCardAct extends AppCompatActivity implements View.OnClickListener {
    private TextView addressTxt, packageTxt, moneyAll;
    private ImageView iconShihua, iconShiyou;
    /**
     * Starts at 1, so the first option is used if the user never taps either one; onClick only
     * ever sets 1 or 2.
     */
    private int type = 1;// 1 中石化 2 中石油
    /**
     * Null until an address flagged as default is found; the pay step checks this field.
     */
    private ConsigeeAddressListInfo.DataBean.AddressListBean address;
    /**
     * The result Intent from the package picker, kept whole so its extras can be read when paying.
     * Null means no package has been chosen yet.
     */
    private Intent packageInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_oil_card);
        ((TextView) findViewById(R.id.title_name)).setText("领取油卡");
        addressTxt = findViewById(R.id.address_txt);
        packageTxt = findViewById(R.id.package_txt);
        moneyAll = findViewById(R.id.money_all);
        iconShihua = findViewById(R.id.icon_shihua);
        iconShiyou = findViewById(R.id.icon_shiyou);
        // One listener serves all six views, and onClick tells them apart by id.
        for (int id : new int[]{R.id.ic_back, R.id.r1_zhongshihua, R.id.r2_zhongshiyou, R.id.address_txt, R.id.package_txt, R.id.recharge}) {
            findViewById(id).setOnClickListener(this);
        }
        callAddressHttp();
    }

    private void callAddressHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/api/queryUserAddressList", RequestMethod.POST);
        request.add("nowpage", 1);
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            if (jsonObject.optInt("code") == 200) {
                // Reset before scanning, so a reload after the picker cannot keep an address that
                // is no longer flagged as default.
                address = null;
                ConsigeeAddressListInfo info = new Gson().fromJson(jsonObject.toString(), ConsigeeAddressListInfo.class);
                // Every entry is checked and the last one with defaultFlag 1 wins. If none has the
                // flag, address stays null and the prompt text is shown.
                for (ConsigeeAddressListInfo.DataBean.AddressListBean a : info.getData().getAddressList()) {
                    if (a.getDefaultFlag() == 1) {
                        address = a;
                    }
                }
                // Shown as consignee, a space and the contact, then on a new line the address and
                // house number joined with no separator. For example, consignee X, contact Y,
                // address Z and house number 3 give 'X Y' over 'Z3'.
                addressTxt.setText(address == null ? "请选择收货地址"
                        : address.getConsignee() + " " + address.getContact() + "\n" + address.getAddress() + address.getHouseNumber());
            } else {
                AppTools.toast(jsonObject.optString("msg"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast(exception.getMessage());
        }
    };

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
            case R.id.r1_zhongshihua:
            case R.id.r2_zhongshiyou:
                // Both option rows share this case. The tapped id decides type, and both icons are
                // redrawn so that exactly one shows as checked.
                type = view.getId() == R.id.r1_zhongshihua ? 1 : 2;
                iconShihua.setImageResource(type == 1 ? R.mipmap.icon_check_true : R.mipmap.ic_dot_unselect);
                iconShiyou.setImageResource(type == 2 ? R.mipmap.icon_check_true : R.mipmap.ic_dot_unselect);
                break;
            case R.id.address_txt:
                // Request code 100. On OK the address is not read from the result but loaded again
                // from the server in onActivityResult.
                startActivityForResult(new Intent(this, ConsigeeAddressListAct.class).putExtra("is_order", true), 100);
                break;
            case R.id.package_txt:
                // Request code 200. On OK the result Intent itself becomes packageInfo.
                startActivityForResult(new Intent(this, OilCardPackageAct.class).putExtra("intentType", 200), 200);
                break;
            case R.id.recharge:
                if (address == null) {
                    AppTools.toast("请选择收货地址");
                } else if (packageInfo == null) {
                    AppTools.toast("请选择油卡套餐");
                } else {
                    OrderInfoBean orderInfo = new OrderInfoBean();
                    // Missing numeric extras fall back to 0, so the price becomes '0.0' and total
                    // periods '0' rather than failing.
                    orderInfo.setPrice(packageInfo.getDoubleExtra("packageMoney", 0) + "");
                    orderInfo.setAmount(packageInfo.getStringExtra("yuechongMoney"));
                    orderInfo.setType("2");
                    orderInfo.setTotal_periods(packageInfo.getIntExtra("month", 0) + "");
                    orderInfo.setSale(packageInfo.getStringExtra("sale"));
                    orderInfo.setCoupon_id(packageInfo.getStringExtra("coupon_id"));
                    // The item id extra is picked by type: oil_item_id for 1 and zsy_oil_item_id
                    // for 2. The package result must therefore carry both for either card type to
                    // work.
                    orderInfo.setOil_item_id(packageInfo.getIntExtra(type == 1 ? "oil_item_id" : "zsy_oil_item_id", 0) + "");
                    orderInfo.setIntegral(packageInfo.getStringExtra("integral"));
                    ActivityUtils.push(this, PayAct.class, new Intent().putExtra("cardOrderInfo", orderInfo));
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker that returns without OK leaves the current address and package unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 100) {
            callAddressHttp();
        } else if (requestCode == 200) {
            packageInfo = data;
            // For month 6 and sale '9.5' this reads '6个月套餐 9.5折'. The total shows the double as it
            // is, so 300 appears as '总计： ￥300.0'.
            packageTxt.setText(data.getIntExtra("month", 0) + "个月套餐 " + data.getStringExtra("sale") + "折");
            moneyAll.setText("总计： ￥" + data.getDoubleExtra("packageMoney", 0));
        }
    }
}
