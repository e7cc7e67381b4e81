/*
 * Holds the pull-to-refresh list of the include_pull_listview layout. ZiJinHistoryFrag sets the
 * adapter, mode and refresh listener on it through pl_listview. The root is kept in rootView and
 * is null before setRootView.
 */
package com.norletra.app.view.viewholder;

import android.view.View;

import com.norletra.app.R;
import com.norletra.app.framework.annotation.ViewInject;
import com.norletra.app.framework.viewholder.IViewHolder;
import com.norletra.app.utils.library.PullToRefreshListView;

/**
 * R.layout.include_pull_listview 的控件
 */
public class Include_pull_listview implements IViewHolder {
    private View rootView;
    @ViewInject(rid = R.id.pl_listview)
    public PullToRefreshListView pl_listview;

    @Override
    public int getRId() {
        return R.layout.include_pull_listview;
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
