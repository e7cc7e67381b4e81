/*
 * Shows a baike item's archive: a header image and intro from one request, and a paged list of
 * related projects from another. requestData fires both requests. The info reply fills the header,
 * while requestList loads page pageNum into the shared mList. In the recycler's loading listener,
 * refresh resets pageNum to 1 and load-more increments it before calling requestList. requestList
 * clears the list on page 1, appends on later pages, and steps pageNum back on failure.
 */
package com.norletra.app.home.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norletra.app.R;
import com.norletra.app.adapter.vlayout.BaikeProductDetailAdapter;
import com.norletra.app.base.BaseActivity;
import com.norletra.app.bean.BaikeListBean;
import com.norletra.app.presenter.RequestCallBack;
import com.norletra.app.presenter.impl.BaikePresenter;
import com.norletra.app.utils.TextviewUtils;
import com.norletra.app.view.customview.TitleBarView;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class BaikeRecordActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.bk_img)
    ImageView bkImg;
    @BindView(R.id.intro_txt)
    TextView introTxt;
    @BindView(R.id.tv_pro_num)
    TextView tvProNum;
    @BindView(R.id.recycler_view)
    SuperRecyclerView rcyview;

    private BaikeProductDetailAdapter mAdapter;
    BaikePresenter presenter;
    /**
     * The page to request, starting at 1; changed by the loading listener and stepped back in
     * onFailure.
     */
    private int pageNum = 1;
    private String mName = "";
    private String mId = "";
    List<BaikeListBean> mList = new ArrayList<>();

    @Override
    public int getLayoutItem() {
        return R.layout.activity_baike_record;
    }

    @Override
    public void getIntents() {
        super.getIntents();
        mId = getIntent().getStringExtra("id");
        mName = getIntent().getStringExtra("name");
    }

    @Override
    public void init() {
        presenter = new BaikePresenter(this);
        // The title is the name extra followed by a fixed suffix.
        titleBar.setTitleBarTitle(mName + "小档案");
        initRecycler();
    }

    @Override
    public void requestData() {
        presenter.queryBaikeRecord(mId, new RequestCallBack<JSONObject>() {
            @Override
            public void onSuccess(JSONObject json) {
                // The header fields are read from the "data" object of the response.
                JSONObject jsonObject = json.optJSONObject("data");
                setInfoData(jsonObject);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
        requestList();
    }

    private void setInfoData(JSONObject baike) {
        String bKImgUrl = baike.optString("archivesUrl");
        String bkIntro = baike.optString("archivesExplain");
        RequestOptions requestOptions = new RequestOptions();
        // Shows the placeholder image when the load fails.
        requestOptions.error(R.mipmap.nodata_img);
        Glide.with(this)
                .load(bKImgUrl)
                .apply(requestOptions)
                .into(bkImg);
        introTxt.setText(bkIntro);
        TextviewUtils textviewUtils = new TextviewUtils();
        // Runs only after setText, so the helper works on the full intro string, with a limit of
        // 3.
        textviewUtils.getLastIndexForLimit(this, introTxt, 3, introTxt.getText().toString());
    }


    private void requestList() {
        presenter.queryBaikeProjectList(mId, pageNum, new RequestCallBack<JSONObject>() {
            @Override
            public void onSuccess(JSONObject json) {
                // Both loading indicators are stopped, whichever gesture started the request.
                rcyview.completeLoadMore();
                rcyview.completeRefresh();
                // The count shown comes from the response's total field, not from the number of
                // rows loaded.
                String total = json.optString("total");
                tvProNum.setText("全部项目(" + total + ")");
                List<BaikeListBean> records = new Gson().fromJson(json.optString("records"), new TypeToken<List<BaikeListBean>>() {
                }.getType());
                // An empty or missing page leaves mList and the adapter untouched.
                if (records != null && records.size() > 0) {
                    // Page 1 replaces the rows and later pages append. For example, a refresh sets
                    // pageNum to 1 and rebuilds the list, and a load-more to page 2 adds after
                    // page 1's rows.
                    if (pageNum == 1) {
                        mList.clear();
                        mList.addAll(records);
                    } else
                        mList.addAll(records);
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Undoes the increment from onLoadMore so the same page is asked for next time;
                // page 1 is never lowered.
                if (pageNum > 1) pageNum--;
                rcyview.completeLoadMore();
                rcyview.completeRefresh();
            }
        });
    }

    private void initRecycler() {
        mAdapter = new BaikeProductDetailAdapter(this, mList);
        rcyview.setLayoutManager(new LinearLayoutManager(this));
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                requestList();
            }

            @Override
            public void onLoadMore() {
                pageNum++;
                requestList();
            }
        });
        rcyview.setAdapter(mAdapter);
    }


    /**
     * Parameters come as name then id, the reverse of BaikeDetailActivity.getIntents; the keys
     * must match those read in getIntents above.
     */
    public static Intent getIntents(Context context, String name, String id) {
        Intent intent = new Intent(context, BaikeRecordActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("id", id);
        return intent;
    }
}
