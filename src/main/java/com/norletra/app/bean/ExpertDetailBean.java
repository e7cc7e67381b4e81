package com.norletra.app.bean;

public class ExpertDetailBean {
    public static class DataBean {
        public static class List1Bean {
            private String title;
            private long addTime;
            private String time;
            private int matchState;
            private int isWin;
            private String money;
            private String id;

            public String getTitle() {
                return title;
            }

            public long getAddTime() {
                return addTime;
            }

            public String getTime() {
                return time;
            }

            public int getMatchState() {
                return matchState;
            }

            public int getIsWin() {
                return isWin;
            }

            public String getMoney() {
                return money;
            }

            public String getId() {
                return id;
            }
        }
    }
}
