/*
 * Holds the result text and the button of the lottery_frag layout. lottery_btn is a plain View, so
 * only View methods, such as setting a click listener, are reachable on it. rootView stays null
 * until setRootView is called.
 */
package com.norletra.app.view.viewholder;

import android.view.View;
import android.widget.TextView;

import com.norletra.app.R;
import com.norletra.app.framework.annotation.ViewInject;
import com.norletra.app.framework.viewholder.IViewHolder;

/**
 * R.layout.lottery_frag 的控件
 */
public class Lottery_frag implements IViewHolder {
    private View rootView;
    @ViewInject(rid = R.id.lottery_result)
    public TextView lottery_result;
    @ViewInject(rid = R.id.lottery_btn)
    public View lottery_btn;

    @Override
    public int getRId() {
        return R.layout.lottery_frag;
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
