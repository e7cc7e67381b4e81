/*
 * Holds a top-level list of entries, each with a username, a title, a String type and an int id
 * that reads 0 when unset.
 */
package com.norletra.app.bean;

import java.util.List;

public class GengdanBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String username;
        private String title;
        private int id;
        private String type;

        public String getUsername() {
            return username;
        }

        public String getTitle() {
            return title;
        }

        public int getId() {
            return id;
        }

        public String getType() {
            return type;
        }
    }
}
