/*
 * Holds the single view of the frag_webview layout, typed WebView so callers can load pages
 * without a cast. getRId returns the layout id, and rootView is null until setRootView stores the
 * root.
 */
package com.norletra.app.view.viewholder;

import android.view.View;
import android.webkit.WebView;

import com.norletra.app.R;
import com.norletra.app.framework.annotation.ViewInject;
import com.norletra.app.framework.viewholder.IViewHolder;

/**
 * R.layout.frag_webview 的控件
 */
public class Frag_webview implements IViewHolder {
    private View rootView;
    @ViewInject(rid = R.id.web_view)
    public WebView web_view;

    @Override
    public int getRId() {
        return R.layout.frag_webview;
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
