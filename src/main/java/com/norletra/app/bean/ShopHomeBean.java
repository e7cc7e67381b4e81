/*
 * Holds a records list of goods rows, each with name, present and original price, sales volume,
 * cover URL and goodsId, all strings. Unlike ProListDataBean this bean carries no total, so the
 * end of paging has to be judged from the rows that come back.
 */
package com.norletra.app.bean;

import java.util.List;

public class ShopHomeBean {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private String goodsName;
        private String presentPrice;
        private String sellVolume;
        private String originalPrice;
        private String coverUrl;
        private String goodsId;

        public String getGoodsName() {
            return goodsName;
        }

        public String getPresentPrice() {
            return presentPrice;
        }

        public String getSellVolume() {
            return sellVolume;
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
