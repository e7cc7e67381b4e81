/*
 * Lets the user lend money to one project. A first request (what 0) loads the project's title,
 * remaining amount and minimum. A tap on the button posts the typed amount with the token (what
 * 1). Both requests share objectListener, which tells them apart by the what value. A successful
 * lending reply shows the server's message and pops the screen.
 */
package com.norletra.app.view.fragment;

import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.norletra.app.bean.AssetDetailsBean;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.service.Constants;
import com.norletra.app.service.SharedInfo;
import com.norletra.app.utils.AppTools;
import com.norletra.app.utils.StringUtil;
import com.norletra.app.view.viewholder.Purchase_frag;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

/**
 * 出借（extra: project_id）：标的剩余可出借金额，输入金额后出借
 */
public class PurchaseFrag extends BasicFragment<Purchase_frag> {
    /**
     * Read once from the intent extra project_id and reused by the details request and by every
     * lending request. getStringExtra gives null when the extra is missing.
     */
    private String projectId;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeader(true, "出借", null);
        projectId = getActivity().getIntent().getStringExtra("project_id");
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(Constants.URL_SERVER + Constants.API_ASSET_DETAILS, RequestMethod.POST);
        request.add("project_id", projectId);
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, true);
        viewHolder.purchase_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Spaces are trimmed first, so input of only spaces counts as empty.
                String money = viewHolder.purchase_money.getText().toString().trim();
                // Only empty input is stopped here; any other text is sent unchanged as money.
                if (StringUtil.isEmpty(money)) {
                    AppTools.toast("请输入出借金额");
                    return;
                }
                Request<JSONObject> request = NoHttp.createJsonObjectRequest(Constants.URL_SERVER + Constants.API_TOUZI, RequestMethod.POST);
                request.add("token", SharedInfo.getInstance().gettToken());
                request.add("project_id", projectId);
                request.add("money", money);
                CallServer.getRequestInstance().add(getActivity(), 1, request, objectListener, true, true);
            }
        });
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            // Code other than 1 is an error for either request and only shows str. So a failed
            // details load leaves the title and amount views as they were, and the screen stays
            // open.
            if (jsonObject.optInt("code") != 1) {
                AppTools.toast(jsonObject.optString("str"));
            } else if (what == 0) {
                // The reply is turned back into a string and parsed with Gson into
                // AssetDetailsBean to reach typed fields of its data object.
                AssetDetailsBean.DataBean bean = new Gson().fromJson(jsonObject.toString(), AssetDetailsBean.class).getData();
                viewHolder.purchase_title.setText(bean.getTitle());
                viewHolder.purchase_able.setText("剩余可出借 " + AppTools.scienceTurnNum(bean.getAble()) + "元，" + bean.getMoney_min() + "元起投");
            } else {
                // Reached only for what 1 with code 1: the message is shown first, then the screen
                // is popped.
                AppTools.toast(jsonObject.optString("str"));
                ActivityUtils.pop(getActivity());
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
        }
    };
}
