/*
 * A ListView that measures to the full height of all its rows instead of scrolling itself, for
 * nesting inside a scrolling parent.
 */
package com.norletra.app.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 放在列表行里的 ListView：量出全部行的高度，不自己滚动（myproductone_item_view1 的标的列表）
 */
public class NoScrollListView extends ListView {

    public NoScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Shifting right by 2 keeps the large size out of the top two bits, which a MeasureSpec
        // uses to store its mode.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
