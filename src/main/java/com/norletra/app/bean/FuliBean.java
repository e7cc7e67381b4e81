/*
 * Holds two lists under data. Activity entries have a title, images and time; banner entries have
 * images, url, two int type codes, an id and a title.
 */
package com.norletra.app.bean;

import java.util.List;

public class FuliBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ActivityBean> activity;
        private List<BannerBean> banner;

        public List<ActivityBean> getActivity() {
            return activity;
        }

        public List<BannerBean> getBanner() {
            return banner;
        }

        /**
         * ActivityBean has the same three fields as FindBean's news entry but is its own class, so
         * the two cannot be swapped without copying field by field.
         */
        public static class ActivityBean {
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

        /**
         * This banner has the same fields as the banner classes in FindBean and HomeBean2 but is a
         * separate type. Code written for one banner class does not accept the others.
         */
        public static class BannerBean {
            private String images;
            private String url;
            /**
             * type, app_type and id are ints, so each reads 0 when unset; a real 0 cannot be told
             * apart from a missing value.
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
    }
}
