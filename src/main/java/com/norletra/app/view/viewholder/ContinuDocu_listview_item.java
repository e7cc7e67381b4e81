/*
 * Holds the views of the continudocu_listview_item layout, each tied by @ViewInject to its id
 * there. getRId returns the layout id, and getRootView returns what setRootView last stored, null
 * before that.
 */
package com.norletra.app.view.viewholder;

import android.view.View;
import android.widget.TextView;

import com.norletra.app.R;
import com.norletra.app.framework.annotation.ViewInject;
import com.norletra.app.framework.viewholder.IViewHolder;

/**
 * R.layout.continudocu_listview_item 的控件
 */
public class ContinuDocu_listview_item implements IViewHolder {
    private View rootView;
    @ViewInject(rid = R.id.jifen_txt)
    public TextView jifen_txt;
    @ViewInject(rid = R.id.lunshu_txt)
    public TextView lunshu_txt;
    @ViewInject(rid = R.id.wanfa_txt)
    public TextView wanfa_txt;
    @ViewInject(rid = R.id.gengdan_time)
    public TextView gengdan_time;
    @ViewInject(rid = R.id.state_icon)
    public View state_icon;
    /**
     * exit_btn is typed TextView, so its label can be changed; state_icon and
     * plan_with_record_view are plain View.
     */
    @ViewInject(rid = R.id.exit_btn)
    public TextView exit_btn;
    @ViewInject(rid = R.id.plan_with_record_view)
    public View plan_with_record_view;

    @Override
    public int getRId() {
        return R.layout.continudocu_listview_item;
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
