/*
 * Detects the soft keyboard by comparing the visible window frame with the root view height on
 * every global layout pass. The listener is told only when the computed state flips.
 */
package com.norletra.app.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 软键盘弹出/收起监听：可见区域比根布局矮出一截即视为键盘弹出
 */
public class KeyBoardShowListener {

    /**
     * Starts false, so a first layout with the keyboard hidden sends no callback.
     */
    private boolean showing = false;

    public void setKeyboardListener(final OnKeyboardVisibilityListener listener, Activity activity) {
        final View root = activity.findViewById(android.R.id.content);
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                root.getWindowVisibleDisplayFrame(rect);
                // Example: root height 1920 and visible bottom 1200 give 720 px. At density 3 the
                // threshold is 300 px, so this counts as visible.
                int keyboardHeight = root.getRootView().getHeight() - rect.bottom;
                boolean visible = keyboardHeight > root.getResources().getDisplayMetrics().density * 100;
                if (visible != showing) {
                    showing = visible;
                    listener.onVisibilityChanged(visible);
                }
            }
        });
    }

    public interface OnKeyboardVisibilityListener {
        void onVisibilityChanged(boolean visible);
    }
}
