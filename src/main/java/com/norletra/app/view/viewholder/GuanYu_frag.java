/*
 * Holds the guanyu_frag layout, which has no view fields. It only reports the layout id and keeps
 * the root passed to setRootView, null until then.
 */
package com.norletra.app.view.viewholder;

import android.view.View;

import com.norletra.app.R;
import com.norletra.app.framework.viewholder.IViewHolder;

/**
 * R.layout.guanyu_frag 的控件
 */
public class GuanYu_frag implements IViewHolder {
    private View rootView;

    @Override
    public int getRId() {
        return R.layout.guanyu_frag;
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
