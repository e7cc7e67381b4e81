/*
 * Shows the signed-in user's task rewards for one period in a pull-to-refresh list and lets the
 * user switch periods from a picker. onCreate binds the views, sends the first request with
 * periods still 0, and then sets up the list. objectListener parses each successful reply with
 * Gson and swaps its rows into mList. mList is the same list the adapter holds, so the adapter
 * only needs a notify call. Picking an entry from the title-bar calendar button stores a 1-based
 * period in periods and requests again.
 */
package com.norletra.app.mine.activity;

import android.graphics.Color;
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

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.norletra.app.R;
import com.norletra.app.bean.TaskRewardBean;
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

/**
 * 任务奖励
 */
public class TaskRewardsActivity extends AppCompatActivity {
    /**
     * These fields are null until ButterKnife.bind runs in onCreate, so no view may be touched
     * before that call.
     */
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
     * Sent as the final flag of every request; it starts true and becomes false at the first
     * pull-to-refresh, and it is never reset, so all later requests, picker ones included, send
     * false.
     */
    boolean isLoading = true;
    /**
     * Period sent to the server; it is 0 for the first request and 1-based once chosen in the
     * picker.
     */
    int periods;
    private TaskRewardBean bean;
    private MyTaskRewardAdapter adapter;
    /**
     * The adapter receives this exact instance, so it must only be changed in place
     * (clear/addAll), never reassigned.
     */
    List<TaskRewardBean.DataBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_rewards);
        // Must follow setContentView, because the binding looks the views up in the window's decor
        // view.
        ButterKnife.bind(this);

        titleName.setText("任务奖励");
        titleRightBtn.setVisibility(View.VISIBLE);
        titleRightBtn.setImageResource(R.mipmap.task_rili_icon);

        callHttp();
        initRecycler();
    }

    private void callHttp() {
        // Posts the current periods value as a form field; both a refresh and a picker choice go
        // through here.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.1/mission/queryReward", RequestMethod.POST);
        request.add("periods", periods);

        // Request id 0 is the only case handled in objectListener.onSucceed.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, isLoading);
    }

    private void initRecycler() {
        adapter = new MyTaskRewardAdapter(this, mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyview.setLayoutManager(layoutManager);
        rcyview.setRefreshEnabled(true);
        // Load-more is off, which is why onLoadMore below is empty; every reply replaces the whole
        // list.
        rcyview.setLoadMoreEnabled(false);
        rcyview.setRefreshProgressStyle(22);
        rcyview.setLoadingMoreProgressStyle(2);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh reloads the period already chosen rather than going back to
                // period 0.
                isLoading = false;
                callHttp();
            }

            @Override
            public void onLoadMore() {

            }
        });
        rcyview.setAdapter(adapter);
    }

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
                    // Only code 200 replaces the rows; any other code keeps the old rows and shows
                    // the server's message.
                    if (jsonObject.optInt("code") == 200) {
                        bean = gson.fromJson(jsonObject.toString(), TaskRewardBean.class);
                        // The refresh indicator is stopped in every outcome, including failure, so
                        // a pull never leaves it spinning.
                        rcyview.completeRefresh();
                        mList.clear();
                        mList.addAll(bean.getData());
                        // An empty data array hides the list and shows the no-data layout; any
                        // rows switch the two back.
                        if (mList.size() == 0) {
                            rcyview.setVisibility(View.GONE);
                            llNoData.setVisibility(View.VISIBLE);
                        } else {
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
            // String.valueOf turns a null exception message into the text "null" rather than
            // passing null to the toast.
            AppTools.toast(String.valueOf(exception.getMessage()));
        }
    };

    @OnClick({R.id.ic_back, R.id.title_right_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.title_right_btn:
                // With no rows there would be no picker entries, so a toast is shown instead of an
                // empty picker.
                if (mList.size() == 0) {
                    AppTools.toast("暂无期数");
                } else {
                    selectPeriods();
                }
                break;
        }
    }

    /**
     * Builds one picker entry per row currently in mList, so the number of periods offered equals
     * the number of reward rows last loaded.
     */
    private void selectPeriods() {
        final ArrayList<String> periodsList = new ArrayList<>();
        //选项1
        for (int i = 0; i < mList.size(); i++) {
            // Labels are 1-based: with 3 rows the entries read 第1期, 第2期, 第3期.
            periodsList.add("第" + (i + 1) + "期");
        }
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String i1 = periodsList.get(options1);//取文字
                // Converts the 0-based picker index to the 1-based period, e.g. choosing the third
                // entry (index 2) requests period 3.
                periods = options1 + 1;
                callHttp();
            }
        })
                .setTitleText("")
                .setDividerColor(Color.BLACK)
                .setCancelText("")
                .setSubmitText("")
                .setTextColorCenter(Color.BLUE)
                .setContentTextSize(18)
                .build();

        pvOptions.setPicker(periodsList);//一条数据时
        pvOptions.show();
    }
}
