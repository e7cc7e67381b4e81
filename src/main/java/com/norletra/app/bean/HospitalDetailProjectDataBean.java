/*
 * Holds a nested view of a hospital's project data: one data object with a list of classify names
 * and a list of project groups, and each group holds a list of project cards. No setter or
 * constructor assigns any field, so every list and string stays null until set from outside the
 * class. A reader gets from the top to a card through getData, then getHospitalProjectList, then
 * each group's getProjectList.
 */
package com.norletra.app.bean;

import java.util.List;

public class HospitalDetailProjectDataBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Classify entries and project groups are two separate lists, and nothing here links one
         * to the other, even though both carry a classifyName.
         */
        private List<HospitalClassifyListBean> hospitalClassifyList;
        private List<HospitalProjectListBean> hospitalProjectList;

        public List<HospitalClassifyListBean> getHospitalClassifyList() {
            return hospitalClassifyList;
        }

        public List<HospitalProjectListBean> getHospitalProjectList() {
            return hospitalProjectList;
        }

        public static class HospitalClassifyListBean {
            private String classifyName;

            public String getClassifyName() {
                return classifyName;
            }
        }

        public static class HospitalProjectListBean {
            private String classifyName;
            private List<ProjectListBean> projectList;

            public String getClassifyName() {
                return classifyName;
            }

            public List<ProjectListBean> getProjectList() {
                return projectList;
            }

            public static class ProjectListBean {
                private String coverUrl;
                private String projectTitle;
                /**
                 * The reservation count and money are strings, so the caller must parse them
                 * before any arithmetic.
                 */
                private String reservationCount;
                private String projectMoney;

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
            }
        }
    }
}
