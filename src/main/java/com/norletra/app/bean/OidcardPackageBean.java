/*
 * Describes one data object with four lists (oil_meal packages, oil price items, member_oil cards
 * and payment plans) plus an int coupon and an integral string. Its member and oil types mirror
 * those in OidCardStraightBean, but as separate nested classes they are distinct types, and this
 * oil item has no dis_price.
 */
package com.norletra.app.bean;

import java.util.List;

public class OidcardPackageBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<OilMealBean> oil_meal;
        /**
         * These nested types share names with OidCardStraightBean's but cannot stand in for them,
         * so moving data between the two means copying field by field.
         */
        private List<OilBean> oil;
        private List<MemberOilBean> member_oil;
        private int coupon;
        private List<PlanBean> plan;
        private String integral;

        public List<OilMealBean> getOil_meal() {
            return oil_meal;
        }

        public List<OilBean> getOil() {
            return oil;
        }

        public List<MemberOilBean> getMember_oil() {
            return member_oil;
        }

        public int getCoupon() {
            return coupon;
        }

        public List<PlanBean> getPlan() {
            return plan;
        }

        public String getIntegral() {
            return integral;
        }

        public static class MemberOilBean {
            private String name;
            private String cardno;
            private String id;
            private String pic;
            private int type;

            public String getName() {
                return name;
            }

            public String getCardno() {
                return cardno;
            }

            public String getId() {
                return id;
            }

            public String getPic() {
                return pic;
            }

            public int getType() {
                return type;
            }
        }

        public static class OilBean {
            private String price;
            private int oil_item_id;
            private int zsy_oil_item_id;

            public String getPrice() {
                return price;
            }

            public int getOil_item_id() {
                return oil_item_id;
            }

            public int getZsy_oil_item_id() {
                return zsy_oil_item_id;
            }
        }

        public static class OilMealBean {
            /**
             * Each meal pairs an id and a sale string with an int num, which reads as 0 when
             * unset.
             */
            private String id;
            private String sale;
            private int num;

            public String getId() {
                return id;
            }

            public String getSale() {
                return sale;
            }

            public int getNum() {
                return num;
            }
        }

        public static class PlanBean {
            /**
             * The plan's no, price and time are strings with no setters here, unlike the plan type
             * in PhoneRechargeListBean.
             */
            private String no;
            private String price;
            private String time;

            public String getNo() {
                return no;
            }

            public String getPrice() {
                return price;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
