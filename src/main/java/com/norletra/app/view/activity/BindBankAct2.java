/*
 * Shows a bank-limit image fetched from the server, and the open button requests an address that
 * is then opened in WebViewHuiFuAct. Both requests share objectListener and are told apart by
 * request code: 0 for the image, sent from onCreate, and 6 for the open button. A reply with code
 * 1 is handled per request; any other code shows its str field. The Unbinder kept from onCreate is
 * released in onDestroy.
 */
package com.norletra.app.view.activity;

import android.content.Intent;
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
import butterknife.Unbinder;

import com.norletra.app.GlideApp;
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

public class BindBankAct2 extends AppCompatActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.bank_limit_img)
    ImageView bankLimitImg;
    @BindView(R.id.open_btn)
    TextView openBtn;

    /**
     * Kept from ButterKnife.bind so that onDestroy can release the view bindings.
     */
    private Unbinder bind;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_back_act2);
        bind = ButterKnife.bind(this);
        titleName.setText("支持银行");
        // Runs after binding because the reply is loaded into bankLimitImg.
        callhttp();
    }

    /**
     * Sends no parameters; the reply's data is expected to hold an image address.
     */
    private void callhttp() {
        Request<JSONObject> request3 = NoHttp.createJsonObjectRequest("http://203.0.113.10/index/html5/id/10", RequestMethod.POST);
        CallServer.getRequestInstance().add(this, 0, request3, objectListener, true, true);
    }

    @OnClick({R.id.ic_back, R.id.open_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(BindBankAct2.this);
                break;
            case R.id.open_btn:
                // Sends only the stored token; the reply's data is used as the address of the page
                // to open.
                Request<JSONObject> request3 = NoHttp.createJsonObjectRequest("http://203.0.113.10/bank/bindingBankNo", RequestMethod.POST);

                request3.add("token",SharedInfo.getInstance().gettToken());
                // Request code 6 selects the WebViewHuiFuAct branch in onSucceed.
                CallServer.getRequestInstance().add(this, 6, request3, objectListener, true, true);
                break;
        }
    }
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>(){

        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("======", "银行限额: " +jsonObject.toString());
            // Success here is code 1, and the error text is read from str; AddOilCardAct instead
            // uses 200 and message.
            if (jsonObject.optInt("code")==1){
                switch (what){
                    case 0:
                        String img_url = jsonObject.optString("data");
                        // The placeholder shows until Glide has loaded the image into
                        // bankLimitImg.
                        GlideApp.with(BindBankAct2.this).load(img_url).placeholder(R.mipmap.loading2).into(bankLimitImg);
                        break;
                    case 6:
                        String url4 =  jsonObject.optString("data");
                        Intent intentOpen = new Intent();
                        intentOpen.putExtra("url",url4);
                        // The extras carry the address, a type marker and the page title to the
                        // web screen.
                        intentOpen.putExtra("type","bindcard");
                        intentOpen.putExtra("title","实名认证");
                        ActivityUtils.push(BindBankAct2.this, WebViewHuiFuAct.class,intentOpen);
                        break;
                }
            }else {
                AppTools.toast(jsonObject.optString("str"));
            }
        }

        // A failure of either request is not reported: the image stays unchanged and no page
        // opens.
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After unbind, the bound view fields of this activity are null.
        bind.unbind();
    }
}
