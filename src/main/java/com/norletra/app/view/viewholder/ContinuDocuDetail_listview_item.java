/*
 * Holds the views of the continudocudetail_listview_item layout: two text views and one plain
 * View, each tied by @ViewInject to an id in that layout. getRId returns the layout id. The root
 * is kept in rootView and is null until setRootView runs.
 */
package com.norletra.app.view.viewholder;

import android.view.View;
import android.widget.TextView;

import com.norletra.app.R;
import com.norletra.app.framework.annotation.ViewInject;
import com.norletra.app.framework.viewholder.IViewHolder;

/**
 * R.layout.continudocudetail_listview_item 的控件
 */
public class ContinuDocuDetail_listview_item implements IViewHolder {
    private View rootView;
    @ViewInject(rid = R.id.plan_with_content_txt)
    public TextView plan_with_content_txt;
    @ViewInject(rid = R.id.plan_with_plan_txt)
    public TextView plan_with_plan_txt;
    @ViewInject(rid = R.id.plan_with_detail_view)
    public View plan_with_detail_view;

    @Override
    public int getRId() {
        return R.layout.continudocudetail_listview_item;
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
