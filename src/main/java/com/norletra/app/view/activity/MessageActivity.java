/*
 * Shows a paged news list. The "class_id" extra picks both the title and the category sent to the
 * server. callHttp posts the page p, class_id and a page size of 15. Pull-to-refresh resets p to
 * 1, and load-more increments p before asking. The reply replaces the list for page 1 and appends
 * for any later page, then notifies the adapter. A failed load-more rolls p back, so the next
 * attempt asks for the same page again.
 */
package com.norletra.app.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.norletra.app.R;
import com.norletra.app.bean.MessageBean;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.utils.AppTools;
import com.norletra.app.view.adapter.MessageAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MessageActivity extends AppCompatActivity {


    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.recycler_view)
    SuperRecyclerView rcyview;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    Unbinder unbinder;
    /**
     * One-based page number, shared by the loading listener, callHttp and both result callbacks.
     */
    int p = 1;
    int class_id = 1;
    boolean  isLoading =true;
    List<MessageBean.DataBean> mList = new ArrayList<>();
    private MessageAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiao_an_dong_tai);
        unbinder = ButterKnife.bind(this);
        if (getIntent() != null) {
            // A missing extra gives 0, which, like every value other than 1, selects the second
            // title.
            class_id = getIntent().getIntExtra("class_id", 0);
            if (class_id==1){
                titleName.setText("媒体报道");
            }else{
                titleName.setText("行业资讯");
            }

        }
        callHttp();
        // initRecycler creates the adapter that onSucceed notifies, so it must run before any
        // reply is handled.
        initRecycler();
    }

    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/find/news", RequestMethod.POST);
        request.add("page", p);
        request.add("class_id", class_id);
        request.add("page_size", 15);
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, false);
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("新闻列表：",jsonObject.toString());
            // Only a code of 200 counts as success; otherwise the server's "message" field is
            // shown and the list is left unchanged.
            if (jsonObject.optInt("code") == 200) {
                Gson mGson = new Gson();
                MessageBean newsBean  = mGson.fromJson(jsonObject.toString(), MessageBean.class);
                // Example: after two load-mores p is 3 and the rows are appended; a refresh sets p
                // to 1, and the list is cleared and refilled with the first page only.
                if (p == 1) {
                    mList.clear();
                    mList.addAll(newsBean.getData());
                    rcyview.completeRefresh();
                } else {
                    // An empty later page adds nothing, but the load-more indicator is still
                    // completed below.
                    if (newsBean.getData().size()>0){
                        mList.addAll(newsBean.getData());
                    }
                    if (rcyview!=null){
                        rcyview.completeLoadMore();
                    }
                }
                adapter.notifyDataSetChanged();
            } else {
                AppTools.toast(jsonObject.optString("message"));
            }
        }


        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Example: a load-more of page 3 fails, so p goes back to 2; the next load-more raises
            // it to 3 and requests that page again.
            if (p == 1) {
                if (rcyview != null) {
                    rcyview.completeRefresh();
                }
            } else {
                p--;
                if (rcyview != null) {
                    rcyview.completeLoadMore();
                }
            }
        }
    };
    /**
     * The adapter holds the same mList instance the callbacks fill, so rows change only when
     * notifyDataSetChanged is called after mList is edited.
     */
    private void initRecycler() {

        adapter = new MessageAdapter(this, mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        rcyview.setLayoutManager(layoutManager);
        //允许刷新
        rcyview.setRefreshEnabled(true);
        //允许加载更多
        rcyview.setLoadMoreEnabled(true);
        //设置下拉刷新icon样式
        rcyview.setRefreshProgressStyle(22);
        //设置加载更多icon样式
        rcyview.setLoadingMoreProgressStyle(2);
        //设置刷新和加载更多监听
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                isLoading=false;
                p = 1;
                callHttp();
            }

            @Override
            public void onLoadMore() {
                isLoading = false;
                p++;
                callHttp();
            }
        });

        rcyview.setAdapter(adapter);
    }

    @OnClick(R.id.ic_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(MessageActivity.this);
                break;
            default:
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding after super.onDestroy drops the view references ButterKnife bound in onCreate.
        unbinder.unbind();
    }
}
