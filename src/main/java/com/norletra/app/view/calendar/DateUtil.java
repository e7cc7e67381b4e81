/*
 * Returns the device's current day of month from the default Calendar.
 */
package com.norletra.app.view.calendar;

import java.util.Calendar;

/**
 * 日期工具
 */
public class DateUtil {

    /** 今天是本月的第几天 */
    public static int getCurrentMonthDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }
}
