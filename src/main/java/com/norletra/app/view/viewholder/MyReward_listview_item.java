/*
 * Holds the views of the myreward_listview_item layout: four text views, a plain View and an
 * image, each tied by @ViewInject to its id there. getRId returns the layout id. getRootView
 * returns what setRootView last stored, or null before that.
 */
package com.norletra.app.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norletra.app.R;
import com.norletra.app.framework.annotation.ViewInject;
import com.norletra.app.framework.viewholder.IViewHolder;

/**
 * R.layout.myreward_listview_item 的控件
 */
public class MyReward_listview_item implements IViewHolder {
    private View rootView;
    @ViewInject(rid = R.id.my_reward_listview_item_min_invest)
    public TextView my_reward_listview_item_min_invest;
    @ViewInject(rid = R.id.my_reward_listview_item_min_due)
    public TextView my_reward_listview_item_min_due;
    @ViewInject(rid = R.id.my_reward_listview_item_expire_time)
    public TextView my_reward_listview_item_expire_time;
    @ViewInject(rid = R.id.my_reward_listview_item_amount)
    public TextView my_reward_listview_item_amount;
    @ViewInject(rid = R.id.my_reward_listview_item_ll_status)
    public View my_reward_listview_item_ll_status;
    /**
     * Shares the id name R.id.state_icon with ContinuDocu_listview_item, where the field is a
     * plain View; here it is an ImageView.
     */
    @ViewInject(rid = R.id.state_icon)
    public ImageView state_icon;

    @Override
    public int getRId() {
        return R.layout.myreward_listview_item;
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
