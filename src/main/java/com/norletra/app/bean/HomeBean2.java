/*
 * Holds five lists under data: shop_index items, msg lines, oil_index pictures, shop_jing entries
 * and banners. Only ShopIndexBean has setters, covering all five of its fields, so its items can
 * be built or edited in code as well as filled from a source. Every other type is read-only
 * through getters. A list left unfilled reads null, not empty, so each needs a null check before
 * use.
 */
package com.norletra.app.bean;

import java.util.List;

public class HomeBean2 {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ShopIndexBean> shop_index;
        private List<MsgBean> msg;
        private List<OilIndexBean> oil_index;
        private List<ShopJingBean> shop_jing;
        private List<BannerBean> banner;

        public List<ShopIndexBean> getShop_index() {
            return shop_index;
        }

        public List<MsgBean> getMsg() {
            return msg;
        }

        public List<OilIndexBean> getOil_index() {
            return oil_index;
        }

        public List<ShopJingBean> getShop_jing() {
            return shop_jing;
        }

        public List<BannerBean> getBanner() {
            return banner;
        }

        /**
         * The field order differs from the banner classes in FindBean and FuliBean but the fields
         * match. The types stay separate, so one cannot stand in for another.
         */
        public static class BannerBean {
            private String images;
            private String url;
            private int type;
            private int app_type;
            private String title;
            private int id;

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

            public String getTitle() {
                return title;
            }

            public int getId() {
                return id;
            }
        }

        /**
         * MsgBean wraps a single msg String, so getting plain text means calling getMsg on each
         * item of the list.
         */
        public static class MsgBean {
            private String msg;

            public String getMsg() {
                return msg;
            }
        }

        /**
         * OilIndexBean holds only one pic String; a list of these gives one picture value per
         * item.
         */
        public static class OilIndexBean {
            private String pic;

            public String getPic() {
                return pic;
            }
        }

        /**
         * price and dis_price are both Strings. Showing them needs no conversion, but comparing
         * them as amounts needs parsing and null checks.
         */
        public static class ShopIndexBean {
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

            /**
             * These setters assign references directly to the item object, so a change is seen by
             * every list or holder that shares the same item.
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
            /**
             * id is an int here while ShopIndexBean's id is a String, so matching items across the
             * two types needs a conversion.
             */
            private int id;

            public String getImages() {
                return images;
            }

            public int getId() {
                return id;
            }
        }
    }
}
