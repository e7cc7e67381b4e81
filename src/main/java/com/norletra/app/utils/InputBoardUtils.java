/*
 * Shows or hides the soft keyboard for a given view through the system InputMethodManager, with no
 * extra flags. Hiding goes through the EditText's window token, so the view has to be attached to
 * a window.
 */
package com.norletra.app.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 设置页面编辑状态(EditText焦点 弹出软键盘)
 */
public class InputBoardUtils {
    /**
     * 隐藏输入法
     *
     * @param context
     * @param et
     */
    public static void hideSoftInput(Context context, EditText et) {
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(et.getWindowToken(), 0);
    }

    /**
     * 显示输入法
     *
     * @param context
     * @param et
     */
    public static void showSoftInput(Context context, View et) {
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et, 0);
    }


}
