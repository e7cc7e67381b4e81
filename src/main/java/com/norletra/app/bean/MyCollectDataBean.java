/*
 * Wraps a list of saved project records, each with cover, title, hospital name, reservation count,
 * money, distance and id.
 */
package com.norletra.app.bean;

import java.util.List;

public class MyCollectDataBean {
    /**
     * The top level holds records directly, with no nested data object as in most of the other
     * wrappers.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private String coverUrl;
        private String projectTitle;
        private String hospitalName;
        private String reservationCount;
        private String projectMoney;
        /**
         * Distance and id are strings like the other fields, so sorting by distance needs parsing.
         */
        private String distance;
        private String id;

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getProjectTitle() {
            return projectTitle;
        }

        public String getHospitalName() {
            return hospitalName;
        }

        public String getReservationCount() {
            return reservationCount;
        }

        public String getProjectMoney() {
            return projectMoney;
        }

        public String getDistance() {
            return distance;
        }

        public String getId() {
            return id;
        }
    }
}
