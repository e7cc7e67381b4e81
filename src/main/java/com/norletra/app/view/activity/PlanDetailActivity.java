/*
 * Shows one plan's details. It posts the token and the id from the launching intent to the
 * plan-detail API. On code 1 it fills the title, an info line and the content text from the
 * reply's data object. Other codes toast the server's str message, and back pops the activity
 * through ActivityUtils.
 */
package com.norletra.app.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.norletra.app.R;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.service.Constants;
import com.norletra.app.service.SharedInfo;
import com.norletra.app.utils.AppTools;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

/**
 * 方案详情（extra: id）
 */
public class PlanDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plan_detail);
        ((TextView) findViewById(R.id.title_name)).setText("方案详情");
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.pop(PlanDetailActivity.this);
            }
        });
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(Constants.URL_SERVER + Constants.API_PLAN_DETAIL, RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        // The id must be passed as a String extra, because getStringExtra returns null for a
        // missing extra or one of another type.
        request.add("id", getIntent().getStringExtra("id"));
        CallServer.getRequestInstance().add(this, 0, request, new HttpListener<JSONObject>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                JSONObject jsonObject = response.get();
                // Read before the code is checked, but used only inside the code 1 branch.
                JSONObject data = jsonObject.optJSONObject("data");
                // The info line joins the fields with two-space gaps. For username U, time T and
                // money 5 it reads U, then 比赛时间 T, then 5积分.
                if (jsonObject.optInt("code") == 1) {
                    ((TextView) findViewById(R.id.plan_title)).setText(data.optString("title"));
                    ((TextView) findViewById(R.id.plan_info)).setText(data.optString("username") + "  比赛时间 " + data.optString("time") + "  " + data.optString("money") + "积分");
                    ((TextView) findViewById(R.id.plan_content)).setText(data.optString("content"));
                } else {
                    // An error code leaves the three text views as the layout defines them.
                    AppTools.toast(jsonObject.optString("str"));
                }
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            }
        }, true, true);
    }
}
