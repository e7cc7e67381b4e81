package com.norletra.app.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 内含列表的滚动布局
 */
public class RecyclerScrollView extends ScrollView {

    public RecyclerScrollView(Context context) {
        super(context);
    }

    public RecyclerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
