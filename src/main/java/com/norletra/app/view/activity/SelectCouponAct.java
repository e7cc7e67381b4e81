/*
 * Lets the user pick a coupon for the current order and hands it back to the screen that opened
 * this one. onCreate builds a ListView over mList and calls callHttp. callHttp posts the stored
 * user's uid and token together with the order's use_num, class_type and price extras, and the
 * listener refills mList from the response. Tapping a row sets RESULT_OK with that coupon's id and
 * amount and finishes, so the caller has to start this screen for a result to receive it.
 */
package com.norletra.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.norletra.app.R;
import com.norletra.app.bean.MyRewardBean;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.service.Constants;
import com.norletra.app.service.SharedInfo;
import com.norletra.app.utils.AppTools;
import com.norletra.app.view.adapter.MyRewardAdapter;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 选择优惠券：列出本单可用的抵扣券，点击一张交回下单页面
 */
public class SelectCouponAct extends AppCompatActivity {
    /**
     * The adapter and the row-click handler both read this same list, so a tapped position indexes
     * the row shown at that position.
     */
    private List<MyRewardBean.DataBean> mList = new ArrayList<>();
    private MyRewardAdapter adapter;
    private View llNoData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_coupon);
        ((TextView) findViewById(R.id.title_name)).setText("选择优惠券");
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        llNoData = findViewById(R.id.ll_no_data);
        ListView listView = findViewById(R.id.listview);
        adapter = new MyRewardAdapter(this, mList, 1);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // The caller reads the choice from the coupon_id and money extras.
                intent.putExtra("coupon_id", mList.get(position).getId());
                intent.putExtra("money", mList.get(position).getMoney());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        callHttp();
    }

    private void callHttp() {
        // Without stored user info no request is sent and a prompt to log in again is shown, so
        // the list stays empty.
        if (SharedInfo.getInstance().getUserInfoBean() != null) {
            Request<JSONObject> request = NoHttp.createJsonObjectRequest(Constants.URL_SERVER + Constants.API_AWARD, RequestMethod.POST);
            request.add("uid", SharedInfo.getInstance().getUserInfoBean().getData().getUid());
            request.add("token", SharedInfo.getInstance().gettToken());
            request.add("status", 1);
            // Missing use_num and class_type extras are sent as 0.
            request.add("use_num", getIntent().getIntExtra("use_num", 0));
            request.add("class_type", getIntent().getIntExtra("class_type", 0));
            request.add("price", getIntent().getStringExtra("price"));
            CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
        } else {
            AppTools.toast("登录超时，请重新登录");
        }
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            // On any code other than 200 the previous list stays on screen and the server's
            // message field is shown.
            if (jsonObject.optInt("code") == 200) {
                mList.clear();
                // Gson parses the whole response into MyRewardBean and only its data list is kept.
                // Clearing first makes the rows match the latest response exactly.
                mList.addAll(new Gson().fromJson(jsonObject.toString(), MyRewardBean.class).getData());
                llNoData.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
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
