/*
 * Wraps a records list of orders, each with imei, reservationMoney, ordreState, orderId, logoUrl,
 * hospitalName, title, reservationCount and reservationId, all strings.
 */
package com.norletra.app.bean;

import java.util.List;

public class PlasticBean {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private String imei;
        private String reservationMoney;
        /**
         * The state is a string, so checks on it compare text rather than numeric codes.
         */
        private String ordreState;
        private String orderId;
        private String logoUrl;
        private String hospitalName;
        private String title;
        /**
         * Count and money are both strings, so working out an order total means parsing both.
         */
        private String reservationCount;
        private String reservationId;

        public String getImei() {
            return imei;
        }

        public String getReservationMoney() {
            return reservationMoney;
        }

        public String getOrdreState() {
            return ordreState;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public String getHospitalName() {
            return hospitalName;
        }

        public String getTitle() {
            return title;
        }

        public String getReservationCount() {
            return reservationCount;
        }

        public String getReservationId() {
            return reservationId;
        }
    }
}
