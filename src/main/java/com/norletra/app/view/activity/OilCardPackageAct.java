/*
 * Shows oil-card discount packages: the user picks a card, a monthly recharge amount, a package (a
 * discount and a month count) and optionally a coupon, then either returns these values to the
 * caller or opens payment. One POST request loads the data, and its response fills three lists
 * (packages, amounts, member cards) and the coupon count. Tapping a package sends the request
 * again with the new month count and amount. The price, original price and savings live in fields
 * and are recomputed by the package click, amount click, ±50 buttons and coupon result, and a
 * recompute in the first three also clears any chosen coupon. Card and coupon choices come back
 * through onActivityResult.
 */
package com.norletra.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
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
import com.norletra.app.bean.OidcardPackageBean;
import com.norletra.app.bean.OrderInfoBean;
import com.norletra.app.bean.PhoneRechargeListBean;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.service.SharedInfo;
import com.norletra.app.utils.AppTools;
import com.norletra.app.utils.PopWindowUtils;
import com.norletra.app.utils.StringUtil;
import com.norletra.app.view.adapter.OidCardPackageAdapter;
import com.norletra.app.view.adapter.OidCardPriceAdapter;
import com.norletra.app.view.adapter.PopRechargePlanAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 油卡套餐
 */
public class OilCardPackageAct extends AppCompatActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.oidcard_name)
    TextView oidcardName;
    @BindView(R.id.oidcard_num)
    TextView oidcardNum;
    @BindView(R.id.get_oidcard)
    TextView getOidcard;
    @BindView(R.id.add_oidcard)
    TextView addOidcard;
    @BindView(R.id.oid_icon)
    ImageView oidIcon;
    @BindView(R.id.have_oidcard_view)
    RelativeLayout haveOidcardView;
    @BindView(R.id.no_oidcard_view)
    LinearLayout noOidcardView;
    @BindView(R.id.recycler_view)
    SuperRecyclerView rcyview;
    @BindView(R.id.price_recycler)
    SuperRecyclerView price_recycler;

    @BindView(R.id.coupon_count)
    TextView couponCount;
    @BindView(R.id.my_coupon_view)
    LinearLayout myCouponView;

    @BindView(R.id.jian_btn)
    ImageView jianBtn;
    @BindView(R.id.yuechong_account)
    TextView yuechongAccount;
    @BindView(R.id.jia_btn)
    ImageView jiaBtn;
    @BindView(R.id.recharge_plan_view)
    LinearLayout rechargePlanView;
    @BindView(R.id.recharge_info)
    TextView rechargeInfo;
    @BindView(R.id.money_all)
    TextView moneyAll;
    @BindView(R.id.recharge)
    TextView recharge;
    private OidCardPackageAdapter adapter;
    private OidcardPackageBean bean;
    List<OidcardPackageBean.DataBean.OilMealBean> mList = new ArrayList<>();
    List<OidcardPackageBean.DataBean.MemberOilBean> memberOilBeanList = new ArrayList<>();
    List<OidcardPackageBean.DataBean.OilBean> priceList = new ArrayList<>();
    private OidCardPriceAdapter priceAdapter;
    boolean isLoading = true;
    int p = 1;
    private String uid;
    /**
     * Empty until a card is known. initData only auto-picks the first member card while this is
     * empty, so a card the user chose survives later reloads.
     */
    private String oilId = "";
    /**
     * Empty means no coupon. It is reset whenever the price is recomputed, because a coupon is
     * chosen against the original price passed to SelectCouponAct.
     */
    private String coupon_id = "";
    /**
     * Starts at 0, so prices computed before an amount is picked come out as 0. It is set from the
     * tapped amount item or stepped by ±50 in monthlyClick.
     */
    private double amount2 = 0;//油卡辅单价
    /**
     * Parsed from the package's sale string. The price formulas divide by 10, so a sale of 9.5
     * charges 95% of the original.
     */
    private double zhekou;//套餐折扣
    /**
     * Seeded from the intent extra and sent as use_num, then replaced by the tapped package's
     * count.
     */
    private int month;//充值月份
    private String packageId;
    private double sparePrice;//套餐预计节省
    private double sorcePrice;//套餐原价
    private double price;//套餐价格(折后价)
    /**
     * Sent with every request. It is seeded from the intent and set to the current amount when a
     * package is tapped.
     */
    private double gt_money;


    /**
     * A value of 200 hides card selection and makes the recharge button hand the values back
     * through setResult instead of opening payment.
     */
    private int intentType;//区分入口
    @BindView(R.id.economy_txt)
    TextView economyTxt;
    @BindView(R.id.recharge_plan_txt)
    TextView rechargePlanTxt;
    @BindView(R.id.oilcard_slect_view)
    LinearLayout oilcardSlectView;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.ll_view)
    LinearLayout ll_view;
    @BindView(R.id.taocan_view)
    LinearLayout taocanView;
    PopWindowUtils popWindowUtils;

    /**
     * Null means no package is chosen yet. The amount click, ±50 buttons and recharge all check it
     * before computing a price.
     */
    private OidcardPackageBean.DataBean.OilMealBean oilMealBean;//点击选中的套餐
    /**
     * Null until an amount is tapped. Coupon selection refuses to open without it, and the card
     * result reads its item ids.
     */
    private OidcardPackageBean.DataBean.OilBean oilSelectInfo;//点击选择金额辅单价
    /**
     * A value of 1 makes the order use oil_item_id; any other value uses zsy_oil_item_id.
     */
    private int oilType; //是否移动端油卡
    private int oil_item_id;//辅项id
    private int zsy_oil_item_id;//辅项id(中石油)

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oil_card_package);
        ButterKnife.bind(this);
        titleName.setText("油卡优惠套餐");
        titleRightBtn.setVisibility(View.GONE);
        if (getIntent() != null) {
            intentType = getIntent().getIntExtra("intentType", 0);
            // month and gt_money are sent with the first request, so the server can answer for the
            // caller's current choice.
            month = getIntent().getIntExtra("month", 0);
            gt_money = getIntent().getDoubleExtra("gt_money", 0);
            if (intentType == 200) {
                oilcardSlectView.setVisibility(View.GONE);
            } else {
                oilcardSlectView.setVisibility(View.VISIBLE);
            }
        }
        // onSucceed notifies priceAdapter and adapter, which the two init calls below create, so
        // both must exist by the time the response is handled.
        callHttp();

        initPriceRecycler();

        initRecycler();
    }

    /**
     * 请求服务器
     */
    private void callHttp() {
        // Matches case 0 in objectListener.onSucceed, the only case that does any work.
        int requestWhat = 0;
        // Without a logged-in user no request is sent and the screen keeps its empty lists.
        if (SharedInfo.getInstance().getUserInfoBean() != null) {
            uid = SharedInfo.getInstance().getUserInfoBean().getData().getUid();
            Request<JSONObject> request = NoHttp.createJsonObjectRequest(
                    "http://203.0.113.10/index/oil_meal", RequestMethod.POST);
            request.add("uid", uid);
            request.add("token", SharedInfo.getInstance().gettToken());
            request.add("use_num", month);
            request.add("gt_money", gt_money);
            // isLoading starts true and is cleared once a package is tapped, so later refetches
            // pass false.
            CallServer.getRequestInstance().add(this, requestWhat, request,
                    objectListener, true, isLoading);
        } else {
            AppTools.toast("登录超时，请重新登录");
        }
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<org.json.JSONObject>() {
        @Override
        public void onSucceed(int what,
                              Response<JSONObject> jsonObjectResponse) {
            JSONObject jsonObject = jsonObjectResponse.get();
            Log.e("油卡优惠套餐",jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // Code 200 marks success. Any other code shows the server's str message and
                    // leaves the current lists untouched.
                    if (jsonObject.optInt("code") == 200) {
                        bean = gson.fromJson(jsonObject.toString(), OidcardPackageBean.class);
                        if (rcyview != null) {
                            // The lists were handed to the adapters in onCreate, so they are
                            // cleared and refilled in place, and the adapters are then notified.
                            mList.clear();
                            priceList.clear();
                            memberOilBeanList.clear();
                            mList.addAll(bean.getData().getOil_meal());
                            priceList.addAll(bean.getData().getOil());
                            memberOilBeanList.addAll(bean.getData().getMember_oil());
                            price_recycler.completeRefresh();
                            rcyview.completeRefresh();

                            // Runs before the adapters are notified, so the card header and coupon
                            // count update together with the lists.
                            initData();
                            priceAdapter.notifyDataSetChanged();
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("str"));
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }

        @Override
        public void onStart(int what) {
        }
    };

    /**
     * 初始化数据
     */
    private void initData() {
        // Fills the card header from the first member card only on the first load. When cards
        // exist but oilId is already set, the header is left as it is.
        if (memberOilBeanList.size() > 0 && StringUtil.isEmpty(oilId)) {//a picked card stays
            haveOidcardView.setVisibility(View.VISIBLE);
            noOidcardView.setVisibility(View.GONE);
            oidcardName.setText(memberOilBeanList.get(0).getName());
            oidcardNum.setText(memberOilBeanList.get(0).getCardno());
            oilId = memberOilBeanList.get(0).getId() + "";
            oilType = memberOilBeanList.get(0).getType();
            GlideApp.with(this)
                    .load(memberOilBeanList.get(0).getPic())
                    .error(R.mipmap.shiyou2)
                    .into(oidIcon);
        } else if (memberOilBeanList.size() == 0) {
            haveOidcardView.setVisibility(View.GONE);
            noOidcardView.setVisibility(View.VISIBLE);
        }
        // Refreshed on every response, which also overwrites any "selected coupon" text set in
        // onActivityResult.
        couponCount.setText(bean.getData().getCoupon() + "张");
    }

    private void initRecycler() {
        adapter = new OidCardPackageAdapter(this, mList);
        // Packages are laid out three per row, and paging is disabled because the whole list
        // arrives in one response.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rcyview.setLayoutManager(gridLayoutManager);
        rcyview.setRefreshEnabled(false);
        rcyview.setLoadMoreEnabled(false);
        adapter.setOnItemClickListener(new OidCardPackageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // If no amount has been picked, money is 0 and the price and savings show 0. For
                // example, amount 100, sale "9.5" and 6 months give price 9.5·100·6/10 = 570,
                // original 600, and savings 30.
                double money = amount2;//加值金额
                oilMealBean = mList.get(position);
                packageId = oilMealBean.getId()+"";
                zhekou = Double.parseDouble(oilMealBean.getSale());/**折扣*/
                month = oilMealBean.getNum();/**数量(充值月份)*/
                price = (zhekou * money * month ) /10;/**折扣*/
                // The price is passed through AppTools.scienceTurnNum and parsed back, so savings
                // are computed from the converted value.
                price = Double.parseDouble(AppTools.scienceTurnNum(price));
                sparePrice = money * month - price;/**立省*/
                sorcePrice = money * month;
                rechargeInfo.setText("充值"+oilMealBean.getNum()+"个月  原价"+ (money * month)+"元 折扣价"+price+"元  省"+sparePrice+"元");
                moneyAll.setText("总计： ￥" + price);
                economyTxt.setText("(省"+sparePrice+"元)");
                rechargePlanTxt.setText(month +"个月");
                // The server is asked again with the new month count (use_num) and amount. The
                // response refreshes all three lists and the coupon count.
                gt_money = money;
                coupon_id = "";
                isLoading = false;
                callHttp();
            }
        });
        rcyview.setAdapter(adapter);
    }

    private void initPriceRecycler() {
        priceAdapter = new OidCardPriceAdapter(this, priceList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        price_recycler.setLayoutManager(gridLayoutManager);
        price_recycler.setRefreshEnabled(false);
        price_recycler.setLoadMoreEnabled(false);
        priceAdapter.setOnItemClickListener(new OidCardPriceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                oilSelectInfo = priceList.get(position);
                amount2 = Double.parseDouble(oilSelectInfo.getPrice());
                yuechongAccount.setText(oilSelectInfo.getPrice());
                oil_item_id = oilSelectInfo.getOil_item_id();
                zsy_oil_item_id = oilSelectInfo.getZsy_oil_item_id();
                // Without a package only the amount is stored, and prices are computed once a
                // package is tapped.
                if (oilMealBean == null) {
                    AppTools.toast("请选择套餐");
                } else {
                    Log.e("======", "amount2: " + amount2);
                    // Same formula as the package click, but it uses the month count of the
                    // already chosen package.
                    price = (amount2 * zhekou * month) / 10;/**折扣*/
                    sorcePrice = amount2 * month;
                    price = Double.parseDouble(AppTools.scienceTurnNum(price));
                    sparePrice = amount2 * month - price;/**立省*/
                    rechargeInfo.setText("充值" + oilMealBean.getNum() + "个月  原价" + (amount2 * month) + "元 折扣价" + price + "元  省" + sparePrice + "元");
                    moneyAll.setText("总计： ￥" + price);
                    economyTxt.setText("(省" + sparePrice + "元)");
                    coupon_id = "";
                    // Resets the coupon label to the count, since the previously chosen coupon was
                    // just dropped.
                    couponCount.setText(bean.getData().getCoupon() + "张");
                }
            }
        });
        price_recycler.setAdapter(priceAdapter);

    }


    @OnClick({2131297096, 2131298245, 2131297040, 2131297559, 2131297874, 2131297484, 2131297246, 2131297245,
            2131297891})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id. An id with no case does nothing.
        switch (view.getId()) {
            case R.id.have_oidcard_view:
                Intent oilIntent = new Intent();
                oilIntent.setClass(this,MyOilCardListAct.class);
                oilIntent.putExtra("oid", 1);
                // Request code 100 is handled by the card branch of onActivityResult.
                startActivityForResult(oilIntent, 100);
                break;
            case R.id.recharge_plan_view:
                // Taps are ignored until the first response has set bean.
                if (bean != null) {
                    if (bean.getData().getPlan().size() == 0) {
                        AppTools.toast("请先选择套餐");
                    } else {
                        showPlanPop();
                    }
                }

                break;
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
            case R.id.no_oidcard_view:
                ActivityUtils.push(this, GetOilCardAct.class);
                break;
            case R.id.my_coupon_view:
                // data not loaded yet
                if (bean == null) {
                    break;
                }
                if (bean.getData().getCoupon() != 0) {
                    if (oilSelectInfo == null) {
                        AppTools.toast("请选择充值金额");
                    } else {
                        Intent intent2 = new Intent();
                        intent2.setClass(this, SelectCouponAct.class);
                        // The original, pre-discount total is sent as price. The chosen coupon
                        // comes back through the non-100 branch of onActivityResult.
                        intent2.putExtra("use_num", 0);
                        intent2.putExtra("class_type",2);
                        intent2.putExtra("price", sorcePrice+"");
                        startActivityForResult(intent2, 200);
                    }
                } else {
                    AppTools.toast("暂无优惠券");
                }

                break;
            case R.id.recharge:
                rechargeNow();
                break;
            case R.id.jia_btn:
                monthlyClick(50);
                break;
            case R.id.jian_btn:
                monthlyClick(-50);
                break;
            default:
                break;
        }
    }


    /**
     * 月充金额 ±50元
     */
    private void monthlyClick(int step) {
        if (oilMealBean == null) {
            AppTools.toast("请先选择套餐");
            return;
        }
        // The cast drops any fraction of amount2. From 100, two minus taps give 50 and then 0,
        // which is refused, so the amount stays at 50. From the initial 0, a plus tap gives 50.
        int i = (int) amount2 + step;
        if (i <= 0) {
            AppTools.toast("不能再减啦");
        } else {
            amount2 = i;
            // Recomputes with the chosen package's discount and month count, the same way as the
            // other price paths.
            price = Double.parseDouble(AppTools.scienceTurnNum((amount2 * zhekou * month) / 10));
            sorcePrice = amount2 * month;
            sparePrice = sorcePrice - price;
            yuechongAccount.setText("" + i);
            rechargeInfo.setText("充值" + month + "个月  原价" + sorcePrice + "元 折扣价" + price + "元  省" + sparePrice + "元");
            moneyAll.setText("总计： ￥" + price);
            economyTxt.setText("(省" + sparePrice + "元)");
            coupon_id = "";
            couponCount.setText(bean.getData().getCoupon() + "张");
        }
    }

    /**
     * 立即充值
     */
    private void rechargeNow() {
        Log.e("=====","oil_item_id: "+oil_item_id);
        // The checks run in order: data loaded, then package chosen, then entry type. A missing
        // card or amount is not checked here.
        if (bean == null) {
            AppTools.toast("系统异常，请重新登陆尝试");
        } else if (oilMealBean == null) {
            AppTools.toast("请先选择套餐");
        } else if (intentType == 200) {
            Intent intent = new Intent();
            intent.putExtra("packageMoney", price);/**套餐 金额*/
            intent.putExtra("sparePrice", sparePrice);/**节省 金额*/
            intent.putExtra("packageId",packageId);/**套餐 ID*/
            intent.putExtra("sorcePrice",sorcePrice);/**套餐原价*/
            // Taken from the text view, which holds the last tapped amount or the value after ±50
            // steps.
            intent.putExtra("yuechongMoney", yuechongAccount.getText().toString().trim());
            intent.putExtra("month", month);
            intent.putExtra("sale", zhekou + "");
            intent.putExtra("coupon_id", coupon_id);
            intent.putExtra("integral", bean.getData().getIntegral() + "");/**积分抵充*/
            intent.putExtra("oil_item_id",oil_item_id);
            intent.putExtra("zsy_oil_item_id",zsy_oil_item_id);
            // Both item ids are returned, so the caller picks the one that fits its card.
            setResult(RESULT_OK, intent);
            finish();

        } else {
            OrderInfoBean orderInfoBean = new OrderInfoBean();
            orderInfoBean.setOil_id(oilId);
            orderInfoBean.setPrice(price + "");/**加值价格*/
            orderInfoBean.setAmount(yuechongAccount.getText().toString() + "");/**辅项单价*/
            orderInfoBean.setType("2");/**类型*/
            orderInfoBean.setTotal_periods(month+"");/**月份*/
            orderInfoBean.setSale(zhekou+"");/**折扣*/
            orderInfoBean.setCoupon_id(coupon_id);/**优惠券ID*/
            // Picks the item id that matches the card type, using the same rule as the card branch
            // of onActivityResult.
            orderInfoBean.setOil_item_id((oilType == 1 ? oil_item_id : zsy_oil_item_id)+"");/**辅项id*/
            orderInfoBean.setIntegral(bean.getData().getIntegral()+"");/**积分抵充*/

            Intent intent = new Intent();
            intent.putExtra("cardOrderInfo", orderInfoBean);
            ActivityUtils.push(this, PayAct.class, intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any exception here, such as a null data intent or a money extra that cannot be parsed,
        // is printed and the screen keeps its earlier values.
        try {
            if (requestCode == 100) {
                String name = data.getStringExtra("name");
                String num = data.getStringExtra("num");
                String imgUrl = data.getStringExtra("imgUrl");
                oilId = data.getStringExtra("oilId");
                oilType = data.getIntExtra("oilType", 0);
                haveOidcardView.setVisibility(View.VISIBLE);
                noOidcardView.setVisibility(View.GONE);
                oidcardName.setText(name);
                oidcardNum.setText(num);
                GlideApp.with(this)
                        .load(imgUrl)
                        .error(R.mipmap.shiyou2)
                        .into(oidIcon);

                // If no amount has been picked yet, oilSelectInfo is null and the exception lands
                // in the catch below, after the card views above have already been updated.
                if (oilType == 1) {//移动端油卡
                    oil_item_id = oilSelectInfo.getOil_item_id();
                } else {//中石油
                    oil_item_id = oilSelectInfo.getZsy_oil_item_id();
                }

            } else {
                // Every request code other than 100 is treated as the coupon result from
                // SelectCouponAct.
                String price1;
                coupon_id = data.getStringExtra("coupon_id");
                price1 = data.getStringExtra("money");
                double couponMoney = Double.parseDouble(price1);
                // The price is rebuilt from the discounted total before subtracting the coupon, so
                // choosing another coupon replaces the first instead of stacking. With 570 and a
                // 20 coupon the price is 550, and savings become 600 − 550 = 50.
                price = Double.parseDouble(AppTools.scienceTurnNum((amount2 * zhekou * month) / 10)) - couponMoney;
                couponCount.setText("已选" + couponMoney + "元优惠券");
                sparePrice = amount2 * month - price;
                moneyAll.setText("总计： ￥" + price);
                economyTxt.setText("(省" + sparePrice + "元)");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showPlanPop() {
        // A new popup is built on each tap and replaces the field, which the exit button's
        // listener uses to dismiss it.
        popWindowUtils = new PopWindowUtils(this);
        popWindowUtils.setOnViewClickListener(new PopWindowUtils.ContentView() {
            @Override
            public void getContentView(View view, PopWindowUtils popWindow) {
                popWindowUtils.setOutsideTouchable(true);/**外部可点击*/

                SuperRecyclerView pop_recyview = (SuperRecyclerView) view.findViewById(R.id.pop_recyview);
                TextView title = (TextView) view.findViewById(R.id.title);/**标题*/
                title.setText("充值计划-" + month + "个月");
                // The plan rows are copied field by field into PhoneRechargeListBean plans because
                // PopRechargePlanAdapter is built from a list of that type.
                List<PhoneRechargeListBean.DataBean.PlanBean> planBeanList = new ArrayList<>();/**计划*/
                for (int i = 0;i<bean.getData().getPlan().size();i++){
                    OidcardPackageBean.DataBean.PlanBean oilBeans = bean.getData().getPlan().get(i);
                    PhoneRechargeListBean.DataBean.PlanBean phoneBean = new PhoneRechargeListBean.DataBean.PlanBean();
                    phoneBean.setNo(oilBeans.getNo());
                    phoneBean.setPrice(oilBeans.getPrice());
                    phoneBean.setTime(oilBeans.getTime());
                    planBeanList.add(phoneBean);
                }

                PopRechargePlanAdapter popAdapter = new PopRechargePlanAdapter(OilCardPackageAct.this,planBeanList);
                pop_recyview.setLayoutManager(new LinearLayoutManager(OilCardPackageAct.this));
                pop_recyview.setRefreshEnabled(false);
                pop_recyview.setLoadMoreEnabled(false);
                pop_recyview.setAdapter(popAdapter);
                popAdapter.notifyDataSetChanged();

                view.findViewById(R.id.exit_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popWindowUtils.dismiss();
                    }
                });
            }
        }).setConView(R.layout.pop_rchge_plan_view).showInCenter(ll_view);
    }
}
