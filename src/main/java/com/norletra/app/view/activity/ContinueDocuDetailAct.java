/*
 * Shows, as a titled list with a back button, the detail records returned for the id passed in the
 * id extra. onCreate sets up the list and adapter over mList, then posts the saved token and that
 * id in a single request. On code 1 the parsed data array is appended and the adapter notified.
 * Any other code toasts the reply's str and leaves the list empty.
 */
package com.norletra.app.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.norletra.app.R;
import com.norletra.app.bean.ContinueDocuDetailBean;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.service.Constants;
import com.norletra.app.service.SharedInfo;
import com.norletra.app.utils.AppTools;
import com.norletra.app.utils.library.PullToRefreshListView;
import com.norletra.app.view.adapter.ContinuDocuDeatailAdapter;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 跟单详情（extra: id）：连续跟单每一轮的方案
 */
public class ContinueDocuDetailAct extends AppCompatActivity {
    /**
     * Passed by reference to the adapter, so appending here and then notifying is the only way
     * rows appear.
     */
    private List<ContinueDocuDetailBean.DataBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lend_title_list);
        ((TextView) findViewById(R.id.title_name)).setText("跟单详情");
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.pop(ContinueDocuDetailAct.this);
            }
        });
        final ContinuDocuDeatailAdapter adapter = new ContinuDocuDeatailAdapter(this, mList);
        ((PullToRefreshListView) findViewById(R.id.pl_listview)).setAdapter(adapter);
        // There is no paging; one request per screen creation fills the whole list, and refresh
        // gestures issue no further request.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(Constants.URL_SERVER + Constants.API_Plan_Cancel_PlanWithDetail, RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("id", getIntent().getStringExtra("id"));
        CallServer.getRequestInstance().add(this, 0, request, new HttpListener<JSONObject>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                JSONObject jsonObject = response.get();
                if (jsonObject.optInt("code") == 1) {
                    // Here data itself is the list, unlike the other screens where the list sits
                    // one level down under data.
                    mList.addAll(new Gson().fromJson(jsonObject.toString(), ContinueDocuDetailBean.class).getData());
                    adapter.notifyDataSetChanged();
                } else {
                    AppTools.toast(jsonObject.optString("str"));
                }
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            }
        }, true, true);
    }
}
