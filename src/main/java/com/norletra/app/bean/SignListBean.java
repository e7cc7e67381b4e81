/*
 * Holds integral as a string, is_sign as an int and days as a list of Integer values; is_sign
 * reads 0 when absent, so a missing value and a 0 look the same.
 */
package com.norletra.app.bean;

import java.util.List;

public class SignListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String integral;
        private int is_sign;
        /**
         * Unboxing an element of days into an int throws NullPointerException if that element is
         * null.
         */
        private List<Integer> days;

        public String getIntegral() {
            return integral;
        }

        public int getIs_sign() {
            return is_sign;
        }

        public List<Integer> getDays() {
            return days;
        }
    }
}
