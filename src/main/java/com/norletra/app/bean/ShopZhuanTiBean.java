/*
 * Holds a records list of goods rows; compared with ShopHomeBean.RecordsBean it adds brandName and
 * drops sellVolume. All values are strings that read null until filled, and prices need parsing
 * before arithmetic; for example an originalPrice of "100" and a presentPrice of "80" give a
 * saving of 20.
 */
package com.norletra.app.bean;

import java.util.List;

public class ShopZhuanTiBean {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private String goodsName;
        private String brandName;
        private String presentPrice;
        private String originalPrice;
        private String coverUrl;
        private String goodsId;

        public String getGoodsName() {
            return goodsName;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getPresentPrice() {
            return presentPrice;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getGoodsId() {
            return goodsId;
        }
    }
}
