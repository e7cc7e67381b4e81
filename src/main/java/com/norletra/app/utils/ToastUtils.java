/*
 * Shows short or long toasts through MineToast with the application context, from a string
 * resource or from text.
 */
package com.norletra.app.utils;

import android.widget.Toast;

import com.norletra.app.service.MyApplication;
import com.norletra.app.view.customview.MineToast;

/**
 * toast 工具类
 */
public class ToastUtils {
	/**
	 * Only static helpers; no instances.
	 */
	private ToastUtils() {
	}
	public static void showShort(int resId) {
		MineToast.makeText(MyApplication.getInstance(), resId, Toast.LENGTH_SHORT).show();
	}
	public static void showShort(String message) {
		// In the short variant, text that StringUtil.isEmpty reports as empty shows nothing;
		// showLong passes its text on without this check.
		if(StringUtil.isEmpty(message)){

		}else{
			MineToast.makeText(MyApplication.getInstance(), message + "", Toast.LENGTH_SHORT).show();
		}
	}
	public static void showLong(int resId) {
		MineToast.makeText(MyApplication.getInstance(), resId, Toast.LENGTH_LONG).show();
	}

	public static void showLong(String message) {
		MineToast.makeText(MyApplication.getInstance(), message, Toast.LENGTH_LONG).show();
	}
}
