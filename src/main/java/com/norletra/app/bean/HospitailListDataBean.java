/*
 * Holds a list of hospital records, each with a logo, name, operatingCount, address, area and id
 * as Strings. No total count is carried.
 */
package com.norletra.app.bean;

import java.util.List;

public class HospitailListDataBean {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private String logoUrl;
        private String hospitalName;
        /**
         * operatingCount is a String, so numeric sorting or sums need parsing and must handle null
         * or non-numeric text.
         */
        private String operatingCount;
        private String address;
        private String hospitalArea;
        private String id;

        public String getLogoUrl() {
            return logoUrl;
        }

        public String getHospitalName() {
            return hospitalName;
        }

        public String getOperatingCount() {
            return operatingCount;
        }

        public String getAddress() {
            return address;
        }

        public String getHospitalArea() {
            return hospitalArea;
        }

        public String getId() {
            return id;
        }
    }
}
