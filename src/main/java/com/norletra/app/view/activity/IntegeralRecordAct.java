/*
 * Lists the point records of one type, chosen by the type extra, in a two-line Android list titled
 * from the title extra. The reply is read straight from JSON rather than through Gson. Each
 * element of the data array becomes one map with a title line and a num line, which SimpleAdapter
 * draws into text1 and text2. A code other than 1 toasts str instead.
 */
package com.norletra.app.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 积分记录（extras: type 0 全部 1 清账 2 投注 3 储值 4 商城, title）
 */
public class IntegeralRecordAct extends AppCompatActivity {
    /**
     * Each map must hold the keys title and num, matching the from array given to the
     * SimpleAdapter.
     */
    private List<Map<String, String>> mList = new ArrayList<>();
    private SimpleAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.title_list);
        ((TextView) findViewById(R.id.title_name)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.pop(IntegeralRecordAct.this);
            }
        });
        // Keys and views pair up by position: title goes to text1 and num goes to text2.
        adapter = new SimpleAdapter(this, mList, android.R.layout.simple_list_item_2,
                new String[]{"title", "num"}, new int[]{android.R.id.text1, android.R.id.text2});
        ((ListView) findViewById(R.id.listview)).setAdapter(adapter);

        Request<JSONObject> request = NoHttp.createJsonObjectRequest(Constants.URL_SERVER + Constants.API_USER_INTEGRAL, RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        // When the type extra is absent, 0 is sent.
        request.add("type", getIntent().getIntExtra("type", 0));
        CallServer.getRequestInstance().add(this, 0, request, new HttpListener<JSONObject>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                JSONObject jsonObject = response.get();
                if (jsonObject.optInt("code") == 1) {
                    JSONArray data = jsonObject.optJSONArray("data");
                    // Cleared before refilling, so a reply replaces the rows rather than adding to
                    // them.
                    mList.clear();
                    // data must be a JSON array for this loop to run; an empty array leaves the
                    // list empty.
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject item = data.optJSONObject(i);
                        Map<String, String> row = new HashMap<>();
                        // The first line joins title and time with two spaces, so title 'A' and
                        // time 'B' display as 'A  B'.
                        row.put("title", item.optString("title") + "  " + item.optString("time"));
                        // num is shown as the server sends it, with no sign or formatting added
                        // here.
                        row.put("num", item.optString("num"));
                        mList.add(row);
                    }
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
