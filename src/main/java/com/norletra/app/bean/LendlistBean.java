/*
 * Represents a ranking: a user summary with rank and amount, plus a list of ranked entries, each
 * with rank, mobile and amount.
 */
package com.norletra.app.bean;

import java.util.List;

public class LendlistBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private UserBean user;
        private List<ListBean> list;

        public UserBean getUser() {
            return user;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * Entries hold rank as an int but the user summary holds it as a string, so comparing
             * the two needs a conversion.
             */
            private int rank;
            private String mobile;
            /**
             * Amounts are strings here and in the summary alike.
             */
            private String amount;

            public int getRank() {
                return rank;
            }

            public String getMobile() {
                return mobile;
            }

            public String getAmount() {
                return amount;
            }
        }

        public static class UserBean {
            private String rank;
            private String amount;

            public String getRank() {
                return rank;
            }

            public String getAmount() {
                return amount;
            }
        }
    }
}
