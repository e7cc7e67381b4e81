/*
 * Holds the views of the myproductone_item_view1 layout: a title text, two plain Views and a
 * nested list, each tied by @ViewInject to its id. getRId returns the layout id, and rootView is
 * null until setRootView stores it.
 */
package com.norletra.app.view.viewholder;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.norletra.app.R;
import com.norletra.app.framework.annotation.ViewInject;
import com.norletra.app.framework.viewholder.IViewHolder;

/**
 * R.layout.myproductone_item_view1 的控件
 */
public class MyProductOne_item_view1 implements IViewHolder {
    private View rootView;
    @ViewInject(rid = R.id.bid_one_title)
    public TextView bid_one_title;
    @ViewInject(rid = R.id.more_txt)
    public View more_txt;
    @ViewInject(rid = R.id.check_more_view)
    public View check_more_view;
    /**
     * Typed ListView, so a caller can set an adapter on it directly.
     */
    @ViewInject(rid = R.id.myproduct_child_listview)
    public ListView myproduct_child_listview;

    @Override
    public int getRId() {
        return R.layout.myproductone_item_view1;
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
