/*
 * A list of hospital records. Each has a logo URL, name, comment count, address, distance and
 * hospital id, all held as strings. Numeric-looking values such as distance and comment count are
 * not converted.
 */
package com.norletra.app.bean;

import java.util.List;

public class CareHospitalDataBean {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private String logoUrl;
        private String hospitalName;
        private String commentCount;
        private String address;
        /**
         * Distance is text. Any unit or formatting is whatever the stored string contains.
         */
        private String distance;
        private String hospitalId;

        public String getLogoUrl() {
            return logoUrl;
        }

        public String getHospitalName() {
            return hospitalName;
        }

        public String getCommentCount() {
            return commentCount;
        }

        public String getAddress() {
            return address;
        }

        public String getDistance() {
            return distance;
        }

        public String getHospitalId() {
            return hospitalId;
        }
    }
}
