/*
 * Shows a list of common questions above six category buttons. onCreate binds views and, when
 * SharedInfo holds user info, sends a POST request marked is_common. It then sets up a vertical
 * SuperRecyclerView whose adapter draws from mList. The response listener either refills mList
 * from the parsed QuestionAnwserBean and tells the adapter to redraw, or shows the server's
 * message. Each category button opens QuestionAnwserDetaiAct with a numeric class_id and a title.
 */
package com.norletra.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.norletra.app.R;
import com.norletra.app.bean.QuestionAnwserBean;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.service.SharedInfo;
import com.norletra.app.utils.AppTools;
import com.norletra.app.view.adapter.QuestionAnwserAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class QuestionAnwserAct extends AppCompatActivity {
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.oid_recharge)
    TextView oidRecharge;
    @BindView(R.id.phone_recharge)
    TextView phoneRecharge;
    @BindView(R.id.shop)
    TextView shop;
    @BindView(R.id.fuwushouhuo)
    TextView fuwushouhuo;
    @BindView(R.id.zhanghaoguangli)
    TextView zhanghaoguangli;
    @BindView(R.id.qitawenti)
    TextView qitawenti;
    @BindView(R.id.recycler_view)
    SuperRecyclerView rcyview;
    QuestionAnwserAdapter adapter;
    String class_id="";
    String is_common="";
    /**
     * The list given to the adapter; it is cleared and refilled in place and never reassigned, so
     * the reference passed in initRecycler stays the one onSucceed updates.
     */
    List<QuestionAnwserBean.DataBean> mList=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_anwser);
        ButterKnife.bind(this);
        titleName.setText("问题解答");
        callHttp();
        initRecycler();
    }

    private void callHttp() {
        // Without stored user info no request is sent and only a toast appears, so the list stays
        // empty.
        if (SharedInfo.getInstance().getUserInfoBean()!=null){
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/user/problem", RequestMethod.POST);
            request.add("is_common",1);
            // The 0 passed here is the request's what code, which onSucceed switches on.
            CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
        }else {
            AppTools.toast("登陆超时，请重新登陆");
        }
    }

    private void initRecycler() {

        adapter=new QuestionAnwserAdapter(this,mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyview.setLayoutManager(layoutManager);
        // Pull-to-refresh and load-more are both off, so the list changes only when onSucceed
        // refills it.
        rcyview.setRefreshEnabled(false);
        rcyview.setLoadMoreEnabled(false);
        rcyview.setRefreshProgressStyle(22);
        rcyview.setLoadingMoreProgressStyle(2);
        rcyview.setAdapter(adapter);
    }

    @OnClick({R.id.ic_back, R.id.oid_recharge, R.id.phone_recharge, R.id.shop, R.id.fuwushouhuo, R.id.zhanghaoguangli, R.id.qitawenti})
    public void onViewClicked(View view) {
        // Each category case opens the same detail screen and differs only in its class_id and
        // title extras; e.g. the shop button sends class_id 3.
        switch (view.getId()) {
            case R.id.ic_back://回退按钮
                finish();
                break;
            case R.id.oid_recharge://油卡充值
                Intent intent1=new Intent();
                intent1.putExtra("class_id",1);
                intent1.putExtra("title","油卡充值");
                ActivityUtils.push(this,QuestionAnwserDetaiAct.class,intent1);
                break;
            case R.id.phone_recharge://话费充值
                Intent intent2=new Intent();
                intent2.putExtra("class_id",2);
                intent2.putExtra("title","话费充值");
                ActivityUtils.push(this,QuestionAnwserDetaiAct.class,intent2);
                break;
            case R.id.shop://商城问题
                Intent intent3=new Intent();
                intent3.putExtra("class_id",3);
                intent3.putExtra("title","商城问题");
                ActivityUtils.push(this,QuestionAnwserDetaiAct.class,intent3);
                break;
            case R.id.fuwushouhuo://服务售后
                Intent intent4=new Intent();
                intent4.putExtra("class_id",4);
                intent4.putExtra("title","服务售后");
                ActivityUtils.push(this,QuestionAnwserDetaiAct.class,intent4);
                break;
            case R.id.zhanghaoguangli://账号管理
                Intent intent5=new Intent();
                intent5.putExtra("class_id",5);
                intent5.putExtra("title","账号管理");
                ActivityUtils.push(this,QuestionAnwserDetaiAct.class,intent5);
                break;
            case R.id.qitawenti://其他问题
                Intent intent6=new Intent();
                intent6.putExtra("class_id",6);
                intent6.putExtra("title","其他问题");
                ActivityUtils.push(this,QuestionAnwserDetaiAct.class,intent6);
                break;
        }
    }
    /**
     * A field initializer, so the listener already exists when onCreate calls callHttp.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("常见问题", jsonObject.toString());
            Gson gson = new Gson();
            // Only what 0 is handled, matching the single request sent from callHttp.
            switch (what) {
                case 0:
                    // A response whose code is not 200 is reported through its message field and
                    // leaves the list as it was.
                    if (jsonObject.optInt("code") == 200) {
                        try {
                            QuestionAnwserBean bean = gson.fromJson(jsonObject.toString(), QuestionAnwserBean.class);
                            // Clearing before adding replaces the old contents instead of
                            // appending, so a repeated response does not duplicate entries.
                            mList.clear();
                            mList.addAll(bean.getData());
                            rcyview.completeRefresh();
                            adapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            Log.e("常见问题", "parse failed", e);
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Falls back to the exception's toString when it has no message, so the toast text is
            // not null.
            AppTools.toast(exception.getMessage() != null ? exception.getMessage() : exception.toString());
        }
    };
}
