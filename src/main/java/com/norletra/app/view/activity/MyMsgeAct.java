/*
 * Shows a message screen with four summary rows, fills them from one POST request sent in
 * onCreate, and opens a detail screen when a row is clicked. callHttp posts with no parameters. On
 * a reply whose code is 200 it writes the message, msg, meiti and zixun strings from data into the
 * four content views; on any other code it shows the reply's message text in a toast.
 * onViewClicked sends the first two rows to XitongGonggaoAct with news_flag 1 or 2, and the last
 * two to MessageActivity with class_id 1 or 2.
 */
package com.norletra.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norletra.app.R;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.utils.AppTools;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class MyMsgeAct extends AppCompatActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.tz_content)
    TextView tzContent;
    @BindView(R.id.tz_view)
    RelativeLayout tzView;
    @BindView(R.id.gg_content)
    TextView ggContent;
    @BindView(R.id.gg_view)
    RelativeLayout ggView;
    @BindView(R.id.bz_content)
    TextView bzContent;
    @BindView(R.id.bd_view)
    RelativeLayout bdView;
    @BindView(R.id.zx_content)
    TextView zxContent;
    @BindView(R.id.zx_view)
    RelativeLayout zxView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_msge);
        // Binding must follow setContentView; the title and content views used below stay null
        // until it runs.
        ButterKnife.bind(this);
        titleName.setText("消息");
        callHttp();
    }

    private void callHttp() {
        // No token or uid is added, so the request carries only what NoHttp sends by default.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/find/message_list", RequestMethod.POST);
        // The inline listener is registered with what = 0 but never checks what, so every reply
        // for this request is handled the same way.
        CallServer.getRequestInstance().add(this, 0, request, new HttpListener<JSONObject>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                JSONObject jsonObject = response.get();
                Log.e("消息：", jsonObject.toString());

                // optInt yields 0 when code is absent, so a reply without a code goes to the toast
                // branch.
                if (jsonObject.optInt("code") == 200) {

                    try {

                        JSONObject jb = jsonObject.getJSONObject("data");
                        // The notice row takes data.message, while the toast below reads the
                        // top-level message; these are different keys in different objects.
                        tzContent.setText(jb.optString("message"));
                        ggContent.setText(jb.optString("msg"));
                        bzContent.setText(jb.optString("meiti"));
                        zxContent.setText(jb.optString("zixun"));

                    } catch (JSONException e) {

                    }

                } else {

                    AppTools.toast(jsonObject.optString("message"));
                }


            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

            }
        }, true, false);
    }

    @OnClick({R.id.ic_back, R.id.tz_view, R.id.gg_view, R.id.bd_view, R.id.zx_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.tz_view:
                //通知
                Intent it = new Intent();
                // This extra is the only difference between the tz_view and gg_view launches; both
                // open XitongGonggaoAct.
                it.putExtra("news_flag", 1);
                ActivityUtils.push(MyMsgeAct.this, XitongGonggaoAct.class, it);
                break;
            case R.id.gg_view:
                //公告
                Intent it2 = new Intent();
                it2.putExtra("news_flag", 2);
                ActivityUtils.push(MyMsgeAct.this, XitongGonggaoAct.class, it2);
                break;
            case R.id.bd_view:
                Intent it3 = new Intent();
                // class_id 1 here and 2 for zx_view are the only difference between the two
                // MessageActivity launches.
                it3.putExtra("class_id",1);
                ActivityUtils.push(MyMsgeAct.this, MessageActivity.class,it3);
                break;
            case R.id.zx_view:
                //资讯
                Intent it4 = new Intent();
                it4.putExtra("class_id",2);
                ActivityUtils.push(MyMsgeAct.this, MessageActivity.class,it4);
                break;
        }
    }
}
