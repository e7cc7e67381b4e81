/*
 * Single-method callback that receives an int identifying the view switched to.
 */
package com.norletra.app.view.customview;

/**
 * 翻页布局切换页面时回调当前页
 */
public interface OnViewChangeListener {
    void OnViewChange(int view);
}
