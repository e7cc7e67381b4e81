/*
 * Holds the two views of the yijian_frag layout for YiJianFrag. The text of yijian_content is sent
 * as content when yijian_submit is clicked. getRId returns the layout id, and rootView stays null
 * until setRootView.
 */
package com.norletra.app.view.viewholder;

import android.view.View;
import android.widget.EditText;

import com.norletra.app.R;
import com.norletra.app.framework.annotation.ViewInject;
import com.norletra.app.framework.viewholder.IViewHolder;

/**
 * R.layout.yijian_frag 的控件
 */
public class YiJian_frag implements IViewHolder {
    private View rootView;
    @ViewInject(rid = R.id.yijian_content)
    public EditText yijian_content;
    @ViewInject(rid = R.id.yijian_submit)
    public View yijian_submit;

    @Override
    public int getRId() {
        return R.layout.yijian_frag;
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
