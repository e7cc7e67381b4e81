/*
 * Holds a page of user entries, each with a nickname, signature and avatar. The total is a String
 * that callers must parse before any arithmetic.
 */
package com.norletra.app.bean;

import java.util.List;

public class DiaryPraiseDataBean {
    private String total;
    private List<RecordsBean> records;

    public String getTotal() {
        return total;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private String nickName;
        private String signature;
        private String avatar;

        public String getNickName() {
            return nickName;
        }

        public String getSignature() {
            return signature;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
