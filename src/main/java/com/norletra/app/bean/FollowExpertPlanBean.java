/*
 * Holds a list of entries under data. Each pairs identity, username and head with a title, time,
 * money and id, all as Strings with getters only.
 */
package com.norletra.app.bean;

import java.util.List;

public class FollowExpertPlanBean {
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
            private String identity;
            private String username;
            private String title;
            /**
             * time is a String with no format checked here, so ordering entries by it needs
             * parsing or a known text layout.
             */
            private String time;
            /**
             * money is a String, so totals or comparisons need parsing and must handle null or
             * non-numeric text.
             */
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
