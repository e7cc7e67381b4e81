/*
 * Fetches one page of users and hands the parsed list to a RequestCallBack. The request carries
 * the page number and size and is queued through the shared CallServer with the stored activity.
 * The caller's isShowDialog is passed through as the last flag.
 */
package com.norletra.app.presenter.impl;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norletra.app.bean.UserDataBean;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.presenter.RequestCallBack;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.List;

import org.json.JSONObject;

public class UserPresenterImpl {
    private Activity mActivity;

    public UserPresenterImpl(Activity activity) {
        mActivity = activity;
    }

    public void queryUserList(int nowpage, int pageSize, boolean isShowDialog, final RequestCallBack<List<UserDataBean>> cbk) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/extension/queryExtensionUserList", RequestMethod.POST);
        request.add("nowpage", nowpage);
        request.add("size", pageSize);
        CallServer.getRequestInstance().add(mActivity, 0, request, new HttpListener<JSONObject>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                JSONObject resultJson = response.get();
                System.out.println("<<<<EaseUiMainActivity:" + resultJson.toString());

                // records is read as raw text. optString gives an empty string when the field is
                // missing, and a JSON array comes back in its serialized form, ready for Gson.
                final String records = resultJson.optString("records");
                if (!TextUtils.isEmpty(records)) {
                    Gson gsson = new Gson();
                    // The TypeToken supplies the generic List<UserDataBean> type, which a plain
                    // class literal cannot express.
                    List<UserDataBean> userList=gsson.fromJson(records,new TypeToken<List<UserDataBean>>(){}.getType());
                    // A missing field, a null result or an empty list all report onFailure(0, ""),
                    // so code 0 with an empty message means no users.
                    if(userList!=null&&userList.size()>0)
                        cbk.onSuccess(userList);
                    else
                        cbk.onFailure(0,"");
                }else
                    cbk.onFailure(0,"");
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception e, int responseCode, long l) {
                // The exception's message is forwarded as the failure text, together with the
                // response code.
                cbk.onFailure(responseCode,e.getMessage());
            }
        },true,isShowDialog);
    }
}
