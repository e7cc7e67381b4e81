/*
 * Holds one hospital's details under data, together with a top-level int code and a String msg.
 * Unlike most beans here, the wrapper exposes code and msg, so callers can check them before
 * reading data, which reads null when absent. Every detail field is a String, including counts,
 * coordinates and time bounds. There is also a list of image entries, each holding one picUrl.
 */
package com.norletra.app.bean;

import java.util.List;

public class HospitalDetailDataBean {
    private DataBean data;
    /**
     * code is an int and reads 0 when unset, so a missing code and a real 0 look the same.
     */
    private int code;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        /**
         * This is a list of one-field wrappers. Collecting the URLs means calling getPicUrl on
         * each item, after checking that the list itself is not null.
         */
        private List<HospitalImagesListBean> hospitalImagesList;
        private String logoUrl;
        private String hospitalName;
        private String commentCount;
        private String telephone;
        private String level;
        private String reservationCount;
        /**
         * examCount, doctorCount, reservationCount and commentCount are Strings, so any arithmetic
         * needs parsing and they can be shown as given.
         */
        private String examCount;
        private String doctorCount;
        private String address;
        /**
         * trackFLag is a String here, while the diary beans keep an int of the same name, so
         * checks on it compare text instead of numbers.
         */
        private String trackFLag;
        /**
         * lat and lon are Strings. Using them as coordinates needs Double.parseDouble, which
         * throws on null or non-numeric text, so guard both before converting.
         */
        private String lat;
        private String lon;
        private String serverId;
        private String adeptProject;
        /**
         * weekStart, weekEnd, businessStart and businessEnd are four independent Strings. Nothing
         * here checks that a start comes before its end or that any of them is set.
         */
        private String weekStart;
        private String weekEnd;
        private String businessStart;
        private String businessEnd;
        private String setUpTime;
        private String orgType;
        private String hospitalArea;
        private String therapyCount;
        private String operatingCount;
        private String department;
        private String profile;

        public List<HospitalImagesListBean> getHospitalImagesList() {
            return hospitalImagesList;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public String getHospitalName() {
            return hospitalName;
        }

        public String getCommentCount() {
            return commentCount;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getLevel() {
            return level;
        }

        public String getReservationCount() {
            return reservationCount;
        }

        public String getExamCount() {
            return examCount;
        }

        public String getDoctorCount() {
            return doctorCount;
        }

        public String getAddress() {
            return address;
        }

        public String getTrackFLag() {
            return trackFLag;
        }

        public String getLat() {
            return lat;
        }

        public String getLon() {
            return lon;
        }

        public String getServerId() {
            return serverId;
        }

        public String getAdeptProject() {
            return adeptProject;
        }

        public String getWeekStart() {
            return weekStart;
        }

        public String getWeekEnd() {
            return weekEnd;
        }

        public String getBusinessStart() {
            return businessStart;
        }

        public String getBusinessEnd() {
            return businessEnd;
        }

        public String getSetUpTime() {
            return setUpTime;
        }

        public String getOrgType() {
            return orgType;
        }

        public String getHospitalArea() {
            return hospitalArea;
        }

        public String getTherapyCount() {
            return therapyCount;
        }

        public String getOperatingCount() {
            return operatingCount;
        }

        public String getDepartment() {
            return department;
        }

        public String getProfile() {
            return profile;
        }

        public static class HospitalImagesListBean {
            private String picUrl;

            public String getPicUrl() {
                return picUrl;
            }
        }
    }
}
