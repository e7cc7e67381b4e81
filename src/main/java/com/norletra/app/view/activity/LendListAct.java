/*
 * Shows a ranked lending list with the user's own rank and amount, loaded by one POST request that
 * sends the stored token. onCreate binds the views, sets the title, queues the request and then
 * builds the adapter over the shared list. Results arrive in objectListener, which fills that same
 * list and refreshes the adapter, or shows the empty view when no rows came back. Pulling down
 * clears the list and repeats the request, so each refresh replaces the whole list.
 */
package com.norletra.app.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.norletra.app.R;
import com.norletra.app.bean.LendlistBean;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.service.SharedInfo;
import com.norletra.app.utils.AppTools;
import com.norletra.app.utils.library.PullToRefreshBase;
import com.norletra.app.utils.library.PullToRefreshListView;
import com.norletra.app.view.adapter.LendListAdapter;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class LendListAct extends AppCompatActivity {

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.my_invest_amount)
    TextView myInvestAmount;
    @BindView(R.id.ranking)
    TextView ranking;
    @BindView(R.id.pl_listview)
    PullToRefreshListView plListview;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    private Unbinder bind;
    private int page = 1;
    private LendListAdapter mAdapter;
    /**
     * Backing list shared by the adapter and the response handler. The adapter holds this exact
     * instance, so the list must be changed in place with clear and addAll and never reassigned.
     */
    private List<LendlistBean.DataBean.ListBean> list=new ArrayList<>();
    private LendlistBean info;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lendlist_view);
         bind = ButterKnife.bind(this);
        titleName.setText("出借榜单");
        list.clear();
        // onSucceed calls mAdapter.notifyDataSetChanged, so the response must reach objectListener
        // only after initView has created mAdapter.
        callHttp();
        initView();
    }

    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/project/rank", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        // Id 0 is the what value that onSucceed switches on; a reply under any other id falls to
        // its default branch and is ignored.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    private void initView() {
        mAdapter = new LendListAdapter(this, list);
        plListview.setAdapter(mAdapter);
        // Only the pull-from-start gesture is enabled on the list.
        plListview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        plListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The list is cleared and the adapter notified at once, so the old rows vanish
                // before the new response is appended to the empty list.
                page = 1;
                list.clear();
                mAdapter.notifyDataSetChanged();
                callHttp();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }

        });
    }
    //请求网络数据
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("出借榜单:", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // This endpoint reports success as code 1; any other code shows the server's
                    // str message. Both branches call onRefreshComplete so the pull-down spinner
                    // stops.
                    if (jsonObject.optInt("code") == 1) {
                        info = gson.fromJson(jsonObject.toString(), LendlistBean.class);
                        // Concatenating with a String turns whatever type the bean returns into
                        // text for setText.
                        ranking.setText(""+info.getData().getUser().getRank());
                        myInvestAmount.setText(""+info.getData().getUser().getAmount());
                        list.addAll(info.getData().getList());
                        // When rows are present the adapter is refreshed. When none are, llNoData
                        // becomes the list's empty view, so a pull-down that returns zero rows
                        // shows the placeholder.
                        if (list.size() > 0) {
                            mAdapter.notifyDataSetChanged();
                        } else {
                            plListview.setEmptyView(llNoData);
                        }
                        plListview.onRefreshComplete();
                    } else {
                        AppTools.toast(jsonObject.optString("str"));
                        plListview.onRefreshComplete();
                    }
                    break;
                default:
                    break;
            }
        }
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // The spinner is stopped on failure too, so the list can be pulled again to retry.
            AppTools.toast("网络请求失败，请稍后重试");
            plListview.onRefreshComplete();
        }

        @Override
        public void onStart(int what) {}
    };
    /**
     * The generated binding calls this method when the back control is clicked.
     */
    @OnClick(R.id.ic_back)
    public void onViewClicked() {
        ActivityUtils.pop(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the view fields that ButterKnife.bind set in onCreate.
        bind.unbind();
    }
}
