/*
 * Carries a gold balance string and a list of entries, each with type, interest and gold as
 * strings.
 */
package com.norletra.app.bean;

import java.util.List;

public class MyGoldBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Both the balance and each entry's gold are strings, and no total is computed from the
         * list.
         */
        private String rx_gold;
        private List<ListBean> list;

        public String getRx_gold() {
            return rx_gold;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String type;
            private String interest;
            private String gold;

            public String getType() {
                return type;
            }

            public String getInterest() {
                return interest;
            }

            public String getGold() {
                return gold;
            }
        }
    }
}
