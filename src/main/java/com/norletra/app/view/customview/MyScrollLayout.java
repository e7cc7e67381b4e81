/*
 * Lays children out side by side horizontally, each sized to the full width and height of this
 * layout. Child i spans x from i*width to (i+1)*width, so every child after the first lies beyond
 * the right edge until the layout is scrolled.
 */
package com.norletra.app.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * 横向翻页布局：每个子页面占满一屏，依次横排
 */
public class MyScrollLayout extends ViewGroup {

    public MyScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measureChildren(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(i * width, 0, (i + 1) * width, b - t);
        }
    }
}
