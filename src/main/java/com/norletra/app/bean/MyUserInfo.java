/*
 * Carries one user's profile and balances: avatar, nickName, gender, birthday, email, signature,
 * mobile, balanceMoney, monthExpect, todayEarnings, grade, auditState, levelMoney, bindStatus,
 * serverId and serviceTel. The nested data type implements Serializable but the outer wrapper does
 * not, so only the inner object can pass through Java serialization.
 */
package com.norletra.app.bean;

import java.io.Serializable;

public class MyUserInfo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * With no explicit serialVersionUID, the runtime computes one from the class shape, so adding
     * or removing a field changes it and stops older serialized instances from being read back.
     */
    public static class DataBean implements Serializable {
        private String avatar;
        private String nickName;
        private String gender;
        private String birthday;
        private String email;
        private String signature;
        private String mobile;
        private String balanceMoney;
        private String monthExpect;
        private String todayEarnings;
        /**
         * Grade is an int that defaults to 0, while auditState and bindStatus are strings, so
         * their states compare as text.
         */
        private int grade;
        private String auditState;
        private String levelMoney;
        private String bindStatus;
        private String serverId;
        private String serviceTel;

        public String getAvatar() {
            return avatar;
        }

        public String getNickName() {
            return nickName;
        }

        public String getGender() {
            return gender;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getEmail() {
            return email;
        }

        public String getSignature() {
            return signature;
        }

        public String getMobile() {
            return mobile;
        }

        public String getBalanceMoney() {
            return balanceMoney;
        }

        public String getMonthExpect() {
            return monthExpect;
        }

        public String getTodayEarnings() {
            return todayEarnings;
        }

        public int getGrade() {
            return grade;
        }

        public String getAuditState() {
            return auditState;
        }

        public String getLevelMoney() {
            return levelMoney;
        }

        public String getBindStatus() {
            return bindStatus;
        }

        public String getServerId() {
            return serverId;
        }

        public String getServiceTel() {
            return serviceTel;
        }
    }
}
