/*
 * Builds a two-column product grid whose header holds a banner image, an ad image, a five-column
 * category grid and a two-column featured grid, all filled from one index request. onCreateView
 * sends that request, then wires the grid, swipe refresh and load-more. Every reply goes to
 * objectListener, which branches on the request id passed to CallServer.add: 0 for the index, 3
 * for more products. The fields page, loading, mList, proClassList, jingList and bean are the
 * state shared between the listeners and the request methods. Refresh resets page to 1 and repeats
 * the index request, while load-more increments page and requests that page.
 */
package com.norletra.app.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.norletra.app.GlideApp;
import com.norletra.app.MainActivity;
import com.norletra.app.R;
import com.norletra.app.bean.ProductLoadMoreBean;
import com.norletra.app.bean.ShopBean;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.utils.AppTools;
import com.norletra.app.utils.SPUtil;
import com.norletra.app.view.activity.ProductDetailAct;
import com.norletra.app.view.activity.ShopSelectAct;
import com.norletra.app.view.activity.WebViewMarkAct;
import com.norletra.app.view.adapter.HomeHeadShopSelectAdapter;
import com.norletra.app.view.adapter.ShopAdapter;
import com.norletra.app.view.adapter.ShopTopProAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Views bound by ButterKnife become null after onDestroyView, which is why the reply handlers
 * check rcyview and swipeLayout before touching them.
 */
public class ShopFrag extends Fragment {
    @BindView(R.id.rcyview)
    SuperRecyclerView rcyview;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    Unbinder unbinder;

    /**
     * Page number of the product grid: starts at 1, is reset to 1 on refresh, is raised before
     * each load-more request, and is lowered again when that request fails.
     */
    private int page = 1;
    /**
     * Passed as the last argument of CallServer.add; it is true only for the first index request,
     * and every refresh and load-more sets it to false.
     */
    boolean loading = true;
    ShopAdapter adapter;
    /**
     * Backing list of ShopAdapter: a page-1 index reply replaces it, and later pages and load-more
     * results append to it.
     */
    List<ShopBean.DataBean.ShopIndexBean> mList = new ArrayList<>();
    /**
     * Only replaced when a reply carries at least one category, so an empty list in a reply keeps
     * the previous items; jingList follows the same rule.
     */
    List<ShopBean.DataBean.ProClassBean> proClassList = new ArrayList<>();
    List<ShopBean.DataBean.ShopJingBean> jingList = new ArrayList<>();
    /**
     * Last index reply; the banner click listeners read it at click time, so they act on the
     * latest data.
     */
    private ShopBean bean;
    private ImageView shop_top_img;
    private LinearLayout shop_more_view;
    private ShopTopProAdapter proAdapter;
    private SuperRecyclerView shop_top_rcyv;
    private HomeHeadShopSelectAdapter shopSelectAdapter;
    private SuperRecyclerView shop_jing_recyv;
    private ImageView shop_adv;

