/*
 * Holds a list of rewards, each with id, title, num_name, end_time_text, money and an int status.
 */
package com.norletra.app.bean;

import java.util.List;

public class MyRewardBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String title;
        private String num_name;
        private String end_time_text;
        private String money;
        /**
         * Status is the only numeric field; money and the end time are plain strings, so sorting
         * by time or amount needs parsing.
         */
        private int status;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getNum_name() {
            return num_name;
        }

        public String getEnd_time_text() {
            return end_time_text;
        }

        public String getMoney() {
            return money;
        }

        public int getStatus() {
            return status;
        }
    }
}
