/*
 * Holds the three text views of the bank_frag layout for a caller to fill. Each @ViewInject names
 * the R.id the field is meant for. rootView stays null until setRootView stores the root that
 * getRootView hands back.
 */
package com.norletra.app.view.viewholder;

import android.view.View;
import android.widget.TextView;

import com.norletra.app.R;
import com.norletra.app.framework.annotation.ViewInject;
import com.norletra.app.framework.viewholder.IViewHolder;

/**
 * R.layout.bank_frag 的控件
 */
public class Bank_frag implements IViewHolder {
    private View rootView;
    @ViewInject(rid = R.id.bank_name)
    public TextView bank_name;
    @ViewInject(rid = R.id.bank_card_no)
    public TextView bank_card_no;
    @ViewInject(rid = R.id.bank_limit)
    public TextView bank_limit;

    @Override
    public int getRId() {
        return R.layout.bank_frag;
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
