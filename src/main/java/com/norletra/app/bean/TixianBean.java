/*
 * Holds one DataBean with balanceMoney, alipayNo and realName, all strings. The balance has to be
 * parsed before it can be compared with a requested amount, and any field may be null until
 * filled.
 */
package com.norletra.app.bean;

public class TixianBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String balanceMoney;
        private String alipayNo;
        private String realName;

        public String getBalanceMoney() {
            return balanceMoney;
        }

        public String getAlipayNo() {
            return alipayNo;
        }

        public String getRealName() {
            return realName;
        }
    }
}
