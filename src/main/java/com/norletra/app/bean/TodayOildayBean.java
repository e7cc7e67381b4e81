/*
 * Holds a list of oil_name and oil_value pairs, both strings; a value must be parsed before
 * arithmetic, for example "7.85" becomes 7.85.
 */
package com.norletra.app.bean;

import java.util.List;

public class TodayOildayBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String oil_name;
        private String oil_value;

        public String getOil_name() {
            return oil_name;
        }

        public String getOil_value() {
            return oil_value;
        }
    }
}
