/*
 * Lists medical institutions under a banner. init builds a RecyclerView whose DelegateAdapter
 * stacks a banner adapter above a hospital-list adapter, and requestData loads the banner ads and
 * the first page. The list is paged through the shared pageNum field: pull-to-refresh resets it to
 * 1, load-more raises it by one, and requestList sends it with a page size of 10. A response for
 * page 1 replaces the list, and later pages are appended. Tapping a list item opens
 * HospitalDetailActivity.
 */
package com.norletra.app.home.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.norletra.app.R;
import com.norletra.app.adapter.viewholder.BannerViewHolder;
import com.norletra.app.adapter.viewholder.HomeFindOriginationViewHolder;
import com.norletra.app.adapter.vlayout.ItemClickListener;
import com.norletra.app.adapter.vlayout.VBaseAdapter;
import com.norletra.app.base.BaseFragment;
import com.norletra.app.bean.AdDataBean;
import com.norletra.app.bean.HospitailListDataBean;
import com.norletra.app.home.activity.HospitalDetailActivity;
import com.norletra.app.presenter.RequestCallBack;
import com.norletra.app.presenter.impl.HomePresenterImpl;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 找找机构
 */
public class FindOriganizationFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private VBaseAdapter bannerAdapter;
    private VBaseAdapter listAdapter;
    private HomePresenterImpl homePresenter;
    private List<AdDataBean.DataBean> bannerList = new ArrayList<>();
    private List<HospitailListDataBean.RecordsBean> listDatas = new ArrayList<>();
    /**
     * Page last requested, starting at 1. Refresh sets it back to 1, load-more raises it before
     * requesting, and a failed load-more takes it back one step.
     */
    private int pageNum = 1;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    public FindOriganizationFragment() {

    }

    @Override
    public void init() {
        homePresenter = new HomePresenterImpl(getActivity());
        initRecycleview();
    }

    @Override
    public void requestData() {
        // The banner request runs apart from the list request; a failure leaves the banner adapter
        // with its previous items.
        homePresenter.queryHomeAdData("1", new RequestCallBack<List<AdDataBean.DataBean>>() {
            @Override
            public void onSuccess(List<AdDataBean.DataBean> dataBeans) {
                // The field now refers to the list from the response, and the adapter is given
                // that same list.
                bannerList = dataBeans;
                bannerAdapter.setItem(bannerList);
                bannerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
        requestList();
    }

    private void requestList() {
        // Captures the page at send time so the failure handler can tell whether pageNum has
        // changed since.
        final int requestedPage = pageNum;

        homePresenter.queryHospitalList(pageNum, 10, 0, new RequestCallBack<List<HospitailListDataBean.RecordsBean>>() {
            @Override
            public void onSuccess(List<HospitailListDataBean.RecordsBean> recordsBeans) {
                // Branches on pageNum as it is when the response arrives. Example: refresh sets 1,
                // so setData replaces and redraws; a load-more to 2 goes to addData, which appends
                // the next ten.
                if (pageNum == 1) {
                    listAdapter.setData(recordsBeans);
                    listAdapter.notifyDataSetChanged();
                } else {
                    listAdapter.addData(recordsBeans);
                }
                // Both are called because the same response may end either a refresh or a
                // load-more.
                refreshLayout.finishLoadmore();
                refreshLayout.finishRefresh();
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failed load-more page is requested again on the next load-more.
                if (requestedPage > 1 && pageNum == requestedPage) {
                    // Rolls back only if pageNum is still the failed page. Example: a load-more of
                    // page 3 that fails returns it to 2, but if a refresh has set it to 1
                    // meanwhile the check fails and 1 stays.
                    pageNum--;
                }
                refreshLayout.finishLoadmore();
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public int getLayoutItem() {
        return R.layout.fragment_find_origanization;
    }

    /**
     * 生成Recycleview
     */
    private void initRecycleview() {
        //创建VirtualLayoutManager对象,这是VLayout的核心
        final VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getActivity());
        recyclerView.setLayoutManager(virtualLayoutManager);
        final DelegateAdapter adapter = new DelegateAdapter(virtualLayoutManager, false);
        recyclerView.setAdapter(adapter);

        bannerAdapter = new VBaseAdapter(getActivity())
                        .setLayout(R.layout.vlayout_binner)
                        .setHolder(BannerViewHolder.class)
                        .setLayoutHelper(new LinearLayoutHelper())
                        .setListener(new ItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position, Object mData) {

                            }
                        });
        // Added before the list adapter, so the banner sits above the list.
        adapter.addAdapter(bannerAdapter);

        listAdapter = new VBaseAdapter(getActivity())
                .setLayout(R.layout.vlayout_home_two_list)
                .setLayoutHelper(new LinearLayoutHelper())
                .setHolder(HomeFindOriginationViewHolder.class)
                .setListener(new ItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position, Object mData) {
                        // The clicked item's data object is turned into a string and passed to
                        // getIntents.
                        startActivity(HospitalDetailActivity.getIntents(getContext(), mData.toString()));
                    }
                });
        adapter.addAdapter(listAdapter);
        //刷新和加载
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting first makes requestList ask for page 1, whose response replaces the
                // list.
                pageNum = 1;
                requestList();
            }
        });
        refreshLayout.setEnableLoadmore(true);
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Raised before the request is sent; onFailure lowers it again if that page fails.
                pageNum ++;
                requestList();
            }
        });

    }
}
