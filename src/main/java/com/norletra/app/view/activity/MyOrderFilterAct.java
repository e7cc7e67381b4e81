/*
 * Shows an order filter screen that loads member and date options from the server, shows them as
 * tappable tags and passes the chosen pair on to MyOrderAct. onCreate binds the views and sends
 * one POST request carrying the stored token. On a successful reply the listener parses the JSON
 * with Gson into two lists and calls initTagView, which builds the tag adapters and click
 * handlers. Tapping a tag replaces member_id or date_type with that option's id, and the confirm
 * button sends both as Intent extras. Both ids start as "0", so confirming without tapping sends
 * "0" for each.
 */
package com.norletra.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.norletra.app.R;
import com.norletra.app.bean.OrderFilterBean;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.mine.activity.MyOrderAct;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.service.SharedInfo;
import com.norletra.app.utils.AppTools;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MyOrderFilterAct extends AppCompatActivity {


    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.expert_flow)
    TagFlowLayout expertFlow;
    @BindView(R.id.time_flow)
    TagFlowLayout timeFlow;
    @BindView(R.id.confirm_btn)
    TextView confirmBtn;

    /**
     * These lists back the tag adapters; they are cleared and refilled in place, so the adapters
     * built in initTagView read the same list objects.
     */
    List<OrderFilterBean.DataBean.MemberBean> memberBeanList = new ArrayList<>();
    List<OrderFilterBean.DataBean.DateBean> dateList = new ArrayList<>();
    /**
     * The selected ids are kept as strings and only change when a tag is tapped; the last tap in
     * each group wins.
     */
    private String member_id = "0";
    private String date_type = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_my_order_filter);
        // Binding must come after setContentView, because the binding looks the views up under the
        // window's decor view.
        ButterKnife.bind(this);

        titleName.setText("订单筛选");
        // The request starts right after binding; the tag rows stay empty until the response
        // arrives and initTagView runs.
        callhttp();
    }

    /**
     * 获取订单筛选
     */
    private void callhttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.1/user/order_cond", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        // The 0 passed here comes back as the what value in objectListener, which selects the case
        // that fills the filter lists.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Gson gson = new Gson();
            Log.e("订单筛选", jsonObject.toString());
            switch (what) {
                case 0:
                    // A code of 1 means success; any other code shows the server's str message as
                    // a toast and leaves the lists and tags unchanged.
                    if (jsonObject.optInt("code") == 1) {
                        OrderFilterBean orderFilterBean = gson.fromJson(jsonObject.toString(), OrderFilterBean.class);
                        // Clearing before addAll keeps the lists from doubling if a success
                        // response arrives more than once.
                        memberBeanList.clear();
                        dateList.clear();
                        memberBeanList.addAll(orderFilterBean.getData().getMember());
                        dateList.addAll(orderFilterBean.getData().getDate());
                        // The tags are built only after both lists are filled, because the
                        // adapters and click handlers index into them by position.
                        initTagView();
                    } else {
                        AppTools.toast(jsonObject.optString("str"));
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code") != 1) {
                        AppTools.toast(jsonObject.optString("str"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Any transport failure shows one generic toast, and initTagView is not called, so no
            // tags are shown.
            AppTools.toast("网络异常");
        }
    };

    /**
     * Builds one adapter per list and one click handler per flow layout; calling it again replaces
     * the adapters and handlers set before.
     */
    private void initTagView() {
        final LayoutInflater mInflater = LayoutInflater.from(this);
        TagAdapter<OrderFilterBean.DataBean.MemberBean> tagMemerAdapter = new TagAdapter<OrderFilterBean.DataBean.MemberBean>(memberBeanList) {
            @Override
            public View getView(FlowLayout parent, int position, OrderFilterBean.DataBean.MemberBean s) {
                // Inflating with attachToRoot set to false returns the item itself for the flow
                // layout to add; the cast needs the item layout's root to be a TextView.
                TextView tv = (TextView) mInflater.inflate(R.layout.tagflowlayout_item,
                        expertFlow, false);
                if (memberBeanList.size() > 0) {
                    tv.setText(memberBeanList.get(position).getUsername());
                }
                return tv;
            }
        };
        expertFlow.setAdapter(tagMemerAdapter);


        TagAdapter<OrderFilterBean.DataBean.DateBean> tagDateAdapter = new TagAdapter<OrderFilterBean.DataBean.DateBean>(dateList) {
            @Override
            public View getView(FlowLayout parent, int position, OrderFilterBean.DataBean.DateBean s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.tagflowlayout_item,
                        timeFlow, false);
                if (dateList.size() > 0) {
                    tv.setText(dateList.get(position).getName());
                }
                return tv;
            }
        };
        timeFlow.setAdapter(tagDateAdapter);

        expertFlow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // position indexes the same memberBeanList the adapter was built from, so the
                // tapped tag maps to that member's id, stored as a string.
                member_id = memberBeanList.get(position).getId()+"";
                return true;
            }
        });

        timeFlow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // As with members, position maps the tapped date tag to its entry in dateList, and
                // that entry's id becomes the date_type string.
                date_type = dateList.get(position).getId()+"";
                return true;
            }
        });

    }


    @OnClick({R.id.ic_back, R.id.confirm_btn})
    public void onViewClicked(View view) {
        // The back and confirm views share this handler and are told apart by view id; the back
        // view pops this screen.
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
            case R.id.confirm_btn:
                // The Intent names no target class; it carries only the two id strings, and
                // ActivityUtils.push is given MyOrderAct.class with it.
                Intent intent = new Intent();
                intent.putExtra("member_id", member_id);
                intent.putExtra("date_type", date_type);
                ActivityUtils.push(MyOrderFilterAct.this, MyOrderAct.class, intent);
                break;
        }
    }

}
