/*
 * Small null-tolerant string checks and formatting.
 */
package com.norletra.app.utils;

/**
 * 字符串工具
 */
public class StringUtil {

    public static boolean isEmpty(String str) {
        // Whitespace-only counts as empty, so "  " gives true.
        return str == null || str.trim().length() == 0;
    }

    /**
     * 手机号中间四位隐藏：13812345678 -> 138****5678
     */
    public static String mobileHide(String mobile) {
        // Shorter or null input is returned unchanged. Longer input keeps everything from index 7,
        // so a 12-character string keeps its last 5 characters.
        if (mobile == null || mobile.length() < 11) {
            return mobile;
        }
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }
}