    /**
     * One listener serves both requests, and the what id given to CallServer.add picks the branch.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("商城", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // Only code 200 updates the lists; any other code shows the server message and
                    // stops the swipe spinner.
                    if (jsonObject.optInt("code") == 200) {
                        if (swipeLayout != null) {
                            swipeLayout.setRefreshing(false);
                        }
                        bean = gson.fromJson(jsonObject.toString(), ShopBean.class);
                        // rcyview is null once the view is destroyed, so a late reply updates
                        // nothing here, header adapters included.
                        if (rcyview != null) {
                            // Page 1 replaces the list and ends the refresh state; a higher page
                            // appends its results only when there are any, and ends the load-more
                            // state.
                            if (page == 1) {
                                mList.clear();
                                mList.addAll(bean.getData().getShop_index());
                                rcyview.completeRefresh();
                            } else { //加载更多
                                if (bean.getData().getShop_index().size() > 0) {
                                    mList.addAll(bean.getData().getShop_index());
                                }
                                rcyview.completeLoadMore();
                            }

                            if (bean.getData().getPro_class().size() > 0) {
                                proClassList.clear();
                                proClassList.addAll(bean.getData().getPro_class());
                            }
                            // initProClassRecy and initJingRecy create new adapters on every
                            // reply; proAdapter and shopSelectAdapter exist only after they run,
                            // which the notify calls below depend on.
                            initProClassRecy();

                            if (bean.getData().getShop_jing().size() > 0) {
                                jingList.clear();
                                jingList.addAll(bean.getData().getShop_jing());
                            }
                            initJingRecy();
                            initHeadData();
                            adapter.notifyDataSetChanged();
                            proAdapter.notifyDataSetChanged();
                            shopSelectAdapter.notifyDataSetChanged();
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                        if (swipeLayout != null) {
                            swipeLayout.setRefreshing(false);
                        }
                    }

                    break;
                case 3:
                    if (jsonObject.optInt("code") == 200) {
                        // Load-more items arrive as ProductLoadMoreBean; each is copied field by
                        // field (id, title, price, cover, dis_price) into a ShopIndexBean so
                        // ShopAdapter can show them in the same list.
                        ProductLoadMoreBean moreBean = gson.fromJson(jsonObject.toString(), ProductLoadMoreBean.class);
                        List<ShopBean.DataBean.ShopIndexBean> newList = new ArrayList<>();
                        if (moreBean.getData().size() > 0) {
                            for (int i = 0; i < moreBean.getData().size(); i++) {
                                ProductLoadMoreBean.DataBean dataBean = moreBean.getData().get(i);
                                ShopBean.DataBean.ShopIndexBean listBean = new ShopBean.DataBean.ShopIndexBean();
                                listBean.setId(dataBean.getId());
                                listBean.setTitle(dataBean.getTitle());
                                listBean.setPrice(dataBean.getPrice());
                                listBean.setCover(dataBean.getCover());
                                listBean.setDis_price(dataBean.getDis_price());
                                newList.add(listBean);
                            }
                            mList.addAll(newList);
                        }
                        // An empty page adds nothing but still ends the load-more state, and page
                        // keeps its raised value.
                        if (rcyview != null) {
                            rcyview.completeLoadMore();
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                        // Rolling page back makes the next load-more ask for the same page again:
                        // for example, page 3 failing returns page to 2, and the next scroll asks
                        // for 3.
                        page--;
                        if (rcyview != null) {
                            rcyview.completeLoadMore();
                        }
                    }

                    break;
                default:
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Any failure stops the swipe spinner; only a failed load-more (id 3) rolls page back
            // and ends the load-more state.
            AppTools.toast("网络异常");
            if (swipeLayout != null) {
                swipeLayout.setRefreshing(false);
            }
            if (what == 3) {
                page--;
                if (rcyview != null) {
                    rcyview.completeLoadMore();
                }
            }

        }
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.shop_frg, container, false);
        unbinder = ButterKnife.bind(this, view);
        swipeLayout.setColorSchemeColors(getActivity().getResources().getColor(R.color.zhuti_org), getActivity().getResources().getColor(R.color.black), getActivity().getResources().getColor(R.color.sign_sucess_color));

        callHttp();
        // initRecycler creates adapter and finds the header views that the index branch of
        // objectListener later fills.
        initRecycler();
        return view;
    }

    private void callHttp() {
        // The index request carries no parameters, and id 0 routes its reply to the first branch
        // of objectListener.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/shop/shop_index", RequestMethod.POST);
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, loading);
    }

    private void initRecycler() {
        adapter = new ShopAdapter(getActivity(), mList);
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        rcyview.setLayoutManager(gridLayoutManager);
        // The grid's own pull refresh is off because refresh comes from the surrounding
        // SwipeRefreshLayout, while load-more stays on the grid.
        rcyview.setRefreshEnabled(false);
        rcyview.setLoadMoreEnabled(true);
        rcyview.setRefreshProgressStyle(3);
        rcyview.setLoadingMoreProgressStyle(2);
        // Both refresh paths do the same work: clear the first-load flag, return to page 1 and
        // repeat the index request.
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loading = false;
                page = 1;
                callHttp();
            }
        });
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                loading = false;
                page = 1;
                callHttp();
            }

            @Override
            public void onLoadMore() {
                // page is raised before the call so that callLoadMoreHttp sends the next page
                // number.
                page++;
                loading = false;
                callLoadMoreHttp();
            }
        });
        // The header is inflated without a parent, and its views are kept in fields because
        // initHeadData and the two header grid setups fill them after each index reply.
        View head_view = LayoutInflater.from(getContext()).inflate(R.layout.shopfrg_headview, null);
        shop_top_img = head_view.findViewById(R.id.shop_top_img);
        shop_more_view = head_view.findViewById(R.id.shop_more_view);
        shop_adv = head_view.findViewById(R.id.shop_adv);
        shop_top_rcyv = head_view.findViewById(R.id.shop_top_rcyv);
        shop_jing_recyv = head_view.findViewById(R.id.shop_jing_recyv);
        adapter.addHeaderView(head_view);
        rcyview.setAdapter(adapter);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With two columns, adapter position 1 spans both columns and every other position
                // takes one column, giving two items per row.
                return position == 1 ? gridLayoutManager.getSpanCount() : 1;
            }
        });
        // The more link opens ShopSelectAct with an empty intent.
        shop_more_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                ActivityUtils.push(getActivity(), ShopSelectAct.class, intent);
            }
        });
    }

    private void initHeadData() {
        // Nothing is shown or wired until the index has at least one banner; the ad image below is
        // filled only when banner1 is also non-empty, and only inside this check.
        if (bean != null && bean.getData().getBanner().size() > 0) {
            GlideApp
                    .with(getActivity())
                    .load(bean.getData().getBanner().get(0).getImages())
                    .into(shop_top_img);
            shop_top_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the first banner is used. Type 1 opens url in WebViewMarkAct with the
                    // title. Type 2 with app_type 1 stores 4 under home and opens MainActivity,
                    // and with app_type 2 it passes url as the product id to ProductDetailAct.
                    // Type 3 opens a detail page built from the banner id. Any other type or
                    // app_type does nothing.
                    String url = bean.getData().getBanner().get(0).getUrl();
                    int type = bean.getData().getBanner().get(0).getType();
                    int app_type = bean.getData().getBanner().get(0).getApp_type();
                    int bannerId = bean.getData().getBanner().get(0).getId();
                    String title = bean.getData().getBanner().get(0).getTitle();
                    if (type == 1) { //跳转普通的网页
                        Intent intent = new Intent();
                        intent.putExtra("url", url);
                        intent.putExtra("title", title);
                        ActivityUtils.push(getActivity(), WebViewMarkAct.class, intent);
                    } else if (type == 2) { //不同跳转商品详情页或者是跳其他app页面
                        if (app_type == 1) { //跳转app其他页面
                            SPUtil.putAndApply(getContext(), "home", 4);
                            ActivityUtils.push(getActivity(), MainActivity.class);
                        } else if (app_type == 2) { //跳转商品
                            Intent intent = new Intent();
                            intent.putExtra("id", url);
                            ActivityUtils.push(getActivity(), ProductDetailAct.class, intent);
                        }
                    } else if (type == 3) { //跳转其他链接
                        Intent intent = new Intent();
                        // The detail address ends with the banner id; for example, id 7 gives id=7
                        // at the end of the query.
                        intent.putExtra("url", "http://203.0.113.10/index/banner_detali?id=" + bannerId);
                        intent.putExtra("title", title);
                        ActivityUtils.push(getActivity(), WebViewMarkAct.class, intent);
                    }
                }
            });
            if (bean.getData().getBanner1().size() > 0) {
                GlideApp
                        .with(getActivity())
                        .load(bean.getData().getBanner1().get(0).getImages())
                        .into(shop_adv);
                shop_adv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same dispatch as the top banner, applied to the first entry of banner1.
                        String url = bean.getData().getBanner1().get(0).getUrl();
                        int type = bean.getData().getBanner1().get(0).getType();
                        int app_type = bean.getData().getBanner1().get(0).getApp_type();
                        int bannerId = bean.getData().getBanner1().get(0).getId();
                        String title = bean.getData().getBanner1().get(0).getTitle();
                        if (type == 1) { //跳转普通的网页
                            Intent intent = new Intent();
                            intent.putExtra("url", url);
                            intent.putExtra("title", title);
                            ActivityUtils.push(getActivity(), WebViewMarkAct.class, intent);
                        } else if (type == 2) { //不同跳转商品详情页或者是跳其他app页面
                            if (app_type == 1) { //跳转app其他页面
                                SPUtil.putAndApply(getContext(), "home", 4);
                                ActivityUtils.push(getActivity(), MainActivity.class);
                            } else if (app_type == 2) { //跳转商品
                                Intent intent = new Intent();
                                intent.putExtra("id", url);
                                ActivityUtils.push(getActivity(), ProductDetailAct.class, intent);
                            }
                        } else if (type == 3) { //跳转其他链接
                            Intent intent = new Intent();
                            intent.putExtra("url", "http://203.0.113.10/index/banner_detali?id=" + bannerId);
                            intent.putExtra("title", title);
                            ActivityUtils.push(getActivity(), WebViewMarkAct.class, intent);
                        }
                    }
                });
            }

        }
    }


    /**
     * Five-column category grid with refresh and load-more off, rebuilt from the current
     * proClassList after each index reply.
     */
    private void initProClassRecy() {
        proAdapter = new ShopTopProAdapter(getActivity(), proClassList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 5);
        shop_top_rcyv.setLayoutManager(gridLayoutManager);
        shop_top_rcyv.setRefreshEnabled(false);
        shop_top_rcyv.setLoadMoreEnabled(false);
        shop_top_rcyv.setAdapter(proAdapter);
    }

