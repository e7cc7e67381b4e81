/*
 * Holds one DataBean of eight string figures: total, last-month and forecast settle money, the
 * balance, today's and yesterday's pay counts, and today's and yesterday's forecast money. Because
 * they are strings, sums or comparisons need parsing first; for example a todayPayCount of "12"
 * and a yesterdayPayCount of "9" give a change of 3. Any figure reads null until filled, so
 * formatting code needs a fallback.
 */
package com.norletra.app.bean;

public class TuiGuangJiangLiBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String totalSettleMoney;
        private String balanceMoney;
        private String lastMonthSettleMoney;
        private String forecastSettleMoney;
        private String todayPayCount;
        private String yesterdayPayCount;
        private String todayForecastMoney;
        private String yesterdayForecastMoney;

        public String getTotalSettleMoney() {
            return totalSettleMoney;
        }

        public String getBalanceMoney() {
            return balanceMoney;
        }

        public String getLastMonthSettleMoney() {
            return lastMonthSettleMoney;
        }

        public String getForecastSettleMoney() {
            return forecastSettleMoney;
        }

        public String getTodayPayCount() {
            return todayPayCount;
        }

        public String getYesterdayPayCount() {
            return yesterdayPayCount;
        }

        public String getTodayForecastMoney() {
            return todayForecastMoney;
        }

        public String getYesterdayForecastMoney() {
            return yesterdayForecastMoney;
        }
    }
}
