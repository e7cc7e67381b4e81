// Stand-in for hongyang FlowLayout's TagFlowLayout: shows one view per adapter item; a tapped tag
// becomes the selected one and is reported to the OnTagClickListener.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TagFlowLayout extends FlowLayout {

    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    public <T> void setAdapter(TagAdapter<T> adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View tag = adapter.getView(this, i, adapter.getItem(i));
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap selects only the tapped tag and deselects the rest, and tapping it
                    // again keeps it selected, unlike the library's TagFlowLayout, which by
                    // default toggles a tag and lets several stay selected.
                    for (int j = 0; j < getChildCount(); j++) {
                        getChildAt(j).setSelected(getChildAt(j) == v);
                    }
                    if (onTagClickListener != null) {
                        onTagClickListener.onTagClick(v, position, TagFlowLayout.this);
                    }
                }
            });
            addView(tag);
        }
    }

    public interface OnTagClickListener {

        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
