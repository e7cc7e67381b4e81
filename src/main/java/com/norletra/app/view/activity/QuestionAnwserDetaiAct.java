/*
 * Shows the answers for one question category, with the category id and screen title taken from
 * intent extras. onCreate builds the list and sends a single POST, and refresh and load-more are
 * both off. The adapter holds mList itself, so the response reaches the screen by replacing
 * mList's contents in place and calling notifyDataSetChanged.
 */
package com.norletra.app.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.norletra.app.R;
import com.norletra.app.bean.QuestionAnwserBean;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.utils.AppTools;
import com.norletra.app.view.adapter.QuestionAnwserAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 一类问题的解答（extras: class_id, title）
 */
public class QuestionAnwserDetaiAct extends AppCompatActivity {
    /**
     * The adapter shares this object by reference, so it is refilled in place; assigning a new
     * list here would leave the adapter showing the old one.
     */
    List<QuestionAnwserBean.DataBean> mList = new ArrayList<>();
    QuestionAnwserAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiao_an_dong_tai);
        ((TextView) findViewById(R.id.title_name)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.pop(QuestionAnwserDetaiAct.this);
            }
        });
        SuperRecyclerView rcyview = (SuperRecyclerView) findViewById(R.id.recycler_view);
        rcyview.setLayoutManager(new LinearLayoutManager(this));
        rcyview.setRefreshEnabled(false);
        rcyview.setLoadMoreEnabled(false);
        adapter = new QuestionAnwserAdapter(this, mList);
        rcyview.setAdapter(adapter);

        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/user/problem", RequestMethod.POST);
        // A missing class_id extra is sent as 0.
        request.add("class_id", getIntent().getIntExtra("class_id", 0));
        CallServer.getRequestInstance().add(this, 0, request, new HttpListener<JSONObject>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                JSONObject jsonObject = response.get();
                // Any code other than 200 leaves the current list untouched and shows the server's
                // message field.
                if (jsonObject.optInt("code") == 200) {
                    mList.clear();
                    // Gson parses the whole response into QuestionAnwserBean and only its data
                    // list is copied in. The list is cleared first so that a repeated response
                    // does not duplicate rows.
                    mList.addAll(new Gson().fromJson(jsonObject.toString(), QuestionAnwserBean.class).getData());
                    adapter.notifyDataSetChanged();
                } else {
                    AppTools.toast(jsonObject.optString("message"));
                }
            }

            // On a network failure nothing happens here: the list keeps its contents and no
            // message is shown.
            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            }
        }, true, true);
    }
}
