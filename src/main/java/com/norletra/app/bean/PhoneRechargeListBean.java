/*
 * Describes one data object for a phone top-up: phone and phone_query strings, coupon and integral
 * strings, and three lists of phone_team entries, recharge price options and payment plans. Only
 * the plan type has setters, so plan rows can be edited after loading while everything else stays
 * as loaded.
 */
package com.norletra.app.bean;

import java.util.List;

public class PhoneRechargeListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String phone;
        private String phone_query;
        /**
         * Coupon is a string here but an int in the oil-card beans, so shared code cannot read
         * both the same way.
         */
        private String coupon;
        private List<PhoneTeamBean> phone_team;
        private List<RechargeBean> recharge;
        private List<PlanBean> plan;
        private String integral;

        public String getPhone() {
            return phone;
        }

        public String getPhone_query() {
            return phone_query;
        }

        public String getCoupon() {
            return coupon;
        }

        public List<PhoneTeamBean> getPhone_team() {
            return phone_team;
        }

        public List<RechargeBean> getRecharge() {
            return recharge;
        }

        public List<PlanBean> getPlan() {
            return plan;
        }

        public String getIntegral() {
            return integral;
        }

        public static class PhoneTeamBean {
            /**
             * Each team entry pairs an int num, which reads as 0 when unset, with a sale string.
             */
            private int num;
            private String sale;

            public int getNum() {
                return num;
            }

            public String getSale() {
                return sale;
            }
        }

        public static class PlanBean {
            private String no;
            private String price;
            private String time;

            public String getNo() {
                return no;
            }

            public void setNo(String no) {
                this.no = no;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }

        public static class RechargeBean {
            private String price;
            /**
             * Price and dis_price are both strings, and nothing here derives one from the other.
             */
            private String dis_price;

            public String getPrice() {
                return price;
            }

            public String getDis_price() {
                return dis_price;
            }
        }
    }
}
