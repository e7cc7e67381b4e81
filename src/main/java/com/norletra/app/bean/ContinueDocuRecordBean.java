/*
 * Holds a record list nested one level under data, so callers walk getData().getList() and must
 * null-check both steps.
 */
package com.norletra.app.bean;

import java.util.List;

public class ContinueDocuRecordBean {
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
            private String value;
            private String count;
            private String title;
            /**
             * addTime is a long, unlike the String count and id, so it can hold values past int
             * range. It reads 0 when unset, and its unit is not fixed here.
             */
            private long addTime;
            /**
             * status is an int defaulting to 0, so an absent status cannot be told apart from a
             * real 0.
             */
            private int status;
            private String id;

            public String getValue() {
                return value;
            }

            public String getCount() {
                return count;
            }

            public String getTitle() {
                return title;
            }

            public long getAddTime() {
                return addTime;
            }

            public int getStatus() {
                return status;
            }

            public String getId() {
                return id;
            }
        }
    }
}
