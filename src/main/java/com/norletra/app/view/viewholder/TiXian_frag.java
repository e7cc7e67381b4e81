/*
 * Holds the views of the tixian_frag layout: four text views, one plain View and the EditText
 * tx_et_money for typed input, each tied by @ViewInject to its id. getRId returns the layout id,
 * and rootView is null until setRootView stores the root.
 */
package com.norletra.app.view.viewholder;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.norletra.app.R;
import com.norletra.app.framework.annotation.ViewInject;
import com.norletra.app.framework.viewholder.IViewHolder;

/**
 * R.layout.tixian_frag 的控件
 */
public class TiXian_frag implements IViewHolder {
    private View rootView;
    @ViewInject(rid = R.id.tx_money)
    public TextView tx_money;
    @ViewInject(rid = R.id.alipay_account)
    public TextView alipay_account;
    @ViewInject(rid = R.id.real_name)
    public TextView real_name;
    /**
     * Typed TextView rather than plain View, so its label can be set.
     */
    @ViewInject(rid = R.id.modification_btn)
    public TextView modification_btn;
    @ViewInject(rid = R.id.tx_go)
    public View tx_go;
    @ViewInject(rid = R.id.tx_et_money)
    public EditText tx_et_money;

    @Override
    public int getRId() {
        return R.layout.tixian_frag;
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
