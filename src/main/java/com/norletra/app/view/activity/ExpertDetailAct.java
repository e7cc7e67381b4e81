/*
 * Shows the detail for the id extra: a header line built from the reply, with a list below it. The
 * screen title comes from the title extra at creation. A single request with token and id fills
 * both parts. On code 1 the parsed data sets the expert_info text and appends list1 to the
 * adapter's list; any other code toasts str.
 */
package com.norletra.app.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.norletra.app.R;
import com.norletra.app.bean.ExpertDetailBean;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.service.Constants;
import com.norletra.app.service.SharedInfo;
import com.norletra.app.utils.AppTools;
import com.norletra.app.view.adapter.ExpertAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 专家详情（extras: id, title）：身份、命中率和方案列表
 */
public class ExpertDetailAct extends AppCompatActivity {
    /**
     * Shared with ExpertAdapter by reference. Only list1 of the reply goes into it; the header
     * fields do not.
     */
    private List<ExpertDetailBean.DataBean.List1Bean> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.expert_detail);
        ((TextView) findViewById(R.id.title_name)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.pop(ExpertDetailAct.this);
            }
        });
        // Refresh and load-more are both off, so the list is filled only once, by the request in
        // onCreate.
        SuperRecyclerView rcyview = findViewById(R.id.rcyview);
        rcyview.setLayoutManager(new LinearLayoutManager(this));
        rcyview.setRefreshEnabled(false);
        rcyview.setLoadMoreEnabled(false);
        final ExpertAdapter adapter = new ExpertAdapter(this, mList);
        rcyview.setAdapter(adapter);
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(Constants.URL_SERVER + Constants.API_FOLLOE_MEMBER_DETAIL, RequestMethod.POST);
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
                    // Parsed once and used for both the header and the rows. The header is
                    // username, two spaces, identity, two spaces, then the 命中率 label and the rate
                    // with % appended here. For username A, identity B and hitRate 65 it reads 'A
                    // B  命中率 65%', so a rate that already carries % would show it twice.
                    ExpertDetailBean.DataBean data = new Gson().fromJson(jsonObject.toString(), ExpertDetailBean.class).getData();
                    ((TextView) findViewById(R.id.expert_info)).setText(data.getUsername() + "  " + data.getIdentity() + "  命中率 " + data.getHitRate() + "%");
                    mList.addAll(data.getList1());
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
