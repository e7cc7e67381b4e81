/*
 * Holds a page of doctor records with a String total. Every record field, including id, is a
 * String and stays null if not filled.
 */
package com.norletra.app.bean;

import java.util.List;

public class DoctorDataBean {
    private List<RecordsBean> records;
    private String total;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public String getTotal() {
        return total;
    }

    /**
     * Each record has only getters, so a record cannot be changed through this class once filled.
     */
    public static class RecordsBean {
        private String doctorName;
        private String profile;
        private String doctorAvatar;
        private String adeptProject;
        private String id;
        private String doctorType;
        private String hospitalName;
        /**
         * workingTime is a plain String with no format or unit checked here, so any parsing and
         * its null handling fall to the caller.
         */
        private String workingTime;

        public String getDoctorName() {
            return doctorName;
        }

        public String getProfile() {
            return profile;
        }

        public String getDoctorAvatar() {
            return doctorAvatar;
        }

        public String getAdeptProject() {
            return adeptProject;
        }

        public String getId() {
            return id;
        }

        public String getDoctorType() {
            return doctorType;
        }

        public String getHospitalName() {
            return hospitalName;
        }

        public String getWorkingTime() {
            return workingTime;
        }
    }
}
