/*
 * Holds a data object with a recharge_on string, a url and a nested userInfo of card and name
 * fields. All of them are Strings exposed only through getters.
 */
package com.norletra.app.bean;

public class FuYouBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String recharge_on;
        private UserInfoBean userInfo;
        private String url;

        public String getRecharge_on() {
            return recharge_on;
        }

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public String getUrl() {
            return url;
        }

        /**
         * Each of the three getters returns its field as is. A field left unfilled reads null, as
         * does userInfo itself when absent.
         */
        public static class UserInfoBean {
            private String bank_card_no;
            private String card_no;
            private String real_name;

            public String getBank_card_no() {
                return bank_card_no;
            }

            public String getCard_no() {
                return card_no;
            }

            public String getReal_name() {
                return real_name;
            }
        }
    }
}
