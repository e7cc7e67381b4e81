/*
 * Shows a single list screen titled 出借. On creation it binds a MyProductOneAdapter2 to the list
 * and posts page 1 of the invest API. A reply with code 1 is parsed with Gson into
 * MyProductNewBean, and its data is handed to the adapter. Any other code shows the server's str
 * message as a toast, and back pops the activity through ActivityUtils.
 */
package com.norletra.app.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.norletra.app.R;
import com.norletra.app.bean.MyProductNewBean;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.service.Constants;
import com.norletra.app.utils.AppTools;
import com.norletra.app.view.adapter.MyProductOneAdapter2;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

/**
 * 可出借 / 已结束两段标的（更多 打开 ProductMoreAct）。MyProductOneAdapter2 在代码里没有页面使用，这是它的宿主
 */
public class MyProductAct extends AppCompatActivity {
    private MyProductOneAdapter2 adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.title_list);
        ((TextView) findViewById(R.id.title_name)).setText("出借");
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.pop(MyProductAct.this);
            }
        });
        // The adapter is created and attached before the request is sent, so the success callback
        // always has an adapter to fill.
        adapter = new MyProductOneAdapter2(this);
        ((ListView) findViewById(R.id.listview)).setAdapter(adapter);

        // Only page 1 is ever requested, because nothing here sends a later page or refreshes.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(Constants.URL_SERVER + Constants.API_INVEST, RequestMethod.POST);
        request.add("p", 1);
        CallServer.getRequestInstance().add(this, 0, request, new HttpListener<JSONObject>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                JSONObject jsonObject = response.get();
                // Code 1 counts as success for this endpoint, and any other value only shows a
                // toast.
                if (jsonObject.optInt("code") == 1) {
                    // The whole response body, not just its data field, is parsed into the bean,
                    // and the bean's data list then goes to the adapter through setmData.
                    adapter.setmData(new Gson().fromJson(jsonObject.toString(), MyProductNewBean.class).getData());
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
