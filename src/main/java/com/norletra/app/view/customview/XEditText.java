/*
 * An EditText subclass with only the standard code and XML constructors, so it behaves exactly
 * like EditText.
 */
package com.norletra.app.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 输入框
 */
public class XEditText extends EditText {

    public XEditText(Context context) {
        super(context);
    }

    public XEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
