/*
 * Lists classify entries. Each has an id, a name and an iconUrl, plus a select flag that only
 * local code sets. id, name and select have setters; iconUrl is read-only.
 */
package com.norletra.app.bean;

import java.util.List;

public class FirstSortDataBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String classifyName;
        private String iconUrl;
        /**
         * select starts false and changes only through setSelect. Nothing keeps just one entry
         * selected, so a caller choosing one entry must clear the others itself.
         */
        private boolean select;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getClassifyName() {
            return classifyName;
        }

        public void setClassifyName(String classifyName) {
            this.classifyName = classifyName;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
