/*
 * Holds two parallel choice lists inside one DataBean, hospitals and doctors, each entry a name
 * with an int id. Nothing here links a doctor to a hospital, so any pairing must come from
 * elsewhere.
 */
package com.norletra.app.bean;

import java.util.List;

public class SelectHospitalListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<HospitalListBean> hospitalList;
        private List<DoctorListBean> doctorList;

        public List<HospitalListBean> getHospitalList() {
            return hospitalList;
        }

        public List<DoctorListBean> getDoctorList() {
            return doctorList;
        }

        public static class DoctorListBean {
            private String doctorName;
            /**
             * An int id reads 0 when absent, so a 0 cannot be told apart from a missing id;
             * ProDetailDataBean keeps the same ids as strings.
             */
            private int doctorId;

            public String getDoctorName() {
                return doctorName;
            }

            public int getDoctorId() {
                return doctorId;
            }
        }

        public static class HospitalListBean {
            private String hospitalName;
            private int hospitalId;

            public String getHospitalName() {
                return hospitalName;
            }

            public int getHospitalId() {
                return hospitalId;
            }
        }
    }
}
