/*
 * Shows a list of baike categories fetched through a presenter and opens a search screen when the
 * search bar is tapped. init creates the presenter and wraps the shared mList in the adapter.
 * requestData then fills that same list and tells the adapter to redraw. The presenter is released
 * in onDestroy.
 */
package com.norletra.app.home.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.norletra.app.R;
import com.norletra.app.adapter.BaikeAdapter;
import com.norletra.app.base.BaseActivity;
import com.norletra.app.bean.BaikeDataBean;
import com.norletra.app.presenter.RequestCallBack;
import com.norletra.app.presenter.impl.BaikePresenter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class BaikeActivity extends BaseActivity {
    @BindView(R.id.baike_recyclerview)
    SuperRecyclerView baikeRecyclerview;
    @BindView(R.id.search_view)
    LinearLayout search_view;
    BaikePresenter presenter;
    BaikeAdapter mAdapter;
    /**
     * Owned by the activity and handed to the adapter by reference, so entries added here appear
     * after notifyDataSetChanged without passing a new list.
     */
    List<BaikeDataBean.DataBean> mList = new ArrayList<>();

    @Override
    public int getLayoutItem() {
        return R.layout.activity_baike2;
    }

    @Override
    public void init() {
        presenter = new BaikePresenter(this);
        mAdapter = new BaikeAdapter(this, mList);
        baikeRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        baikeRecyclerview.setAdapter(mAdapter);
        // Paging and pull-to-refresh are both off, so the list is filled only through requestData.
        baikeRecyclerview.setLoadMoreEnabled(false);
        baikeRecyclerview.setRefreshEnabled(false);

    }

    @Override
    public void requestData() {
        presenter.queryBaikeSort(new RequestCallBack<List<BaikeDataBean.DataBean>>() {
            @Override
            public void onSuccess(List<BaikeDataBean.DataBean> result) {
                // Each successful call appends rather than replaces, so a second call would add
                // its results after the first.
                mList.addAll(result);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    @OnClick(R.id.search_view)
    public void onViewClicked() {
        startActivity(new Intent(this, BaikeSearchActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.release();
    }
}
