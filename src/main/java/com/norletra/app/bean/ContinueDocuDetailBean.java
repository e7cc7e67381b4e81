package com.norletra.app.bean;

public class ContinueDocuDetailBean {
    public static class DataBean {
        private String count;
        private String title;
        private String id;

        public String getCount() {
            return count;
        }

        public String getTitle() {
            return title;
        }

        public String getId() {
            return id;
        }
    }
}
