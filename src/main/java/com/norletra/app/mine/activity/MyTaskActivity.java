/*
 * Fetches a list of task entries from the server with a POST request and shows them in a
 * pull-to-refresh list, switching to an empty-state panel when the list comes back empty. onCreate
 * binds the views, calls callHttp and then builds the list in initRecycler. The response arrives
 * through objectListener, which refills the shared mList and tells the adapter to redraw. Pulling
 * down sets isLoading to false and requests again. The title-bar text button opens
 * TaskRewardsActivity, and the back control closes the screen.
 */
package com.norletra.app.mine.activity;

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
import com.norletra.app.bean.TaskRewardBean;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.utils.AppTools;
import com.norletra.app.view.adapter.MyTaskRewardAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MyTaskActivity extends AppCompatActivity {
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.recycler_view)
    SuperRecyclerView rcyview;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    /**
     * The adapter is constructed with this instance, and the success handler clears and refills it
     * in place instead of assigning a new list.
     */
    List<TaskRewardBean.DataBean> mList = new ArrayList<>();
    private MyTaskRewardAdapter adapter;
    private TaskRewardBean bean;
    int periods;
    /**
     * Passed as the last argument of every request. It is true only for the request made from
     * onCreate, because onRefresh sets it to false and nothing sets it back.
     */
    boolean isLoading = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_task);
        ButterKnife.bind(this);
        finishBtn.setVisibility(View.VISIBLE);
        finishBtn.setText("任务奖励");
        finishBtn.setTextColor(getResources().getColor(R.color.zhuti_org));
        titleName.setText("我的任务");
        // The adapter is only created in initRecycler after this call, and objectListener's
        // success path calls notifyDataSetChanged on that adapter.
        callHttp();
        initRecycler();
    }
    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/mission/queryMineMission", RequestMethod.POST);
        // what = 0 tags this request so that onSucceed's switch can route it; any other what value
        // is ignored there.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, isLoading);
    }
    @OnClick({R.id.ic_back, R.id.finish_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.finish_btn:
                ActivityUtils.push(this, TaskRewardsActivity.class);
                break;
            case R.id.ic_back:
                finish();
                break;
        }
    }
    /**
     * A single callback instance serves every request from this screen; onStart does nothing.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("任务奖励", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // Only code 200 counts as success. Any other code stops the refresh indicator
                    // and toasts the server's message field, leaving the list as it was.
                    if (jsonObject.optInt("code") == 200) {
                        bean = gson.fromJson(jsonObject.toString(), TaskRewardBean.class);
                        // completeRefresh is called on the success path, the error-code path and
                        // in onFailed, so the pull-to-refresh indicator stops whatever the
                        // outcome.
                        rcyview.completeRefresh();
                        // Clearing before addAll makes a refresh replace the rows rather than
                        // append to them: 3 rows followed by a refresh that returns 2 leaves 2
                        // rows, not 5.
                        mList.clear();
                        mList.addAll(bean.getData());
                        // Both branches set both views, so a refresh that goes from empty to
                        // non-empty brings the list back and hides the empty panel again.
                        if(mList.size()==0){
                            rcyview.setVisibility(View.GONE);
                            llNoData.setVisibility(View.VISIBLE);
                        }else{
                            rcyview.setVisibility(View.VISIBLE);
                            llNoData.setVisibility(View.GONE);
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        rcyview.completeRefresh();
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            rcyview.completeRefresh();
            // String.valueOf turns a null exception message into the text "null" instead of
            // passing null on.
            AppTools.toast(String.valueOf(exception.getMessage()));
        }
    };
    /**
     * Sets up a vertical list with pull-to-refresh turned on and load-more turned off, which
     * matches the empty onLoadMore.
     */
    private void initRecycler() {
        adapter = new MyTaskRewardAdapter(this, mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyview.setLayoutManager(layoutManager);
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(false);
        rcyview.setRefreshProgressStyle(22);
        rcyview.setLoadingMoreProgressStyle(2);//底部加载更多的样式
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                isLoading = false;
                callHttp();
            }

            @Override
            public void onLoadMore() {

            }
        });
        adapter.setType(1);
        rcyview.setAdapter(adapter);
    }

}
