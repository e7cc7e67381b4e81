/*
 * Shows the direct oil-card top-up screen: it fetches the user's cards, the top-up amounts and the
 * coupon count, lets the user pick a card, an amount and a coupon, and hands the order to PayAct.
 * onCreate binds the views, sends the first request through callHttp and creates the grid adapter;
 * onSucceed refills mList and memberOilBeanList and calls notifyDataSetChanged, so adapter must
 * exist by the time a response is handled. Picking an amount sets the prices and oil_item_id,
 * clears coupon_id and requests again with gt_money set to the list price. onActivityResult treats
 * request 100 as a card choice and any other result as a coupon choice. The recharge click checks
 * bean, oilId and oilSelectInfo in turn before building the order.
 */
package com.norletra.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.norletra.app.GlideApp;
import com.norletra.app.R;
import com.norletra.app.bean.OidCardStraightBean;
import com.norletra.app.bean.OrderInfoBean;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.service.SharedInfo;
import com.norletra.app.utils.AppTools;
import com.norletra.app.utils.StringUtil;
import com.norletra.app.view.adapter.OidCardStraightAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class OilCardStraightAct extends AppCompatActivity {



    @BindView(R.id.title_right_btn)
    ImageView title_right_btn;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.finish_btn)
    TextView finishBtn;

    /**
     * Amounts shown in the grid; onItemClick reads it by position, so it is refilled in place
     * rather than replaced.
     */
    List<OidCardStraightBean.DataBean.OilBean> mList=new ArrayList<>();
    private OidCardStraightAdapter adapter;
    /**
     * The user's cards; initData only ever reads the first one.
     */
    List<OidCardStraightBean.DataBean.MemberOilBean> memberOilBeanList=new ArrayList<>();
    @BindView(R.id.recycler_view)
    SuperRecyclerView rcyview;
    @BindView(R.id.money_all)
    TextView moneyAll;

    private OidCardStraightBean bean;

    /**
     * Passed as the last argument of CallServer's add; true for the first request and false once
     * an amount has been picked.
     */
    boolean isLoading=true;
    /**
     * Always 1 in this class, so only the first page of 10 is requested.
     */
    int p=1;
    private String uid;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.coupon_count)
    TextView couponCount;
    @BindView(R.id.my_coupon_view)
    LinearLayout my_coupon_view;
    @BindView(R.id.no_oidcard_view)
    LinearLayout noOidcardView;
    @BindView(R.id.have_oidcard_view)
    RelativeLayout haveOidcardView;
    @BindView(R.id.oid_icon)
    ImageView oid_icon;
    @BindView(R.id.oidcard_name)
    TextView oidcardName;
    @BindView(R.id.oidcard_num)
    TextView oidcardNum;
    @BindView(R.id.add_oidcard)
    TextView addOidcard;
    @BindView(R.id.get_oidcard)
    TextView getOidcard;
    @BindView(R.id.recharge)
    TextView recharge;

    /**
     * Null until an amount is tapped; the recharge and coupon clicks refuse to go on while it is
     * null.
     */
    private OidCardStraightBean.DataBean.OilBean oilSelectInfo;
    /**
     * Sent as gt_money: 0.0 on the first request, then the picked amount's list price.
     */
    private double gt_money;
    /**
     * Empty means no card chosen; initData fills it only while it is empty, so a card picked
     * through request 100 is not replaced by later responses.
     */
    private String oilId =  "" ;
    /**
     * 1 makes oil_item_id come from getOil_item_id; any other value, including 0 before a card is
     * known, uses getZsy_oil_item_id.
     */
    private int oilType;
    /**
     * Empty means no coupon; reset on every amount pick because the coupon was chosen against the
     * previous amount.
     */
    private String coupon_id = "";
    /**
     * Amount to pay: the discounted price minus any coupon value.
     */
    private double price;
    private int oil_item_id;
    private double sorcePrice;
    @BindView(R.id.economy_txt)
    TextView economy_txt;
    /**
     * Amount saved against sorcePrice; shown next to the total.
     */
    private double sparePrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oil_card_straight);
        ButterKnife.bind(this);
        titleName.setText("油卡直充");
        title_right_btn.setVisibility(View.GONE);
        // The request goes out before initRecycler runs, and onSucceed relies on adapter being set
        // before it handles a response.
        callHttp();
        initRecycler();
    }


    private void callHttp() {
        // Without stored user info no request is sent and the screen keeps its initial views.
        if (SharedInfo.getInstance().getUserInfoBean()!=null){
            uid=SharedInfo.getInstance().getUserInfoBean().getData().getUid();
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/index/oil", RequestMethod.POST);
            request.add("uid",uid);
            request.add("token", SharedInfo.getInstance().gettToken());
            request.add("page",p);
            request.add("page_size",10);
            request.add("gt_money",gt_money);
            // Request id 0 matches the only case handled in onSucceed.
            CallServer.getRequestInstance().add(this, 0, request, objectListener, true, isLoading);
        }else {
            AppTools.toast("登录超时，请重新登录");
        }
        }


    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("油卡直充",jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // Only code 200 is parsed into bean; any other code shows the server's message
                    // and leaves bean and the lists unchanged.
                    if (jsonObject.optInt("code")==200){
                        bean=gson.fromJson(jsonObject.toString(),OidCardStraightBean.class);
                        // If rcyview is null, bean is still replaced but the lists and views are
                        // not updated.
                        if (rcyview!=null){
                            // Clearing before addAll replaces the previous page instead of
                            // appending to it.
                            mList.clear();
                            memberOilBeanList.clear();
                            mList.addAll(bean.getData().getOil());
                            memberOilBeanList.addAll(bean.getData().getMember_oil());
                            rcyview.completeRefresh();
                            // Runs before notifyDataSetChanged, so the card panel and coupon count
                            // update in the same response.
                            initData();
                            adapter.notifyDataSetChanged();
                            break;
                        }
                    }else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }
    };

    private void initData() {
        // Picks the first card only when cards exist and none is chosen yet; with cards and a
        // chosen card, the card views are left as they are.
        if (memberOilBeanList.size()>0 && StringUtil.isEmpty(oilId)){//a picked card stays
            haveOidcardView.setVisibility(View.VISIBLE);
            noOidcardView.setVisibility(View.GONE);
            oidcardName.setText(memberOilBeanList.get(0).getName());
            oidcardNum.setText(memberOilBeanList.get(0).getCardno());
            oilId=""+memberOilBeanList.get(0).getId();
            oilType = memberOilBeanList.get(0).getType();
            GlideApp.with(this).load(memberOilBeanList.get(0).getPic()).error(R.mipmap.shiyou2).into(oid_icon);
        }else if (memberOilBeanList.size()==0){
            haveOidcardView.setVisibility(View.GONE);
            noOidcardView.setVisibility(View.VISIBLE);
        }
        // Refreshed on every successful response, so it follows the latest gt_money request.
        couponCount.setText(bean.getData().getCoupon()+"张");
    }

    private void initRecycler() {
        adapter=new OidCardStraightAdapter(this,mList);
        // Three amount tiles per row.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(this, 3);
        rcyview.setLayoutManager(gridLayoutManager);
        // Pull-to-refresh and load-more are off, so the list only changes through callHttp.
        rcyview.setRefreshEnabled(false);
        rcyview.setLoadMoreEnabled(false);//关闭加载更多
        adapter.setOnItemClickListener(new OidCardStraightAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                oilSelectInfo = mList.get(i);
                // Both prices arrive as strings and are parsed here; for price "100" and dis_price
                // "95", price becomes 95.0 and sorcePrice 100.0.
                price = Double.parseDouble(oilSelectInfo.getDis_price());
                sorcePrice = Double.parseDouble(oilSelectInfo.getPrice());
                if (oilType == 1){
                    oil_item_id = oilSelectInfo.getOil_item_id();
                }else{
                    oil_item_id = oilSelectInfo.getZsy_oil_item_id();
                }

                // With those numbers, sparePrice is 100 - 95 = 5, shown as a saving of 5.
                sparePrice = sorcePrice - price;
                coupon_id = "";
                moneyAll.setText("总计： ￥"+AppTools.scienceTurnNum(price));
                economy_txt.setText("(省" + AppTools.scienceTurnNum(sparePrice) + "元)");
                // The follow-up request sends the list price, and its response refreshes the
                // coupon count without touching an already chosen card.
                gt_money=sorcePrice;
                isLoading =false;
                callHttp();
            }
        });
      rcyview.setAdapter(adapter);
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // 100 is the request code used by the have_oidcard_view click, which opens
            // MyOilCardListAct.
            if (requestCode == 100){
                String name = data.getStringExtra("name");
                String num = data.getStringExtra("num");
                String imgUrl = data.getStringExtra("imgUrl");
                oilId =  data.getStringExtra("oilId") ;
                oilType = data.getIntExtra("oilType",0);
                haveOidcardView.setVisibility(View.VISIBLE);
                noOidcardView.setVisibility(View.GONE);
                oidcardName.setText(name);
                oidcardNum.setText(num);
                GlideApp.with(this).load(imgUrl).error(R.mipmap.shiyou2).into(oid_icon);
                // Reads oilSelectInfo, so if no amount has been picked yet the resulting exception
                // ends in the empty catch after the card views are already updated.
                if (oilType == 1){
                    oil_item_id = oilSelectInfo.getOil_item_id();
                }else{
                    oil_item_id = oilSelectInfo.getZsy_oil_item_id();
                }
            }else {
                // Any other request code, in practice 200 from the coupon click, is read as a
                // coupon result with a money string.
                coupon_id = data.getStringExtra("coupon_id");
                double spareMoney = Double.parseDouble(data.getStringExtra("money"));
                // With dis_price 95, list price 100 and a coupon worth 10, price becomes 85 and
                // sparePrice 100 - 95 + 10 = 15.
                price = Double.parseDouble(oilSelectInfo.getDis_price()) - spareMoney;
                sparePrice = sorcePrice - Double.parseDouble(oilSelectInfo.getDis_price()) + spareMoney;
                couponCount.setText("已选"+spareMoney+"元优惠券");
                moneyAll.setText("总计： ￥"+AppTools.scienceTurnNum(price));
                economy_txt.setText("(省" + AppTools.scienceTurnNum(sparePrice) + "元)");
            }
        }catch (Exception e){}

    }

    /**
     * Seven ids are routed here; each branch below handles one of them.
     */
    @OnClick({R.id.ic_back,R.id.title_right_btn,R.id.add_oidcard,R.id.get_oidcard,R.id.recharge,
            R.id.my_coupon_view,R.id.have_oidcard_view})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
            case R.id.have_oidcard_view:
                intent = new Intent();
                intent.setClass(this,MyOilCardListAct.class);
                // Opens the card list for a result with request code 100, which onActivityResult
                // handles as a card choice.
                intent.putExtra("oid",1);
                startActivityForResult(intent,100);
                break;
            case R.id.add_oidcard://添加油卡
                ActivityUtils.push(this,AddOilCardAct.class);
                break;
            case R.id.get_oidcard://领取油卡
                ActivityUtils.push(this,GetOilCardAct.class);
                break;
            case R.id.recharge:
                // Checks run in this order, so the first missing piece is the one reported: server
                // data, then card, then amount.
                if(bean == null){
                    AppTools.toast("系统异常，请重新登陆尝试");
                    return;
                }
                if(StringUtil.isEmpty(oilId)){
                    AppTools.toast("请添加油卡");
                    return;
                }
                if(oilSelectInfo == null){
                    AppTools.toast("请选择充值金额");
                    return;
                }
                Log.e("======","oil_item_id: "+oil_item_id);
                OrderInfoBean cardOrderInfo=new OrderInfoBean();
                cardOrderInfo.setOil_id(oilId);//油卡ID
                // The price becomes a string of the double, for example "85.0" for the coupon case
                // above.
                cardOrderInfo.setPrice(""+price);//订单金额
                // Amount is the discounted price before the coupon, while price above already has
                // the coupon taken off.
                cardOrderInfo.setAmount(""+oilSelectInfo.getDis_price());
                cardOrderInfo.setType("1");//支付类型
                cardOrderInfo.setTotal_periods("1");//支付期数
                cardOrderInfo.setSale("0");//折扣
                cardOrderInfo.setCoupon_id(coupon_id);//优惠券id
                cardOrderInfo.setOil_item_id(""+oil_item_id);//套餐ID
                cardOrderInfo.setIntegral(""+bean.getData().getIntegral());//积分
                Intent intent2=new Intent();
                intent2.putExtra("cardOrderInfo",cardOrderInfo);
                ActivityUtils.push(this, PayAct.class,intent2);
                break;
            case R.id.my_coupon_view:
                if(bean == null){
                    AppTools.toast("系统异常，请重新登陆尝试");
                    return;
                }
                // A zero coupon count from the last response blocks coupon selection before any
                // amount check.
                if ((bean.getData().getCoupon()) != 0) {
                    if(oilSelectInfo != null){
                        Intent siteInfo = new Intent();
                        siteInfo.setClass(this, SelectCouponAct.class);
                        siteInfo.putExtra("use_num", 0);
                        siteInfo.putExtra("class_type", 2);
                        // The coupon screen gets the list price, and its result returns to the
                        // coupon branch of onActivityResult with request code 200.
                        siteInfo.putExtra("price",""+sorcePrice);
                        startActivityForResult(siteInfo, 200);
                    }else{
                        AppTools.toast("请选择充值金额");
                    }
                } else {
                    AppTools.toast("暂无优惠券");
                }
                break;
        }
    }
}
