/*
 * Describes one data object with two lists, oil price items and member_oil cards, plus an int
 * coupon and an integral string. Each oil item pairs price and dis_price with two int ids, and
 * each member card has a name, cardno, id, int type and pic.
 */
package com.norletra.app.bean;

import java.util.List;

public class OidCardStraightBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<OilBean> oil;
        private List<MemberOilBean> member_oil;
        /**
         * Coupon is an int while integral is a string, and an unset coupon reads as 0.
         */
        private int coupon;
        private String integral;

        public List<OilBean> getOil() {
            return oil;
        }

        public List<MemberOilBean> getMember_oil() {
            return member_oil;
        }

        public int getCoupon() {
            return coupon;
        }

        public String getIntegral() {
            return integral;
        }

        public static class MemberOilBean {
            private String name;
            private String cardno;
            private String id;
            private int type;
            private String pic;

            public String getName() {
                return name;
            }

            public String getCardno() {
                return cardno;
            }

            public String getId() {
                return id;
            }

            public int getType() {
                return type;
            }

            public String getPic() {
                return pic;
            }
        }

        public static class OilBean {
            /**
             * Both prices are strings and no discount is computed here, so comparing dis_price
             * with price needs parsing.
             */
            private String dis_price;
            private String price;
            private int oil_item_id;
            private int zsy_oil_item_id;

            public String getDis_price() {
                return dis_price;
            }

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
    }
}
