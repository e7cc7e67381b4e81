/*
 * Holds one profile under data, with username, identity and hitRate, plus a list1 of entries. Each
 * entry carries a title, two time fields, two int state values, money and id.
 */
package com.norletra.app.bean;

import java.util.List;

public class ExpertDetailBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String username;
        private String identity;
        /**
         * hitRate is a String, so any sort or comparison by rate needs parsing first and must cope
         * with null.
         */
        private String hitRate;
        private List<List1Bean> list1;

        public String getUsername() {
            return username;
        }

        public String getIdentity() {
            return identity;
        }

        public String getHitRate() {
            return hitRate;
        }

        public List<List1Bean> getList1() {
            return list1;
        }

        public static class List1Bean {
            private String title;
            /**
             * Two time fields coexist: addTime as a long and time as a String. Nothing here keeps
             * them consistent.
             */
            private long addTime;
            private String time;
            /**
             * matchState and isWin are ints that read 0 when unset, so a missing value and a real
             * 0 look the same.
             */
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
