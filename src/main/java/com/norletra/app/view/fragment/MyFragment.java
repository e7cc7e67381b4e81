/*
 * Account tab. It binds its layout with ButterKnife, shows the app version, and on every resume
 * refetches the user summary whenever a user bean is stored in SharedInfo. The shared listener
 * fills in the name, points, coupon count and service phone from data. It shows either the
 * add-card panel or the first-card panel, depending on whether member_oil has a first element. One
 * ButterKnife click handler maps each tapped view to an activity push, except the version row,
 * which runs a Bugly upgrade check. The bindings made in onCreateView are released in
 * onDestroyView.
 */
package com.norletra.app.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.norletra.app.GlideApp;
import com.norletra.app.R;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.mine.activity.MyOrderAct;
import com.norletra.app.mine.activity.PersonalCenterActivity;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.service.Constants;
import com.norletra.app.service.SharedInfo;
import com.norletra.app.utils.AppTools;
import com.norletra.app.view.activity.AccountSafeAct;
import com.norletra.app.view.activity.AddOilCardAct;
import com.norletra.app.view.activity.GuanYuAct;
import com.norletra.app.view.activity.IntegeralRecordAct;
import com.norletra.app.view.activity.MyKeFuCenterAct;
import com.norletra.app.view.activity.MyOilCardListAct;
import com.norletra.app.view.activity.MyRechargeOrderAct;
import com.norletra.app.view.activity.MyRewardAct;
import com.norletra.app.view.activity.QuestionAnwserAct;
import com.norletra.app.view.activity.SignAct;
import com.norletra.app.view.activity.ViolationsInquiryActivity;
import com.tencent.bugly.beta.Beta;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

/**
 * 我的：油卡、订单、积分、客服等入口
 */
public class MyFragment extends Fragment {

