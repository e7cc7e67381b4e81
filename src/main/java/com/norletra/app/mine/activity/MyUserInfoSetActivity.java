/*
 * Shows the account settings screen. Once the layout is bound, the user record passed in the
 * launching intent fills in the masked phone number, the cache size, the service number and the
 * app version. A single click handler sends each tappable row to another screen, to an upgrade
 * check or to a confirmation dialog. The dialog builder takes a numeric action code, so one
 * confirm listener can run either cache clearing or logout. The phone field is shared between the
 * display code and the row that opens the mobile-change screen, which receives it as an extra.
 */
package com.norletra.app.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norletra.app.R;
import com.norletra.app.bean.MyPersonalInfo;
import com.norletra.app.bean.MyUserInfo;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.lock.AppDialog;
import com.norletra.app.service.SharedInfo;
import com.norletra.app.utils.AppTools;
import com.norletra.app.utils.CacheUtil;
import com.norletra.app.utils.EaseUiHelper;
import com.norletra.app.utils.SPUtil;
import com.norletra.app.utils.StringUtil;
import com.norletra.app.view.activity.ChangePWDActivity;
import com.norletra.app.view.activity.ConsigeeAddressListAct;
import com.norletra.app.view.activity.LoginAct;
import com.norletra.app.view.activity.WebViewMarkAct;
import com.tencent.bugly.beta.Beta;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class MyUserInfoSetActivity extends AppCompatActivity {

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.update_personal_info)
    AutoRelativeLayout updatePersonalInfo;
    @BindView(R.id.phone_txt)
    TextView phoneTxt;
    @BindView(R.id.bind_phone_view)
    AutoRelativeLayout bindPhoneView;
    @BindView(R.id.yonghuxieyi_view)
    AutoRelativeLayout yonghuxieyiView;
    @BindView(R.id.current_version)
    TextView currentVersion;
    @BindView(R.id.current_cache_txt)
    TextView currentCacheTxt;
    @BindView(R.id.updeta_version_view)
    AutoRelativeLayout updetaVersionView;
    @BindView(R.id.account_change_password)
    AutoLinearLayout accountChangePassword;
    @BindView(R.id.kefu_phone)
    TextView kefuPhone;
    @BindView(R.id.kefu_view)
    AutoRelativeLayout kefuView;
    @BindView(R.id.my_set_view)
    LinearLayout mySetView;
    @BindView(R.id.my_alipay_view)
    LinearLayout myAlipayView;
    @BindView(R.id.clear_cache_view)
    LinearLayout clearCacheView;
    @BindView(R.id.about_us_view)
    LinearLayout aboutUsView;
    @BindView(R.id.account_safe_out)
    TextView accountSafeOut;

    /**
     * Set only when the launching intent carries a serializable userInfo extra; otherwise it stays
     * null and initData is never called.
     */
    MyUserInfo.DataBean userInfo;

    /**
     * Replaced on every initDialog call, so the button listeners always dismiss the dialog that
     * was built last.
     */
    private AppDialog hintDialog;

    private MyPersonalInfo.DataBean bean;

    /**
     * Starts as an empty string rather than null, so the mobile-change screen gets an empty extra
     * when no user record arrived; initData overwrites it with the record's mobile.
     */
    private String phone="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_user_info_set);
        // Binding must come after setContentView, because the binder searches the window's view
        // tree for every annotated id and fails if one is absent.
        ButterKnife.bind(this);

        titleName.setText("设置");

        // Without this extra the screen keeps the layout's default texts, including the version
        // and cache labels, since only initData fills them.
        if (getIntent().getSerializableExtra("userInfo")!=null){
            userInfo= (MyUserInfo.DataBean) getIntent().getSerializableExtra("userInfo");

            initData();
        }

    }


    private void initData() {
        try {
            // Every step up to the service number sits in one try block, so a failure at any step
            // leaves the later labels unset; the version line after the catch runs regardless.
            currentCacheTxt.setText(CacheUtil.getTotalCacheSize(this));

            phone = userInfo.getMobile();

            if (!StringUtil.isEmpty(phone)) {
                // Masks the middle four digits, for example 13812345678 becomes 138****5678. It
                // expects at least 11 characters; a shorter value throws
                // StringIndexOutOfBoundsException into the catch, and the service number is then
                // not shown.
                String phone2 = phone.substring(0,3)+"****"+phone.substring(7,11);
                phoneTxt.setText(phone2);
            }
            else phoneTxt.setText("尚未绑定");
            kefuPhone.setText(userInfo.getServiceTel());
        } catch (Exception e) {
            e.printStackTrace();
        }
        currentVersion.setText(AppTools.getVersion());

    }


    @OnClick({R.id.ic_back, R.id.update_personal_info, R.id.bind_phone_view, R.id.yonghuxieyi_view, R.id.updeta_version_view, R.id.account_change_password, R.id.kefu_view, R.id.my_set_view, R.id.my_alipay_view, R.id.clear_cache_view, R.id.about_us_view,R.id.account_safe_out})
    public void onViewClicked(View view) {
        // Action code handed to initDialog: 1 clears the cache and 2 logs out. It is set only in
        // those two branches and is otherwise unused.
        int type = 0;
        Intent intent;
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
            case R.id.update_personal_info:
                Intent intentInfo = new Intent();
                intentInfo.putExtra("info", bean);
                ActivityUtils.push(this,SetPersonalInfoActivity.class,intentInfo);
                break;
            case R.id.bind_phone_view:
                Intent mIntent = new Intent();
                mIntent.putExtra("mobile",phone);
                ActivityUtils.push(this,ChangeMobileActivity.class,mIntent);
                break;
            case R.id.yonghuxieyi_view:
                Intent intentXy = new Intent();
                intentXy.putExtra("url", "http://203.0.113.1/userProtocol");
                intentXy.putExtra("title", "用户协议");
                ActivityUtils.push(this, WebViewMarkAct.class, intentXy);
                break;
            case R.id.updeta_version_view:
                // Hands the check to the Bugly upgrade SDK, which runs its own check and prompt;
                // nothing here waits for a result.
                Beta.checkUpgrade();
                break;
            case R.id.account_change_password:
                intent = new Intent();
                intent.putExtra("type", 2);
                ActivityUtils.push(this, ChangePWDActivity.class, intent);
                break;
            case R.id.kefu_view:

                break;
            case R.id.my_set_view:
                ActivityUtils.push(this, ConsigeeAddressListAct.class);
                break;
            case R.id.my_alipay_view:
                ActivityUtils.push(this, BindAlipayActivity.class);
                break;
            case R.id.clear_cache_view:
                type = 1;
                initDialog(type,"确定清理缓存吗","清理");
                break;
            case R.id.about_us_view:
                Intent intentUs = new Intent();
                intentUs.putExtra("url", "http://203.0.113.1/aboutUs");
                intentUs.putExtra("title", "关于我们");
                ActivityUtils.push(this, WebViewMarkAct.class, intentUs);
                break;
            case R.id.account_safe_out:
                type = 2;
                initDialog(type,"确定要退出当前账户吗","确定");
                break;
        }
    }

    /**
     * Builds a fresh confirmation dialog titled with the app name, with hint as its message and
     * ensuere as the confirm button label. The type captured by the confirm listener decides what
     * that button does; a code other than 1 or 2 only dismisses the dialog.
     */
    private void initDialog(int type,CharSequence hint, CharSequence ensuere) {
        hintDialog = new AppDialog(this, R.style.dialog_style);
        hintDialog.setDialogTitle(getString(R.string.app_name));
        hintDialog.setDialogHint(hint);
        hintDialog.show();
        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
                switch (type){
                    case 1://清理缓存
                        CacheUtil.clearAllCache(MyUserInfoSetActivity.this);
                        // Writes a fixed zero label instead of measuring the cache again after
                        // clearing.
                        currentCacheTxt.setText( "0k");
                        AppTools.toast("缓存已清理");
                        break;
                    case 2://退出登录
                        AppTools.toast("退出成功");
                        // Logout clears the shared in-memory user, sets the open and bank
                        // preference values to 0 and signs out of the chat helper before pushing
                        // the login screen. This activity is not popped here.
                        SharedInfo.getInstance().setUserInfoBean(null);
                        SPUtil.putAndApply(MyUserInfoSetActivity.this, "open", 0);
                        SPUtil.putAndApply(MyUserInfoSetActivity.this, "bank", 0);
                        //清空会话数据
                        EaseUiHelper.getHelper().loginOut();

                        ActivityUtils.push(MyUserInfoSetActivity.this, LoginAct.class);
                        break;
                }

            }
        }, ensuere);

        hintDialog.setDialogCanceListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hintDialog.dismiss();
                    }
                }
                , getString(R.string.dialog_btn_cancel));
    }
}
