/*
 * Security guarantee page that inflates a title-and-content layout and fills it from a server page
 * request. The view is returned at once and the fields are filled when the response arrives. Code
 * 1 shows the returned title and body, while any other code shows the message as a toast. Failures
 * leave the views unchanged.
 */
package com.norletra.app.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norletra.app.R;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.service.Constants;
import com.norletra.app.utils.AppTools;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

/**
 * 安全保障：后台的保障措施页面
 */
public class AnQuanBaoZhangFrag extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.anquan_frag, container, false);
        // No token or parameters are sent; the page id is part of the path.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(Constants.URL_SERVER + "index/html5/id/1", RequestMethod.POST);
        CallServer.getRequestInstance().add(getActivity(), 0, request, new HttpListener<JSONObject>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                JSONObject jsonObject = response.get();
                // The str field serves as the page title on success and as the error message
                // otherwise.
                if (jsonObject.optInt("code") == 1) {
                    ((TextView) view.findViewById(R.id.page_title)).setText(jsonObject.optString("str"));
                    ((TextView) view.findViewById(R.id.page_content)).setText(jsonObject.optString("data"));
                } else {
                    AppTools.toast(jsonObject.optString("str"));
                }
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            }
        }, true, true);
        // The view is returned before the response arrives, so the text views stay empty until
        // onSucceed runs.
        return view;
    }
}
