/*
 * A NestedScrollView subclass that adds no behavior beyond the two standard constructors used from
 * code and XML inflation.
 */
package com.norletra.app.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.support.v4.widget.NestedScrollView;

/**
 * 内含列表的滚动布局
 */
public class RecyclerScrollView extends NestedScrollView {

    public RecyclerScrollView(Context context) {
        super(context);
    }

    public RecyclerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
