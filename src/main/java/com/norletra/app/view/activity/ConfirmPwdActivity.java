/*
 * Lets the user set a new password, using the mobile and code extras of the starting intent. The
 * back and confirm views are wired through ButterKnife. Confirm checks the two fields locally and,
 * only when they match, sends mobile, code and password to the change-password endpoint. The
 * server's msg is toasted on every reply, and only code 200 leaves the screen.
 */
package com.norletra.app.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norletra.app.R;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.service.Constants;
import com.norletra.app.utils.AppTools;
import com.norletra.app.utils.StringUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

/**
 * 设置新密码：两次输入一致后提交
 */
public class ConfirmPwdActivity extends AppCompatActivity {
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.login_et_password)
    EditText loginEtPassword;
    @BindView(R.id.login_et_password_again)
    EditText loginEtPasswordAgain;
    @BindView(R.id.confirm_btn)
    TextView confirmBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_pwd);
        // Must run after setContentView so the @BindView fields can be found in the inflated
        // layout; until this call they are all null.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ic_back, R.id.confirm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
            case R.id.confirm_btn:
                String password = loginEtPassword.getText().toString();
                // Empty input is reported before any mismatch, so two empty fields give the 'enter
                // new password' toast, not the mismatch one. The second field is never checked for
                // emptiness on its own, because it must equal a first field that is already known
                // to be non-empty.
                if (StringUtil.isEmpty(password)) {
                    AppTools.toast("请输入新密码");
                } else if (!password.equals(loginEtPasswordAgain.getText().toString())) {
                    AppTools.toast("两次输入的密码不一致");
                } else {
                    Request<JSONObject> request = NoHttp.createJsonObjectRequest(Constants.URL_SERVER + Constants.API_LOGIN_CHANGE_PASSWORD, RequestMethod.POST);
                    // The extras are read from the intent at the moment of sending, not stored
                    // when the screen opens.
                    request.add("mobile", getIntent().getStringExtra("mobile"));
                    request.add("code", getIntent().getStringExtra("code"));
                    request.add("password", password);
                    CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
                }
                break;
        }
    }

    /**
     * Only one kind of request is sent from this screen, so the listener ignores what.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            AppTools.toast(jsonObject.optString("msg"));
            // Success here is code 200, unlike the screens that test for 1. Any other code keeps
            // the user on the form with the server's message shown.
            if (jsonObject.optInt("code") == 200) {
                ActivityUtils.pop(ConfirmPwdActivity.this);
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Network-level failures show the exception's message, and the form stays filled so
            // the user can try again.
            AppTools.toast(exception.getMessage());
        }
    };
}
