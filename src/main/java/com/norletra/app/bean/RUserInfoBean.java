/*
 * Holds a user response: one DataBean with uid, id, mobile and token, plus a nested UserInfoBean
 * with its own userId, mobile and account details. The mobile number therefore appears at two
 * levels, and the two values can differ.
 */
package com.norletra.app.bean;

public class RUserInfoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String uid;
        /**
         * This can be null even when the outer fields are set, so a call such as
         * getUserInfo().getUserId() needs a null check.
         */
        private UserInfoBean userInfo;
        private String mobile;
        private String token;
        private String id;

        public String getUid() {
            return uid;
        }

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public String getMobile() {
            return mobile;
        }

        public String getToken() {
            return token;
        }

        public String getId() {
            return id;
        }

        /**
         * setPhone writes only DataBean.mobile, so after setPhone("123") getMobile() returns "123"
         * while getUserInfo().getMobile() keeps its earlier value.
         */
        public void setPhone(String phone) {
            this.mobile = phone;
        }

        /**
         * This level has no setters, so its values change only when the whole object is replaced
         * or filled again.
         */
        public static class UserInfoBean {
            private String userId;
            private String mobile;
            private String levelMoney;
            private String grade;
            private String imCode;
            private String imPassword;

            public String getUserId() {
                return userId;
            }

            public String getMobile() {
                return mobile;
            }

            public String getLevelMoney() {
                return levelMoney;
            }

            public String getGrade() {
                return grade;
            }

            public String getImCode() {
                return imCode;
            }

            public String getImPassword() {
                return imPassword;
            }
        }
    }
}
