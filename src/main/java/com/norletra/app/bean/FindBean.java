/*
 * Holds two lists under data. News entries have a title, images and time; banner entries have
 * images, url, two int type codes, an id and a title.
 */
package com.norletra.app.bean;

import java.util.List;

public class FindBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<NewsBean> news;
        private List<BannerBean> banner;

        public List<NewsBean> getNews() {
            return news;
        }

        public List<BannerBean> getBanner() {
            return banner;
        }

        /**
         * The same banner fields appear as separate nested classes in FuliBean and HomeBean2. A
         * change to one does not carry over, and the types cannot be used in place of each other.
         */
        public static class BannerBean {
            /**
             * images is a single String, not a list, so each banner carries one images value.
             */
            private String images;
            private String url;
            /**
             * type and app_type are ints reading 0 when unset. This class does not decide what
             * each code selects.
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

        public static class NewsBean {
            private String title;
            private String images;
            private String time;

            public String getTitle() {
                return title;
            }

            public String getImages() {
                return images;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
