/*
 * Holds a list of classify entries, each a String name paired with an int classifyId that reads 0
 * when unset.
 */
package com.norletra.app.bean;

import java.util.List;

public class DinaryClassifyBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String classifyName;
        private int classifyId;

        public String getClassifyName() {
            return classifyName;
        }

        public int getClassifyId() {
            return classifyId;
        }
    }
}
