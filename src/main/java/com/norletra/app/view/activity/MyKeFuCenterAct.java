/*
 * Shows contact details on a service screen, filled in from a single POST request sent when the
 * activity is created. onCreate binds the views, sets the title and calls callhttp, which sends
 * the stored token and uid. The shared objectListener writes the returned qq, service_time, email,
 * tel and weixin values into the views and loads the weixin_img image. The click handling in
 * onViewClicked depends on that reply: dialing reads the phone text and copying uses the weixin
 * field, and neither has data from the server until a successful reply arrives.
 */
package com.norletra.app.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.norletra.app.GlideApp;
import com.norletra.app.R;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.service.SharedInfo;
import com.norletra.app.utils.AppTools;
import com.norletra.app.utils.StringUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

public class MyKeFuCenterAct extends AppCompatActivity {


    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.qq)
    TextView qq;
    @BindView(R.id.my_set_view)
    LinearLayout mySetView;
    @BindView(R.id.service_time)
    TextView serviceTime;
    @BindView(R.id.email)
    TextView email;
    @BindView(R.id.weixin_txt)
    TextView weixinTxt;
    @BindView(R.id.kefu_phone)
    TextView kefuPhone;
    @BindView(R.id.kefu_view)
    LinearLayout kefuView;
    @BindView(R.id.fankui_view)
    LinearLayout fankuiView;
    @BindView(R.id.weixin_view)
    LinearLayout weixin_view;
    @BindView(R.id.weix_icon)
    ImageView weix_icon;

    /**
     * Set only from a successful reply; until then a click on weixin_view finds it empty and
     * copies nothing.
     */
    private String weixin = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_ke_fu_center);
        // Must run after setContentView, because binding looks views up in the layout just set;
        // titleName would otherwise still be null on the next line.
        ButterKnife.bind(this);

        titleName.setText("客服中心");

        callhttp();
    }

    /**
     * Request code 0 from callhttp is the only case the switch handles; a reply under any other
     * code passes through without effect.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("客服中心", jsonObject.toString());
            Gson gson = new Gson();

            switch (what) {

                case 0:
                    // Views are filled only when code equals 200; optInt returns 0 for a missing
                    // code, so such a reply takes the toast branch with the server's message text.
                    if (jsonObject.optInt("code") == 200) {

                        try {
                            // getJSONObject throws when data is missing or is not an object, and
                            // the catch below then leaves every view as it was, since no setText
                            // has run yet.
                            JSONObject jb = jsonObject.getJSONObject("data");
                            qq.setText(jb.optString("qq"));
                            serviceTime.setText(jb.optString("service_time"));
                            email.setText(jb.optString("email"));
                            kefuPhone.setText(jb.optString("tel"));
                            weixin = jb.optString("weixin");
                            // If the image URL fails to load, Glide shows the kongbaiye mipmap in
                            // weix_icon instead.
                            GlideApp.with(MyKeFuCenterAct.this).load(jb.optString("weixin_img")).error(R.mipmap.kongbaiye).into(weix_icon);

                        } catch (Exception e) {

                        }


                    } else {

                        AppTools.toast(jsonObject.optString("message"));
                    }

                    break;


            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

            // String.valueOf turns a null exception message into the text "null" instead of
            // passing null to the toast.
            AppTools.toast(String.valueOf(exception.getMessage()));
        }
    };
    /**
     * Keeps its initial value when no user info is stored, and that initial value is what the
     * request then sends.
     */
    private String uid = "";

    private void callhttp() {

        // The user bean is read twice: once for this check and once more on the next line to take
        // the uid.
        if (SharedInfo.getInstance().getUserInfoBean() != null) {
            uid = SharedInfo.getInstance().getUserInfoBean().getData().getUid();
        }

        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/user/service", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("uid", uid);

        // Registers the request under what = 0, which is the case the listener's switch matches.
        CallServer.getRequestInstance().add(MyKeFuCenterAct.this, 0, request, objectListener, true, true);
    }


    @OnClick({R.id.ic_back, R.id.kefu_phone, R.id.fankui_view, R.id.weixin_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.kefu_phone:
                // Dials only when the TextView holds text; before a reply arrives it shows
                // whatever the layout gave it.
                if (!StringUtil.isEmpty(kefuPhone.getText().toString())){
                    AppTools.callTel(MyKeFuCenterAct.this,kefuPhone.getText().toString());
                }
                break;
            case R.id.weixin_view:
                if (!StringUtil.isEmpty(weixin)){
                    AppTools.copy(MyKeFuCenterAct.this,weixin);
                }
                break;

            case R.id.fankui_view:
                // Opens YiJianAct without extras.
                ActivityUtils.push(this, YiJianAct.class);
                break;
        }
    }
}
