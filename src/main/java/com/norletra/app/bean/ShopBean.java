/*
 * Holds a shop home response: one DataBean with five lists, covering product entries, classes,
 * selected images and two banner lists. Banner1Bean and BannerBean have identical fields but are
 * separate types, so code written for one cannot take the other without copying. ShopIndexBean is
 * the only type here with setters, so its entries can be built or edited in place, while every
 * other value stays fixed once filled.
 */
package com.norletra.app.bean;

import java.util.List;

public class ShopBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ShopIndexBean> shop_index;
        private List<ProClassBean> pro_class;
        private List<ShopJingBean> shop_jing;
        private List<BannerBean> banner;
        /**
         * Each list getter returns the stored reference or null, so an absent list must be checked
         * before calling size() or iterating.
         */
        private List<Banner1Bean> banner1;

        public List<ShopIndexBean> getShop_index() {
            return shop_index;
        }

        public List<ProClassBean> getPro_class() {
            return pro_class;
        }

        public List<ShopJingBean> getShop_jing() {
            return shop_jing;
        }

        public List<BannerBean> getBanner() {
            return banner;
        }

        public List<Banner1Bean> getBanner1() {
            return banner1;
        }

        public static class Banner1Bean {
            private String images;
            private String url;
            /**
             * The int fields type, app_type and id read 0 when absent, so a 0 cannot be taken as a
             * real value without another check.
             */
            private int type;
            private int app_type;
            private int id;
            private String title;

            public String getImages() {
                return images;
            }

            public String getUrl() {
                return url;
            }

            public int getType() {
                return type;
            }

            public int getApp_type() {
                return app_type;
            }

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }

        /**
         * This type has the same fields as Banner1Bean, and keeping the two types apart lets each
         * banner list be read with its own class.
         */
        public static class BannerBean {
            private String images;
            private String url;
            private int type;
            private int app_type;
            private int id;
            private String title;

            public String getImages() {
                return images;
            }

            public String getUrl() {
                return url;
            }

            public int getType() {
                return type;
            }

            public int getApp_type() {
                return app_type;
            }

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }

        public static class ProClassBean {
            /**
             * This id is an int while ShopIndexBean.id is a string, so comparing a class id with a
             * product id needs a conversion.
             */
            private int id;
            private String name;
            private String icon;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getIcon() {
                return icon;
            }
        }

        public static class ShopIndexBean {
            private String id;
            private String title;
            private String price;
            private String cover;
            /**
             * price and dis_price are strings, so both must be parsed before comparison; for
             * example "99" and "79" give a difference of 20.
             */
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

            /**
             * The setters let a caller build an entry by hand, for example by copying a
             * ProductLoadMoreBean or ShopSelectBean entry into this type field by field.
             */
            public void setId(String id) {
                this.id = id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setDis_price(String dis_price) {
                this.dis_price = dis_price;
            }
        }

        public static class ShopJingBean {
            private String images;

            public String getImages() {
                return images;
            }
        }
    }
}
