/*
 * Exposes one account summary with total, accountAble, history, frozen, winning and reward
 * figures.
 */
package com.norletra.app.bean;

public class MyAccountBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Every figure is a string, so any sum or comparison needs parsing first, and nothing here
         * checks that the total agrees with the other figures.
         */
        private String total;
        private String accountAble;
        private String history;
        private String frozen;
        private String winning;
        private String reward;

        public String getTotal() {
            return total;
        }

        public String getAccountAble() {
            return accountAble;
        }

        public String getHistory() {
            return history;
        }

        public String getFrozen() {
            return frozen;
        }

        public String getWinning() {
            return winning;
        }

        public String getReward() {
            return reward;
        }
    }
}
