/*
 * Holds a response made of a String code, a String str and one nested DataBean, all read and
 * written only through plain getters and setters. Both classes implement Serializable, so an
 * instance can travel whole inside an Intent or Bundle extra. No accessor validates or converts
 * anything: each stores or returns its field as it is.
 */
package com.norletra.app.bean;

import java.io.Serializable;

public class AssetDetailsBean implements Serializable {

    /**
     * code is a String here, while BankInfoBean keeps its code as an int, so checks on this one
     * must use equals rather than ==.
     */
    private String code;
    private String str;
    /**
     * Stays null until setData runs, so callers reading through getData need a null check first.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Must be Serializable too, because serializing the outer bean walks into data, and a
     * non-serializable DataBean would make that fail with NotSerializableException.
     */
    public static class DataBean implements Serializable{
        /**
         * status, isHide, repaymentType and countInterestType are ints that stay 0 when never set,
         * so a 0 can't be told apart from a missing value.
         */
        private int status;
        private String payType;
        private int isHide;
        /**
         * proId and id are two separate String fields, and neither getter falls back to the other.
         */
        private String proId;
        private String tycoon;
        private String last;
        private String repaymentSourceDescr;
        private String invest_direction;
        private String transInfo;
        private String targetPeople;
        private String risk;
        private String riskLevel;
        private String source;
        private String periods;
        /**
         * frozenDate, realPaydate and endTime are longs, while start_time and
         * interest_accrual_time are Strings, so the two groups can't be compared or formatted the
         * same way without parsing.
         */
        private long frozenDate;
        /**
         * total_revenue, amount, able, user_interest, residue and recharge are doubles, so sums
         * carry binary rounding error (0.1 + 0.2 gives 0.30000000000000004); round them before
         * showing or comparing.
         */
        private double total_revenue;
        private long realPaydate;
        private String id;
        private String title;
        private double amount;
        private double able;
        private int duration;
        private double user_interest;
        private int repaymentType;
        private int countInterestType;
        /**
         * money_min and moneyMax are Strings, unlike the double amounts, so they need parsing, for
         * example with Double.parseDouble, before any numeric check; that parse throws on null or
         * non-numeric text.
         */
        private String money_min;
        private String moneyMax;
        /**
         * start_time uses an underscore while endTime is camel case, and each accessor keeps its
         * field's spelling, so the pair is getStart_time and getEndTime.
         */
        private String start_time;
        private long endTime;
        private String userId;
        private double residue;
        private double recharge;
        private String interest_accrual_time;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public int getIsHide() {
            return isHide;
        }

        /**
         * Any int is stored; nothing here limits isHide to 0 or 1.
         */
        public void setIsHide(int isHide) {
            this.isHide = isHide;
        }

        public String getProId() {
            return proId;
        }

        public void setProId(String proId) {
            this.proId = proId;
        }

        public String getTycoon() {
            return tycoon;
        }

        public void setTycoon(String tycoon) {
            this.tycoon = tycoon;
        }

        public String getLast() {
            return last;
        }

        public void setLast(String last) {
            this.last = last;
        }

        public String getRepaymentSourceDescr() {
            return repaymentSourceDescr;
        }

        public void setRepaymentSourceDescr(String repaymentSourceDescr) {
            this.repaymentSourceDescr = repaymentSourceDescr;
        }

        public String getInvest_direction() {
            return invest_direction;
        }

        public void setInvest_direction(String invest_direction) {
            this.invest_direction = invest_direction;
        }

        public String getTransInfo() {
            return transInfo;
        }

        public void setTransInfo(String transInfo) {
            this.transInfo = transInfo;
        }

        public String getTargetPeople() {
            return targetPeople;
        }

        public void setTargetPeople(String targetPeople) {
            this.targetPeople = targetPeople;
        }

        public String getRisk() {
            return risk;
        }

        public void setRisk(String risk) {
            this.risk = risk;
        }

        public String getRiskLevel() {
            return riskLevel;
        }

        public void setRiskLevel(String riskLevel) {
            this.riskLevel = riskLevel;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getPeriods() {
            return periods;
        }

        public void setPeriods(String periods) {
            this.periods = periods;
        }

        public long getFrozenDate() {
            return frozenDate;
        }

        public void setFrozenDate(long frozenDate) {
            this.frozenDate = frozenDate;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public double getAble() {
            return able;
        }

        public void setAble(double able) {
            this.able = able;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public double getUser_interest() {
            return user_interest;
        }

        public void setUser_interest(double user_interest) {
            this.user_interest = user_interest;
        }

        public int getRepaymentType() {
            return repaymentType;
        }

        public void setRepaymentType(int repaymentType) {
            this.repaymentType = repaymentType;
        }

        public int getCountInterestType() {
            return countInterestType;
        }

        public void setCountInterestType(int countInterestType) {
            this.countInterestType = countInterestType;
        }

        public String getMoney_min() {
            return money_min;
        }

        public void setMoney_min(String money_min) {
            this.money_min = money_min;
        }

        public String getMoneyMax() {
            return moneyMax;
        }

        public void setMoneyMax(String moneyMax) {
            this.moneyMax = moneyMax;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public double getResidue() {
            return residue;
        }

        public void setResidue(double residue) {
            this.residue = residue;
        }

        public double getRecharge() {
            return recharge;
        }

        public void setRecharge(double recharge) {
            this.recharge = recharge;
        }

        public String getInterest_accrual_time() {
            return interest_accrual_time;
        }

        public void setInterest_accrual_time(String interest_accrual_time) {
            this.interest_accrual_time = interest_accrual_time;
        }

        /**
         * Returns the stored double without rounding; every numeric getter here does the same.
         */
        public double getTotal_revenue() {
            return total_revenue;
        }

        public void setTotal_revenue(double total_revenue) {
            this.total_revenue = total_revenue;
        }

        /**
         * realPaydate comes back as the raw long, and any date formatting is left to the caller.
         */
        public long getRealPaydate() {
            return realPaydate;
        }

        public void setRealPaydate(long realPaydate) {
            this.realPaydate = realPaydate;
        }
    }
}
