/*
 * Shows the signed-in user's account page. On every resume it posts a profile query, and a
 * code-200 reply is parsed into the MyUserInfo kept in info. The handler then stores the service
 * phone in shared preferences, fills the header views, and copies the mobile number into the
 * shared user info bean. A single click handler routes every tappable view and reads the cached
 * info to decide which screen to open and what extras to pass. Five of the six info-dependent
 * actions do nothing until a reply has arrived. ButterKnife binds the views in onCreateView and
 * releases them in onDestroyView, so view fields are only usable between those two calls.
 */
package com.norletra.app.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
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

import com.google.gson.Gson;
import com.norletra.app.GlideApp;
import com.norletra.app.R;
import com.norletra.app.bean.MyUserInfo;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.information.EaseChatActivity;
import com.norletra.app.information.EaseUiMainActivity;
import com.norletra.app.mine.activity.AuthenticationActivity;
import com.norletra.app.mine.activity.IdCardIidentityResultActivity;
import com.norletra.app.mine.activity.MyOrderAct;
import com.norletra.app.mine.activity.MyTaskActivity;
import com.norletra.app.mine.activity.MyUserInfoSetActivity;
import com.norletra.app.mine.activity.OpenVipActivity;
import com.norletra.app.mine.activity.PersonalCenterActivity;
import com.norletra.app.mine.activity.PromotionRewardsActivity;
import com.norletra.app.mine.activity.TaskRewardsActivity;
import com.norletra.app.mine.activity.VipUpGradeActivity;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.service.SharedInfo;
import com.norletra.app.utils.AppTools;
import com.norletra.app.utils.SPUtil;
import com.norletra.app.utils.StringUtil;
import com.norletra.app.view.activity.InviteFriendAct;
import com.norletra.app.view.activity.TiXianAct;
import com.norletra.app.view.customview.GlideRoundTransform;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

public class MineFragment extends Fragment {


    @BindView(R.id.account_uesr_name)
    TextView accountUesrName;
    @BindView(R.id.certification_btn)
    TextView certificationBtn;
    @BindView(R.id.my_total_zichan_txt)
    TextView myTotalZichanTxt;
    @BindView(R.id.withdraw_btn)
    TextView withdrawBtn;
    @BindView(R.id.month_forecast_txt)
    TextView monthForecastTxt;
    @BindView(R.id.today_earning_txt)
    TextView todayEarningTxt;
    @BindView(R.id.zichan_intro)
    TextView zichanIntro;
    @BindView(R.id.shop_order_btn)
    TextView shopOrderBtn;
    @BindView(R.id.zhengxing_order_btn)
    TextView zhengxingOrderBtn;
    @BindView(R.id.llview1)
    LinearLayout llview1;
    @BindView(R.id.daifukuan)
    TextView daifukuan;
    @BindView(R.id.daishouhuo)
    TextView daishouhuo;
    @BindView(R.id.daifahuo)
    TextView daifahuo;
    /**
     * Handle returned by ButterKnife.bind in onCreateView, kept so onDestroyView can release the
     * bindings it created.
     */
    Unbinder unbinder;
    @BindView(R.id.llview2)
    LinearLayout llview2;
    @BindView(R.id.all_btn)
    TextView all_btn;
    @BindView(R.id.my_task_btn)
    TextView myTaskBtn;
    @BindView(R.id.task_reward_btn)
    TextView taskRewardBtn;
    @BindView(R.id.generalize_reward)
    TextView generalizeReward;
    @BindView(R.id.invite_btn)
    ImageView inviteBtn;
    @BindView(R.id.kefu_btn)
    ImageView kefuBtn;
    @BindView(R.id.setting_btn)
    ImageView settingBtn;
    @BindView(R.id.vip_upgrade)
    TextView vipUpgrade;
    @BindView(R.id.invite_friend_go)
    TextView inviteFriendGo;
    @BindView(R.id.earning_intro_txt)
    TextView earningIntroTxt;
    @BindView(R.id.head_icon)
    ImageView headIcon;
    @BindView(R.id.vip_level_txt)
    TextView vipLevelTxt;

