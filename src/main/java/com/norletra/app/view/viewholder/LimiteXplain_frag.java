/*
 * Holds the one ImageView of the limitexplain_frag layout, tied by @ViewInject to bank_limit_img.
 * getRId gives the layout id, and setRootView stores the root that getRootView hands back, null
 * until set.
 */
package com.norletra.app.view.viewholder;

import android.view.View;
import android.widget.ImageView;

import com.norletra.app.R;
import com.norletra.app.framework.annotation.ViewInject;
import com.norletra.app.framework.viewholder.IViewHolder;

/**
 * R.layout.limitexplain_frag 的控件
 */
public class LimiteXplain_frag implements IViewHolder {
    private View rootView;
    @ViewInject(rid = R.id.bank_limit_img)
    public ImageView bank_limit_img;

    @Override
    public int getRId() {
        return R.layout.limitexplain_frag;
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
