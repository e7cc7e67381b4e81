/*
 * Holds the views of the shoushi_frag layout. shoushi_kg is typed CompoundButton, so a caller can
 * read or set its checked state; the other two are plain Views. getRId gives the layout id, and
 * rootView is null until setRootView.
 */
package com.norletra.app.view.viewholder;

import android.view.View;
import android.widget.CompoundButton;

import com.norletra.app.R;
import com.norletra.app.framework.annotation.ViewInject;
import com.norletra.app.framework.viewholder.IViewHolder;

/**
 * R.layout.shoushi_frag 的控件
 */
public class ShouShi_frag implements IViewHolder {
    private View rootView;
    @ViewInject(rid = R.id.shoushi_kg)
    public CompoundButton shoushi_kg;
    @ViewInject(rid = R.id.shoushi_xiugai)
    public View shoushi_xiugai;
    @ViewInject(rid = R.id.shoushi_wangji)
    public View shoushi_wangji;

    @Override
    public int getRId() {
        return R.layout.shoushi_frag;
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
