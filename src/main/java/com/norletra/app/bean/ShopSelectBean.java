/*
 * Holds a list of product entries with the same five string fields as
 * ProductLoadMoreBean.DataBean. The types are separate, so entries are not interchangeable without
 * copying, and prices must be parsed before any comparison.
 */
package com.norletra.app.bean;

import java.util.List;

public class ShopSelectBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String title;
        private String price;
        private String cover;
        private String dis_price;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getCover() {
            return cover;
        }

        public String getDis_price() {
            return dis_price;
        }
    }
}
