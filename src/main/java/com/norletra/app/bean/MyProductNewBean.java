/*
 * Nests two list levels: the top holds a list of groups, and each group holds a list of products
 * with id, title, user_interest, duration, able and status.
 */
package com.norletra.app.bean;

import java.util.List;

public class MyProductNewBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String id;
            private String title;
            private String user_interest;
            /**
             * Duration and status are ints that default to 0, while user_interest and able stay
             * strings that must be parsed before any arithmetic.
             */
            private int duration;
            private String able;
            private int status;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getUser_interest() {
                return user_interest;
            }

            public int getDuration() {
                return duration;
            }

            public String getAble() {
                return able;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
