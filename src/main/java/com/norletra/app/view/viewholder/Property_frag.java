/*
 * Holds the four text views of the property_frag layout that PropertyFrag fills. property_total
 * gets the bare total. Balance, invest and interest each get a label, the amount and '元'. getRId
 * returns the layout id, and rootView is null until setRootView.
 */
package com.norletra.app.view.viewholder;

import android.view.View;
import android.widget.TextView;

import com.norletra.app.R;
import com.norletra.app.framework.annotation.ViewInject;
import com.norletra.app.framework.viewholder.IViewHolder;

/**
 * R.layout.property_frag 的控件
 */
public class Property_frag implements IViewHolder {
    private View rootView;
    @ViewInject(rid = R.id.property_total)
    public TextView property_total;
    @ViewInject(rid = R.id.property_balance)
    public TextView property_balance;
    @ViewInject(rid = R.id.property_invest)
    public TextView property_invest;
    @ViewInject(rid = R.id.property_interest)
    public TextView property_interest;

    @Override
    public int getRId() {
        return R.layout.property_frag;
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
