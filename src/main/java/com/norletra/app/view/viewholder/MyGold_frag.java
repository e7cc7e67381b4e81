/*
 * Holds the views of the mygold_frag layout: a GridView, a plain View and a TextView, each matched
 * by @ViewInject to an id there. getRId returns the layout id. getRootView returns what
 * setRootView last stored, or null before that.
 */
package com.norletra.app.view.viewholder;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.norletra.app.R;
import com.norletra.app.framework.annotation.ViewInject;
import com.norletra.app.framework.viewholder.IViewHolder;

/**
 * R.layout.mygold_frag 的控件
 */
public class MyGold_frag implements IViewHolder {
    private View rootView;
    @ViewInject(rid = R.id.jifen_gridview)
    public GridView jifen_gridview;
    @ViewInject(rid = R.id.exchange_btn)
    public View exchange_btn;
    @ViewInject(rid = R.id.my_gold)
    public TextView my_gold;

    @Override
    public int getRId() {
        return R.layout.mygold_frag;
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
