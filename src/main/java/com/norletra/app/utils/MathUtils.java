package com.norletra.app.utils;

import java.text.DecimalFormat;

public final class MathUtils {

    /**
     * 获取指定格式的数字字符串
     * @param value
     * @param format 指定格式
     * @return
     */
    public static String getNumberString(double value, String format){
        DecimalFormat df = new DecimalFormat(format);
        return df.format(value);
    }

    /**
     * 获取保留两位小数的数字字符串
     * @param value
     * @return
     */
    public static String getNumberString(double value){
        // "#.00" keeps two decimals but drops a zero integer part: 0.5 gives ".50" and 12 gives
        // "12.00".
        return getNumberString(value, "#.00");
    }
}
