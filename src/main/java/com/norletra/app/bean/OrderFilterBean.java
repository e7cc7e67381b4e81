/*
 * Supplies two filter lists for orders: member entries with a username and id, and date entries
 * with a name and id.
 */
package com.norletra.app.bean;

import java.util.List;

public class OrderFilterBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<MemberBean> member;
        private List<DateBean> date;

        public List<MemberBean> getMember() {
            return member;
        }

        public List<DateBean> getDate() {
            return date;
        }

        public static class DateBean {
            /**
             * Both list types pair a display string with a string id, so a chosen filter can show
             * the name and pass on the id.
             */
            private String name;
            private String id;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }

        public static class MemberBean {
            private String username;
            private String id;

            public String getUsername() {
                return username;
            }

            public String getId() {
                return id;
            }
        }
    }
}
