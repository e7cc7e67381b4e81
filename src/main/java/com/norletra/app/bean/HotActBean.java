/*
 * Carries a list of entries, each with ext, title, images and time as strings read through getters
 * only; nothing here assigns them, so they stay null until set from outside the class.
 */
package com.norletra.app.bean;

import java.util.List;

public class HotActBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String ext;
        private String title;
        private String images;
        private String time;

        public String getExt() {
            return ext;
        }

        public String getTitle() {
            return title;
        }

        public String getImages() {
            return images;
        }

        public String getTime() {
            return time;
        }
    }
}
