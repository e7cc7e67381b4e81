/*
 * Parses decimal strings for display as a CNY currency string or as a one-decimal number, and
 * tests whether a string is made only of digits.
 */
package com.norletra.app.utils;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 *
 * 处理数字工具类
 *
 */

public class NumberUtils {
    /**
     * 处理数字为带可货币类型
     * @return
     */
    public static String getMoneyType(String string){
        // A null or non-numeric string throws; Locale.CHINA selects the yuan currency format with
        // grouping and two decimals.
        Double numDouble = Double.parseDouble(string);
        NumberFormat format = NumberFormat.getCurrencyInstance(Locale.CHINA);
        String numString = format.format(numDouble);
        Log.e(">>>>>",numString);
        return numString;
    }

    public static String getFormatNum(String string){//保留一位小数
        DecimalFormat df = new DecimalFormat("0.0");
        Double numDouble = Double.parseDouble(string);
        // Zero, including "0.00" or "-0", gives an empty string instead of "0.0". Otherwise
        // DecimalFormat rounds half-even, so "3.25" becomes "3.2".
        if(numDouble==0){
            return "";
        }else {
            return df.format(numDouble);
        }
    }

    /**
     * 判断字符串是否只由数字组成
     *
     * @param text
     * @return
     */
    public static boolean changeNum(String text) {

        // The star allows zero digits, so an empty string also returns true; a null text throws.
        Pattern p = Pattern.compile("[0-9]*"); // 验证是否为整数
        Matcher m = p.matcher(text);

        if (m.matches()) {
            return true;
        } else {
            return false;
        }
    }
}
