/*
 * Shows a paged activity list with a header holding a horizontal strip and an image carousel, both
 * filled from one POST endpoint. onCreateView binds the views, sends the first request and then
 * builds the list. objectListener parses each reply into the shared mList and carousel and then
 * tells the adapter to redraw. Pull-to-refresh resets page to 1 and load-more increments it before
 * calling callHttp again. A failed load-more steps page back so that the same page is retried.
 */
package com.norletra.app.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.norletra.app.MainActivity;
import com.norletra.app.R;
import com.norletra.app.bean.FuliBean;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.utils.AppTools;
import com.norletra.app.utils.SPUtil;
import com.norletra.app.view.activity.ProductDetailAct;
import com.norletra.app.view.activity.WebViewMarkAct;
import com.norletra.app.view.adapter.FuliAdapter;
import com.norletra.app.view.adapter.FuliHeadAdapter;
import com.norletra.app.view.customview.FlyBanner;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class FuliFrag extends Fragment {

    Unbinder unbinder;

    @BindView(R.id.rcyview)
    SuperRecyclerView rcyview;
    FuliAdapter adapter;
    /**
     * One-based page sent to the server. 1 means the reply replaces mList, and any higher page
     * appends to it.
     */
    private int page = 1;
    /**
     * Passed as the last argument of CallServer.add. It starts true for the request from
     * onCreateView, and refresh and load-more clear it before their requests.
     */
    boolean loading = true;
    private FuliBean bean;
    /**
     * The same list instance is handed to FuliAdapter, so changes made here appear after
     * notifyDataSetChanged.
     */
    List<FuliBean.DataBean.ActivityBean> mList = new ArrayList<>();
    private FuliHeadAdapter guideAdapter;
    private FlyBanner home_flybanner;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fuli, container, false);
        // Binding has to come before initRecycler, which dereferences rcyview.
        unbinder = ButterKnife.bind(this, view);
        callHttp();
        initRecycler();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/fuli/index_list", RequestMethod.POST);
        request.add("page", page);
        request.add("page_size", 15);
        // Request code 0 routes the reply to case 0 of objectListener.
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, loading);
    }


    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("福利", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // Replies whose code is not 200 leave the list and banner untouched and only
                    // show the server's message.
                    if (jsonObject.optInt("code")==200){
                        bean = gson.fromJson(jsonObject.toString(), FuliBean.class);
                        // ButterKnife's unbind nulls bound fields, so this guard skips UI work
                        // when a reply arrives after onDestroyView.
                        if (rcyview != null) {
                            // Page 1 replaces the list. For example, after three loaded pages a
                            // refresh clears all 45 items and keeps only the new first 15.
                            if (page == 1) {
                                mList.clear();
                                mList.addAll(bean.getData().getActivity());
                                rcyview.completeRefresh();


                            } else {
                                // An empty later page adds nothing, but the load-more spinner is
                                // still stopped.
                                if (bean.getData().getActivity().size() > 0){
                                    mList.addAll(bean.getData().getActivity());
                                }
                                rcyview.completeLoadMore();
                            }
                            // The carousel is rebuilt only when the reply has banners, so an empty
                            // banner list keeps the previous images.
                            if (bean.getData().getBanner().size()>0){
                                carousel.clear();
                                carousel.addAll(bean.getData().getBanner());
                                initBanner();
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    // On success this resets to page 1 and reloads the list.
                    if (jsonObject.optInt("code")==200){
                        page=1;
                        callHttp();
                        AppTools.toast(jsonObject.optString("message"));
                    }else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast("网络异常");
            // Only the list request (code 0) adjusts paging. If page 3 fails it drops back to 2,
            // so the next onLoadMore asks for page 3 again.
            if (what == 0) {
                if (page > 1) {
                    page--;
                    if (rcyview != null) {
                        rcyview.completeLoadMore();
                    }
                } else if (rcyview != null) {
                    rcyview.completeRefresh();
                }
            }
        }
    };

    /**
     * Builds the adapter around mList, enables refresh and load-more, and attaches a header view.
     * It must run after binding because rcyview is used at once.
     */
    private void initRecycler() {
        adapter = new FuliAdapter(getActivity(), mList);
        rcyview.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(true);
        rcyview.setRefreshProgressStyle(3);
        rcyview.setLoadingMoreProgressStyle(2);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                loading = false;
                page = 1;
                callHttp();
            }

            @Override
            public void onLoadMore() {
                loading = false;
                page++;
                callHttp();

            }
        });
        // The header is inflated without a parent and attached through adapter.addHeaderView, so
        // it scrolls as the list's first row.
        View head_view = LayoutInflater.from(getContext()).inflate(R.layout.fuli_headview, null);
        RecyclerView home_guide_recy = (RecyclerView) head_view.findViewById(R.id.home_guide_recy);
        LinearLayoutManager guideLayoutManager = new LinearLayoutManager(getActivity());
        guideLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        home_guide_recy.setLayoutManager(guideLayoutManager);
        List<String> mTopList = new ArrayList<>();
        // Three empty strings give the horizontal strip exactly three items. No server data
        // reaches FuliHeadAdapter here.
        for (int i = 0; i < 3; i++) {
            mTopList.add("");
        }
        guideAdapter = new FuliHeadAdapter(mTopList, getActivity());
        home_guide_recy.setAdapter(guideAdapter);
        home_flybanner = (FlyBanner) head_view.findViewById(R.id.home_flybanner);
        adapter.addHeaderView(head_view);
        rcyview.setAdapter(adapter);

    }
    /**
     * Banner entries from the last successful reply. Their order matches the image URL list given
     * to the banner, so a click position indexes straight into this list.
     */
    private List<FuliBean.DataBean.BannerBean> carousel = new ArrayList<>();


    private void initBanner() {

        // Image URLs in carousel order, keeping banner position and list index aligned.
        List<String> info = new ArrayList<>();
        if (carousel.size() > 0) {
            for (FuliBean.DataBean.BannerBean bean : carousel) {
                info.add(bean.getImages());

            }
            home_flybanner.setImagesUrl(info);
            home_flybanner.startAutoPlay();
            home_flybanner.setPointsIsVisible(false);
            home_flybanner.setOnItemClickListener(new FlyBanner.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    String url = carousel.get(position).getUrl();
                    int type = carousel.get(position).getType();
                    int app_type = carousel.get(position).getApp_type();
                    int bannerId = carousel.get(position).getId();
                    String title = carousel.get(position).getTitle();
                    // A type outside 1 to 3, or type 2 with any app_type other than 1 or 2, leaves
                    // the click with no effect.
                    if (type == 1) {//外跳转
                        Intent intent = new Intent();
                        intent.putExtra("url", url);
                        intent.putExtra("title", title);
                        ActivityUtils.push(getActivity(), WebViewMarkAct.class, intent);

                    } else if (type == 2) {//内页跳转
                        if (app_type == 1) {//首页
                            SPUtil.putAndApply(getContext(), "home", 4);
                            ActivityUtils.push(getActivity(), MainActivity.class);
                        } else if (app_type == 2) {//跳产品
                            Intent intent = new Intent();
                            // For product banners the url field carries the product id.
                            intent.putExtra("id", url);
                            ActivityUtils.push(getActivity(), ProductDetailAct.class, intent);
                        }

                    } else if (type == 3) {//banner详情页
                        Intent intent = new Intent();
                        // Type 3 ignores the url field and builds the detail page address from the
                        // banner id.
                        intent.putExtra("url", "http://203.0.113.10/index/banner_detali?id=" + bannerId);
                        intent.putExtra("title", title);
                        ActivityUtils.push(getActivity(), WebViewMarkAct.class, intent);
                    }


                }
            });
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null, which is what the rcyview checks in objectListener
        // rely on.
        unbinder.unbind();

    }
}
