/*
 * Static wrappers over Toast.makeText. The resource overload resolves the text through the
 * context, and callers must still call show().
 */
package com.norletra.app.view.customview;

import android.content.Context;
import android.widget.Toast;

/**
 * 应用统一的提示框
 */
public class MineToast {

    public static Toast makeText(Context context, CharSequence text, int duration) {
        return Toast.makeText(context, text, duration);
    }

    public static Toast makeText(Context context, int resId, int duration) {
        return makeText(context, context.getText(resId), duration);
    }
}
