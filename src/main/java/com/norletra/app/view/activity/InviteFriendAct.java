/*
 * Shows the user's invite code, invite link and number of people invited. onCreate wires the back
 * and copy buttons, then posts one JSON request through CallServer. objectListener fills the three
 * text views when the reply arrives, so the copy button copies whatever link text is on screen at
 * that moment.
 */
package com.norletra.app.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.norletra.app.R;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.utils.AppTools;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

/**
 * 邀请好友：我的邀请码和邀请链接
 */
public class InviteFriendAct extends AppCompatActivity {
    /**
     * These are filled only by objectListener, so they must be looked up before the request is
     * queued.
     */
    private TextView inviteCode, inviteUrl, inviteCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_friend);
        ((TextView) findViewById(R.id.title_name)).setText("邀请好友");
        inviteCode = findViewById(R.id.invite_code);
        inviteUrl = findViewById(R.id.invite_url);
        inviteCount = findViewById(R.id.invite_count);
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.copy_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the displayed text, not a stored value, so a tap before the reply copies
                // the layout's initial text.
                AppTools.copy(InviteFriendAct.this, inviteUrl.getText().toString());
            }
        });
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/extension/queryExtensionInfo", RequestMethod.POST);
        // The request uses what 0, which the listener ignores because this screen sends only one
        // request.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    /**
     * A field initialiser runs before onCreate, so the listener already exists when the request is
     * added.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            // Only code 200 counts as success; optInt returns 0 for a missing code, which falls
            // into the toast branch.
            if (jsonObject.optInt("code") == 200) {
                JSONObject data = jsonObject.optJSONObject("data");
                inviteCode.setText(data.optString("inviteCode"));
                inviteUrl.setText(data.optString("inviteUrl"));
                // optInt gives 0 when the count is missing, so the label then reads as zero people
                // invited.
                inviteCount.setText("已邀请" + data.optInt("extensionCount") + "人");
            } else {
                AppTools.toast(jsonObject.optString("msg"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast(exception.getMessage());
        }
    };
}
