/*
 * A list of doctor records. Each has a name, profile, type, working time, avatar URL, specialty
 * text and doctor id, all as strings. Records are read only through getters.
 */
package com.norletra.app.bean;

import java.util.List;

public class CareDoctorDataBean {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private String doctorName;
        private String profile;
        private String doctorType;
        private String workingTime;
        private String doctorAvatar;
        private String adeptProject;
        /**
         * The doctor id is kept as a String, exactly as received.
         */
        private String doctorId;

        public String getDoctorName() {
            return doctorName;
        }

        public String getProfile() {
            return profile;
        }

        public String getDoctorType() {
            return doctorType;
        }

        public String getWorkingTime() {
            return workingTime;
        }

        public String getDoctorAvatar() {
            return doctorAvatar;
        }

        public String getAdeptProject() {
            return adeptProject;
        }

        public String getDoctorId() {
            return doctorId;
        }
    }
}
