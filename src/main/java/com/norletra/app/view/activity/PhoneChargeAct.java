/*
 * Runs a phone top-up screen with two tabs: multi-month plans (tab 0) and one-off top-up amounts
 * (tab 1). callHttp posts the current tab's endpoint with the user's token, uid, gt_money and
 * use_num. objectListener then fills packageList or rechargList from the reply, chosen by
 * tabPosition; request code 1 instead looks up the typed phone number. Tapping a grid item
 * recomputes price, sorcePrice and sparePrice, clears any coupon and posts again, and the coupon
 * picker result adjusts those same fields. toPay packs this state into an OrderInfoBean for
 * PayAct, so an item must be selected before paying.
 */
package com.norletra.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;
import com.google.gson.Gson;
import com.norletra.app.R;
import com.norletra.app.bean.OrderInfoBean;
import com.norletra.app.bean.PhoneRechargeListBean;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.service.SharedInfo;
import com.norletra.app.utils.AppTools;
import com.norletra.app.utils.PopWindowUtils;
import com.norletra.app.view.adapter.PhoneRecharge2Adapter;
import com.norletra.app.view.adapter.PhoneRechargeAdapter;
import com.norletra.app.view.adapter.PopRechargePlanAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 手机充值
 */

public class PhoneChargeAct extends AppCompatActivity {
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.xtablayout)
    XTabLayout xtablayout;
    @BindView(R.id.recharge_et_phone)
    EditText rechargeEtPhone;
    @BindView(R.id.coupon_count)
    TextView couponCount;
    @BindView(R.id.contract_img)
    ImageView contractImg;
    @BindView(R.id.coupon_view)
    LinearLayout coupon_view;
    @BindView(R.id.jian_btn)
    ImageView jianBtn;
    @BindView(R.id.yuechong_account)
    EditText yuechongAccount;
    @BindView(R.id.jia_btn)
    ImageView jiaBtn;
    @BindView(R.id.taocan_view)
    LinearLayout taocanView;
    @BindView(R.id.select_taocan_name)
    TextView selectTaocanName;
    @BindView(R.id.recharge_plan)
    TextView rechargePlan;
    @BindView(R.id.plan_view)
    LinearLayout plan_view;
    @BindView(R.id.money_all)
    TextView moneyAll;
    @BindView(R.id.economy_txt)
    TextView economyTxt;
    @BindView(R.id.recharge)
    TextView recharge;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.recharge_intro)
    TextView recharge_intro;
    @BindView(R.id.recyclerview)
    SuperRecyclerView recyclerview;
    @BindView(R.id.location)
    TextView location;
    /**
     * Adapter for tab 0 over packageList; adapter2 serves tab 1 over rechargList. initRecycler
     * builds only the one for the current tab.
     */
    PhoneRechargeAdapter adapter;
    private String mobile = "";

    /**
     * Sale figure of the chosen plan, read out of ten: sorcePrice = price * zhekou / 10, so 9.5
     * gives 95% of price. It is set to 0 when tab 1 is selected and is sent to PayAct as sale.
     */
    private double zhekou;
    /**
     * Undiscounted total: the per-month amount times use_num on tab 0, or the item's price on tab
     * 1.
     */
    private double price;
    /**
     * Amount to pay after the discount and any coupon; PayAct receives it as price, and the coupon
     * picker is given it.
     */
    private double sorcePrice;
    /**
     * Saving shown to the user, price minus sorcePrice, grown by the coupon amount once a coupon
     * is chosen.
     */
    private double sparePrice;
    private Unbinder bind;
    private PhoneRechargeListBean info;
    private PopRechargePlanAdapter popAdapter;
    /**
     * 0 for the plan tab, 1 for the top-up tab; decides which list a reply fills and which adapter
     * initRecycler builds.
     */
    private int tabPosition;
    /**
     * Coupon chosen in SelectCouponAct and its value; item selections and the +/- steps reset
     * both, so an old coupon isn't carried onto a new price.
     */
    private String coupon_id;
    private double couponMoney;
    private PhoneRecharge2Adapter adapter2;
    PopWindowUtils popWindowUtils;
    /**
     * Last successful list reply; null until the first one arrives, which is why the click
     * handlers check it.
     */
    private PhoneRechargeListBean bean;
    /**
     * Selected item on each tab; a tab switch nulls both, so at most one is set and both null
     * means nothing is chosen yet.
     */
    private PhoneRechargeListBean.DataBean.PhoneTeamBean phoneTeamBean;
    private PhoneRechargeListBean.DataBean.RechargeBean rechargeBean;
    List<PhoneRechargeListBean.DataBean.PhoneTeamBean> packageList = new ArrayList<>();
    List<PhoneRechargeListBean.DataBean.RechargeBean> rechargList = new ArrayList<>();
    /**
     * Endpoint path appended to the server base in callHttp; the tab listener swaps it.
     */
    String url = "index/phone_team";
    /**
     * Sent with each list request: gt_money is the amount just selected and use_num the month
     * count, both 0 before any selection.
     */
    double gt_money = 0;
    int use_num = 0;
    /**
     * Passed to CallServer as its last argument; true only for the first request from onCreate, as
     * every selection and tab switch sets it false.
     */
    private boolean isLoading = true;
    @BindView(R.id.ll_view)
    LinearLayout ll_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_charge);
        bind = ButterKnife.bind(this);
        titleName.setText("手机话费充值");
        titleView.setBackgroundColor(getResources().getColor(R.color.app_bg));
        titleRightBtn.setVisibility(View.GONE);
        titleRightBtn.setImageResource(R.mipmap.wti);
        initTablayout();
        // The tab listener is attached after tab 0 is selected, so this first load is requested
        // here rather than through onTabSelected.
        callHttp();
        // The reply handler notifies the current tab's adapter, which this creates for tab 0.
        initRecycler();
        initPhoneQurata();
    }

    private void initPhoneQurata() {
        rechargeEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only an exact 11-character entry triggers a lookup, and each edit that leaves 11
                // characters sends another request. Any other length hides the location label
                // without clearing its text; INVISIBLE keeps the label's space in the layout.
                if (s.length() == 11) {
                    location.setVisibility(View.VISIBLE);
                    callPhoneQueryHttp(s);
                } else {
                    location.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 手机号码查询
     *
     * @param s
     */
    private void callPhoneQueryHttp(CharSequence s) {
        // Request code 1 routes the reply to the lookup branch of objectListener, which writes
        // data.phone_query into location.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/index/telquery", RequestMethod.POST);
        request.add("phone", s.toString());
        CallServer.getRequestInstance().add(PhoneChargeAct.this, 1, request, objectListener, true, false);
    }

    private void callHttp() {
        // Without a cached user the request is skipped and only a toast is shown, so bean keeps
        // its earlier value.
        if (SharedInfo.getInstance().getUserInfoBean() != null) {
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/" + url, RequestMethod.POST);
            request.add("token", SharedInfo.getInstance().gettToken());
            request.add("uid", SharedInfo.getInstance().getUserInfoBean().getData().getUid());
            request.add("gt_money", gt_money);
            request.add("use_num", use_num);
            // Request code 0 marks this as a list reply for objectListener.
            CallServer.getRequestInstance().add(PhoneChargeAct.this, 0, request, objectListener, true, isLoading);
        } else {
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
            Log.e("话费充值", jsonObject.toString());
            Gson gson = new Gson();
            // Both request codes share this listener and what separates them. A reply whose code
            // is not 200 shows the server message for list requests and is ignored for lookups.
            switch (what) {
                case 0:
                    if (jsonObject.optInt("code") == 200) {
                        try {
                            bean = gson.fromJson(jsonObject.toString(), PhoneRechargeListBean.class);
                            // ButterKnife's unbind in onDestroy nulls the bound views, so a reply
                            // that arrives after the screen is gone stops here.
                            if (recyclerview == null) {
                                return;
                            }
                            if (rechargeEtPhone.length() == 0) {//a typed number stays
                                rechargeEtPhone.setText(bean.getData().getPhone());
                                location.setText(bean.getData().getPhone_query());
                            }
                            couponCount.setText(bean.getData().getCoupon() + "张");
                            // The reply fills only the current tab's list; the other list keeps
                            // its earlier contents until that tab is loaded again.
                            if (tabPosition == 0) {
                                packageList.clear();
                                packageList.addAll(bean.getData().getPhone_team());
                                adapter.notifyDataSetChanged();
                            } else {
                                rechargList.clear();
                                rechargList.addAll(bean.getData().getRecharge());
                                adapter2.notifyDataSetChanged();
                            }
                            recyclerview.completeRefresh();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code") == 200) {
                        JSONObject data = null;
                        try {
                            // getJSONObject throws when data is absent, and the label is then left
                            // unchanged.
                            data = jsonObject.getJSONObject("data");
                            location.setText(data.optString("phone_query"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
            }
        }

        // Network failures are ignored for both request codes, and the screen keeps its previous
        // state.
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }
    };

    /**
     * Called on creation and on each tab switch. Each call builds a fresh adapter over the shared
     * list for the current tab, so the grid shows that list's last loaded contents until the new
     * reply arrives.
     */
    private void initRecycler() {
        if (tabPosition == 0) {
            adapter = new PhoneRechargeAdapter(PhoneChargeAct.this, packageList);
        } else {
            adapter2 = new PhoneRecharge2Adapter(PhoneChargeAct.this, rechargList);
        }
        // Three columns on both tabs; refresh and load-more are off because the whole list comes
        // in one reply.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(PhoneChargeAct.this, 3);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshEnabled(false);
        recyclerview.setLoadMoreEnabled(false);
        if (tabPosition == 0) {
            adapter.setOnItemClickListener(new PhoneRechargeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int i) {
                    updatePackageData(i);
                }
            });
            recyclerview.setAdapter(adapter);
        } else {
            adapter2.setOnItemClickListener(new PhoneRecharge2Adapter.OnItemClickListener() {
                @Override
                public void onItemClick(int i) {
                    updataRechargeData(i);
                }
            });
            recyclerview.setAdapter(adapter2);
        }
    }


    /**
     * 话费套餐数据的更新
     */
    private void updatePackageData(int i) {
        // The per-month amount comes from yuechongAccount; if it isn't a number the tap is dropped
        // and phoneTeamBean keeps its earlier value.
        try {
            price = Double.parseDouble(yuechongAccount.getText().toString().trim());
        } catch (NumberFormatException e) {
            return;
        }
        // A new price invalidates the chosen coupon, so the coupon is cleared before recomputing.
        coupon_id = null;
        couponMoney = 0;
        phoneTeamBean = packageList.get(i);
        use_num = phoneTeamBean.getNum();
        zhekou = Double.parseDouble(phoneTeamBean.getSale());
        rechargePlan.setText(use_num + "个月");
        // Worked example: amount 100, num 3 and sale 9.5 give price 300, sorcePrice 300 * 9.5 / 10
        // = 285 and sparePrice 15, before AppTools.scienceTurnNum formats them.
        price *= use_num;// 总价
        sorcePrice = (price * zhekou) / 10;//折后价
        // Each value goes through AppTools.scienceTurnNum and is parsed back to double, so later
        // arithmetic uses the formatted figures.
        sorcePrice = Double.parseDouble(AppTools.scienceTurnNum(sorcePrice));
        sparePrice = Double.parseDouble(AppTools.scienceTurnNum(price - sorcePrice));
        moneyAll.setText("总计： ￥" + sorcePrice);
        economyTxt.setText("(省" + sparePrice + "元)");
        recharge_intro.setText("1个月套餐将在下个月当天充值");
        //请求网络
        isLoading = false;
        tabPosition = 0;
        // The discounted total goes to the server as gt_money along with use_num, and the reply
        // rebuilds packageList.
        gt_money = sorcePrice;
        callHttp();
    }

    /**
     * 话费充值数据的更新
     */
    private void updataRechargeData(int i) {
        // Tab 1 takes both prices from the item: price from getPrice and sorcePrice from
        // getDis_price. For example, 100 and 98.5 give a saving of 1.5. use_num stays at the 1 set
        // by the tab switch.
        rechargeBean = rechargList.get(i);
        coupon_id = null;
        couponMoney = 0;
        recharge_intro.setText("");
        // Resetting the count text replaces the chosen-coupon label written by onActivityResult.
        couponCount.setText(bean.getData().getCoupon() + "张");
        price = Double.parseDouble(rechargeBean.getPrice());
        sorcePrice = Double.parseDouble(AppTools.scienceTurnNum(Double.valueOf(rechargeBean.getDis_price())));
        sparePrice = price - sorcePrice;
        sparePrice = Double.parseDouble(AppTools.scienceTurnNum(sparePrice));
        moneyAll.setText("总计： ￥" + sorcePrice);
        economyTxt.setText("(省" + sparePrice + "元)");
        // Unlike the plan tab, gt_money here is the undiscounted price.
        gt_money = price;
        //网络请求
        isLoading = false;
        tabPosition = 1;
        callHttp();
    }

    private void initTablayout() {
        xtablayout.addTab(xtablayout.newTab().setText("话费套餐"));
        xtablayout.addTab(xtablayout.newTab().setText("话费充值"));
        xtablayout.setTabGravity(0);
        xtablayout.setTabMode(XTabLayout.MODE_FIXED);
        // Tab 0 is selected before the listener is attached, so no callback fires for this
        // selection.
        xtablayout.getTabAt(0).select();
        xtablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                tabPosition = tab.getPosition();
                // 另一个标签的选择和优惠券不带到本标签
                phoneTeamBean = null;
                rechargeBean = null;
                coupon_id = null;
                taocanView.setVisibility(View.VISIBLE);
                // Tab 0 restores the plan views. Tab 1 hides them and fixes use_num at 1 and
                // zhekou at 0, which toPay then sends as total_periods and sale.
                if (tabPosition == 0) {
                    taocanView.setVisibility(View.VISIBLE);
                    plan_view.setVisibility(View.VISIBLE);
                    url = "index/phone_team";
                    class_type = 3;
                    type = 2;
                    selectTaocanName.setText("选择话费套餐");
                } else {
                    url = "index/phone";
                    taocanView.setVisibility(View.GONE);
                    plan_view.setVisibility(View.GONE);
                    class_type = 2;// 话费充值 2 、话费套餐Value 3
                    type = 1;// 套餐类型
                    use_num = 1;
                    zhekou = 0;
                    selectTaocanName.setText("充值金额(元)");
                }
                isLoading = false;// 不显示加载进度
                // The list is re-requested from the new endpoint and the grid is rebuilt; gt_money
                // keeps its last value in this request.
                callHttp();
                initRecycler();
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }

    /**
     * class_type goes to SelectCouponAct; type goes into the order built by toPay.
     */
    int class_type = 3;// 充值类型
    int type = 2;// 套餐类型

    /**
     * 优惠券界面返回结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If the picker returns no Intent or a money value that isn't a number, the exception is
        // swallowed and the prices stay as they were. The result is applied whatever the request
        // or result code.
        try {
            coupon_id = data.getStringExtra("coupon_id");
            String coupon_money = data.getStringExtra("money");
            double newMoney = Double.parseDouble(coupon_money);
            // The previous coupon is added back before the new one is taken off. sorcePrice 285
            // with a 10 coupon becomes 275; picking a 5 coupon next gives 275 + 10 - 5 = 280, and
            // sparePrice moves the opposite way.
            sorcePrice = sorcePrice + couponMoney - newMoney;
            sparePrice = sparePrice - couponMoney + newMoney;
            couponMoney = newMoney;
            couponCount.setText("已选" + newMoney + "元优惠券");
            moneyAll.setText("总计： ￥" + sorcePrice);
            economyTxt.setText("(省" + sparePrice + "元)");
        } catch (Exception e) {

        }
    }

    @OnClick({R.id.ic_back, R.id.plan_view, R.id.jian_btn, R.id.jia_btn, R.id.coupon_view, R.id.recharge, R.id.finish_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opening the picker needs a loaded reply, a coupon count other than "0" and a
            // selected item. It receives use_num, class_type and sorcePrice as text under request
            // code 200, and its result comes back through onActivityResult.
            case R.id.coupon_view://优惠券
                if (bean == null) {
                    AppTools.toast("系统异常，请重新登陆尝试");
                    return;
                }
                String coupon = bean.getData().getCoupon();
                if (coupon.equals("0")) {
                    AppTools.toast("暂无优惠券");
                    return;
                }
                if (phoneTeamBean == null && rechargeBean == null) {
                    AppTools.toast("请选择充值金额");
                    return;
                }
                Intent intent2 = new Intent();
                intent2.setClass(PhoneChargeAct.this, SelectCouponAct.class);
                intent2.putExtra("use_num", use_num);
                intent2.putExtra("class_type", class_type);
                intent2.putExtra("price", sorcePrice + "");
                startActivityForResult(intent2, 200);
                break;
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
            case R.id.jia_btn:
                jiaClick();
                break;
            case R.id.jian_btn:
                jianClick();
                break;
            case R.id.plan_view:
                // The plan popup shows bean's plan entries and needs an item selected first; a
                // missing reply returns here without a message.
                if (bean == null) {
                    return;
                }
                if (phoneTeamBean == null && rechargeBean == null) {
                    AppTools.toast("请选择充值金额");
                    return;
                }

                if (bean.getData().getPlan().size() > 0) {
                    showPlanPop();
                } else {
                    AppTools.toast("暂无充值计划");
                }
                break;
            case R.id.recharge:
                toPay();
                break;
            default:
                break;
        }
    }

    /**
     * +50元
     */
    private void jiaClick() {
        // Stepping needs a selected plan, since the plan supplies zhekou and use_num; on tab 1
        // phoneTeamBean is null, so this always stops there.
        if (phoneTeamBean == null) {
            AppTools.toast("请先选择套餐");
            return;
        }
        int i;
        try {
            i = Integer.parseInt(yuechongAccount.getText().toString());
        } catch (NumberFormatException e) {
            return;
        }
        // Example: 100 steps to 150. With sale 9.5 and 3 months, sorcePrice = 150 * 9.5 * 3 / 10 =
        // 427.5, price = 450 and sparePrice = 22.5.
        i += 50;
        // The coupon is cleared because the price changed. No list request is sent, so gt_money
        // keeps the value from the last selection.
        coupon_id = null;
        couponMoney = 0;
        couponCount.setText(bean.getData().getCoupon() + "张");
        sorcePrice = (i * zhekou * use_num) / 10;
        price = use_num * i;
        sorcePrice = Double.parseDouble(AppTools.scienceTurnNum(sorcePrice));
        sparePrice = Double.parseDouble(AppTools.scienceTurnNum(price - sorcePrice));
        yuechongAccount.setText("" + i);
        moneyAll.setText("总计： ￥" + sorcePrice);
        economyTxt.setText("(省" + sparePrice + "元)");
    }

    /**
     * -50元
     */
    private void jianClick() {
        if (phoneTeamBean == null) {
            AppTools.toast("请先选择套餐");
            return;
        }

        int i;
        try {
            i = Integer.parseInt(yuechongAccount.getText().toString());
        } catch (NumberFormatException e) {
            return;
        }
        // A step that would reach zero or below is refused with a toast and nothing changes, so
        // 100 becomes 50 but 50 stays 50. Only the result is checked, so an amount of 60 steps
        // down to 10.
        i -= 50;
        if (i <= 0) {
            AppTools.toast("不能再减啦");
        } else {
            yuechongAccount.setText("" + i);
            coupon_id = null;
            couponMoney = 0;
            couponCount.setText(bean.getData().getCoupon() + "张");
            sorcePrice = (i * zhekou * use_num) / 10;
            price = use_num * i;
            sorcePrice = Double.parseDouble(AppTools.scienceTurnNum(sorcePrice));
            sparePrice = Double.parseDouble(AppTools.scienceTurnNum((price - sorcePrice)));
            yuechongAccount.setText("" + i);
            moneyAll.setText("总计： ￥" + sorcePrice);
            economyTxt.setText("(省" + sparePrice + "元)");
        }
    }

    private void toPay() {
        // This local mobile hides the field of the same name.
        String mobile = rechargeEtPhone.getText().toString().trim();
        if (bean == null) {
            AppTools.toast("系统异常，请重新登陆尝试");
            return;
        }
        if (phoneTeamBean == null && rechargeBean == null) {
            AppTools.toast("请选择充值金额");
            return;
        }
        // Only the length is checked, not whether the characters are digits.
        if (mobile.length() != 11) {
            AppTools.toast("手机格式不正确");
        } else {
            //进入支付页面
            OrderInfoBean orderInfo = new OrderInfoBean();
            orderInfo.setPhone(mobile);
            orderInfo.setPrice(sorcePrice + "");
            orderInfo.setAmount(yuechongAccount.getText().toString() + "");
            orderInfo.setType(type + "");
            orderInfo.setTotal_periods(use_num + "");
            orderInfo.setSale(zhekou + "");
            orderInfo.setCoupon_id(coupon_id);
            orderInfo.setTitle("手机充值");
            orderInfo.setIntegral("" + bean.getData().getIntegral());
            Intent infoIntent = new Intent();
            // putExtra accepts the bean here only as Serializable or Parcelable.
            infoIntent.putExtra("phoneOrderInfo", orderInfo);
            ActivityUtils.push(PhoneChargeAct.this, PayAct.class, infoIntent);
        }
    }

    /**
     * 充值计划
     */
    private void showPlanPop() {
        // A new PopWindowUtils is built on each tap and kept in popWindowUtils, which the exit
        // button uses to dismiss it.
        popWindowUtils = new PopWindowUtils(PhoneChargeAct.this);
        popWindowUtils.setOnViewClickListener(new PopWindowUtils.ContentView() {
            @Override
            public void getContentView(View contentView, PopWindowUtils popWindow) {
                popWindowUtils.setOutsideTouchable(true);
                SuperRecyclerView pop_recyview = contentView.findViewById(R.id.pop_recyview);
                TextView title = contentView.findViewById(R.id.title);
                // The title shows use_num as months, and the list shows the plan entries from the
                // last list reply.
                title.setText("充值计划-" + use_num + "个月");
                popAdapter = new PopRechargePlanAdapter(PhoneChargeAct.this, bean.getData().getPlan());
                pop_recyview.setLayoutManager(new LinearLayoutManager(PhoneChargeAct.this));
                pop_recyview.setRefreshEnabled(false);
                pop_recyview.setLoadMoreEnabled(false);
                pop_recyview.setAdapter(popAdapter);
                popAdapter.notifyDataSetChanged();
                contentView.findViewById(R.id.exit_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popWindowUtils.dismiss();
                    }
                });

            }
        }).setConView(R.layout.pop_rchge_plan_view)
                .showInCenter(ll_view);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding nulls the bound views; objectListener's recyclerview check relies on this for
        // replies that arrive later.
        bind.unbind();
    }
}
