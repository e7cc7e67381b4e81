/*
 * Shows a trial-fund page whose single button lets the user claim it. On start it posts the stored
 * token as request 0 to learn whether the fund was claimed, and the shared listener restyles the
 * button from the answer. Tapping the button sends request 2 to claim, and a successful claim
 * re-runs the status request so the button reflects the new state. The request code passed to
 * CallServer is what lets one listener tell the two replies apart.
 */
package com.norletra.app.view.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.norletra.app.R;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.service.SharedInfo;
import com.norletra.app.utils.AppTools;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

public class TiYanJInPageAct extends Activity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.tobuy)
    TextView tobuy;
    Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ti_yan_jin_page2);
        // The unbinder is kept so onDestroy can release the bound views.
        unbinder = ButterKnife.bind(this);
        titleName.setText("体验金");
        callActHttp();
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("体验金", jsonObject.toString());
            new Gson();
            // what is the code given when the request was queued: 0 for the status query and 2 for
            // the claim.
            switch (what) {
                case 0:
                    // Only code 1 changes the button, and any other code leaves it as laid out.
                    if (jsonObject.optInt("code") == 1) {
                        // A data value of 0 means the fund is not yet claimed, so the button is
                        // made active. Any other value disables it.
                        if (jsonObject.optString("data").equals("0")) {
                            tobuy.setText("去领取");
                            tobuy.setBackground(getResources().getDrawable(R.drawable.rec_yellow_bg));
                            tobuy.setTextColor(getResources().getColor(R.color.zhuti_org));
                            tobuy.setEnabled(true);
                        }else {
                            tobuy.setText("您已领取");
                            tobuy.setBackground(getResources().getDrawable(R.drawable.btn_gre));
                            tobuy.setTextColor(getResources().getColor(R.color.white));
                            tobuy.setEnabled(false);
                        }


                    }

                    break;
                case 2:
                    // Both branches show the server's str message, and success also refreshes the
                    // status.
                    if (jsonObject.optInt("code") == 1) {
                        AppTools.toast(jsonObject.optString("str"));
                        callActHttp();
                    }else {
                        AppTools.toast(jsonObject.optString("str"));
                    }
                    break;
            }

        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }
    };


    /**
     * Queued with request code 0, which onSucceed maps to the status branch.
     */
    private void callActHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/user/have_experience", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    @OnClick({R.id.ic_back, R.id.tobuy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
            case R.id.tobuy:
                // Request code 2 routes the reply to the claim branch of objectListener.
                Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/user/experience", RequestMethod.POST);
                request.add("token", SharedInfo.getInstance().gettToken());
                CallServer.getRequestInstance().add(this, 2, request, objectListener, true, true);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding clears the ButterKnife fields and click listeners once the activity is
        // destroyed.
        unbinder.unbind();
    }
}
