/*
 * Builds a title bar in code: a 48dp back icon on the left, vertically centered, and a title
 * centered across the whole bar. Tapping the icon finishes the hosting Activity when the context
 * is one. The title text and the icon image can be replaced through the two setters.
 */
package com.norletra.app.view.customview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norletra.app.R;

/**
 * 标题栏：左侧返回图标（点击关闭当前页面），中间标题
 */
public class TitleBarView extends RelativeLayout {
    private ImageView mLeft;
    private TextView mTitle;

    public TitleBarView(Context context) {
        this(context, null);
    }

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 48dp converted to pixels and truncated rather than rounded. It is used as both the width
        // and the height of the icon's touch area.
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        mLeft = new ImageView(context);
        mLeft.setScaleType(ImageView.ScaleType.CENTER);
        mLeft.setImageResource(R.drawable.abc_ic_ab_back_material);
        mLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the context is not an Activity, for example a wrapped or application context,
                // the tap does nothing.
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        });
        LayoutParams left = new LayoutParams(size, size);
        left.addRule(CENTER_VERTICAL);
        addView(mLeft, left);
        mTitle = new TextView(context);
        mTitle.setTextColor(Color.parseColor("#222222"));
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        LayoutParams title = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The title is centered in the parent rather than in the space beside the icon, so it
        // stays centered on the bar and a long title can run under the icon.
        title.addRule(CENTER_IN_PARENT);
        addView(mTitle, title);
    }

    public void setTitleBarTitle(String title) {
        mTitle.setText(title);
    }

    public void setLeftImageRes(int resId) {
        mLeft.setImageResource(resId);
    }
}
