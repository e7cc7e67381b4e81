/*
 * Holds a list of follower records, each with an avatar, nickname, signature, a String trackState
 * and a fansId. No total count is carried.
 */
package com.norletra.app.bean;

import java.util.List;

public class FansDataBean {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private String avatar;
        private String nickName;
        private String signature;
        /**
         * trackState is a String, not an int or boolean, so checks on it compare text with equals
         * and must allow for null.
         */
        private String trackState;
        private String fansId;

        public String getAvatar() {
            return avatar;
        }

        public String getNickName() {
            return nickName;
        }

        public String getSignature() {
            return signature;
        }

        public String getTrackState() {
            return trackState;
        }

        public String getFansId() {
            return fansId;
        }
    }
}
