/*
 * Holds one order's detail: a status as both text and int code, the recipient's name, phone and
 * address, the item's pic, title, price, num and specs, the coupon, integral and money amounts,
 * and the order number and time. Every field is read-only here and stays null or 0 until set from
 * outside the class.
 */
package com.norletra.app.bean;

public class MyOrderDetailBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Status is kept twice, as this text and as the int code, and this class does not keep the
         * two in step.
         */
        private String status_text;
        private String name;
        private String phone;
        private String address;
        private String pic;
        private String title;
        /**
         * Price, num and money are all strings and none is derived here, so a figure such as price
         * times num must be parsed and computed by the caller.
         */
        private String price;
        private String num;
        private String specs;
        private String coupon;
        private String integral;
        private String money;
        private String orderno;
        private String order_time;
        private int status;
        private String id;

        public String getStatus_text() {
            return status_text;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }

        public String getPic() {
            return pic;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getNum() {
            return num;
        }

        public String getSpecs() {
            return specs;
        }

        public String getCoupon() {
            return coupon;
        }

        public String getIntegral() {
            return integral;
        }

        public String getMoney() {
            return money;
        }

        public String getOrderno() {
            return orderno;
        }

        public String getOrder_time() {
            return order_time;
        }

        public int getStatus() {
            return status;
        }

        public String getId() {
            return id;
        }
    }
}
