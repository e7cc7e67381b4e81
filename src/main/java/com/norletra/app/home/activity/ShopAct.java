/*
 * Shows the shop's product list in a pull-to-refresh, load-more recycler whose header holds an ad
 * banner, a featured-activity image and sort tabs. onCreate queues three POST requests through
 * CallServer, and all of them share objectListener, which tells them apart by their what code: 0
 * for the goods list, 1 for the banner ads and 2 for the featured activity. The goods list is
 * paged through the page, sortBy, isInventory and searchKey fields. The refresh and load-more
 * listener and the sort tabs change these fields and then call callHttp again. onSucceed replaces
 * mList on page 1 and appends to it on later pages, so ShopAdapter, which holds the same list,
 * redraws after notifyDataSetChanged.
 */
package com.norletra.app.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.norletra.app.R;
import com.norletra.app.bean.AdDataBean;
import com.norletra.app.bean.ProductClassifyBean;
import com.norletra.app.bean.ShopHomeBean;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.home.adapter.ShopAdapter;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.utils.AppTools;
import com.norletra.app.utils.PopWindowUtils;
import com.norletra.app.utils.StringUtil;
import com.norletra.app.view.activity.WebViewMarkAct;
import com.norletra.app.view.customview.FlyBanner;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopAct extends AppCompatActivity {
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.search_btn)
    ImageView searchBtn;
    @BindView(R.id.menu_btn)
    ImageView menuBtn;
    @BindView(R.id.recycler_view)
    SuperRecyclerView rcyview;

    /**
     * Last parsed goods-list response, overwritten on each successful what=0 reply.
     */
    private ShopHomeBean bean;
    /**
     * Same list instance handed to ShopAdapter, so it is always mutated in place and never
     * reassigned; the adapter sees changes only after notifyDataSetChanged.
     */
    List<ShopHomeBean.RecordsBean> mList = new ArrayList<>();
    private ShopAdapter adapter;
    /**
     * One-based page number sent as nowpage. Refresh and the sort tabs reset it to 1, and
     * load-more increments it before requesting. When a later page fails it is decremented back,
     * so the next load-more asks for the same page again.
     */
    int page = 1;
    /**
     * Passed as the last argument of CallServer.add for the goods request. It is true for the
     * first load and for sort-tab reloads, and false for pull-to-refresh and load-more.
     */
    boolean loading = true;

    private FlyBanner shop_flybanner;
    //广告图片
    private AdDataBean bannenerInfo;
    //专题
    private ImageView zhuantiImg;
    /**
     * Featured-activity image URL from the what=2 reply. Being non-empty is what enables the
     * header image click.
     */
    private String zhuantiUrl;
   //筛选
    private TextView all_txt, sell_txt, filt_txt;

    //类别
    private LinearLayout shop_filt_iew;
    private ProductClassifyBean pclassInfo;

    PopWindowUtils popWindowUtils;
    List<String> stringList = new ArrayList<>();
    private String id;

    /**
     * Featured activity id from the what=2 reply, forwarded as the "activityId" extra to
     * ShopSpecialActivity.
     */
    private String activityId;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;

    @BindView(R.id.nodata_txt)
    TextView nodataTxt;

    /**
     * Sent as searchKey with every goods request; it is empty unless changed.
     */
    String searchKey = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop);
        ButterKnife.bind(this);
        if (getIntent() != null) {
            id = getIntent().getStringExtra("id");
        }
        // Queues the ad request (what=1), the featured-activity request (what=2) and the first
        // goods page (what=0). The replies are handled by the what code, not by the order they
        // arrive in.
        callActHttp();
        callZhuanTiHttp();
        callHttp();
        // Builds the adapter and header views; the response branches write to these views.
        initRecycler();
    }

    //获取活动
    private void callActHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/advertising/queryAdvertisingByAdvertType", RequestMethod.POST);
        // Asks for ads of advertType 4, and the reply is handled in the what=1 branch.
        request.add("advertType", 4);
        CallServer.getRequestInstance().add(this, 1, request, objectListener, true, false);
    }

    //获取专题
    private void callZhuanTiHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/goods/queryMallActivity", RequestMethod.POST);
        CallServer.getRequestInstance().add(this, 2, request, objectListener, true, false);
    }

    // sortBy：1 按综合排序，2 按销量排序
    int sortBy = 1, isInventory = 1;

    /**
     * Builds the goods-list query from the current paging and sort fields. classifyId and
     * classifyThirdId are always sent as 0. Code 0 sends the reply to the list branch of
     * onSucceed.
     */
    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/goods/queryGoodsList", RequestMethod.POST);
        request.add("classifyId", 0);
        request.add("classifyThirdId", 0);
        request.add("isInventory", isInventory);
        request.add("nowpage", page);
        request.add("searchKey", searchKey);
        request.add("sortBy", sortBy);
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, loading);
    }

    private void initRecycler() {
        // The list is empty here on first setup, so the adapter starts with a single null entry.
        // The first successful page-1 reply clears it, because that branch calls mList.clear().
        if (mList.size() == 0) {
            mList.add(null);
        }
        adapter = new ShopAdapter(this, mList);
        rcyview.setLayoutManager(new LinearLayoutManager(this));
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(true);
        rcyview.setRefreshProgressStyle(3);
        rcyview.setLoadingMoreProgressStyle(2);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads from page 1 and passes loading=false to CallServer.
                loading = false;
                page = 1;
                callHttp();
            }

            @Override
            public void onLoadMore() {
                loading = false;
                // Advances before requesting. If page 3 fails, page drops back to 2, so the next
                // load-more asks for page 3 again.
                ++page;
                callHttp();
            }
        });

        // The header is inflated without a parent and attached through addHeaderView at the end of
        // this method.
        View headview = LayoutInflater.from(this).inflate(R.layout.shop_headview, null);
        shop_flybanner = headview.findViewById(R.id.shop_flybanner);
        shop_filt_iew = headview.findViewById(R.id.shop_filt_iew);
        zhuantiImg = headview.findViewById(R.id.zhuantiImg);
        all_txt = headview.findViewById(R.id.all_txt);
        sell_txt = headview.findViewById(R.id.sell_txt);
        filt_txt = headview.findViewById(R.id.filt_txt);

        all_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                all_txt.setTextColor(getResources().getColor(R.color.zhuti_org));
                sell_txt.setTextColor(getResources().getColor(R.color.color_999999));
                filt_txt.setTextColor(getResources().getColor(R.color.color_999999));
                // Switches to sortBy 1 and restarts from page 1, so the reply replaces the list
                // instead of appending to it.
                sortBy = 1;
                page = 1;
                loading = true;
                callHttp();
            }
        });

        sell_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sell_txt.setTextColor(getResources().getColor(R.color.zhuti_org));
                all_txt.setTextColor(getResources().getColor(R.color.color_999999));
                filt_txt.setTextColor(getResources().getColor(R.color.color_999999));
                // Switches to sortBy 2 with the same page-1 reset as the first tab.
                sortBy = 2;
                page = 1;
                loading = true;
                callHttp();

            }
        });

        filt_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sell_txt.setTextColor(getResources().getColor(R.color.color_999999));
                all_txt.setTextColor(getResources().getColor(R.color.color_999999));
                filt_txt.setTextColor(getResources().getColor(R.color.zhuti_org));
            }
        });

        zhuantiImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The image only navigates after a successful what=2 reply has set a non-empty
                // URL. Until then a tap does nothing.
                if(!StringUtil.isEmpty(zhuantiUrl)){
                    Intent intent = new Intent();
                    intent.putExtra("activityId", activityId);
                    ActivityUtils.push(ShopAct.this, ShopSpecialActivity.class, intent);

                }

            }
        });

        // The header must be added before setAdapter so that it appears above the product rows.
        adapter.addHeaderView(headview);
        rcyview.setAdapter(adapter);
    }

    @OnClick({R.id.ic_back, R.id.search_btn, R.id.menu_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.search_btn:
                //搜索界面
                ActivityUtils.push(this, SearchAct.class);
                break;
            case R.id.menu_btn:
                //分类
                ActivityUtils.push(this, ShopClassifyActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Collects each ad's advertUrl in server order, so banner position i maps to data entry i. The
     * click listener relies on this mapping to read linkUrl and advertName. bannenerInfo must be
     * set before this is called.
     */
    private void initBanner() {
        List<String> info = new ArrayList<>();
        if (bannenerInfo.getData().size() > 0) {
            for (int i = 0; i < bannenerInfo.getData().size(); i++) {
                info.add(bannenerInfo.getData().get(i).getAdvertUrl());
            }
            shop_flybanner.setImagesUrl(info);
            shop_flybanner.startAutoPlay();
            shop_flybanner.setPointsIsVisible(true);
            shop_flybanner.setOnItemClickListener(new FlyBanner.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    Intent intent = new Intent();
                    intent.putExtra("url", bannenerInfo.getData().get(position).getLinkUrl());
                    intent.putExtra("title", bannenerInfo.getData().get(position).getAdvertName());
                    ActivityUtils.push(ShopAct.this, WebViewMarkAct.class, intent);
                }
            });
        }
    }

    /**
     * Shared by all three requests; the what code selects the branch in onSucceed and onFailed.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            // Every branch serializes or reads this object, so each reply is expected to carry a
            // JSON body.
            JSONObject jsonObject = response.get();
            Log.e("商城", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    if (jsonObject.optInt("code") == 200) {
                        bean = gson.fromJson(jsonObject.toString(), ShopHomeBean.class);
                        {
                            // The list branch updates the UI only while the recycler view is
                            // bound.
                            if (rcyview != null) {

                                if (null != popWindowUtils) {
                                    popWindowUtils.dismiss();
                                }
                                // Page 1 replaces the whole list, which also drops the initial
                                // null entry. A later page appends only non-empty record lists,
                                // but it always ends the load-more spinner. For example, an empty
                                // page 4 leaves the list unchanged and stops the spinner.
                                if (page == 1) {
                                    mList.clear();
                                    mList.addAll(bean.getRecords());
                                    rcyview.completeRefresh();
                                } else {
                                    if (bean.getRecords().size() > 0) {
                                        mList.addAll(bean.getRecords());
                                    }
                                    rcyview.completeLoadMore();
                                }
                                adapter.notifyDataSetChanged();
                            }

                        }
                    } else {
                        // A non-200 goods reply shows the "message" field. It then rolls page back
                        // and ends whichever spinner was running.
                        AppTools.toast(jsonObject.optString("message"));
                        if (page > 1) {
                            --page;
                            rcyview.completeLoadMore();
                        } else {
                            rcyview.completeRefresh();
                        }

                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code") == 200) {
                        bannenerInfo = gson.fromJson(jsonObject.toString(), AdDataBean.class);
                        // The banner is built only when at least one ad came back; otherwise it is
                        // left untouched.
                        if (bannenerInfo.getData().size() > 0) {
                            initBanner();
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("msg"));
                    }
                    break;
                case 2:
                    if (jsonObject.optInt("code") == 200) {
                        try {
                            // getJSONObject throws JSONException when "data" is absent or not an
                            // object. The catch then leaves zhuantiUrl and activityId at their
                            // previous values.
                            JSONObject dataJsonObj = jsonObject.getJSONObject("data");
                            zhuantiUrl = dataJsonObj.optString("activePic");
                            String name =  dataJsonObj.optString("activeName");
                            activityId =  dataJsonObj.optString("activityId");
                            RequestOptions options = new RequestOptions();
                            // If the image cannot be loaded, Glide shows the nodata_img
                            // placeholder instead.
                            options.error(R.mipmap.nodata_img);
                            Glide.with(ShopAct.this).load(zhuantiUrl).apply(options).into(zhuantiImg);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    } else {
                        AppTools.toast(jsonObject.optString("msg"));
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Every failed request ends the refresh spinner. A failed goods request past page 1
            // also rolls page back and ends load-more, just as the non-200 branch does.
            AppTools.toast("网络异常");
            rcyview.completeRefresh();
            if (what == 0 && page > 1) {
                --page;
                rcyview.completeLoadMore();
            }

        }
    };


    private void showShopPop() {
        popWindowUtils = new PopWindowUtils(ShopAct.this);
       popWindowUtils.setOnViewClickListener(new PopWindowUtils.ContentView() {
           @Override
           public void getContentView(View contentView, final PopWindowUtils popWindow) {

               popWindowUtils.setWidth(-1);
               popWindowUtils.setFocusables(true);
               popWindowUtils.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

               ListView listview = contentView.findViewById(R.id.listview);
               ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(ShopAct.this, R.layout.item_text_view, stringList);
               listview.setAdapter(arrayAdapter);
               listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                   @Override
                   public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
                       // The tapped row position indexes pclassInfo's data directly, so stringList
                       // must list the categories in that same order.
                       id = pclassInfo.getData().get(position).getId() + "";
                       loading = true;
                       callHttp();
                   }
               });
           }
       }).setConView(R.layout.shop_select_pop_view).showDropDown(shop_filt_iew);
    }
}