    /**
     * ButterKnife fills these views in onCreateView and sets them back to null on unbind. They are
     * valid only between onCreateView and onDestroyView.
     */
    @BindView(R.id.account_uesr_name)
    TextView accountUesrName;
    @BindView(R.id.account_shezi)
    LinearLayout accountShezi;
    @BindView(R.id.add_oil_card)
    LinearLayout addOilCard;
    @BindView(R.id.have_oil_card)
    LinearLayout haveOilcard;
    @BindView(R.id.my_oil_card_view)
    TextView myOilCardView;
    @BindView(R.id.my_coupon)
    RelativeLayout myCoupon;
    @BindView(R.id.recharge_order_view)
    TextView rechargeOrderView;
    @BindView(R.id.violation_order)
    TextView violation_order;
    @BindView(R.id.my_order_view)
    TextView myOrderView;
    @BindView(R.id.current_integral_txt)
    TextView currentIntegralTxt;
    @BindView(R.id.my_integral_view)
    RelativeLayout myIntegralView;
    @BindView(R.id.about_us_view)
    RelativeLayout aboutUsView;
    @BindView(R.id.account_help_fankui)
    RelativeLayout accountHelpFankui;
    @BindView(R.id.my_kefu_view)
    RelativeLayout myKefuView;
    @BindView(R.id.current_version_txt)
    TextView currentVersionTxt;
    @BindView(R.id.sign_btn)
    TextView sign_btn;
    @BindView(R.id.current_version_view)
    RelativeLayout currentVersionView;
    @BindView(R.id.oid_card_name)
    TextView oidCardName;
    @BindView(R.id.oidcard_num)
    TextView oidcardNum;
    @BindView(R.id.kefu_phone)
    TextView kefu_phone;
    @BindView(R.id.coupon_txt)
    TextView coupon_txt;
    @BindView(R.id.oidcard_icon)
    ImageView oidcard_icon;
    @BindView(R.id.head_icon)
    ImageView head_icon;
    @BindView(R.id.head_icon_view)
    LinearLayout head_icon_view;
    /**
     * Kept so that onDestroyView can release the bindings made in onCreateView.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The version text is set once for each view creation and is not refreshed on resume.
        currentVersionTxt.setText(AppTools.getVersion());
        return view;
    }

    /**
     * Refetching on each resume means that returning from the card, order or sign screens shows
     * fresh values. With no stored user, nothing is requested and the views keep their layout
     * defaults.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (SharedInfo.getInstance().getUserInfoBean() != null) {
            Request<JSONObject> request = NoHttp.createJsonObjectRequest(Constants.URL_SERVER + Constants.API_USER_INDEX, RequestMethod.POST);
            // Expects a stored bean to have data. The uid and token come from the same SharedInfo
            // singleton that the login screen fills.
            request.add("uid", SharedInfo.getInstance().getUserInfoBean().getData().getUid());
            request.add("token", SharedInfo.getInstance().gettToken());
            CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, false);
        }
    }

    /**
     * Shared by every resume refresh; what is not checked because only one kind of request uses
     * this listener.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            // On this endpoint the error text is under message, not msg.
            if (jsonObject.optInt("code") != 200) {
                AppTools.toast(jsonObject.optString("message"));
            } else if (accountUesrName != null) {
                JSONObject data = jsonObject.optJSONObject("data");
                accountUesrName.setText(data.optString("nickName"));
                currentIntegralTxt.setText(data.optString("integral"));
                // optInt returns 0 when coupon is missing, which shows 0张.
                coupon_txt.setText(data.optInt("coupon") + "张");
                kefu_phone.setText(data.optString("serviceTel"));
                // Only the first card is shown. An empty member_oil array makes optJSONObject(0)
                // return null, which shows the add-card panel and hides the card panel.
                JSONObject card = data.optJSONArray("member_oil").optJSONObject(0);
                addOilCard.setVisibility(card == null ? View.VISIBLE : View.GONE);
                haveOilcard.setVisibility(card == null ? View.GONE : View.VISIBLE);
                if (card != null) {
                    oidCardName.setText(card.optString("name"));
                    oidcardNum.setText(card.optString("cardno"));
                    // The shiyou2 image is shown when loading pic fails.
                    GlideApp.with(getActivity()).load(card.optString("pic")).error(R.mipmap.shiyou2).into(oidcard_icon);
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
        }
    };

    /**
     * One handler serves all fifteen listed views. A view whose id is not in this list never
     * reaches it.
     */
    @OnClick({R.id.account_shezi, R.id.add_oil_card, R.id.have_oil_card, R.id.my_oil_card_view, R.id.my_coupon, R.id.recharge_order_view,
            R.id.violation_order, R.id.my_order_view, R.id.my_integral_view, R.id.about_us_view, R.id.account_help_fankui, R.id.my_kefu_view,
            R.id.sign_btn, R.id.current_version_view, R.id.head_icon_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.account_shezi:
                ActivityUtils.push(getActivity(), AccountSafeAct.class);
                break;
            case R.id.add_oil_card:
                ActivityUtils.push(getActivity(), AddOilCardAct.class);
                break;
            // The card panel and the card-list row open the same list screen.
            case R.id.have_oil_card:
            case R.id.my_oil_card_view:
                ActivityUtils.push(getActivity(), MyOilCardListAct.class);
                break;
            case R.id.my_coupon:
                ActivityUtils.push(getActivity(), MyRewardAct.class);
                break;
            case R.id.recharge_order_view:
                ActivityUtils.push(getActivity(), MyRechargeOrderAct.class);
                break;
            case R.id.violation_order:
                ActivityUtils.push(getActivity(), ViolationsInquiryActivity.class);
                break;
            case R.id.my_order_view:
                ActivityUtils.push(getActivity(), MyOrderAct.class);
                break;
            case R.id.my_integral_view:
                // The integral record screen is opened with type 0 and the title 我的积分 as intent
                // extras.
                Intent intent = new Intent();
                intent.putExtra("type", 0);
                intent.putExtra("title", "我的积分");
                ActivityUtils.push(getActivity(), IntegeralRecordAct.class, intent);
                break;
            case R.id.about_us_view:
                ActivityUtils.push(getActivity(), GuanYuAct.class);
                break;
            case R.id.account_help_fankui:
                ActivityUtils.push(getActivity(), QuestionAnwserAct.class);
                break;
            case R.id.my_kefu_view:
                ActivityUtils.push(getActivity(), MyKeFuCenterAct.class);
                break;
            case R.id.sign_btn:
                ActivityUtils.push(getActivity(), SignAct.class);
                break;
            case R.id.current_version_view:
                // The version row starts Bugly's upgrade check instead of opening a screen.
                Beta.checkUpgrade();
                break;
            case R.id.head_icon_view:
                ActivityUtils.push(getActivity(), PersonalCenterActivity.class);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound views to null, which is what the null check in the listener
        // relies on.
        unbinder.unbind();
    }
}
