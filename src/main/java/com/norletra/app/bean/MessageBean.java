/*
 * Holds a list of messages, each with title, content, images and time as strings; they are read
 * through getters only and stay null until set from outside the class.
 */
package com.norletra.app.bean;

import java.util.List;

public class MessageBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String content;
        private String images;
        private String time;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getImages() {
            return images;
        }

        public String getTime() {
            return time;
        }
    }
}
