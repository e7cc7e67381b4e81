/*
 * Holds one order's detail under data: hospitalName, logoUrl, title, reservationMoney,
 * reservationCount, ordreState, mobile, orderId, reservationTime and imei, all strings read
 * through getters.
 */
package com.norletra.app.bean;

public class PlasticOrderDetailBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * These fields overlap a PlasticBean record but add mobile and reservationTime and drop
         * reservationId; the two nested types are unrelated, so values must be copied field by
         * field.
         */
        private String hospitalName;
        private String logoUrl;
        private String title;
        private String reservationMoney;
        private String reservationCount;
        private String ordreState;
        private String mobile;
        private String orderId;
        private String reservationTime;
        private String imei;

        public String getHospitalName() {
            return hospitalName;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getReservationMoney() {
            return reservationMoney;
        }

        public String getReservationCount() {
            return reservationCount;
        }

        public String getOrdreState() {
            return ordreState;
        }

        public String getMobile() {
            return mobile;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getReservationTime() {
            return reservationTime;
        }

        public String getImei() {
            return imei;
        }
    }
}
