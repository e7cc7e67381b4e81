/*
 * Builds a home tab as one RecyclerView assembled from six vlayout sub-adapters: banner, category
 * grid, navigation row, ad block, sticky sort bar and a paged project list. init creates the
 * presenters, the sub-adapters (through initRecycleview) and two drop-down pop-ups. requestData
 * then fills each section through asynchronous callbacks and loads the first list page. The list
 * query reads shared state (classId, mSortId, pageNum) that the pop-ups, pull-to-refresh and
 * load-more each change before calling queryListData. The sort bar's click handler uses the item
 * counts of the four sections above it to work out where the list begins.
 */
package com.norletra.app.home.fragment;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.StickyLayoutHelper;
import com.norletra.app.MainActivity;
import com.norletra.app.R;
import com.norletra.app.adapter.viewholder.BannerViewHolder;
import com.norletra.app.adapter.viewholder.HomeAdViewHolder;
import com.norletra.app.adapter.viewholder.HomeListViewHolder;
import com.norletra.app.adapter.viewholder.HomeNavigationViewHolder;
import com.norletra.app.adapter.viewholder.HomeSortTextViewHodler;
import com.norletra.app.adapter.viewholder.ImageTextViewHolder;
import com.norletra.app.adapter.vlayout.ItemClickListener;
import com.norletra.app.adapter.vlayout.VBaseAdapter;
import com.norletra.app.base.BaseFragment;
import com.norletra.app.bean.AdDataBean;
import com.norletra.app.bean.FirstSortDataBean;
import com.norletra.app.bean.ItemDataBean;
import com.norletra.app.bean.ProListDataBean;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.home.HomeFragment;
import com.norletra.app.home.activity.BaikeActivity;
import com.norletra.app.home.activity.OriganizeRecommendActivity;
import com.norletra.app.home.activity.ProjectDetailActivity;
import com.norletra.app.home.activity.WebActivity;
import com.norletra.app.home.sort.ClassifyActivity;
import com.norletra.app.home.sort.SortListActivity;
import com.norletra.app.mine.activity.VipUpGradeActivity;
import com.norletra.app.popwindow.AbilitySortListPop;
import com.norletra.app.popwindow.AllProPopWindow;
import com.norletra.app.presenter.RequestCallBack;
import com.norletra.app.presenter.impl.HomePresenterImpl;
import com.norletra.app.presenter.impl.SortPresenterImpl;
import com.norletra.app.service.MyApplication;
import com.norletra.app.service.SharedInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MedicalBeautyFragment extends BaseFragment {

    /**
     * The sub-adapters are added to the DelegateAdapter in the order banner, image-text grid,
     * navigation, ad, sort text, list, and that order fixes their positions in the combined list.
     */
    private VBaseAdapter bannerAdapter;
    private VBaseAdapter imageTextAdapter;
    private VBaseAdapter homeVavigationAdapter;
    private VBaseAdapter adAdapter;
    private VBaseAdapter sortTextAdapter;
    private VBaseAdapter listAdapter;
    private HomePresenterImpl homePresenter;
    /**
     * Options shown by mSortListPop. An entry's key becomes mSortId for the list query, and the
     * pop-up's reported position indexes this list to find the label shown on the sort bar.
     */
    private List<ItemDataBean> mSortList = new ArrayList<ItemDataBean>() {{
        add(new ItemDataBean("","智能排序"));
        add(new ItemDataBean("1","销量最高"));
        add(new ItemDataBean("2","价低优先"));
        add(new ItemDataBean("3","价高优先"));
        add(new ItemDataBean("4","日记丰富"));
        add(new ItemDataBean("5","附近"));
    }};
    private AbilitySortListPop mSortListPop;
    private AllProPopWindow mAllProPop;
    /**
     * Each holds one placeholder element, so the navigation row and the sort bar each get exactly
     * one item; the element's content is not read here.
     */
    private List<String> mList = new ArrayList<String>() {{
        add("");
    }};
    private List<String> mList1 = new ArrayList<String>() {{
        add("");
    }};
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Anchor view under which both drop-down pop-ups open.
     */
    @BindView(R.id.view_tag)
    View viewTag;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private SortPresenterImpl mSortPresenter;
    /**
     * One-based page index for the list query. Refresh and filter changes reset it to 1, load-more
     * increments it, and a failed load-more rolls it back.
     */
    private int pageNum = 1;
    /**
     * Current category and sort filters, replaced by the keys chosen in the two pop-ups and sent
     * with every list query.
     */
    private String classId = "";
    private String mSortId = "";
    /**
     * Refreshed on every scroll event; the sort bar click compares it with the number of items
     * above the bar.
     */
    private int mFirstVisiblePosition;
    private HomeFragment mHomeFragment;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;

    public void setHomeFragment(HomeFragment homeFragment) {
        this.mHomeFragment = homeFragment;
    }

    @Override
    public void init() {
        // The pop-up listeners below use sortTextAdapter and adAdapter, so initRecycleview must
        // run before any pop-up can be shown.
        homePresenter = new HomePresenterImpl(getActivity());
        mSortPresenter = new SortPresenterImpl(getActivity());
        initRecycleview();
        mSortListPop = new AbilitySortListPop(getActivity());
        mSortListPop.setOnItemClickListener(new AbilitySortListPop.OnItemClickListener() {
            @Override
            public void onClickListener(String key, int position) {
                ((HomeSortTextViewHodler) sortTextAdapter.getViewHolder()).setSortStr(mSortList.get(position).getValue());
                mSortId = key;
                // Resetting to page 1 makes the result replace the list instead of being appended
                // to it.
                pageNum = 1;
                queryListData();
            }
        });
        // Dismissing either pop-up restores the sort bar's text colour and redraws the ad section.
        mSortListPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ((HomeSortTextViewHodler) sortTextAdapter.getViewHolder()).changeBlackColor();
                adAdapter.notifyDataSetChanged();
            }
        });
        mSortListPop.setData(mSortList);
        mAllProPop = new AllProPopWindow(getActivity());
        // getDimension returns the dp_350 dimension in pixels as a float, which is truncated to
        // int for the pop-up height.
        mAllProPop.setHeights((int) getResources().getDimension(R.dimen.dp_350));
        mAllProPop.setOnItemClickListener(new AllProPopWindow.OnItemClickListener() {
            @Override
            public void onClickListener(String key, String value) {
                ((HomeSortTextViewHodler) sortTextAdapter.getViewHolder()).setAllProStr(value);
                // Only classId changes here; the current mSortId is kept, so both filters apply
                // together from page 1.
                classId = key;
                pageNum = 1;
                queryListData();
            }
        });
        mAllProPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ((HomeSortTextViewHodler) sortTextAdapter.getViewHolder()).changeBlackColor();
                adAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void requestData() {
        // Two ad queries with different position codes: the first fills the banner, the second
        // fills the ad block. Failures are ignored and leave that section as it was.
        homePresenter.queryHomeAdData("1", new RequestCallBack<List<AdDataBean.DataBean>>() {
            @Override
            public void onSuccess(List<AdDataBean.DataBean> list) {
                bannerAdapter.setItem(list);
                bannerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
        homePresenter.queryHomeAdData("2", new RequestCallBack<List<AdDataBean.DataBean>>() {
            @Override
            public void onSuccess(List<AdDataBean.DataBean> list) {
                adAdapter.setItem(list);
                adAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
        // Top-level categories: at most the first 9 are kept, then a synthetic entry with id "0"
        // is appended. For example, 12 results give 9 + 1 = 10 cells (two rows of the 5-column
        // grid), 4 results give 5 cells, and an empty result gives only the synthetic cell.
        mSortPresenter.requestClassByParentId("0", new RequestCallBack<List<FirstSortDataBean.DataBean>>() {
            @Override
            public void onSuccess(List<FirstSortDataBean.DataBean> list) {
                List<FirstSortDataBean.DataBean> sortList = new ArrayList<>();
                int count = list.size();
                if (count > 9) {
                    count = 9;
                }
                for (int i = 0; i < count; i++) {
                    sortList.add(list.get(i));
                }
                FirstSortDataBean.DataBean dataBean = new FirstSortDataBean.DataBean();
                dataBean.setClassifyName("全部");
                dataBean.setId("0");
                sortList.add(dataBean);
                // The synthetic entry is always last, which the grid click handler relies on to
                // tell it apart.
                imageTextAdapter.setData(sortList);
                imageTextAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
        // The navigation row and sort bar need no network data, so they are filled at once with
        // their one-element placeholders before the first list page is requested.
        homeVavigationAdapter.setData(mList);
        homeVavigationAdapter.notifyDataSetChanged();
        sortTextAdapter.setData(mList1);
        sortTextAdapter.notifyDataSetChanged();
        queryListData();
    }

    private void queryListData() {
        // Page size is fixed at 10. Both refresh-layout indicators are closed in either callback,
        // so a pending refresh or load-more never stays spinning.
        homePresenter.queryProjectBySort(classId, mSortId, pageNum, 10, new RequestCallBack<List<ProListDataBean.RecordsBean>>() {
            @Override
            public void onSuccess(List<ProListDataBean.RecordsBean> data) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadmore();
                // Page 1 replaces the list and notifies; later pages are appended with addData.
                if (pageNum == 1) {
                    listAdapter.setData(data);
                    listAdapter.notifyDataSetChanged();
                } else {
                    listAdapter.addData(data);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadmore();
                // Rolling back means the next load-more asks for the same page again. A failed
                // page-1 request leaves pageNum at 1 and keeps the old list shown.
                if (pageNum > 1) {
                    pageNum--;
                }

            }
        });
    }

    @Override
    public int getLayoutItem() {
        return R.layout.fragment_medical_beauty;
    }

    private void initRecycleview() {
        final VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getActivity());
        recyclerView.setLayoutManager(virtualLayoutManager);
        // In vlayout, passing false means the sub-adapters do not share item view types.
        DelegateAdapter adapter = new DelegateAdapter(virtualLayoutManager, false);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The position is taken across the whole combined list, not within one section.
                mFirstVisiblePosition = virtualLayoutManager.findFirstVisibleItemPosition();
            }
        });
        bannerAdapter = new VBaseAdapter(getActivity()).setLayout(R.layout.vlayout_binner)
                .setHolder(BannerViewHolder.class).setLayoutHelper(new LinearLayoutHelper())
                .setListener(new ItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position, Object mData) {
                        AdDataBean.DataBean bean = (AdDataBean.DataBean) mData;
                        // The banner and the ad block both open the clicked ad's link URL in
                        // WebActivity.
                        startActivity(WebActivity.getIntents(getContext(), bean.getLinkUrl()));
                    }
                });
        adapter.addAdapter(bannerAdapter);
        // The grid has 5 columns. With auto-expand off, a short last row keeps normal cell width
        // instead of stretching. Gap and margins (left, top, right, bottom) are in pixels.
        GridLayoutHelper helper = new GridLayoutHelper(5);
        helper.setAutoExpand(false);
        helper.setGap(20);
        helper.setMargin(30, 50, 10, 30);
        imageTextAdapter = new VBaseAdapter(getActivity()).setLayout(R.layout.vlayout_image_text)
                .setHolder(ImageTextViewHolder.class).setLayoutHelper(helper)
                .setListener(new ItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position, Object mData) {
                        // The last cell is the synthetic entry added in requestData and opens the
                        // full classification screen. Other cells open SortListActivity with the
                        // category id, name and grid position.
                        if (position == imageTextAdapter.getItemCount() - 1) {
                            startActivity(new Intent(getContext(), ClassifyActivity.class));
                        } else {
                            FirstSortDataBean.DataBean bean = (FirstSortDataBean.DataBean) mData;
                            startActivity(SortListActivity.getIntents(getContext(), bean.getId(), bean.getClassifyName(), position));
                        }

                    }
                });
        adapter.addAdapter(imageTextAdapter);
        homeVavigationAdapter = new VBaseAdapter(getActivity()).setLayout(R.layout.vlayout_home_tab)
                .setHolder(HomeNavigationViewHolder.class).setLayoutHelper(new LinearLayoutHelper())
                .setListener(new ItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position, Object mData) {
                        // The row is a single adapter item, so positions 0 to 3 pick the action.
                        // Position 1 switches tabs only when the host is MainActivity. Position 0
                        // acts only while MyApplication reports isLand.
                        if (position == 1 && getActivity() instanceof MainActivity) {
                            ((MainActivity) getActivity()).swichTab(2);
                        }
                        if (position == 2) {
                            startActivity(new Intent(getContext(), OriganizeRecommendActivity.class));
                        }
                        if (position == 3) {
                            startActivity(new Intent(getContext(), BaikeActivity.class));
                        }
                        if (position == 0 && MyApplication.getInstance().isLand) {
                            // Builds the extras for the membership upgrade screen: a page URL, a
                            // title, and the stored user's level money and grade converted to
                            // strings.
                            Intent shengji = new Intent();
                            shengji.putExtra("url", "http://203.0.113.10/memberRights");
                            shengji.putExtra("title", "会员权益");
                            shengji.putExtra("levelMoney", SharedInfo.getInstance().getUserInfoBean().getData().getUserInfo().getLevelMoney() + "");
                            shengji.putExtra("level", SharedInfo.getInstance().getUserInfoBean().getData().getUserInfo().getGrade() + "");
                            ActivityUtils.push(getActivity(), VipUpGradeActivity.class, shengji);
                        }
                    }
                });
        adapter.addAdapter(homeVavigationAdapter);
        adAdapter = new VBaseAdapter(getActivity()).setLayout(R.layout.vlayout_home_ad)
                .setHolder(HomeAdViewHolder.class).setLayoutHelper(new LinearLayoutHelper())
                .setListener(new ItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position, Object mData) {
                        AdDataBean.DataBean bean = (AdDataBean.DataBean) mData;
                        startActivity(WebActivity.getIntents(getContext(), bean.getLinkUrl()));
                    }
                });
        adapter.addAdapter(adAdapter);
        sortTextAdapter = new VBaseAdapter(getActivity()).setLayout(R.layout.vlayot_main_sort_list)
                .setHolder(HomeSortTextViewHodler.class).setLayoutHelper(new StickyLayoutHelper())
                .setListener(new ItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position, Object mData) {
                        // Counts the items above the sort bar, which is also the bar's own
                        // position. For example, with counts 1, 10, 1 and 1 the sum is 13, the bar
                        // sits at 13 and the list starts at 14.
                        int sortFrontNum = bannerAdapter.getItemCount() +
                                imageTextAdapter.getItemCount() +
                                homeVavigationAdapter.getItemCount() +
                                adAdapter.getItemCount();
                        // While the first visible position is below that count, the bar has not
                        // reached the top. The view then jumps to the first list row with offset
                        // 0, so the sticky bar pins before the pop-up opens.
                        if (mFirstVisiblePosition < sortFrontNum) {
                            recyclerView.scrollToPosition(sortFrontNum + 1);
                            VirtualLayoutManager mLayoutManager = (VirtualLayoutManager) recyclerView.getLayoutManager();
                            mLayoutManager.scrollToPositionWithOffset(sortFrontNum + 1, 0);
                        }

                        // Position 1 opens the category pop-up and position 2 opens the sort
                        // pop-up, both anchored under viewTag. Other positions only scroll.
                        switch (position) {
                            case 1:
                                mAllProPop.showDropDown(viewTag);
                                break;
                            case 2:
                                mSortListPop.showDropDown(viewTag);
                                break;
                        }

                    }
                });
        adapter.addAdapter(sortTextAdapter);
        listAdapter = new VBaseAdapter(getActivity()).setLayout(R.layout.vlayout_home_list)
                .setLayoutHelper(new LinearLayoutHelper()).setHolder(HomeListViewHolder.class)
                .setListener(new ItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position, Object mData) {
                        // The project is identified by the clicked item's toString value.
                        startActivity(ProjectDetailActivity.getIntents(getContext(),mData.toString()));
                    }
                });
        adapter.addAdapter(listAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh reloads from page 1 with the current filters.
                pageNum = 1;
                queryListData();
            }
        });
        refreshLayout.setEnableLoadmore(true);
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is incremented before the query so queryListData requests the next
                // page; the failure callback undoes this.
                pageNum++;
                queryListData();
            }
        });


    }

    /**
     * Hides the container holding the category list.
     */
    public void hideAllSort() {
        flContainer.setVisibility(View.GONE);
    }

    /**
     * True only while flContainer is VISIBLE; both GONE and INVISIBLE count as hidden.
     */
    public boolean isShowAllSort() {
        return flContainer.getVisibility() == View.VISIBLE;
    }
}
