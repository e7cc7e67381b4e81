/*
 * Builds a title-less dialog from the dialog_app layout and keeps its title, hint and two button
 * text views so callers can fill them in after construction. Each setter replaces text and, for
 * the buttons, the click handler, and can be called again.
 */
package com.norletra.app.lock;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.norletra.app.R;

/**
 * 通用提示框：标题、提示内容、取消和确定两个按钮
 */
public class AppDialog extends Dialog {

    private TextView titleTxt;
    private TextView hintTxt;
    private TextView cancelBtn;
    private TextView ensureBtn;

    public AppDialog(Context context, int themeResId) {
        super(context, themeResId);
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_app);
        titleTxt = (TextView) findViewById(R.id.dialog_title);
        hintTxt = (TextView) findViewById(R.id.dialog_hint);
        cancelBtn = (TextView) findViewById(R.id.dialog_cancel);
        ensureBtn = (TextView) findViewById(R.id.dialog_ensure);
    }

    public void setDialogTitle(CharSequence title) {
        titleTxt.setText(title);
    }

    public void setDialogHint(CharSequence hint) {
        hintTxt.setText(hint);
    }

    /**
     * Nothing here dismisses the dialog on a tap, so the listener must do that if the dialog
     * should close.
     */
    public void setDialogEnsuereListener(View.OnClickListener listener, CharSequence text) {
        ensureBtn.setText(text);
        ensureBtn.setOnClickListener(listener);
    }

    public void setDialogCanceListener(View.OnClickListener listener, CharSequence text) {
        cancelBtn.setText(text);
        cancelBtn.setOnClickListener(listener);
    }
}
