/*
 * Shows a filter screen and, on confirm, returns the chosen filter to the calling activity as a
 * result. The confirm click joins tiXinId and knowleageId into one comma-separated label, sends it
 * with countId and levelId under result code 100, then finishes. The back button calls
 * ActivityUtils.pop without calling setResult. The HttpListener field handles request results
 * keyed by their what value and reports non-success codes as toasts.
 */
package com.norletra.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.norletra.app.R;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.utils.AppTools;
import com.norletra.app.utils.StringUtil;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

public class OrderFilterAct extends AppCompatActivity {

    @BindView(R.id.actionbar_ll_left)
    LinearLayout actionbarLlLeft;
    @BindView(R.id.actionbar_tv_title)
    TextView actionbarTvTitle;
    @BindView(R.id.confirm_btn)
    TextView confirmBtn;

    private int id;
    private String countId = "";
    private String levelId = "";
    String tiXinId = "";
    private String ids = "";
    private String knowleageId = "";
    String url = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);
        ButterKnife.bind(this);
        actionbarTvTitle.setText("筛选");
        // id becomes -1 when the caller puts no "id" extra.
        id = getIntent().getIntExtra("id", -1);
    }

    /**
     * For what values 0 and 1 the listener only checks the response code: any code other than 1
     * shows the server's "str" message. Other what values are ignored, and onFailed shows the same
     * network toast for every failed request.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Gson gson = new Gson();
            Log.e("错题标签", jsonObject.toString());
            switch (what) {
                case 0:
                    if (jsonObject.optInt("code") != 1) {
                        AppTools.toast(jsonObject.optString("str"));
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code") != 1) {
                        AppTools.toast(jsonObject.optString("str"));
                    }
                    break;
            }

        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast("网络异常");
        }
    };



    @OnClick({R.id.actionbar_ll_left, R.id.confirm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.actionbar_ll_left:
                ActivityUtils.pop(OrderFilterAct.this);
                break;
            // The four branches build ids without a leading, trailing or lone comma: both empty
            // gives "", a single value gives that value alone, and for example tiXinId "3" with
            // knowleageId "7" gives "3,7".
            case R.id.confirm_btn: // 确定
                if (StringUtil.isEmpty(tiXinId) && StringUtil.isEmpty(knowleageId)) {
                    ids = "";
                } else if (StringUtil.isEmpty(tiXinId) && !StringUtil.isEmpty(knowleageId)) {
                    ids = knowleageId;
                } else if (!StringUtil.isEmpty(tiXinId) && StringUtil.isEmpty(knowleageId)) {
                    ids = tiXinId;
                } else {
                    ids = tiXinId + "," + knowleageId;
                }

                Log.e("====", "ids: " + ids);
                Intent intent = new Intent();
                intent.putExtra("label", ids);
                intent.putExtra("countId", countId);
                intent.putExtra("levelId", levelId);
                // The caller receives result code 100, not RESULT_OK, with the extras under
                // "label", "countId" and "levelId".
                setResult(100, intent);
                finish();
                break;
        }
    }
}
