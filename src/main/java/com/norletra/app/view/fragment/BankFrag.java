/*
 * My bank card screen. On creation it posts the stored token to the bank-card endpoint. When the
 * code is 1, it parses the whole response with Gson into BankInfoBean and shows the bank name,
 * card number, and per-transaction and per-day limits. Other codes show the server message as a
 * toast, and network failures change nothing on screen.
 */
package com.norletra.app.view.fragment;

import android.os.Bundle;

import com.google.gson.Gson;
import com.norletra.app.bean.BankInfoBean;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.service.Constants;
import com.norletra.app.service.SharedInfo;
import com.norletra.app.utils.AppTools;
import com.norletra.app.view.viewholder.Bank_frag;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

/**
 * 我的银行卡：卡号与限额
 */
public class BankFrag extends BasicFragment<Bank_frag> {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeader(true, "我的银行卡", null);
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(Constants.URL_SERVER + Constants.API_MY_BANK, RequestMethod.POST);
        // The token identifies whose card the server returns.
        request.add("token", SharedInfo.getInstance().gettToken());
        CallServer.getRequestInstance().add(getActivity(), 0, request, new HttpListener<JSONObject>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                JSONObject jsonObject = response.get();
                if (jsonObject.optInt("code") == 1) {
                    // Gson maps the full JSON text, so the fields of BankInfoBean must match the
                    // response keys.
                    BankInfoBean.DataBean bank = new Gson().fromJson(jsonObject.toString(), BankInfoBean.class).getData();
                    viewHolder.bank_name.setText(bank.getBankName());
                    viewHolder.bank_card_no.setText(bank.getBankCardNo());
                    // Both limits are printed as the server sends them, with no unit or formatting
                    // added.
                    viewHolder.bank_limit.setText("单笔限额 " + bank.getPer_transaction() + "  单日限额 " + bank.getPer_day());
                } else {
                    AppTools.toast(jsonObject.optString("str"));
                }
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            }
        }, true, true);
    }
}
