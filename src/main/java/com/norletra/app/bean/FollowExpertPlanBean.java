package com.norletra.app.bean;

public class FollowExpertPlanBean {
    public static class DataBean {
        public static class ListBean {
            private String identity;
            private String username;
            private String title;
            private String time;
            private String money;
            private String head;
            private String id;

            public String getIdentity() {
                return identity;
            }

            public String getUsername() {
                return username;
            }

            public String getTitle() {
                return title;
            }

            public String getTime() {
                return time;
            }

            public String getMoney() {
                return money;
            }

            public String getHead() {
                return head;
            }

            public String getId() {
                return id;
            }
        }
    }
}
