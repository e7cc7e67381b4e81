/*
 * Holds the tab bar and the list of the myreward_frag layout. reward_tab is typed as the
 * xtablayout library's XTabLayout, and reward_listview as a ListView. getRId returns the layout
 * id, and rootView is null until setRootView stores it.
 */
package com.norletra.app.view.viewholder;

import android.view.View;
import android.widget.ListView;

import com.androidkun.xtablayout.XTabLayout;
import com.norletra.app.R;
import com.norletra.app.framework.annotation.ViewInject;
import com.norletra.app.framework.viewholder.IViewHolder;

/**
 * R.layout.myreward_frag 的控件
 */
public class MyReward_frag implements IViewHolder {
    private View rootView;
    @ViewInject(rid = R.id.reward_tab)
    public XTabLayout reward_tab;
    @ViewInject(rid = R.id.reward_listview)
    public ListView reward_listview;

    @Override
    public int getRId() {
        return R.layout.myreward_frag;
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
