/*
 * Holds the views of the accountsafe_frag layout. getRId returns that layout's resource id. The
 * root given to setRootView is what getRootView returns, null until then. account_pwd and
 * account_shoushi are plain View, so only View methods are reachable without a cast.
 */
package com.norletra.app.view.viewholder;

import android.view.View;
import android.widget.TextView;

import com.norletra.app.R;
import com.norletra.app.framework.annotation.ViewInject;
import com.norletra.app.framework.viewholder.IViewHolder;

/**
 * R.layout.accountsafe_frag 的控件
 */
public class AccountSafe_frag implements IViewHolder {
    private View rootView;
    @ViewInject(rid = R.id.account_mobile)
    public TextView account_mobile;
    @ViewInject(rid = R.id.account_pwd)
    public View account_pwd;
    @ViewInject(rid = R.id.account_shoushi)
    public View account_shoushi;

    @Override
    public int getRId() {
        return R.layout.accountsafe_frag;
    }

    @Override
    public View getRootView() {
        return rootView;
    }

    @Override
    public void setRootView(View view) {
        rootView = view;
    }
}
