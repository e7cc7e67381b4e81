/*
 * Holds one user page under data: avatar, nickname, gender and signature, three counts, and a
 * trackFlag. All of them are kept as Strings.
 */
package com.norletra.app.bean;

public class FansiPageInfo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String avatar;
        private String nickName;
        /**
         * The counts are Strings, so they can be shown without conversion but any arithmetic needs
         * parsing. Integer.parseInt throws on null or non-numeric text.
         */
        private String trackCount;
        private String fansCount;
        private String collectCount;
        private String gender;
        private String signature;
        /**
         * trackFlag is a String here, unlike the int trackFLag in the diary beans.
         */
        private String trackFlag;

        public String getAvatar() {
            return avatar;
        }

        public String getNickName() {
            return nickName;
        }

        public String getTrackCount() {
            return trackCount;
        }

        public String getFansCount() {
            return fansCount;
        }

        public String getCollectCount() {
            return collectCount;
        }

        public String getGender() {
            return gender;
        }

        public String getSignature() {
            return signature;
        }

        public String getTrackFlag() {
            return trackFlag;
        }
    }
}
