/*
 * Logs a message at error, debug or info level in successive pieces, each printed as a separate
 * entry under the same tag, with the remainder printed last.
 */
package com.norletra.app.utils;

import android.util.Log;

/**
 * log 工具类
 * 如果log信息超过屏幕的长度，AS没有办法直接打印出全部信息，
 * 但我们可以通过修改判断log信息的长度，如果log信息超过屏幕的长度就截取打印
 * 
 */
public class LogUtils {
	public static void e(String TAG, String msg) {
		// The chunk size is 2001 minus the tag length; for example tag "Net" gives 1998, so a
		// 4000-character message prints as 1998, 1998 and 4 characters. A null tag or message
		// throws.
		int max_str_length = 2001 - TAG.length();
		while (msg.length() > max_str_length) {
			Log.e(TAG, msg.substring(0, max_str_length));
			msg = msg.substring(max_str_length);
		}
		Log.e(TAG, msg);
	}
	
	public static void d(String TAG, String msg) {
		int max_str_length = 2001 - TAG.length();
		while (msg.length() > max_str_length) {
			Log.d(TAG, msg.substring(0, max_str_length));
			msg = msg.substring(max_str_length);
		}
		Log.d(TAG, msg);
	}
	public static void i(String TAG, String msg) {
		int max_str_length = 2001 - TAG.length();
		while (msg.length() > max_str_length) {
			Log.i(TAG, msg.substring(0, max_str_length));
			msg = msg.substring(max_str_length);
		}
		Log.i(TAG, msg);
	}
}