    private void initJingRecy() {
        // The featured adapter takes only image addresses, so each ShopJingBean is reduced to its
        // images value, in list order.
        List<String> imgList = new ArrayList<>();
        for (int i = 0; i < jingList.size(); i++) {
            imgList.add(jingList.get(i).getImages());
        }
        shopSelectAdapter = new HomeHeadShopSelectAdapter(getActivity(), imgList);
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        shop_jing_recyv.setLayoutManager(gridLayoutManager);
        shop_jing_recyv.setRefreshEnabled(false);
        shop_jing_recyv.setLoadMoreEnabled(false);
        // Any featured tile opens ShopSelectAct; the tapped position is not used.
        shopSelectAdapter.setOnItemClickListener(new HomeHeadShopSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                ActivityUtils.push(getActivity(), ShopSelectAct.class);

            }
        });
        shop_jing_recyv.setAdapter(shopSelectAdapter);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Position 1 spans both columns here as well, and the other tiles share rows two
                // at a time.
                return (position == 1 ? gridLayoutManager.getSpanCount() : 1);
            }
        });
    }
    //上拉加载更多
    private void callLoadMoreHttp() {
        // Sends the current page, and id 3 routes the reply to the more-products branch.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/shop/haowu", RequestMethod.POST);
        request.add("page", page);
        CallServer.getRequestInstance().add(getActivity(), 3, request, objectListener, true, loading);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views, so late network replies find rcyview and swipeLayout null and
        // skip their UI work.
        unbinder.unbind();
    }
}
