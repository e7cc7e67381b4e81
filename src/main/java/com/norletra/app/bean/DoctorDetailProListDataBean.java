/*
 * Nests three levels. Under data sit two counts, a list of classify names, and a list of groups
 * that each pair a classify name with its own project list. A project is reached through
 * getData().getDoctorProjectList().get(i).getProjectList().get(j), and each step may be null
 * because nothing here assigns defaults. Nothing links the two lists under data or keeps them the
 * same length.
 */
package com.norletra.app.bean;

import java.util.List;

public class DoctorDetailProListDataBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * totalProject and reservationCount are ints at this level, but each project's
         * reservationCount is a String, so adding up the per-project values needs parsing.
         */
        private int totalProject;
        private int reservationCount;
        private List<DoctorClassifyListBean> doctorClassifyList;
        private List<DoctorProjectListBean> doctorProjectList;

        public int getTotalProject() {
            return totalProject;
        }

        public int getReservationCount() {
            return reservationCount;
        }

        public List<DoctorClassifyListBean> getDoctorClassifyList() {
            return doctorClassifyList;
        }

        public List<DoctorProjectListBean> getDoctorProjectList() {
            return doctorProjectList;
        }

        /**
         * Holds only a classifyName; the group type further down repeats that name next to its
         * project list.
         */
        public static class DoctorClassifyListBean {
            private String classifyName;

            public String getClassifyName() {
                return classifyName;
            }
        }

        public static class DoctorProjectListBean {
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
                private String hospitalName;
                private String reservationCount;
                private String projectMoney;
                /**
                 * distance is a String with no unit fixed here, so sorting by it needs parsing
                 * that handles null and non-numeric text.
                 */
                private String distance;
                private String projectId;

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

                public String getProjectId() {
                    return projectId;
                }
            }
        }
    }
}