    /**
     * Last parsed profile reply. It stays null until the first code-200 response and is replaced
     * by each later one. The click handlers read this cached copy instead of querying again.
     */
    private MyUserInfo info;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        // Binding must happen after inflation, because ButterKnife looks up each annotated id in
        // the inflated view tree.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The profile is fetched again on every resume, so coming back from settings, upgrade or
        // verification screens shows fresh values.
        callhttp();
    }

    private void callhttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.1/api/queryModifyUserInfo", RequestMethod.POST);
        // The 0 passed here comes back as the what argument in onSucceed. A request added with any
        // other id would fall through that switch and be ignored.
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, true);
    }

    /**
     * Receives the result of the profile request. Success is handled per request id; failure only
     * shows a toast.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("个人信息", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // Only a code-200 reply is parsed. Any other code shows the server's msg text
                    // as a toast and leaves info as it was.
                    if (jsonObject.optInt("code") == 200) {
                        try {
                            // The whole reply object is mapped onto MyUserInfo. The profile fields
                            // are reached through its data member.
                            info = gson.fromJson(jsonObject.toString(), MyUserInfo.class);
                            if (info.getData() != null) {
                                // The service phone is saved through SPUtil under the key
                                // kefu_phone before the views are filled.
                                SPUtil.putAndApply(getActivity(), "kefu_phone", info.getData().getServiceTel());
                                initData();
                                // This runs after initData, so if the shared user bean or its data
                                // is null, the resulting exception is caught and logged while the
                                // views are already populated.
                                SharedInfo.getInstance().getUserInfoBean().getData().setPhone(info.getData().getMobile());
                            }
                        } catch (Exception e) {
                            // malformed response is logged
                            Log.e("个人信息", "profile response handling failed", e);
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("msg"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Falls back to String.valueOf when the exception has no message, so the toast never
            // receives null text.
            AppTools.toast(exception.getMessage() != null ? exception.getMessage() : String.valueOf(exception));
        }
    };

    /**
     * Requires info and its data to be non-null, which onSucceed checks before calling. Numeric
     * fields are concatenated with an empty string, so they display in their String.valueOf form;
     * for example, 12.5 shows as 12.5.
     */
    private void initData() {

        // The avatar is drawn with a rounding transform of radius 50, and the default user icon is
        // used if loading fails.
        GlideApp.with(getActivity()).load(info.getData().getAvatar()).transform(new GlideRoundTransform(getActivity(), 50)).error(R.mipmap.default_user_icon).into(headIcon);
        accountUesrName.setText(info.getData().getNickName());
        myTotalZichanTxt.setText(info.getData().getBalanceMoney() + "");
        monthForecastTxt.setText(info.getData().getMonthExpect() + "");
        todayEarningTxt.setText(info.getData().getTodayEarnings() + "");

        // Grades 1 to 5 each set a label and button text. Grade 1 gets the open prompt and grades
        // 2 to 5 get the view prompt. Any other grade leaves both views showing whatever they held
        // before.
        if (info.getData().getGrade() == 1) {
            vip_name.setText("普通会员");
            open_btn_txt.setText("立即开通");
        } else if (info.getData().getGrade() == 2) {
            vip_name.setText("蜜芽会员");
            open_btn_txt.setText("立即查看");
        } else if (info.getData().getGrade() == 3) {
            vip_name.setText("蜜叶会员");
            open_btn_txt.setText("立即查看");
        } else if (info.getData().getGrade() == 4) {
            vip_name.setText("蜜糖会员");
            open_btn_txt.setText("立即查看");
        } else if (info.getData().getGrade() == 5) {
            vip_name.setText("最高级会员");
            open_btn_txt.setText("立即查看");
        }

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings so the view fields are not kept after the view hierarchy is gone.
        unbinder.unbind();
    }

    @OnClick({R.id.vip_upgrade, R.id.certification_btn, R.id.withdraw_btn, R.id.zhengxing_order_btn, R.id.daifukuan, R.id.yiquxiao,
            R.id.all_btn, R.id.daishouhuo, R.id.daifahuo, R.id.shop_order_btn, R.id.generalize_reward, R.id.huanyan_friend,
            R.id.invite_btn, R.id.invite_friend_go, R.id.kefu_btn, R.id.setting_btn, R.id.head_icon_view, R.id.my_task_btn, R.id.open_btn, R.id.task_reward_btn})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id. Every id listed in the OnClick annotation has a
        // case here.
        switch (view.getId()) {
            case R.id.head_icon_view:
                ActivityUtils.push(getActivity(), PersonalCenterActivity.class);
                break;
            case R.id.certification_btn://实名认证
                // An audit state of "0" opens the verification form. Any other non-empty state is
                // forwarded as the resultType extra to the result screen. If StringUtil reports it
                // empty, nothing opens.
                if (info != null) {
                    String resultType = info.getData().getAuditState();
                    if (!StringUtil.isEmpty(resultType)) {
                        if (resultType.equals("0")) {
                            ActivityUtils.push(getActivity(), AuthenticationActivity.class);
                        } else {
                            Intent intent = new Intent();
                            intent.putExtra("resultType", resultType);
                            ActivityUtils.push(getActivity(), IdCardIidentityResultActivity.class, intent);
                        }
                    }
                }

                break;
            case R.id.open_btn: //开通vip
                if (info != null) {
                    // Grade 1 goes to the open-membership screen with only the level. Any other
                    // grade opens the upgrade screen with the rights page url, title, level and
                    // level money as strings, the same extras the vip_upgrade case sends.
                    if (info.getData().getGrade() == 1) {
                        Intent intent = new Intent();
                        intent.putExtra("level", info.getData().getGrade() + "");
                        ActivityUtils.push(getActivity(), OpenVipActivity.class, intent);
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("url", "http://203.0.113.1/memberRights");
                        intent.putExtra("title", "会员权益");
                        intent.putExtra("level", info.getData().getGrade() + "");
                        intent.putExtra("levelMoney", info.getData().getLevelMoney() + "");
                        ActivityUtils.push(getActivity(), VipUpGradeActivity.class, intent);
                    }

                }
                break;
            case R.id.withdraw_btn://提现
                if (info != null) {
                    // A bind status of "0" blocks withdrawal with a toast. Otherwise audit states
                    // "0", "1" and "3" each show their own toast and return from the method. Any
                    // other state, including an empty one, reaches the withdrawal screen; for
                    // example, "2" opens it.
                    if (info.getData().getBindStatus().equals("0")) {
                        AppTools.toast("您尚未绑定支付宝，请先到设置页面绑定支付宝");
                    } else {
                        String resultType = info.getData().getAuditState();
                        if (!StringUtil.isEmpty(resultType)) {
                            if (resultType.equals("0")) {
                                AppTools.toast("您尚未实名认证，请先认证");
                                return;
                            } else if (resultType.equals("1")) {
                                AppTools.toast("您的证件正在审核中，审核通过后才能提现哦");
                                return;
                            } else if (resultType.equals("3")) {
                                AppTools.toast("您的实名认证未通过，请重新认证");
                                return;
                            }
                        }
                        ActivityUtils.push(getActivity(), TiXianAct.class);
                    }
                }

                break;
            case R.id.invite_btn:
                ActivityUtils.push(getActivity(), InviteFriendAct.class);
                break;
            case R.id.invite_friend_go:
                ActivityUtils.push(getActivity(), InviteFriendAct.class);
                break;
            case R.id.kefu_btn:
                if (info != null) {
                    // The serverId field is overwritten with the value from the latest reply. A
                    // non-empty id opens a chat with that id, and an empty one shows a toast.
                    serverId = info.getData().getServerId();
                    if (!StringUtil.isEmpty(serverId)) {
                        startActivity(EaseChatActivity.getIntents(getActivity(), serverId, "客服专员"));
                    }else {
                        AppTools.toast("暂无客服在线");
                    }
                }

                break;
            case R.id.setting_btn:
                // If info is null, info.getData() throws, and the catch block opens settings
                // without the userInfo extra. Passing data as an extra requires it to be
                // Serializable or Parcelable.
                try {
                    Intent intent = new Intent();
                    intent.putExtra("userInfo", info.getData());
                    ActivityUtils.push(getActivity(), MyUserInfoSetActivity.class, intent);
                } catch (Exception e) {
                    ActivityUtils.push(getActivity(), MyUserInfoSetActivity.class);
                }

                break;
            case R.id.vip_upgrade:
                if (info != null) {
                    Intent intent = new Intent();
                    intent.putExtra("url", "http://203.0.113.1/memberRights");
                    intent.putExtra("title", "会员权益");
                    intent.putExtra("level", info.getData().getGrade() + "");
                    intent.putExtra("levelMoney", info.getData().getLevelMoney() + "");
                    ActivityUtils.push(getActivity(), VipUpGradeActivity.class, intent);
                }
                break;
            case R.id.generalize_reward: //推广奖励
                // These screens open directly and do not depend on the profile reply.
                startActivity(new Intent(getContext(), PromotionRewardsActivity.class));
                break;
            case R.id.huanyan_friend: //欢颜好友
                startActivity(new Intent(getContext(), EaseUiMainActivity.class));
                break;
            case R.id.my_task_btn: //我的任务
                ActivityUtils.push(getActivity(), MyTaskActivity.class);
                break;
            case R.id.task_reward_btn: //任务奖励
                ActivityUtils.push(getActivity(), TaskRewardsActivity.class);
                break;
            case R.id.shop_order_btn:
                // The two order tabs only swap highlight colours: the tapped one turns black and
                // the other grey. Nothing is loaded.
                zhengxingOrderBtn.setTextColor(getActivity().getResources().getColor(R.color.color_999999));
                shopOrderBtn.setTextColor(getActivity().getResources().getColor(R.color.black));
                break;
            case R.id.zhengxing_order_btn://正性订单
                zhengxingOrderBtn.setTextColor(getActivity().getResources().getColor(R.color.black));
                shopOrderBtn.setTextColor(getActivity().getResources().getColor(R.color.color_999999));
                break;
            case R.id.all_btn: //全部订单
                // Each order shortcut opens the same order list and differs only in the int status
                // extra: 0 for all, then 1, 3, 5 and 6 for the tabs below.
                Intent intent1 = new Intent();
                intent1.putExtra("status", 0);
                ActivityUtils.push(getActivity(), MyOrderAct.class, intent1);
                break;
            case R.id.daifukuan://待付款
                Intent intent2 = new Intent();
                intent2.putExtra("status", 1);
                ActivityUtils.push(getActivity(), MyOrderAct.class, intent2);
                break;
            case R.id.daifahuo://待发货
                Intent intent3 = new Intent();
                intent3.putExtra("status", 3);
                ActivityUtils.push(getActivity(), MyOrderAct.class, intent3);
                break;

            case R.id.daishouhuo://待收货
                Intent intent5 = new Intent();
                intent5.putExtra("status", 5);
                ActivityUtils.push(getActivity(), MyOrderAct.class, intent5);
                break;
            case R.id.yiquxiao://已取消
                Intent intent6 = new Intent();
                intent6.putExtra("status", 6);
                ActivityUtils.push(getActivity(), MyOrderAct.class, intent6);
                break;
            default:
                break;
        }
    }

    /**
     * Defaults to "0" and is replaced from info each time the service button is tapped.
     */
    String serverId = "0";
    /**
     * ButterKnife binds fields by annotation, so these fields declared after the click handler are
     * bound in the same bind call as the ones above.
     */
    @BindView(R.id.vip_name)
    TextView vip_name;
    @BindView(R.id.open_btn_txt)
    TextView open_btn_txt;
    @BindView(R.id.huanyan_friend)
    TextView huanyanFriend;
    @BindView(R.id.open_btn)
    RelativeLayout openBtn;
    @BindView(R.id.head_icon_view)
    RelativeLayout head_icon_view;
    @BindView(R.id.yiquxiao)
    TextView yiquxiao;
}
