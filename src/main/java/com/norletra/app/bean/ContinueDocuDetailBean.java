/*
 * Carries a flat list of entries, each with count, title and id kept as Strings. The list itself
 * stays null unless it is filled from outside.
 */
package com.norletra.app.bean;

import java.util.List;

public class ContinueDocuDetailBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String count;
        private String title;
        private String id;

        public String getCount() {
            return count;
        }

        public String getTitle() {
            return title;
        }

        public String getId() {
            return id;
        }
    }
}
