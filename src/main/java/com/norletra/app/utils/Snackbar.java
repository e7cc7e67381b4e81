/*
 * Shows a long-duration design-library Snackbar on the activity's content root, from text or from
 * a string resource. The class shares that library class's simple name, so the library class is
 * referenced by its full name.
 */
package com.norletra.app.utils;

import android.support.annotation.StringRes;

import com.norletra.app.view.activity.BasicFragmentActivity;

/**
 * 提示工具类
 */
public class Snackbar {

    public static void show(BasicFragmentActivity context, CharSequence msg) {
        android.support.design.widget.Snackbar.make(context.getContentRoot(), msg, android.support.design.widget.Snackbar.LENGTH_LONG).show();
    }

    public static void show(BasicFragmentActivity context, @StringRes int stringId) {
        android.support.design.widget.Snackbar.make(context.getContentRoot(), stringId, android.support.design.widget.Snackbar.LENGTH_LONG).show();
    }

}
