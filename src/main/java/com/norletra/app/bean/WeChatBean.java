/*
 * Holds a payment request in one DataBean made of appid, partnerid, prepayid, package, noncestr,
 * timestamp and sign, all strings. Fields without an annotation are matched to keys by their own
 * names.
 */
package com.norletra.app.bean;

import com.google.gson.annotations.SerializedName;

public class WeChatBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String appid;
        private String partnerid;
        private String prepayid;
        /**
         * Java does not allow a field named package, so this annotation makes Gson map the JSON
         * key "package" onto packaged; without it that value would stay null.
         */
        @SerializedName("package")
        private String packaged;
        private String noncestr;
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackaged() {
            return packaged;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
