/*
 * Wraps a list of recharge orders, each with title, status text and int status, orderno, coupon,
 * price, money, yuan_jia, total_periods and id.
 */
package com.norletra.app.bean;

import java.util.List;

public class MyOrderRechargeInfo {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String status_text;
        private String orderno;
        private String coupon;
        private String price;
        private String money;
        /**
         * Price, money and yuan_jia are three separate strings, and this class derives none of
         * them from the others.
         */
        private String yuan_jia;
        private String total_periods;
        /**
         * A status that was never assigned reads as 0, the same as a real 0 code.
         */
        private int status;
        private String id;

        public String getTitle() {
            return title;
        }

        public String getStatus_text() {
            return status_text;
        }

        public String getOrderno() {
            return orderno;
        }

        public String getCoupon() {
            return coupon;
        }

        public String getPrice() {
            return price;
        }

        public String getMoney() {
            return money;
        }

        public String getYuan_jia() {
            return yuan_jia;
        }

        public String getTotal_periods() {
            return total_periods;
        }

        public int getStatus() {
            return status;
        }

        public String getId() {
            return id;
        }
    }
}
