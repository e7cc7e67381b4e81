/*
 * Lists the user's follow records and lets a row's cancel action end that record, then reloads.
 * Both calls go through callHttp and share one listener, told apart by the what code: 0 loads the
 * record list and 1 cancels. A successful cancel shows the server's str and immediately requests
 * the list again. The displayed rows therefore come from the server rather than being removed
 * locally.
 */
package com.norletra.app.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.norletra.app.R;
import com.norletra.app.bean.ContinueDocuRecordBean;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.service.Constants;
import com.norletra.app.service.SharedInfo;
import com.norletra.app.utils.AppTools;
import com.norletra.app.utils.library.PullToRefreshListView;
import com.norletra.app.view.adapter.ContinuDocuRecordAdapter;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 跟单记录：退出进行中的连续跟单
 */
public class ContinueDocuRecordAct extends AppCompatActivity {
    private List<ContinueDocuRecordBean.DataBean.ListBean> mList = new ArrayList<>();
    private ContinuDocuRecordAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lend_title_list);
        ((TextView) findViewById(R.id.title_name)).setText("跟单记录");
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.pop(ContinueDocuRecordAct.this);
            }
        });
        adapter = new ContinuDocuRecordAdapter(this, mList);
        adapter.setClickListener(new ContinuDocuRecordAdapter.CancelPlanClickListener() {
            @Override
            public void cancelPlanWith(int id) {
                // The adapter reports a position, named id in the callback, which is turned into
                // the record's own id by looking it up in mList. mList must still match what the
                // adapter shows when the click arrives.
                callHttp(1, Constants.API_Plan_Cancel_PlanWith, mList.get(id).getId());
            }
        });
        ((PullToRefreshListView) findViewById(R.id.pl_listview)).setAdapter(adapter);
        // The first load uses what 0 and a null id, so only the token is sent.
        callHttp(0, Constants.API_Plan_With_Record, null);
    }

    /**
     * what decides how onSucceed treats the reply. id is added only when it is non-null, so the
     * list call carries just the token.
     */
    private void callHttp(int what, String api, String id) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(Constants.URL_SERVER + api, RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        if (id != null) {
            request.add("id", id);
        }
        CallServer.getRequestInstance().add(this, what, request, objectListener, true, true);
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            // Any code other than 1 is toasted, whichever request it answers.
            if (jsonObject.optInt("code") != 1) {
                AppTools.toast(jsonObject.optString("str"));
            } else if (what == 0) {
                // Cleared before adding because this branch also runs on the reload after a
                // cancel; without the clear the old rows would stay in front of the new ones.
                mList.clear();
                mList.addAll(new Gson().fromJson(jsonObject.toString(), ContinueDocuRecordBean.class).getData().getList());
                adapter.notifyDataSetChanged();
            } else {
                // After a successful cancel the message is shown and the list is fetched again
                // with what 0.
                AppTools.toast(jsonObject.optString("str"));
                callHttp(0, Constants.API_Plan_With_Record, null);
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
        }
    };
}
