/*
 * Builds the home screen: a two-column product grid whose header holds a banner carousel,
 * scrolling notices, an oil-card promo image with a small grid of further oil items, a
 * featured-shop grid and shortcut buttons. onCreateView binds the views, sends the index request
 * and then builds the grid and its header. One shared listener handles both replies, told apart by
 * request code: 0 for the full index, 1 for another page of products. An index reply refills the
 * shared lists and rebuilds the header sub-grids, while a load-more reply only appends products.
 * The page counter p goes up on load-more, back down when that request fails, and returns to 1 on
 * refresh.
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
import com.norletra.app.bean.HomeBean2;
import com.norletra.app.bean.ProductLoadMoreBean;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.service.MyApplication;
import com.norletra.app.utils.AppTools;
import com.norletra.app.utils.PopWindowUtils;
import com.norletra.app.utils.SPUtil;
import com.norletra.app.view.activity.GetOilCardAct;
import com.norletra.app.view.activity.LoginAct;
import com.norletra.app.view.activity.OilCardPackageAct;
import com.norletra.app.view.activity.OilCardStraightAct;
import com.norletra.app.view.activity.PhoneChargeAct;
import com.norletra.app.view.activity.ProductDetailAct;
import com.norletra.app.view.activity.ShopSelectAct;
import com.norletra.app.view.activity.WebViewMarkAct;
import com.norletra.app.view.activity.XitongGonggaoAct;
import com.norletra.app.view.adapter.HomeAdapter2;
import com.norletra.app.view.adapter.HomeHeadOidAdapter;
import com.norletra.app.view.adapter.HomeHeadShopSelectAdapter;
import com.norletra.app.view.customview.AutoVerticalView;
import com.norletra.app.view.customview.FlyBanner;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class HomeFrag2 extends Fragment {

    /**
     * Main product grid; the header view is attached to its adapter as a header in initRecycler.
     */
    @BindView(R.id.rcyview)
    SuperRecyclerView rcyview;
    /**
     * Found inside the inflated header rather than bound by ButterKnife, so unbind does not clear
     * this or the other header fields.
     */
    private SuperRecyclerView oid_recyview;
    private SuperRecyclerView shop_select_recy;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    Unbinder unbinder;
    //轮播
    private FlyBanner home_flybanner;
    private TextView youkazhichong,charge_fees,select_more_btn, get_oidcard, xiaomo_shop;
    //油卡活动
    private ImageView oid_act_img;
    private LinearLayout home_gonggao_view;
    //头部油卡
    private HomeHeadOidAdapter oidAdapter;

    private HomeHeadShopSelectAdapter shopAdapter;
    //头部消息
    private AutoVerticalView homeAutoView;
    HomeAdapter2 adapter;

    /**
     * Number of the last product page requested: 1 means only the index reply is loaded, and
     * onLoadMore raises it before each page request.
     */
    private int p = 1;
    /**
     * Passed as the last argument to CallServer add; it is true only for the first request from
     * onCreateView, because both refresh handlers and onLoadMore set it to false before sending.
     */
    boolean loading = true;
    //数据集
    List<HomeBean2.DataBean.ShopIndexBean> mList = new ArrayList<>();
    //消息
    List<HomeBean2.DataBean.MsgBean> msgBeanList = new ArrayList<>();
    //轮播图
    private List<HomeBean2.DataBean.BannerBean> carousel = new ArrayList<>();
    //油卡活动
    List<HomeBean2.DataBean.OilIndexBean> oilList = new ArrayList<>();
    //精选商城
    List<HomeBean2.DataBean.ShopJingBean> shopJingList = new ArrayList<>();

    private PopWindowUtils pop2;
    //数据实体
    private HomeBean2 bean;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_home_frag2, container, false);
        unbinder = ButterKnife.bind(this, view);
        // getActivity is used here and throughout, so these calls need the fragment to be
        // attached.
        swipeLayout.setColorSchemeColors(getActivity().getResources().getColor(R.color.zhuti_org), getActivity().getResources().getColor(R.color.black),
                getActivity().getResources().getColor(R.color.sign_sucess_color));
        // The reply comes back through objectListener, which writes to adapter and to header views
        // that initRecycler creates on the next line.
        callHttp();
        initRecycler();
        return view;
    }

    //请求后台数据
    private void callHttp() {
        // Request code 0 sends this reply to the index branch of onSucceed.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/index/index_list", RequestMethod.POST);
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, loading);
    }

    //加载下一页
    private void callLoadMoreHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/shop/haowu", RequestMethod.POST);
        // onLoadMore has already raised p, so the first load-more asks for page 2.
        request.add("page", p);
        // Request code 1 sends this reply to the append branch, and to the page rollback in
        // onFailed.
        CallServer.getRequestInstance().add(getActivity(), 1, request, objectListener, true, loading);
    }

    //初始化swipe和recyview
    private void initRecycler() {
        adapter = new HomeAdapter2(getActivity(), mList);
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);

        rcyview.setLayoutManager(gridLayoutManager);
        // The grid's own pull-to-refresh is turned off, so refreshing comes from swipeLayout while
        // load-more stays on.
        rcyview.setRefreshEnabled(false);
        rcyview.setLoadMoreEnabled(true);
        rcyview.setRefreshProgressStyle(3);
        rcyview.setLoadingMoreProgressStyle(2);

        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting p to 1 lets the index reply clear mList and reload it, instead of
                // keeping products from later pages.
                loading = false;
                p = 1;
                callHttp();
            }
        });
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Same reset as the swipe handler, so either refresh path ends in an identical
                // index request.
                loading = false;
                p = 1;
                callHttp();
            }

            @Override
            public void onLoadMore() {
                // Raised before the request so the request carries the next page; a failed reply
                // lowers it again.
                p++;
                loading = false;
                callLoadMoreHttp();
            }
        });
        // Inflated with no parent; every header section is then looked up in this view by id.
        View head_view = LayoutInflater.from(getContext()).inflate(R.layout.home_headview3, null);
        home_flybanner = (FlyBanner) head_view.findViewById(R.id.home_flybanner);
        youkazhichong=(TextView)head_view.findViewById(R.id.youkazhichong) ;
        charge_fees=(TextView)head_view.findViewById(R.id.charge_fees) ;
        select_more_btn=(TextView)head_view.findViewById(R.id.select_more_btn) ;

        get_oidcard = (TextView) head_view.findViewById(R.id.get_oidcard);
        xiaomo_shop = (TextView) head_view.findViewById(R.id.xiaomo_shop);

        oid_act_img = (ImageView) head_view.findViewById(R.id.oid_act_img);
        home_gonggao_view = (LinearLayout) head_view.findViewById(R.id.home_gonggao_view);

        oid_recyview = (SuperRecyclerView) head_view.findViewById(R.id.oid_recy);
        shop_select_recy = (SuperRecyclerView) head_view.findViewById(R.id.shop_select_recy);
        homeAutoView = (AutoVerticalView) head_view.findViewById(R.id.home_auto_view);
        // Must run after the lookups above, because it sets click listeners on those header
        // fields.
        initEvent();
        // Header is added before setAdapter so the grid is first laid out with the header in
        // place.
        adapter.addHeaderView(head_view);
        rcyview.setAdapter(adapter);
        //重写 SpanSizeLookup 的 getSpanSize(int position)，返回值代表当前 position 占的列数
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Position 1 fills the whole row of 2 columns; every other position takes 1
                // column, so items sit two to a row.
                if(position==1) {
                    return gridLayoutManager.getSpanCount();
                }
                return 1;
            }

        });
    }

    //初始化头部油卡recyview
    private void initOidRecycler() {
        // Called on each index reply, so a new adapter over oilList replaces the earlier one every
        // time.
        oidAdapter = new HomeHeadOidAdapter(getActivity(), oilList);
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(getActivity(), 2);
        oid_recyview.setLayoutManager(gridLayoutManager2);
        oid_recyview.setRefreshEnabled(false);
        oid_recyview.setLoadMoreEnabled(false);
        oid_recyview.setAdapter(oidAdapter);

    }

    private void initShopSelectRecycler() {
        // Image addresses are copied into a fresh list on each call, so new featured images reach
        // the grid through a new adapter.
        List<String> imgList = new ArrayList<>();
        for (int i = 0; i < shopJingList.size(); i++) {
            imgList.add(shopJingList.get(i).getImages());
        }
        shopAdapter = new HomeHeadShopSelectAdapter(getActivity(), imgList);
        final GridLayoutManager gridLayoutManager3 = new GridLayoutManager(getActivity(), 2);
        shop_select_recy.setLayoutManager(gridLayoutManager3);
        shop_select_recy.setRefreshEnabled(false);
        shop_select_recy.setLoadMoreEnabled(false);
        shopAdapter.setOnItemClickListener(new HomeHeadShopSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                Intent intent = new Intent();
                // Index i is looked up in shopJingList, relying on the adapter keeping the order
                // of the images built from that list.
                intent.putExtra("id", shopJingList.get(i).getId());
                ActivityUtils.push(getActivity(),ShopSelectAct.class,intent);
            }
        });
        shop_select_recy.setAdapter(shopAdapter);

        //重写 SpanSizeLookup 的 getSpanSize(int position)，返回值代表当前 position 占的列数
        gridLayoutManager3.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Same span rule as the main grid: position 1 spans both columns.
                if(position==1) {
                    return gridLayoutManager3.getSpanCount();
                }
                return 1;
            }

        });
    }

    //初始化轮播广告
    private void initBanner() {
        //放图片地址的集合
        List<String> info = new ArrayList<>();
        // With an empty carousel the banner keeps its old images and no new click listener is set.
        if (carousel.size() > 0) {
            for (HomeBean2.DataBean.BannerBean bean : carousel) {
                info.add(bean.getImages());
            }
            home_flybanner.setImagesUrl(info);
            home_flybanner.startAutoPlay();
            home_flybanner.setPointsIsVisible(true);

            home_flybanner.setOnItemClickListener(new FlyBanner.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // The clicked position is read from carousel at click time, and a later index
                    // reply may have replaced that list.
                    String url = carousel.get(position).getUrl();
                    int type = carousel.get(position).getType();
                    int app_type = carousel.get(position).getApp_type();
                    String title = carousel.get(position).getTitle();
                    // Type picks the target: 1 opens the reply's url in the web view, 2 goes into
                    // the app by app_type, 3 opens a detail page built from the banner id. Any
                    // other type, or type 2 with another app_type, does nothing.
                    if (type == 1) {
                        Intent intent = new Intent();
                        intent.putExtra("url", url);
                        intent.putExtra("title", title);
                        ActivityUtils.push(getActivity(), WebViewMarkAct.class, intent);
                    } else if (type == 2) {
                        if (app_type == 1) {

                            // Stores 4 under "home" before opening MainActivity, the same step as
                            // the xiaomo_shop button.
                            SPUtil.putAndApply(getContext(),"home",4);
                            ActivityUtils.push(getActivity(),MainActivity.class);

                        } else if (app_type == 2) {


                            Intent intent = new Intent();
                            // For this banner type the url field carries the product id.
                            intent.putExtra("id", url);
                            ActivityUtils.push(getActivity(), ProductDetailAct.class, intent);

                        }
                    } else if (type == 3) {

                        Intent intent = new Intent();

                        // The banner's own url is ignored here; the page address is built from its
                        // id.
                        intent.putExtra("url", "http://203.0.113.10/index/banner_detali?id=" + carousel.get(position).getId());
                        intent.putExtra("title", title);
                        ActivityUtils.push(getActivity(), WebViewMarkAct.class, intent);

                    }
                }
            });
        }
    }

    //初始化button事件
    private void initEvent() {
        youkazhichong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Oil-card top-up, phone charge, getting an oil card and the promo image all need
                // the isLand flag, and send the user to LoginAct when it is false.
                if(MyApplication.getInstance().isLand){
                    ActivityUtils.push(getActivity(),OilCardStraightAct.class);
                }else {
                    ActivityUtils.push(getActivity(),LoginAct.class);
                }

            }
        });
        charge_fees.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(MyApplication.getInstance().isLand){
                    ActivityUtils.push(getActivity(),PhoneChargeAct.class);
                }else {
                    ActivityUtils.push(getActivity(),LoginAct.class);
                }
            }
        });
        get_oidcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(MyApplication.getInstance().isLand){
                    ActivityUtils.push(getActivity(),GetOilCardAct.class);
                }else {
                    ActivityUtils.push(getActivity(),LoginAct.class);
                }

            }
        });
        xiaomo_shop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Unlike the buttons above, this one opens without checking the isLand flag.
                SPUtil.putAndApply(getContext(),"home",4);
                ActivityUtils.push(getActivity(),MainActivity.class);
            }
        });
        select_more_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent=new Intent();
                // Id 0 is sent here, while a tap on a featured item sends that item's own id.
                intent.putExtra("id",0);
                ActivityUtils.push(getActivity(),ShopSelectAct.class,intent);
            }
        });
        home_gonggao_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent();
                // Fixed value 2 for news_flag, sent as is to the notice screen.
                intent.putExtra("news_flag", 2);
                ActivityUtils.push(getActivity(), XitongGonggaoAct.class, intent);
            }
        });
        oid_act_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (MyApplication.getInstance().isLand) {

                    Intent intent = new Intent();
                    // Opens the package screen with both extras fixed at 0.
                    intent.putExtra("month", 0);
                    intent.putExtra("gt_money", 0);

                    ActivityUtils.push(getActivity(), OilCardPackageAct.class, intent);
                } else {
                    ActivityUtils.push(getActivity(), LoginAct.class);
                }
            }
        });

    }

    //网络回调函数
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            // Both branches below read the same JSON object: once for code and message, once
            // through Gson into a bean.
            JSONObject jsonObject = response.get();
            Log.e("首页", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // A non-200 index reply only stops the spinner and shows the server's message,
                    // leaving every list unchanged.
                    if (jsonObject.optInt("code") == 200) {
                        if (swipeLayout != null) {
                            swipeLayout.setRefreshing(false);
                        }
                        bean = gson.fromJson(jsonObject.toString(), HomeBean2.class);

                        // Fields cleared by unbind are null once onDestroyView has run, so a reply
                        // that arrives later skips this block.
                        if (rcyview != null) {
                            // Example: after pages 2 and 3 (p = 3), a refresh sets p to 1, so this
                            // reply clears mList and fills it with the index products.
                            if (p == 1) {
                                mList.clear();
                                mList.addAll(bean.getData().getShop_index());
                                rcyview.completeRefresh();
                            }
                            //消息公告
                            if (bean.getData().getMsg().size() > 0) {
                                msgBeanList.clear();
                                msgBeanList.addAll(bean.getData().getMsg());
                                List<String> msgList = new ArrayList<>();
                                for (int i = 0; i < msgBeanList.size(); i++) {
                                    msgList.add(msgBeanList.get(i).getMsg());
                                }
                                // Notice texts come from the msg field of each entry, in reply
                                // order.
                                homeAutoView.setViews(msgList);
                            }
                            //油卡活动
                            if (bean.getData().getOil_index().size() > 0) {
                                // The first oil item only supplies the promo image; with 3 items,
                                // item 0 fills oid_act_img and items 1 and 2 go into oilList.
                                oilList.clear();
                                GlideApp.with(getActivity()).load(bean.getData().getOil_index().get(0).getPic())
                                        .error(R.mipmap.loadfaild_img).into(oid_act_img);
                                for (int i = 0; i < bean.getData().getOil_index().size(); i++) {
                                    if (i > 0) {
                                        oilList.add(bean.getData().getOil_index().get(i));
                                    }
                                }
                            }
                            // Runs even when the reply has no oil items, and then shows the
                            // oilList kept from an earlier reply.
                            initOidRecycler();

                            if (bean.getData().getShop_jing().size() > 0) {
                                shopJingList.clear();
                                shopJingList.addAll(bean.getData().getShop_jing());
                            }
                            initShopSelectRecycler();
                            //轮播
                            if (bean.getData().getBanner().size() > 0) {
                                carousel.clear();
                                carousel.addAll(bean.getData().getBanner());
                                initBanner();
                            }
                            // oidAdapter and shopAdapter were just recreated above, so these calls
                            // mainly refresh the main grid and its header.
                            oidAdapter.notifyDataSetChanged();
                            shopAdapter.notifyDataSetChanged();
                            adapter.notifyDataSetChanged();

                        }

                    } else {
                        if (swipeLayout != null) {
                            swipeLayout.setRefreshing(false);
                        }
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code") == 200) {
                        // A load-more reply has its own bean type; its items are copied into
                        // ShopIndexBean so the same adapter can show them.
                        ProductLoadMoreBean moreBean = gson.fromJson(jsonObject.toString(), ProductLoadMoreBean.class);
                        List<HomeBean2.DataBean.ShopIndexBean> mList1 = new ArrayList<>();
                        if (moreBean.getData().size() > 0) {
                            for (int i = 0; i < moreBean.getData().size(); i++) {
                                ProductLoadMoreBean.DataBean dataBean = moreBean.getData().get(i);
                                // Only id, title, price, cover and dis_price are copied; other
                                // ShopIndexBean fields keep their defaults.
                                HomeBean2.DataBean.ShopIndexBean listBean = new HomeBean2.DataBean.ShopIndexBean();
                                listBean.setId(dataBean.getId());
                                listBean.setTitle(dataBean.getTitle());
                                listBean.setPrice(dataBean.getPrice());
                                listBean.setCover(dataBean.getCover());
                                listBean.setDis_price(dataBean.getDis_price());
                                mList1.add(listBean);
                            }
                            mList.addAll(mList1);
                        }
                        // completeLoadMore ends the footer loading state whether or not the page
                        // brought items.
                        if (rcyview != null) {
                            rcyview.completeLoadMore();
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        // Rolls the page back: if onLoadMore raised p to 3 and this fails, p
                        // returns to 2, so the next load-more asks for page 3 again.
                        p--;
                        if (rcyview != null) {
                            rcyview.completeLoadMore();
                        }
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Any failure stops the swipe spinner, but only a failed page request (code 1) rolls p
            // back.
            AppTools.toast("网络异常");
            if (swipeLayout != null) {
                swipeLayout.setRefreshing(false);
            }
            if (what == 1) {
                p--;
                if (rcyview != null) {
                    rcyview.completeLoadMore();
                }
            }
        }


    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind clears the five bound fields, which is why the listener checks swipeLayout and
        // rcyview for null.
        unbinder.unbind();

    }
}
