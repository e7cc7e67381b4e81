/*
 * Fluent wrapper around one PopupWindow tied to one Activity. The constructor sets wrap-content
 * size and a transparent background. setConView inflates a layout, installs it, and at once hands
 * the view to the ContentView listener so the caller can bind its widgets. The listener therefore
 * has to be set before setConView. The sizing, focus and touch setters return this, and
 * showInCenter or showDropDown displays the window.
 */
package com.norletra.app.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * PopupWindow的链式封装：先设置监听，setConView填充布局后回调getContentView
 */
public class PopWindowUtils {

    private Activity activity;
    private PopupWindow popupWindow;
    private ContentView contentListener;

    public PopWindowUtils(Activity activity) {
        this.activity = activity;
        popupWindow = new PopupWindow(activity);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public PopWindowUtils setOnViewClickListener(ContentView listener) {
        this.contentListener = listener;
        return this;
    }

    public PopWindowUtils setConView(int layoutRes) {
        // Inflated without a parent, so the layout root's own layout params are not applied; the
        // window size comes from the PopupWindow width and height.
        View contentView = View.inflate(activity, layoutRes, null);
        popupWindow.setContentView(contentView);
        // Called only if a listener is already set; one set later is never shown this view.
        if (contentListener != null) {
            contentListener.getContentView(contentView, this);
        }
        return this;
    }

    public PopWindowUtils setWidthSize(int width) {
        popupWindow.setWidth(width);
        return this;
    }

    public PopWindowUtils setHeightSize(int height) {
        popupWindow.setHeight(height);
        return this;
    }

    public PopWindowUtils setWidth(int width) {
        // Same effect as setWidthSize.
        return setWidthSize(width);
    }

    public PopWindowUtils setFocusables(boolean focusable) {
        popupWindow.setFocusable(focusable);
        return this;
    }

    public PopWindowUtils setOutsideTouchable(boolean touchable) {
        popupWindow.setOutsideTouchable(touchable);
        return this;
    }

    public PopWindowUtils setSoftInputMode(int mode) {
        popupWindow.setSoftInputMode(mode);
        return this;
    }

    public void showInCenter(View parent) {
        // Centered in the window that holds parent, with no offset.
        popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    public void showDropDown(View anchor) {
        popupWindow.showAsDropDown(anchor);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public interface ContentView {
        /**
         * Also receives the wrapper, so click handlers can call dismiss.
         */
        void getContentView(View contentView, PopWindowUtils popWindow);
    }
}
