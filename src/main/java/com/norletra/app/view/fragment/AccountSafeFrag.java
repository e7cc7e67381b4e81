/*
 * Account security screen. It shows the stored user's mobile number, or a not-logged-in label when
 * no user info is stored, and its rows open the change-password and gesture-password screens.
 * Setup runs in onActivityCreated, after BasicFragment has created viewHolder and the header.
 */
package com.norletra.app.view.fragment;

import android.os.Bundle;
import android.view.View;

import com.norletra.app.bean.RUserInfoBean;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.service.SharedInfo;
import com.norletra.app.view.activity.ChangePWDActivity;
import com.norletra.app.view.activity.ShouShiAct;
import com.norletra.app.view.viewholder.AccountSafe_frag;

/**
 * 账户安全：绑定的手机号、修改登录密码、手势密码
 */
public class AccountSafeFrag extends BasicFragment<AccountSafe_frag> {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeader(true, "账户安全", null);
        RUserInfoBean user = SharedInfo.getInstance().getUserInfoBean();
        viewHolder.account_mobile.setText("手机号  " + (user == null ? "未登录" : user.getData().getMobile()));
        viewHolder.account_pwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each row only pushes its screen; nothing is returned to this fragment.
                ActivityUtils.push(getActivity(), ChangePWDActivity.class);
            }
        });
        viewHolder.account_shoushi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.push(getActivity(), ShouShiAct.class);
            }
        });
    }
}
