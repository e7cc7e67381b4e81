/*
 * Shows a location-based discovery screen. onCreateView binds the layout and checks location
 * permissions; once they are granted, startLocaion asks LocationUtil for a fix. The location
 * callback trims the province name into location, sends two POST requests that share
 * objectListener (what 0 for a paged news list, what 1 for today's oil prices), builds the list
 * with its header and footer, and wires the click handlers. Replies fill mList and the header
 * carousel, and the first banner of each news reply drives the footer image. rcyview is nulled in
 * onDestroyView, so several async callbacks check it before touching views.
 */
package com.norletra.app.view.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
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

import com.amap.api.location.AMapLocation;
import com.google.gson.Gson;
import com.norletra.app.GlideApp;
import com.norletra.app.MainActivity;
import com.norletra.app.R;
import com.norletra.app.bean.FindBean;
import com.norletra.app.bean.TodayOildayBean;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.utils.AppTools;
import com.norletra.app.utils.LocationUtil;
import com.norletra.app.utils.SPUtil;
import com.norletra.app.view.activity.MessageActivity;
import com.norletra.app.view.activity.MyMsgeAct;
import com.norletra.app.view.activity.NearbyGasStationAct;
import com.norletra.app.view.activity.ProductDetailAct;
import com.norletra.app.view.activity.TodayOilPriceAct;
import com.norletra.app.view.activity.ViolationsInquiryActivity;
import com.norletra.app.view.activity.WebViewMarkAct;
import com.norletra.app.view.adapter.NewsAdapter;
import com.norletra.app.view.customview.AutoVerticalView;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 发现页
 */
public class FindFrg extends Fragment {

    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult matches the same value
     * as the literal 100.
     */
    public static int REQUEST_CODE_LOCATION = 100;

