/*
 * Shows the user's account balances. callHttp posts the stored token, and a reply with code 1 puts
 * the total into currentJifen and fills mList with five balance strings for MyAccountAdapter.
 * Pull-to-refresh repeats the same request; load-more is turned off because one reply carries
 * everything. The title bar's finish button opens a drop-down menu of five record types. Each
 * entry launches IntegeralRecordAct with a numeric "type" and a "title" extra, then closes the
 * menu.
 */
package com.norletra.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.norletra.app.R;
import com.norletra.app.bean.MyAccountBean;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.service.SharedInfo;
import com.norletra.app.utils.AppTools;
import com.norletra.app.utils.PopWindowUtils;
import com.norletra.app.view.adapter.MyAccountAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MyAccountAct extends AppCompatActivity {
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.rcyview)
    SuperRecyclerView rcyview;
    @BindView(R.id.current_jifen)
    TextView currentJifen;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    private int p = 1;
    boolean refreshFlag = true;
    boolean loadMoreFlag;
    /**
     * Passed as the last argument of every request: true for the first load from onCreate, and
     * false once any refresh has run.
     */
    boolean  isLoading =true;
    /**
     * Always holds exactly five balance strings after a successful reply; the adapter's row
     * positions follow the order in which they are added.
     */
    List<String> mList= new ArrayList<>();
    MyAccountAdapter adapter;
    PopWindowUtils menuPop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_account);
        ButterKnife.bind(this);
        titleName.setText("我的账户");
        // The title bar's finish button is shown and relabelled here to serve as the trigger for
        // the records menu.
        finishBtn.setVisibility(View.VISIBLE);
        finishBtn.setText("我的记录");
        callHttp();
        // The adapter is created in initRecycler and used by onSucceed, so it has to exist before
        // a reply is handled.
        initRecycler();
    }

    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/user/index", RequestMethod.POST);
        // Request id 0 is the only case the listener's switch handles.
        request.add("token", SharedInfo.getInstance().gettToken());
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, isLoading);
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("我的账户",jsonObject.toString());
            Gson mGson = new Gson();
            switch (what){
                case 0:
                    // This endpoint signals success with code 1 rather than the 200 used by the
                    // login and news requests, and its error text comes in "str".
                    if (jsonObject.optInt("code") == 1) {
                        MyAccountBean  bean = mGson.fromJson(jsonObject.toString(),MyAccountBean.class);
                        // Concatenating with "" turns the total into text whatever type the getter
                        // returns.
                        currentJifen.setText(bean.getData().getTotal()+"");
                        String accountAble = bean.getData().getAccountAble();// 可用小安币
                        String history = bean.getData().getHistory();// 存值小安币
                        String frozen = bean.getData().getFrozen();//冻结小安币
                        String winning = bean.getData().getWinning();//中奖小安币
                        String reward = bean.getData().getReward();//注册奖励小安币
                            // Clearing first keeps the list at five rows; without it, each refresh
                            // would append another five. The order added is available, frozen,
                            // stored-value, winning, reward, which differs from the order the
                            // getters are read in.
                            mList.clear();
                            mList.add(accountAble);
                            mList.add(frozen);
                            mList.add(history);
                            mList.add(winning);
                            mList.add(reward);
                            rcyview.completeRefresh();
                            adapter.notifyDataSetChanged();
                    }else{
                       // The refresh indicator is also completed when the server reports an error,
                       // so the pull gesture does not stay spinning.
                       rcyview.completeRefresh();
                       AppTools.toast(jsonObject.optString("str"));
                    }
                    break;
            }

        }
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Shows the exception message, or its toString when the message is null.
            AppTools.toast(exception.getMessage() != null ? exception.getMessage() : exception.toString());
        }
    };

    private void initRecycler() {

        adapter = new MyAccountAdapter(MyAccountAct.this,mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(MyAccountAct.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        rcyview.setLayoutManager(layoutManager);
        //允许刷新
        rcyview.setRefreshEnabled(true);
        //禁止加载更多
        rcyview.setLoadMoreEnabled(false);
        //设置下拉刷新icon样式
        rcyview.setRefreshProgressStyle(22);
        //设置加载更多icon样式
        rcyview.setLoadingMoreProgressStyle(2);
        //设置刷新监听
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Any pull repeats the whole account request; there is no paging, so nothing
                // depends on p.
                refreshFlag = true;
                loadMoreFlag = false;
                isLoading=false;
                p = 1;
                callHttp();
            }

            // Left empty because load-more is disabled for this list.
            @Override
            public void onLoadMore() {
            }
        });

        rcyview.setAdapter(adapter);
    }

    @OnClick({R.id.ic_back, R.id.finish_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(MyAccountAct.this);
                break;
            case R.id.finish_btn:
                showMeduchPop();
                break;
        }
    }
    /**
     * Builds a new popup on every tap and keeps it in menuPop, so the row listeners below can
     * dismiss the popup they belong to. The rows are looked up in pop_menu_view, the layout passed
     * to setConView, so their ids must exist in that layout.
     */
    private void showMeduchPop() {
        menuPop = new PopWindowUtils(this);
        menuPop.setWidthSize(ViewGroup.LayoutParams.WRAP_CONTENT);
        menuPop.setOnViewClickListener(new PopWindowUtils.ContentView() {
            @Override
            public void getContentView(View contentView, PopWindowUtils popWindow) {
                popWindow.setFocusables(true);
                TextView jifen_record = (TextView)contentView.findViewById(R.id.jifen_record);
                TextView recharge_record = (TextView)contentView.findViewById(R.id.recharge_record);
                TextView qingzhuang_record = (TextView)contentView.findViewById(R.id.qingzhuang_record);
                TextView touzhu_record = (TextView)contentView.findViewById(R.id.touzhu_record);
                TextView shop_record = (TextView)contentView.findViewById(R.id.shop_record);
                jifen_record.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The type codes do not follow row order: this row sends 0, then stored
                        // value 3, settlement 1, betting 2 and shop 4.
                        Intent intent = new Intent();
                        intent.putExtra("type",0);
                        intent.putExtra("title","全部记录");
                        ActivityUtils.push(MyAccountAct.this,IntegeralRecordAct.class,intent);
                        // Dismissing after the push closes the menu, so it is not still open over
                        // the account screen on return.
                        menuPop.dismiss();
                    }
                });
                recharge_record.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.putExtra("type",3);
                        intent.putExtra("title","储值记录");
                        ActivityUtils.push(MyAccountAct.this,IntegeralRecordAct.class,intent);
                        menuPop.dismiss();
                    }
                });
                qingzhuang_record.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.putExtra("type",1);
                        intent.putExtra("title","清账记录");
                        ActivityUtils.push(MyAccountAct.this,IntegeralRecordAct.class,intent);
                        menuPop.dismiss();
                    }
                });
                touzhu_record.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.putExtra("type",2);
                        intent.putExtra("title","投注记录");
                        ActivityUtils.push(MyAccountAct.this,IntegeralRecordAct.class,intent);
                        menuPop.dismiss();
                    }
                });
                shop_record.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.putExtra("type",4);
                        intent.putExtra("title","商城记录");
                        ActivityUtils.push(MyAccountAct.this,IntegeralRecordAct.class,intent);
                        menuPop.dismiss();
                    }
                });
            }
        }).setConView(R.layout.pop_menu_view).showDropDown(finishBtn);
    }
}
