/*
 * Runs the daily sign-in screen: it loads this month's sign state, marks signed days on the
 * calendar view, and posts a sign-in when the button is tapped. Both server calls go through
 * CallServer with the same objectListener, and the request code tells the two replies apart: 0 for
 * the list load and 1 for the sign-in. checkedList is shared between the two branches. After a
 * sign-in succeeds, the list is fetched again, so the calendar and button are rebuilt from the
 * server's answer. With no logged-in user, either call opens LoginAct and sends nothing.
 */
package com.norletra.app.view.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.norletra.app.R;
import com.norletra.app.bean.SignBean;
import com.norletra.app.bean.SignListBean;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.service.SharedInfo;
import com.norletra.app.utils.AppTools;
import com.norletra.app.view.activity.LoginAct;
import com.norletra.app.view.activity.WebViewMarkAct;
import com.norletra.app.view.calendar.DateUtil;
import com.norletra.app.view.viewholder.Sign_frag;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * 签到界面
 */

public class SignFrag extends BasicFragment<Sign_frag> {

    private SharedInfo sharedInfo;
    /**
     * Holds the 1-based days of the month that are signed. Each successful list reply clears and
     * refills it, and it is passed to sign_my_view.initDate.
     */
    ArrayList<Integer> checkedList = new ArrayList<>();
    private SignBean signBean;
    private Dialog dialog;
    private View dialogView;
    private View dialogGuize;
    private TextView dialog_know;
    private AutoLinearLayout dialog_bg;
    private TextView dialog_jifen;
    private TextView dialog_jinbi;
    private SignListBean signListBean;
    /**
     * Holds the last signed day found by the list loop. For days [1,0,1], it ends at 3.
     */
    private int signDay;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeader(true, "签到", null);
        sharedInfo=SharedInfo.getInstance();
        // The dialog and its two layouts are inflated once per creation. dialog_know sits in the
        // rules layout and only dismisses this shared dialog.
        dialog = new Dialog(getActivity(), R.style.selectorDialog);
        dialogView = View.inflate(getActivity(),R.layout.dialog_view,null);
        dialogGuize= View.inflate(getActivity(),R.layout.dialog_guize,null);
        dialog_know =(TextView) dialogGuize.findViewById(R.id.dialog_know);
        dialog_bg=(AutoLinearLayout)dialogView.findViewById(R.id.dialog_bg);
        dialog_jifen=(TextView)dialogView.findViewById(R.id.dialog_jifen);
        dialog_jinbi=(TextView)dialogView.findViewById(R.id.dialog_jinbi);
        // Starts loading the sign state at once. If no user is logged in, it opens the login
        // screen instead.
        callHttp();
        initView();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void initView() {
        dialog_know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        viewHolder.sign_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes this screen through the app's activity stack helper.
                ActivityUtils.pop(getActivity());
            }
        });
        viewHolder.sign_guize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The rules page opens in WebViewMarkAct, which takes its address and header text
                // from the "url" and "title" extras.
                Intent intent = new Intent();
                intent.putExtra("url","http://203.0.113.10/index/html5/id/3");
                intent.putExtra("title","签到规则");
                ActivityUtils.push(getActivity(),WebViewMarkAct.class,intent);
            }
        });

        //签到
        viewHolder.sign_sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Signing in needs a logged-in user: the token and uid are posted with request
                // code 1, so the reply lands in the case 1 branch of objectListener.
                if (SharedInfo.getInstance().getUserInfoBean()!=null){
                    Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/fuli/signin",
                            RequestMethod.POST);
                    request.add("token", sharedInfo.gettToken());
                    request.add("uid", sharedInfo.getUserInfoBean().getData().getUid());
                    CallServer.getRequestInstance().add(getActivity(), 1, request, objectListener, true, false);
                }else {
                    ActivityUtils.push(getActivity(), LoginAct.class);
                }
            }
        });
    }
    //获取接口
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            // Both requests share this listener. Each reply is read as JSON, and a code of 200
            // counts as success. Any other code only toasts the server's "message".
            JSONObject jsonObject = response.get();
            Log.e("签到",jsonObject.toString());
            Gson gson = new Gson();
            switch (what){
                case 0:
                    if (jsonObject.optInt("code") == 200) {
                        signListBean = gson.fromJson(jsonObject.toString(), SignListBean.class);
                        // The integral value is shown as plain text on the points label.
                        viewHolder.sign_jifen.setText(""+signListBean.getData().getIntegral());
                        checkedList.clear();
                        // is_sign 0 means today is unsigned, so the button stays tappable. Any
                        // other value switches it to the signed image and disables it, which
                        // blocks a second sign-in.
                        if(signListBean.getData().getIs_sign()== 0){
                            viewHolder.sign_sign.setEnabled(true);
                            viewHolder.sign_sign_text.setText("今日还未签到");
                        }else{
                            viewHolder.sign_sign.setBackgroundResource(R.mipmap.hava_sign_btn_icon);
                            viewHolder.sign_sign.setEnabled(false);
                            viewHolder.sign_sign_text.setText("今日已签到");
                        }
                        // Index i of days stands for day i+1, and an entry of 1 means signed. For
                        // days [1,0,1,0], checkedList becomes [1,3] and signDay ends at 3.
                        for (int i = 0; i < signListBean.getData().getDays().size(); i++) {
                            if(signListBean.getData().getDays().get(i)==1){
                                signDay=i+1;
                                checkedList.add(signDay);
                            }
                        }
                        viewHolder.sign_my_view.initDate(checkedList);
                    }else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code")==200){
                        // Refreshes from the server first. initDate below gets the list before
                        // today's day is appended, and the refreshed reply later clears and
                        // rebuilds checkedList from days.
                        callHttp();
                        viewHolder.sign_sign.setBackgroundResource(R.mipmap.hava_sign_btn_icon);
                        viewHolder.sign_sign.setEnabled(false);
                        viewHolder.sign_my_view.initDate(checkedList);
                        checkedList.add(DateUtil.getCurrentMonthDay());
                        AppTools.toast(jsonObject.optString("message"));
                    }else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;

            }
        }

        // A network failure changes nothing on screen, and no message is shown.
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }
    };

    /**
     * Posts token and uid to sign_list with request code 0. It is called on creation and again
     * after each successful sign-in.
     */
    private void callHttp() {
        if (SharedInfo.getInstance().getUserInfoBean()!=null){
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/fuli/sign_list",
                    RequestMethod.POST);
            request.add("token", sharedInfo.gettToken());
            request.add("uid", sharedInfo.getUserInfoBean().getData().getUid());
            CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, true);

        }else {
            ActivityUtils.push(getActivity(), LoginAct.class);
        }
    }
}
