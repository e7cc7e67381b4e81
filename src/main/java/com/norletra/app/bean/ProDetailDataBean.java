/*
 * Holds a parsed project-detail response: a message string plus one DataBean whose getters expose
 * project, hospital, doctor and booking text, and a list of image entries that each hold one
 * picture URL. Nothing here assigns a field, so every getter returns null until something fills
 * the object, and callers reading getData() or getProjectImagesList() must handle null.
 */
package com.norletra.app.bean;

import java.util.List;

public class ProDetailDataBean {
    private DataBean data;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        private List<ProjectImagesListBean> projectImagesList;
        private String trackFLag;
        private String projectTitle;
        /**
         * Money, counts and distance are held as strings, so callers must parse them before
         * arithmetic; for example "120.50" needs Double.parseDouble or BigDecimal, and a null or
         * blank value fails to parse.
         */
        private String projectMoney;
        private String reservationCount;
        private String doctorName;
        private String adeptProject;
        private String coverUrl;
        private String hospitalName;
        private String telephone;
        private String address;
        private String distance;
        private String serverProject;
        private String userRules;
        private String reserveInfo;
        private String consume;
        private String warmPrompt;
        private String projectDetails;
        private String advanceMoney;
        /**
         * These ids are strings, unlike the int ids in SelectHospitalListBean, so matching one
         * against the other needs a conversion such as String.valueOf(hospitalId).
         */
        private String hospitalId;
        private String doctorId;
        private String serverId;

        public List<ProjectImagesListBean> getProjectImagesList() {
            return projectImagesList;
        }

        public String getTrackFLag() {
            return trackFLag;
        }

        public String getProjectTitle() {
            return projectTitle;
        }

        public String getProjectMoney() {
            return projectMoney;
        }

        public String getReservationCount() {
            return reservationCount;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public String getAdeptProject() {
            return adeptProject;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getHospitalName() {
            return hospitalName;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getAddress() {
            return address;
        }

        public String getDistance() {
            return distance;
        }

        public String getServerProject() {
            return serverProject;
        }

        public String getUserRules() {
            return userRules;
        }

        public String getReserveInfo() {
            return reserveInfo;
        }

        public String getConsume() {
            return consume;
        }

        public String getWarmPrompt() {
            return warmPrompt;
        }

        public String getProjectDetails() {
            return projectDetails;
        }

        public String getAdvanceMoney() {
            return advanceMoney;
        }

        public String getHospitalId() {
            return hospitalId;
        }

        public String getDoctorId() {
            return doctorId;
        }

        public String getServerId() {
            return serverId;
        }

        /**
         * Each image entry carries only one URL, and the list keeps whatever order the entries
         * were loaded in.
         */
        public static class ProjectImagesListBean {
            private String picUrl;

            public String getPicUrl() {
                return picUrl;
            }
        }
    }
}
