/*
 * Holds a list of mission entries with title, content, finish flag, id, period description, settle
 * money and settle time, all strings. Only DataBean implements Serializable, so a single entry can
 * be put into a Bundle or an Intent extra, but the outer wrapper cannot.
 */
package com.norletra.app.bean;

import java.io.Serializable;
import java.util.List;

public class TaskRewardBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Every field is a String, and String is serializable, so serializing an entry writes all
     * seven values.
     */
    public static class DataBean implements Serializable {
        private String missionTitle;
        private String missionContext;
        /**
         * finishFlag is a string, so callers have to compare its text rather than test a boolean.
         */
        private String finishFlag;
        private String missionId;
        private String periodsDesc;
        private String settleMoney;
        private String settleTime;

        public String getMissionTitle() {
            return missionTitle;
        }

        public String getMissionContext() {
            return missionContext;
        }

        public String getFinishFlag() {
            return finishFlag;
        }

        public String getMissionId() {
            return missionId;
        }

        public String getPeriodsDesc() {
            return periodsDesc;
        }

        public String getSettleMoney() {
            return settleMoney;
        }

        public String getSettleTime() {
            return settleTime;
        }
    }
}
