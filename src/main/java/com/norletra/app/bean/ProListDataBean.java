/*
 * Holds one page of project list results: a records list of summary rows and a total count kept as
 * a string. Each RecordsBean carries the id used to open the matching detail, plus display text,
 * and every value stays null until filled.
 */
package com.norletra.app.bean;

import java.util.List;

public class ProListDataBean {
    private List<RecordsBean> records;
    /**
     * The total is a string, so paging logic must parse it before using it; for example "35" with
     * 10 rows per page means 4 pages.
     */
    private String total;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public String getTotal() {
        return total;
    }

    public static class RecordsBean {
        private String coverUrl;
        private String projectTitle;
        private String reservationCount;
        private String projectMoney;
        private String id;
        private String hospitalName;
        private String distance;

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getProjectTitle() {
            return projectTitle;
        }

        public String getReservationCount() {
            return reservationCount;
        }

        public String getProjectMoney() {
            return projectMoney;
        }

        public String getId() {
            return id;
        }

        public String getHospitalName() {
            return hospitalName;
        }

        public String getDistance() {
            return distance;
        }
    }
}
