/*
 * Lets the user spend a gold balance on an interest-rate coupon, with the balance and the
 * available coupon types shown in a grid. On start it posts for the list. A tap on a cell records
 * the selection, and the exchange button posts the chosen type. Both requests use the shared
 * objectListener, which tells them apart by the what code: 0 for the list and 1 for the exchange.
 * After a successful exchange it shows a prebuilt dialog, empties the list and loads it again.
 */
package com.norletra.app.view.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.norletra.app.R;
import com.norletra.app.bean.MyGoldBean;
import com.norletra.app.framework.log.Log;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.service.SharedInfo;
import com.norletra.app.utils.AppTools;
import com.norletra.app.view.adapter.JiaXiQuanExchangeAdapter;
import com.norletra.app.view.viewholder.MyGold_frag;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MyGoldFrag extends BasicFragment<MyGold_frag> {
    private SharedInfo sharedInfo;
    private JiaXiQuanExchangeAdapter mAdapter;
    /**
     * One-based copy of the selected grid index, with -1 meaning nothing selected; it is used only
     * to pick the coupon named in the success dialog.
     */
    private int postion = -1;
    private int p = 1;
    private MyGoldBean bean;
    /**
     * Backing list shared with mAdapter. It is changed here and then notifyDataSetChanged is
     * called, so the grid shows the new contents.
     */
    private List<MyGoldBean.DataBean.ListBean> myPointsBeanList = new ArrayList<>();
    /**
     * Zero-based selected index into myPointsBeanList, -1 until the first tap; the exchange button
     * refuses to post while it is -1.
     */
    int current_position = -1;
    private Dialog dialog;
    private TextView dialog_gold_text;
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeader(true, "兑换加息券", "", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // sharedInfo must be assigned before initView(), because initView() calls callHttp(),
        // which reads the token from it.
        sharedInfo = SharedInfo.getInstance();
        initView();
        intEvent();
    }

    private void intEvent() {

        // Tapping the cell at position 2 highlights it through the adapter, sets current_position
        // to 2 and sets postion to 3; both values point at the same list entry.
        viewHolder.jifen_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                viewHolder.jifen_gridview.getAnimation();
                mAdapter.setSelection(position);
                mAdapter.notifyDataSetChanged();
                current_position = position;
                postion = position + 1;
            }

        });

        viewHolder.exchange_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (current_position == -1) {
                    AppTools.toast("请选择要兑换的加息券");
                } else {
                    Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/user/gold_conversion", RequestMethod.POST);
                    request.add("token", sharedInfo.gettToken());
                    // The request sends the type of the selected entry, not its grid position.
                    request.add("type", myPointsBeanList.get(current_position).getType());
                    // The what code 1 sends the reply to the exchange branch of objectListener.
                    CallServer.getRequestInstance().add(getActivity(), 1, request, objectListener, true, true);
                }
            }
        });
    }

    private void initView() {
        // The adapter is attached before callHttp() so the list reply can fill the existing list
        // in place.
        mAdapter = new JiaXiQuanExchangeAdapter(getActivity(), myPointsBeanList);
        viewHolder.jifen_gridview.setAdapter(mAdapter);
        callHttp();

        // The dialog is built once here and reused for each successful exchange; only its text
        // view changes.
        dialog = new Dialog(getContext(), R.style.selectorDialog);
        View dialog_view2 = View.inflate(getContext(), R.layout.dialog_view2, null);
        dialog_gold_text = (TextView) dialog_view2.findViewById(R.id.dialog_gold_text);
        dialog.setContentView(dialog_view2);
        dialog.setCanceledOnTouchOutside(true);//外界能点击
    }





    private void callHttp() {
        //请求地址
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/user/rx_interest_list", RequestMethod.POST);
        request.add("token", sharedInfo.gettToken());
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, true);
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("兑换加息券", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // The code field set to 1 marks success; any other value shows the server's
                    // str message, and the grid and balance are left as they were.
                    if (jsonObject.optInt("code") == 1) {
                        bean = gson.fromJson(jsonObject.toString(), MyGoldBean.class);
                        viewHolder.my_gold.setText(bean.getData().getRx_gold());
                        // An empty list adds nothing, so the grid keeps whatever it already
                        // showed.
                        if (bean.getData().getList().size() > 0) {
                            myPointsBeanList.addAll(bean.getData().getList());
                            mAdapter.notifyDataSetChanged();
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("str"));
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code") == 1) {
                        AppTools.toast("兑换成功");
                        // The dialog text reads entry postion-1 before the list is cleared below;
                        // with postion 3 it shows the interest of entry 2.
                        if (postion!=-1){
                            dialog_gold_text.setText("+"+myPointsBeanList.get(postion-1).getInterest()+"%加息券");
                        }

                        dialog.show();
                        // The list is cleared before callHttp(), because the list branch appends;
                        // without the clear, each reload would add a second copy of the coupon
                        // types.
                        p = 1;
                        myPointsBeanList.clear();
                        mAdapter.notifyDataSetChanged();
                        callHttp();
                    }else {
                        AppTools.toast(jsonObject.optString("str"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, final Exception exception, int responseCode, long networkMillis) {
        }
    };

}
