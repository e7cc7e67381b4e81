/*
 * Shows a two-column, paged product grid filtered by a category id and a sort code, with two
 * drop-down pickers above it. Two requests go through one listener: what code 0 fetches a product
 * page and what code 1 fetches the category list that feeds the category picker. The fields id, p
 * and order hold the current query. The refresh, load-more, picker and failure paths change these
 * fields and then call callHttp, and onSucceed checks p to decide whether to replace or extend
 * mList. flag1 and flag2 track whether each picker is treated as open, and a successful product
 * load closes both.
 */
package com.norletra.app.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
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

import com.google.gson.Gson;
import com.norletra.app.R;
import com.norletra.app.bean.ProductClassifyBean;
import com.norletra.app.bean.ShopSelectBean;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.utils.AppTools;
import com.norletra.app.utils.PopWindowUtils;
import com.norletra.app.view.adapter.ShopSelectAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ShopSelectAct extends AppCompatActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.rb_shop_select)
    LinearLayout rbShopSelect;
    @BindView(R.id.rb_sort)
    LinearLayout rbSort;
    @BindView(R.id.recycler_view)
    SuperRecyclerView rcyview;
    /**
     * Last parsed product page; only its data list is read, in onSucceed.
     */
    private ShopSelectBean bean;
    private ShopSelectAdapter adapter;
    /**
     * Category id sent as class_id; starts from the "id" intent extra (0 when absent) and is
     * replaced by the category picked in the shop popup.
     */
    private int id;
    /**
     * Page number sent with each product request, starting at 1; page 1 makes the response replace
     * the list, and any higher page appends to it.
     */
    private int p = 1;
    /**
     * Last parsed category response; its data list is kept index-aligned with stringList so a
     * picker position maps back to a category id.
     */
    private ProductClassifyBean pclassInfo;

    /**
     * Passed as the last argument of CallServer.add for product requests. Refresh and load-more
     * clear it, picker choices set it, and the first load from onCreate uses the initial true.
     */
    boolean loading = true;
    /**
     * List handed to the adapter; onSucceed clears or extends it in place and then notifies the
     * adapter, so it must not be reassigned.
     */
    List<ShopSelectBean.DataBean> mList = new ArrayList<>();
    /**
     * Category names for the shop picker, rebuilt from each non-empty category response; while it
     * is empty, tapping the shop tab only shows a toast.
     */
    List<String> stringList = new ArrayList<>();
    @BindView(R.id.xiala_icon1)
    ImageView xialaIcon1;
    @BindView(R.id.xiala_icon2)
    ImageView xialaIcon2;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.sort_txt)
    TextView sort_txt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    /**
     * Sort code sent as order: 0, 1 or 2, matching the three rows of the sort popup.
     */
    private int order=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_select);
        ButterKnife.bind(this);
        titleName.setText("商城精选");
        if (getIntent() != null) {
            id = getIntent().getIntExtra("id", 0);
        }


        // The two requests carry different what codes (1 here, 0 in callHttp) so objectListener
        // can tell their responses apart.
        callFenleiHttp();


        callHttp();

        initRecycler();
    }

    /**
     * Posts the current id, p and order with a fixed page size of 15 under what code 0; every
     * query change goes through here, so set those fields before calling.
     */
    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/shop/product",
                RequestMethod.POST);
        request.add("class_id", id);
        request.add("page", p);
        request.add("order", order);
        request.add("page_size", 15);

        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, loading);
    }

    private void initRecycler() {
        adapter = new ShopSelectAdapter(this, mList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rcyview.setLayoutManager(gridLayoutManager);

        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(true);
        rcyview.setRefreshProgressStyle(3);
        rcyview.setLoadingMoreProgressStyle(2);

        // Refresh restarts at page 1; load-more advances p before the request, and onFailed steps
        // it back.
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            //下拉刷新
            @Override
            public void onRefresh() {
                loading = false;
                p = 1;
                callHttp();
            }

            //上啦加载更多
            @Override
            public void onLoadMore() {
                loading = false;
                p++;
                callHttp();
            }
        });
        rcyview.setAdapter(adapter);
    }

    /**
     * Shared callback for both requests; the what code chooses the branch, and a body code other
     * than 200 only shows the server's message.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("商城精选", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    if (jsonObject.optInt("code") == 200) {
                        bean = gson.fromJson(jsonObject.toString(), ShopSelectBean.class);
                        if (rcyview != null) {
                            // A successful product load closes any open picker and sets its flag
                            // back to true, so the next tab tap opens it again.
                            if(popWindowUtils!=null){
                                popWindowUtils.dismiss();
                                flag1 = true;
                            }
                            if(sortPop!=null){
                                sortPop.dismiss();
                                flag2 = true;
                            }

                            // Example: page 1 returns 15 items and replaces the list; load-more
                            // then asks for page 2, which returns 7, giving 22 items. An empty
                            // later page leaves the list as it is.
                            if (p == 1) {
                                mList.clear();
                                mList.addAll(bean.getData());

                                rcyview.completeRefresh();
                            } else {
                                if(bean.getData().size()>0){
                                    mList.addAll(bean.getData());
                                }
                                rcyview.completeLoadMore();
                            }

                            // The empty-state layout and the grid swap visibility, so only one of
                            // them shows.
                            if (mList.size() == 0) {
                                llNoData.setVisibility(View.VISIBLE);
                                rcyview.setVisibility(View.GONE);

                            } else {
                                llNoData.setVisibility(View.GONE);
                                rcyview.setVisibility(View.VISIBLE);
                            }


                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }

                    break;
                case 1:
                    if (jsonObject.optInt("code") == 200) {
                        pclassInfo = gson.fromJson(jsonObject.toString(), ProductClassifyBean.class);
                        // An empty category response keeps the names from the previous one.
                        if (pclassInfo.getData().size() > 0) {
                            stringList.clear();

                            // Names are appended in response order, which keeps index i in
                            // stringList equal to index i in pclassInfo.getData().
                            for (int i = 0; i < pclassInfo.getData().size(); i++) {
                                stringList.add(pclassInfo.getData().get(i).getName());
                            }

                        }

                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }

        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Only product requests settle the grid. A failed load-more steps p back so the next
            // attempt asks for the same page: for example, p 3 fails and becomes 2, and the next
            // load-more asks for 3 again. Both request types show the network-error toast.
            if (what == 0 && rcyview != null) {
                if (p == 1) {
                    rcyview.completeRefresh();
                } else {
                    p--;
                    rcyview.completeLoadMore();
                }
            }
            AppTools.toast("网络异常");
        }
    };
    PopWindowUtils popWindowUtils;
    PopWindowUtils sortPop;

    boolean flag1 = true;
    boolean flag2 = true;

    /**
     * The tapped tab turns white and the other gets the app background, and the other picker is
     * closed. The tapped picker then toggles between shown and dismissed through its flag.
     */
    @OnClick({R.id.ic_back, R.id.rb_shop_select, R.id.rb_sort})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
            case R.id.rb_shop_select:
                rbShopSelect.setBackgroundColor(getResources().getColor(R.color.white));
                rbSort.setBackgroundColor(getResources().getColor(R.color.app_bg));
                if(sortPop!=null){
                    sortPop.dismiss();
                    flag2 = true;
                }
                // Without category names no popup is built and flag1 is left unchanged.
                if(stringList.size()==0){

                    AppTools.toast("暂无精选");

                }else if (flag1) {
                    showShopPop();
                    flag1 = false;
                }else {
                    if(popWindowUtils!=null){
                        popWindowUtils.dismiss();
                    }
                    flag1 = true;
                }
                break;
            case R.id.rb_sort:
                if(popWindowUtils!=null){
                    popWindowUtils.dismiss();
                    flag1 = true;
                }
                rbShopSelect.setBackgroundColor(getResources().getColor(R.color.app_bg));
                rbSort.setBackgroundColor(getResources().getColor(R.color.white));
                if (flag2) {
                    showSortPop();
                    flag2=false;
                }else {
                    if(sortPop!=null){
                        sortPop.dismiss();
                    }
                    flag2=true;

                }
                break;
        }
    }

    /**
     * Builds a new popup on each open, anchored below the shop tab. Choosing a row sets id from
     * pclassInfo at the same position and reloads from page 1; the popup stays up until onSucceed
     * dismisses it after a successful load.
     */
    private void showShopPop() {
        popWindowUtils = new PopWindowUtils(this);
        popWindowUtils.setOnViewClickListener(new PopWindowUtils.ContentView() {
            @Override
            public void getContentView(View contentView, PopWindowUtils popWindow) {

                popWindowUtils.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                popWindowUtils.setFocusables(true);
                popWindowUtils.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                ListView listview = (ListView) contentView.findViewById(R.id.listview);
                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(ShopSelectAct.this, R.layout.item_text_view, stringList);
                listview.setAdapter(arrayAdapter);
                listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long ids) {
                        id = pclassInfo.getData().get(position).getId();
                        loading = true;
                        p = 1;
                        callHttp();
                    }
                });

            }
        }).setConView(R.layout.shop_select_pop_view)
                .showDropDown(rbShopSelect);
    }

    /**
     * Requests the category list under what code 1 with false as the last argument, unlike product
     * requests, which pass loading.
     */
    private void callFenleiHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/shop/product_class",
                RequestMethod.POST);

        CallServer.getRequestInstance().add(this, 1, request, objectListener, true, false);
    }


    /**
     * Builds a new sort popup anchored below the sort tab. Choosing a row sets order and the tab
     * label, then reloads from page 1, and a successful load closes the popup.
     */
    private void showSortPop() {
        sortPop = new PopWindowUtils(this);
        sortPop.setOnViewClickListener(new PopWindowUtils.ContentView() {
            @Override
            public void getContentView(View contentView, PopWindowUtils popWindow) {

                sortPop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                sortPop.setFocusables(true);
                sortPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                ListView listview = (ListView) contentView.findViewById(R.id.listview);
                // This local list shadows the category field, so the fixed sort labels never touch
                // the category names.
                List<String> stringList=new ArrayList<>();
                stringList.add("默认排序");
                stringList.add("价格由高到低");
                stringList.add("价格由低到高");
                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(ShopSelectAct.this, R.layout.item_text_view, stringList);
                listview.setAdapter(arrayAdapter);
                listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Row 0 is the default order, row 1 price high to low and row 2 price low
                        // to high; any other position also falls to 2.
                        if (position==0){
                            order=0;
                            sort_txt.setText("默认排序");
                        }else if (position==1){
                            order=1;
                            sort_txt.setText("价格由高到低");
                        }else {
                            order=2;
                            sort_txt.setText("价格由低到高");
                        }
                        loading=true;
                        p=1;
                        callHttp();
                    }
                });

            }
        }).setConView(R.layout.shop_select_pop_view)
                .showDropDown(rbSort);
    }

}
