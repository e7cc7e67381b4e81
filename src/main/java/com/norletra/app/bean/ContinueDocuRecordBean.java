package com.norletra.app.bean;

public class ContinueDocuRecordBean {
    public static class DataBean {
        public static class ListBean {
            private String value;
            private String count;
            private String title;
            private long addTime;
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
