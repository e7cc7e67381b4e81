/*
 * Holds a list of ads. Each ad has an image URL, a link URL, a name and a seconds value, all kept
 * as strings. The class has no setters, so the fields are only filled from outside the shown code,
 * and a getter returns null while its field is unset.
 */
package com.norletra.app.bean;

import java.util.List;

public class AdDataBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String advertUrl;
        private String linkUrl;
        private String advertName;
        private String seconds;

        public String getAdvertUrl() {
            return advertUrl;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public String getAdvertName() {
            return advertName;
        }

        public String getSeconds() {
            return seconds;
        }
    }
}
