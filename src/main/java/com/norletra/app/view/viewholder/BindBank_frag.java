/*
 * Holds the bindbank_frag layout with one field, open_btn, typed as plain View. getRId gives the
 * layout id, and setRootView and getRootView store and return its root, null before the first set.
 */
package com.norletra.app.view.viewholder;

import android.view.View;

import com.norletra.app.R;
import com.norletra.app.framework.annotation.ViewInject;
import com.norletra.app.framework.viewholder.IViewHolder;

/**
 * R.layout.bindbank_frag 的控件
 */
public class BindBank_frag implements IViewHolder {
    private View rootView;
    @ViewInject(rid = R.id.open_btn)
    public View open_btn;

    @Override
    public int getRId() {
        return R.layout.bindbank_frag;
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
