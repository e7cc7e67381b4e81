/*
 * Wraps a list of product rows, each with a classify name, a project title and int ids for
 * hospital, doctor and project. Only classifyName, hospitalId and doctorId have setters, so a
 * caller can change those after loading while the title and project id stay as loaded.
 */
package com.norletra.app.bean;

import java.util.List;

public class HospitalProductBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String classifyName;
        /**
         * An int id that was never assigned reads as 0, so a real 0 looks the same as a missing
         * id.
         */
        private int hospitalId;
        private int doctorId;
        private String projectTitle;
        private int projectId;

        public String getClassifyName() {
            return classifyName;
        }

        public void setClassifyName(String classifyName) {
            this.classifyName = classifyName;
        }

        public int getHospitalId() {
            return hospitalId;
        }

        public void setHospitalId(int hospitalId) {
            this.hospitalId = hospitalId;
        }

        public int getDoctorId() {
            return doctorId;
        }

        public void setDoctorId(int doctorId) {
            this.doctorId = doctorId;
        }

        public String getProjectTitle() {
            return projectTitle;
        }

        public int getProjectId() {
            return projectId;
        }
    }
}
