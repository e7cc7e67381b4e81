/*
 * Holds a list of entries under data. Each has username, identity and hitRate strings, an int
 * isFollow, a String planCount, a head string, an id, and its own inner list of Strings.
 */
package com.norletra.app.bean;

import java.util.List;

public class FollowExpertBean {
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
            private String username;
            private String identity;
            private String hitRate;
            /**
             * This inner list of plain Strings is separate from the outer list of entries and
             * reads null when unset, so iterate over it only after a null check.
             */
            private List<String> list;
            /**
             * isFollow is an int reading 0 when unset, so an absent value looks the same as 0.
             */
            private int isFollow;
            private String planCount;
            private String head;
            private String id;

            public String getUsername() {
                return username;
            }

            public String getIdentity() {
                return identity;
            }

            public String getHitRate() {
                return hitRate;
            }

            public List<String> getList() {
                return list;
            }

            public int getIsFollow() {
                return isFollow;
            }

            public String getPlanCount() {
                return planCount;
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
