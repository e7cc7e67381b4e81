/*
 * Runs the withdrawal screen: it shows the account balance, the bound Alipay account and the real
 * name, and submits a withdrawal request. Each time the fragment resumes, it queries the account
 * with request code 0, so the values refresh after returning from the binding screen. Tapping
 * withdraw opens a confirm dialog. Its confirm button checks the amount field and posts the
 * application with request code 1. One listener handles both replies by that code, and a
 * successful application closes the screen.
 */
package com.norletra.app.view.fragment;

import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.norletra.app.R;
import com.norletra.app.bean.BankInfoBean;
import com.norletra.app.bean.HuiFuBean;
import com.norletra.app.bean.JsonBean;
import com.norletra.app.bean.TixianBean;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.framework.log.Log;
import com.norletra.app.lock.AppDialog;
import com.norletra.app.mine.activity.BindAlipayActivity;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.utils.AppTools;
import com.norletra.app.utils.StringUtil;
import com.norletra.app.view.activity.RechargeRecordAct;
import com.norletra.app.view.viewholder.TiXian_frag;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * 提现
 */

public class TiXianFrag extends BasicFragment<TiXian_frag> {
    /**
     * The "money" extra is read from the launching intent.
     */
    private String money;
    private HuiFuBean huiFuBean;
    private BankInfoBean bankInfoBean;
    private AppDialog hintDialog;
    private ArrayList<JsonBean> provinceList = new ArrayList<>();/**所有省**/
    private ArrayList<ArrayList<String>> cityList = new ArrayList<>();/**所有市**/
    private ArrayList<ArrayList<ArrayList<String>>> areaList = new ArrayList<>();/**所有区**/

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The header's right-hand text opens RechargeRecordAct to show past withdrawals.
        setHeader(true,"提现","提现记录",new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.push(getActivity(), RechargeRecordAct.class);
            }
        });
        money = getActivity().getIntent().getStringExtra("money");
        initView();

    }
    /**
     * Shared by the account query (code 0) and the withdrawal application (code 1). Success is
     * code 200, and errors toast the "msg" field.
     */
    private HttpListener<JSONObject> objectListener=new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject=response.get();
            Log.e("提现",jsonObject.toString());
            Gson gson=new Gson();
            switch (what){
                case 0:
                    if (jsonObject.optInt("code")==200){
                        TixianBean bean = gson.fromJson(jsonObject.toString(), TixianBean.class);
                        if (bean!=null){
                            // The balance is shown as text. An empty Alipay number shows "未绑定"
                            // with a "去绑定" button, and otherwise the number with "去修改". An empty
                            // real name shows "未实名".
                            viewHolder.tx_money.setText(""+bean.getData().getBalanceMoney());
                            if (StringUtil.isEmpty(bean.getData().getAlipayNo())){
                                viewHolder.alipay_account.setText("未绑定");
                                viewHolder.modification_btn.setText("去绑定");
                            }else {
                                viewHolder.alipay_account.setText(bean.getData().getAlipayNo());
                                viewHolder.modification_btn.setText("去修改");
                            }
                            if (StringUtil.isEmpty(bean.getData().getRealName())){
                                viewHolder.real_name.setText("未实名");
                            }else {
                                viewHolder.real_name.setText(bean.getData().getRealName());
                            }

                        }

                    }else {
                        AppTools.toast(jsonObject.optString("msg"));
                    }
                    break;
                case 1:
                    if(jsonObject.optInt("code")==200){
                        AppTools.toast(jsonObject.optString(("msg")));
                        // A successful application toasts the server message and pops this screen.
                        // A failure toasts the message and leaves the form in place.
                        ActivityUtils.pop(getActivity());
                    }else {
                        AppTools.toast(jsonObject.optString("msg"));
                    }
                    break;
                default:
                    break;
            }
        }

        // Network failures leave the screen as it is, and no message is shown.
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }
    };

    @Override
    public void onResume() {
        // Runs on first display and on every return, for example after BindAlipayActivity, so the
        // balance and binding are reloaded.
        super.onResume();
        callHttps();
    }

    private void callHttps() {
        // The query adds no parameters and is sent with request code 0.
        Request<JSONObject> request= NoHttp.createJsonObjectRequest("http://203.0.113.10/deposit/queryAccount", RequestMethod.POST);
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, true);
    }


    private void initView() {
        viewHolder.tx_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Withdrawal always goes through the confirm dialog, using type 1.
                initDialog("确定要提现吗?","确定",1);

            }
        });
        viewHolder.modification_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.push(getActivity(), BindAlipayActivity.class);
            }
        });
    }
    /**
     * A new AppDialog is built on each call and stored in hintDialog. The type decides what the
     * confirm button does, and only type 1, withdrawal, has an action.
     */
    private void initDialog(CharSequence hint, CharSequence ensuere, final int type) {
        hintDialog = new AppDialog(getActivity(), R.style.dialog_style);
        hintDialog.setDialogTitle(getString(R.string.app_name));
        hintDialog.setDialogHint(hint);
        hintDialog.show();
        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
                switch (type) {
                    case 1:
                       // An empty amount stops with a toast. Otherwise the trimmed amount is
                       // posted with channel 1 under request code 1, so its reply is handled in
                       // case 1.
                       if (StringUtil.isEmpty(viewHolder.tx_et_money.getText().toString())){
                           AppTools.toast("请正确输入金额");
                       }else {
                           Request<JSONObject> request= NoHttp.createJsonObjectRequest("http://203.0.113.10/deposit/apply", RequestMethod.POST);
                           request.add("channel",1);
                           request.add("depositMoney",viewHolder.tx_et_money.getText().toString().trim());
                           CallServer.getRequestInstance().add(getActivity(),1,request,objectListener,true,true);
                       }
                        break;
                    default:
                        break;
                }
            }
        }, ensuere);
        // Cancel only closes the dialog, and no request is sent.
        hintDialog.setDialogCanceListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
            }
        }, getString(R.string.dialog_btn_cancel));
    }

}
