/*
 * Lists the products of one category, with a header grid of its child categories, and can overlay
 * a CommodityDivideFragment in fl_container to switch category. getIntents builds the launch
 * intent with id, title and selectPosition, which getIntents() reads back. init sets up the
 * presenters, the fragment arguments, the fragment and the list, and requestData then loads the
 * header grid and the first product page. pageNum is shared between the refresh and load-more
 * listeners and the product callbacks.
 */
package com.norletra.app.home.sort;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norletra.app.R;
import com.norletra.app.adapter.SortListHeaderAdapter;
import com.norletra.app.adapter.SortProListAdapter;
import com.norletra.app.base.BaseActivity;
import com.norletra.app.bean.FirstSortDataBean;
import com.norletra.app.bean.ProListDataBean;
import com.norletra.app.presenter.RequestCallBack;
import com.norletra.app.presenter.impl.HomePresenterImpl;
import com.norletra.app.presenter.impl.SortPresenterImpl;
import com.norletra.app.utils.ToastUtils;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Function:分类列表
 */
public class SortListActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    SuperRecyclerView recyclerView;

    @BindView(R.id.fl_container)
    FrameLayout flContainer;

    Bundle bundle;
    private RecyclerView headerRecyclerView;
    private String mTitle = "";
    /**
     * Passed to the overlay fragment so that its left list preselects the same top-level entry
     * that led here.
     */
    private int selectPosition = 0;
    private String mId= "";
    /**
     * Pages are 1-based, and page 1 always replaces the list.
     */
    private int pageNum = 1;

    private SortPresenterImpl sortPresenter;
    private HomePresenterImpl homePresenter;
    private SortProListAdapter mAdapter;
    private List<ProListDataBean.RecordsBean> mList = new ArrayList<>();
    private List<FirstSortDataBean.DataBean> mHeaderList = new ArrayList<>();

    @Override
    public int getLayoutItem() {
        return R.layout.activity_sort_lit;
    }

    @Override
    public void getIntents() {
        super.getIntents();
        mTitle = getIntent().getStringExtra("title");
        mId = getIntent().getStringExtra("id");
        selectPosition = getIntent().getIntExtra("selectPosition",0);
    }

    @Override
    public void init() {
        tvTitle.setText(mTitle);
        sortPresenter = new SortPresenterImpl(SortListActivity.this);
        homePresenter = new HomePresenterImpl(SortListActivity.this);
        // This must run before addFragment, or the new fragment would receive a null bundle as its
        // arguments.
        initBundle();
        addFragment();
        initRecyclerView();
    }

    private void initRecyclerView(){

        mAdapter = new SortProListAdapter(SortListActivity.this, mList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);

        //添加头部
        View headView = LayoutInflater.from(this).inflate(R.layout.item_sort_list_header, null);
        headerRecyclerView = (RecyclerView) headView.findViewById(R.id.sortlist_header_recyclerview);
        TextView tvSortTitle = (TextView) headView.findViewById(R.id.tv_sort_title);
        tvSortTitle.setText(mTitle+"包含以下项目");
        initHeadRecyclerView();
        mAdapter.addHeaderView(headView);

        recyclerView.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the callback clear the list instead of appending.
                pageNum = 1;
                requestProList();
            }

            @Override
            public void onLoadMore() {
                // The page is raised before the request, and onFailure takes it back down.
                pageNum++;
                requestProList();
            }
        });
    }

    SortListHeaderAdapter sortAdapter;
    private void initHeadRecyclerView() {
        // Shows four child categories per row.
        headerRecyclerView.setLayoutManager(new GridLayoutManager(this,4));
        sortAdapter = new SortListHeaderAdapter(this,mHeaderList);
        headerRecyclerView.setAdapter(sortAdapter);
    }

    private void addFragment() {
        CommodityDivideFragment fragment = (CommodityDivideFragment) getSupportFragmentManager()
                .findFragmentById(R.id.fl_container);
        // A fragment restored after recreation keeps its old arguments. The listener is set in
        // either case because it is held in a plain field.
        if (fragment == null) {
            fragment = new CommodityDivideFragment();
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container,
                    fragment).commit();
        }
        fragment.setOnSortItemClickListener(new CommodityDivideFragment.OnSortItemClickListener() {
            @Override
            public void onClick(int position) {
                // Choosing a sub-category hides the overlay before the next SortListActivity
                // appears.
                flContainer.setVisibility(View.GONE);
            }
        });
    }

    private void initBundle(){
        bundle = new Bundle();
        bundle.putInt("selectPosition",selectPosition);
    }

    @Override
    public void requestData() {
        requestThreeLevelSortList();
        requestProList();
    }

    private void requestProList() {
        // Requests 10 products per page for this category, with an empty second filter.
        homePresenter.queryProjectBySort(mId,"",pageNum,10, new RequestCallBack<List<ProListDataBean.RecordsBean>>() {
            @Override
            public void onSuccess(List<ProListDataBean.RecordsBean> list) {

                // Example: a refresh requests page 1 and clears the list, and two load-mores then
                // request pages 2 and 3 and append to it.
                if (pageNum==1){
                    mList.clear();
                    mList.addAll(list);
                } else {
                    mList.addAll(list);
                }
                mAdapter.notifyDataSetChanged();
                // Both are completed because either a refresh or a load-more may have started the
                // request.
                recyclerView.completeRefresh();
                recyclerView.completeLoadMore();
            }

            @Override
            public void onFailure(int code, String msg) {
                // Example: a load-more raises the page from 2 to 3, a failure restores 2, and the
                // next load-more asks for page 3 again. The page never drops below 1.
                if (pageNum > 1) {
                    pageNum--;
                }
                ToastUtils.showShort(msg);
                recyclerView.completeRefresh();
                recyclerView.completeLoadMore();
            }
        });
    }

    private void requestThreeLevelSortList(){
        sortPresenter.requestClassByParentId(mId, new RequestCallBack<List<FirstSortDataBean.DataBean>>() {
            @Override
            public void onSuccess(List<FirstSortDataBean.DataBean> list) {
                // more than 8 entries: collapse and append a placeholder item
                if (list.size()>8){
                    // The empty DataBean is appended to the list that the presenter returned. With
                    // 10 entries the grid shows 11 items.
                    sortAdapter.setHashHide(true);
                    list.add(new FirstSortDataBean.DataBean());
                }
                mHeaderList.clear();
                mHeaderList.addAll(list);
                sortAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    public static Intent getIntents(Context context,String id,String title,int leftSelectPosition){
        Intent intent = new Intent(context,SortListActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("title",title);
        intent.putExtra("selectPosition",leftSelectPosition);
        // If a SortListActivity is already in the task, the activities above it are cleared. With
        // the standard launch mode, that instance is also finished and restarted with this intent.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    @OnClick({R.id.fl_container, R.id.tv_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The overlay has a click binding, so it consumes taps that would otherwise reach the
            // product list underneath.
            case R.id.fl_container:
                break;
            case R.id.tv_title:
                // Tapping the title toggles the category overlay.
                if (flContainer.getVisibility()==View.GONE){
                    flContainer.setVisibility(View.VISIBLE);
                } else {
                    flContainer.setVisibility(View.GONE);
                }
                break;
        }
    }
}
