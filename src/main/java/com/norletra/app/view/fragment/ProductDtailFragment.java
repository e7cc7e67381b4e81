/*
 * Loan detail text. On view creation it subscribes to the default EventBus and requests details
 * for a project id. The id comes from the arguments, or from the host intent's project_id extra
 * when there are no arguments. Each StringEvent posted while the view exists triggers a new
 * request, using the event's message as the id. On code 1 the data is parsed into AssetDetailsBean
 * and written as a title and a multi-line info block; other codes toast str.
 */
package com.norletra.app.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.norletra.app.R;
import com.norletra.app.bean.AssetDetailsBean;
import com.norletra.app.bean.StringEvent;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.service.Constants;
import com.norletra.app.utils.AppTools;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * 借款信息（参数 project_id，没有参数时取页面的 extra project_id）；收到 StringEvent 时按其中的标的 id 刷新
 */
public class ProductDtailFragment extends Fragment {
    /**
     * These views are set in onCreateView and overwritten by each successful response.
     */
    private TextView title;
    private TextView info;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.product_dtail_frag, container, false);
        title = view.findViewById(R.id.detail_title);
        info = view.findViewById(R.id.detail_info);
        // Registering before the first request means events posted while it is in flight are also
        // handled.
        EventBus.getDefault().register(this);
        // Arguments take priority. If a Bundle is set but lacks project_id, getString returns null
        // and null is sent; there is no fallback to the extra.
        callHttp(getArguments() != null ? getArguments().getString("project_id") : getActivity().getIntent().getStringExtra("project_id"));
        return view;
    }

    /**
     * Any StringEvent on the default bus reloads this page, whoever posts it, and its message is
     * taken as the project id.
     */
    @Subscribe
    public void onEvent(StringEvent event) {
        callHttp(event.getMsg());
    }

    private void callHttp(String id) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(Constants.URL_SERVER + Constants.API_ASSET_DETAILS, RequestMethod.POST);
        request.add("project_id", id);
        CallServer.getRequestInstance().add(getActivity(), 0, request, new HttpListener<JSONObject>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                JSONObject jsonObject = response.get();
                // On this endpoint success is code 1 and the error text is under str.
                if (jsonObject.optInt("code") == 1) {
                    AssetDetailsBean.DataBean bean = new Gson().fromJson(jsonObject.toString(), AssetDetailsBean.class).getData();
                    title.setText(bean.getTitle());
                    // Amount and available balance go through AppTools.scienceTurnNum; the other
                    // values are appended as returned. For example, rate 8.5 and duration 6 give
                    // 年化利率 8.5% and 期限 6个月.
                    info.setText("年化利率 " + bean.getUser_interest() + "%\n期限 " + bean.getDuration() + "个月\n借款金额 "
                            + AppTools.scienceTurnNum(bean.getAmount()) + "元\n剩余可出借 " + AppTools.scienceTurnNum(bean.getAble())
                            + "元\n起投金额 " + bean.getMoney_min() + "元\n资金用途 " + bean.getInvest_direction()
                            + "\n还款来源 " + bean.getRepaymentSourceDescr() + "\n风险等级 " + bean.getRiskLevel());
                } else {
                    AppTools.toast(jsonObject.optString("str"));
                }
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            }
        }, true, true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in onCreateView, so a view created again registers afresh.
        EventBus.getDefault().unregister(this);
    }
}