    @BindView(R.id.rcyview)
    SuperRecyclerView rcyview;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.message_btn)
    ImageView message_btn;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    private View view;
    Unbinder unbinder;
    private LocationUtil locationUtil;
    /**
     * These header views, and foot_img from the footer, come from findViewById in initRecycler
     * rather than ButterKnife. So they stay null until the first location callback, and unbind
     * does not clear them.
     */
    private TextView near_petrol_station;//附近加油站
    private ImageView foot_img;
    private TextView province;//省份
    private TextView weizhangchaxun;//违章查询
    private AutoVerticalView homeAutoView;
    private LinearLayout all_message_view;

    /**
     * Latest parsed news reply; replaced on every successful what-0 reply and read again by the
     * footer click listener at click time.
     */
    private FindBean bean;

    private NewsAdapter adapter;
    /**
     * Page number sent as "page"; refresh resets it to 1 and load-more increments it.
     */
    private int p = 1;
    /**
     * Passed as the last argument of the news request. It starts true and both refresh and
     * load-more set it false, so only the first news request sends true.
     */
    boolean isLoading = true;
    /**
     * Shared with NewsAdapter by reference; it is changed in place and then followed by
     * notifyDataSetChanged.
     */
    List<FindBean.DataBean.NewsBean> mList = new ArrayList<>();
    List<TodayOildayBean.DataBean> oilpriceList = new ArrayList<>();
    /**
     * Carousel lines built from oilpriceList, one string per price entry.
     */
    List<String> stringList = new ArrayList<>();
    /**
     * Province name with its administrative suffix removed; sent as "province" in both requests
     * and shown in the header. Stays "" until the first location callback.
     */
    private String location = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_consult_frg, container, false);
        // Binding must happen before startLocaion can run, since the location callback reads
        // rcyview and message_btn.
        unbinder = ButterKnife.bind(this, view);
        //检查权限
        initPermission(getActivity());
        return view;
    }
    /**
     * Creates a fresh LocationUtil on each call and registers the callback after startLocate; all
     * list setup happens only inside that callback.
     */
    private void startLocaion() {
        locationUtil = new LocationUtil();
        locationUtil.startLocate(getActivity());
        locationUtil.setLocationCallBack(new LocationUtil.ILocationCallBack() {
            @Override
            public void callBack(String address, double lat, double lgt, AMapLocation aMapLocation) {
                // rcyview is null once onDestroyView has unbound the views, so a fix arriving
                // after that is dropped.
                if (rcyview == null) {
                    return;
                }
                // The suffixes are checked in order and the first match wins; the named
                // autonomous-region suffixes come before the bare "自治区" so the longer one is
                // removed whole. E.g. "广东省" gives "广东", "北京市" gives "北京", "广西壮族自治区" gives "广西". A
                // name matching none leaves location unchanged.
                String pro = aMapLocation.getProvince();
                if (pro.contains("省")) {
                    location = pro.replace("省", "");
                } else if (pro.contains("市")) {
                    location = pro.replace("市", "");
                } else if (pro.contains("回族自治区")) {
                    location = pro.replace("回族自治区", "");
                } else if (pro.contains("壮族自治区")) {
                    location = pro.replace("壮族自治区", "");
                } else if (pro.contains("维吾尔自治区")) {
                    location = pro.replace("维吾尔自治区", "");
                } else if (pro.contains("藏族自治区")) {
                    location = pro.replace("藏族自治区", "");
                } else if (pro.contains("自治区")) {
                    location = pro.replace("自治区", "");
                } else if (pro.contains("特别行政区")) {
                    location = pro.replace("特别行政区", "");
                }
                Log.e("=====", "location：" + location);
                // Both requests use the location just computed, so they have to follow the
                // trimming above.
                callCityHttp(); //今日油价
                callHttp();
                initRecycler();
                initEvent();
            }
        });

    }


    //获取发现信息列表
    private void callHttp() {
        // Posts page p with 15 items per page for the trimmed province; tag 0 routes the reply to
        // the news branch of objectListener.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/find/index", RequestMethod.POST);
        request.add("page", p + "");
        request.add("page_size", 15);
        request.add("province", location);
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, isLoading);
    }

    //获取今日油价
    private void callCityHttp() {
        // Tag 1 routes the reply to the oil-price branch; the trailing argument is a fixed false
        // here, whereas callHttp passes isLoading.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/find/oil_city", RequestMethod.POST);
        request.add("province", location);
        CallServer.getRequestInstance().add(getActivity(), 1, request, objectListener, true, false);
    }

    /**
     * One listener serves both requests, switching on the what tag each request was added with.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onSucceed(int what, Response<JSONObject> response) {

            JSONObject jsonObject = response.get();
            Log.e("发现", jsonObject.toString());
            TodayOildayBean bean1;
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // Only code 200 is parsed; any other code shows the server message in a toast
                    // and ends the pull-to-refresh.
                    if (jsonObject.optInt("code") == 200) {
                        try {
                            bean = gson.fromJson(jsonObject.toString(), FindBean.class);
                            // Page 1 replaces the whole list, which also removes the null
                            // placeholder added in initRecycler, and ends the refresh. Later pages
                            // append only non-empty results and end the load-more.
                            if (p == 1) {
                                mList.clear();
                                mList.addAll(bean.getData().getNews());
                                rcyview.completeRefresh();
                            } else {
                                if (bean.getData().getNews().size() > 0)
                                    mList.addAll(bean.getData().getNews());
                                if (rcyview != null)
                                    rcyview.completeLoadMore();
                            }
                            // The footer is rebuilt from each successful page, so it shows the
                            // first banner of the newest reply.
                            initFootView();
                            adapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (rcyview != null) {
                                if (p == 1)
                                    rcyview.completeRefresh();
                                else
                                    rcyview.completeLoadMore();
                            }
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                        if (rcyview != null)
                            rcyview.completeRefresh();
                    }
                    break;

                case 1://获取油价
                    if (jsonObject.optInt("code") == 200) {
                        try {
                            //获取今日油价
                            bean1 = gson.fromJson(jsonObject.toString(), TodayOildayBean.class);
                            // Both lists are cleared first, so a repeated reply replaces the
                            // carousel rather than extending it.
                            oilpriceList.clear();
                            stringList.clear();
                            oilpriceList.addAll(bean1.getData());
                            // 设置轮播文字集合
                            for (int i = 0; i < oilpriceList.size(); i++) {
                                // Each line is name, then value, then the unit text; e.g. name
                                // "92#" with value "7.50" gives "92#7.50元/升".
                                stringList.add(oilpriceList.get(i).getOil_name() + oilpriceList.get(i).getOil_value() + "元/升");
                            }
                            //添加文字  多条（数组/集合）
                            homeAutoView.setViews(stringList);
                        } catch (Exception e) {

                        }
                    } else
                        AppTools.toast(jsonObject.optString("message"));
                    break;
            }
        }

        @Override
        public void onStart(int what) {

        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Shows the exception message, or the exception's string form when the message is
            // null.
            AppTools.toast(exception.getMessage() != null ? exception.getMessage() : String.valueOf(exception));
            // Only the news request (what 0) has an indicator to stop, and it is ended as a
            // refresh whichever page was requested.
            if (what == 0 && rcyview != null)
                rcyview.completeRefresh();
        }
    };

    /**
     * Builds the adapter, layout manager, loading listener, header and footer. It runs from the
     * location callback, after the trimmed province is known, so the header can show it.
     */
    private void initRecycler() {
        // An empty list gets a single null entry before it is handed to NewsAdapter; the first
        // page-1 reply clears it.
        if (mList.size() == 0) {
            mList.add(null);
        }
        adapter = new NewsAdapter(getActivity(), mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);//设置列表的布局方向
        rcyview.setLayoutManager(layoutManager);//设置列表的布局管理器
        rcyview.setRefreshEnabled(true);
        // Pull-to-refresh is on and load-more is off in this setup, so the onLoadMore path below
        // is not enabled here.
        rcyview.setLoadMoreEnabled(false);
        rcyview.setRefreshProgressStyle(22);//下拉刷新的动画
        rcyview.setLoadingMoreProgressStyle(2);//加载更多的动画
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // After the first load, every news request passes false as isLoading.
                isLoading = false;
                p = 1;
                callHttp();      //获取发现信息
            }

            @Override
            public void onLoadMore() {
                isLoading = false;
                p++;
                callHttp();
            }
        });

        //头部headview区域
        View headview = LayoutInflater.from(getContext()).inflate(R.layout.find_headview, null);
        // Header views are looked up directly on the inflated header, which has no parent until
        // addHeaderView attaches it below.
        homeAutoView = headview.findViewById(R.id.home_auto_view);
        near_petrol_station = headview.findViewById(R.id.near_petrol_station);
        province = headview.findViewById(R.id.city);
        weizhangchaxun = headview.findViewById(R.id.weizhangchaxun);
        all_message_view = headview.findViewById(R.id.all_message_view);

        province.setText(location);
        // Opens the price screen for the current province under the "city" extra; location is read
        // at click time.
        homeAutoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("city",location);
                ActivityUtils.push(getActivity(), TodayOilPriceAct.class, intent);

            }
        });

        //底部footview区域
        View footview = LayoutInflater.from(getContext()).inflate(R.layout.find_footview, null);
        foot_img = footview.findViewById(R.id.foot_img);

        // Header and footer are attached to the adapter, and the adapter to rcyview, only after
        // all three views exist.
        adapter.addHeaderView(headview);
        adapter.addFooterView(footview);
        rcyview.setAdapter(adapter);
    }

    //底部广告图
    private void initFootView() {
        // Only the first banner is used; with no banners, the footer image and its listener are
        // left as they were.
        if (bean.getData().getBanner().size() > 0) {
            GlideApp.with(getActivity()).load(bean.getData().getBanner().get(0).getImages())
                    .error(R.mipmap.loadfaild_img).into(foot_img);
            foot_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Fields are read from bean when tapped, so the first banner of a newer reply
                    // takes effect.
                    String url = bean.getData().getBanner().get(0).getUrl();
                    int type = bean.getData().getBanner().get(0).getType();
                    int app_type = bean.getData().getBanner().get(0).getApp_type();
                    int bannerId = bean.getData().getBanner().get(0).getId();
                    String title = bean.getData().getBanner().get(0).getTitle();
                    // type 1 opens url in a web view. type 2 navigates inside the app by app_type:
                    // 1 stores "home" = 4 and opens MainActivity, 2 passes url as the product id.
                    // type 3 builds a detail page from the banner id. Any other type does nothing.
                    if (type == 1) {//外部链接
                        Intent intent = new Intent();
                        intent.putExtra("url", url);
                        intent.putExtra("title", title);
                        ActivityUtils.push(getActivity(), WebViewMarkAct.class, intent);
                    } else if (type == 2) {//内部链接
                        if (app_type == 1) {//首页
                            SPUtil.putAndApply(getContext(), "home", 4);
                            ActivityUtils.push(getActivity(), MainActivity.class);
                        } else if (app_type == 2) {//产品
                            Intent intent = new Intent();
                            intent.putExtra("id", url);
                            ActivityUtils.push(getActivity(), ProductDetailAct.class, intent);
                        }
                    } else if (type == 3) {//广告详情页
                        Intent intent = new Intent();
                        intent.putExtra("url", "http://203.0.113.10/index/banner_detali?id=" + bannerId);
                        intent.putExtra("title", title);
                        ActivityUtils.push(getActivity(), WebViewMarkAct.class, intent);
                    }
                }
            });
        }
    }

    /**
     * Wires the message button and three header views; it must run after initRecycler, which
     * assigns the header fields.
     */
    private void initEvent() {
        message_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.push(getActivity(), MyMsgeAct.class);
            }
        });

        all_message_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("class_id", 1);
                ActivityUtils.push(getActivity(), MessageActivity.class, intent);
            }
        });

        //附近加油站
        near_petrol_station.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.push(getActivity(), NearbyGasStationAct.class);
            }
        });
        weizhangchaxun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.push(getActivity(), ViolationsInquiryActivity.class);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields, which the rcyview null checks in the async callbacks rely on.
        unbinder.unbind();
    }

    /**
     * context is cast to Activity, so it must be one. If both coarse and fine location are
     * granted, locating starts at once; otherwise both are requested under REQUEST_CODE_LOCATION.
     */
    public void initPermission(Context context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            startLocaion();
        } else {
            ActivityCompat.requestPermissions((Activity)
                            context,
                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
                    REQUEST_CODE_LOCATION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, which Android delivers when the request is interrupted, is
        // ignored.
        if (grantResults.length == 0) {
            return;
        }
        switch (requestCode) {
            case 100:
                // Only the first result, coarse location, decides; a refusal shows a toast asking
                // the user to enable it in settings.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startLocaion();
                } else {
                    AppTools.toast("未开启定位权限,请手动到设置去开启权限");
                }
                break;
        }
    }
}
