/*
 * Wraps a data object holding a list of money records, each with title, amount and time as
 * strings. Any step of data, then list, can be null when unset.
 */
package com.norletra.app.bean;

import java.util.List;

public class CapitalRecordBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String title;
            /**
             * The amount is text and is not parsed here.
             */
            private String money;
            private String time;

            public String getTitle() {
                return title;
            }

            public String getMoney() {
                return money;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
