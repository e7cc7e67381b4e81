/*
 * Holder for a response with an int code, a String str and a nested DataBean of mostly String
 * fields. Each class has two factory methods: one parses the whole string with Gson, and the other
 * first reads one key of a JSON object with org.json and hands that value's text to Gson. A new
 * Gson is built on every call, and the factories keep no state.
 */
package com.norletra.app.bean;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class BankInfoBean {

    private DataBean data;
    private String str;
    /**
     * code is an int, so a response without it leaves 0.
     */
    private int code;

    /**
     * Gson maps JSON keys to fields by their exact names, so "bankCardNo" fills bankCardNo. A null
     * str returns null, and malformed JSON throws JsonSyntaxException, which is not caught here.
     */
    public static BankInfoBean objectFromData(String str) {

        return new Gson().fromJson(str, BankInfoBean.class);
    }

    /**
     * For example, str {"data":{"code":1}} with key "data" reads the nested object as text and
     * returns a bean with code 1. A missing key, or a str that isn't a JSON object, throws
     * JSONException, which is printed and becomes a null return; Gson errors still propagate.
     */
    public static BankInfoBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), BankInfoBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public static class DataBean {

        private String balance;
        private String per_transaction;
        private String bankCardNo;
        private String account_able;
        private String per_day;
        private String max_money;
        private String bankName;
        private String bankCode;
        private String minMoney;
        private String withdraw_balance;
        /**
         * accountAble and account_able are separate fields, and with Gson's field-name mapping
         * each JSON key fills only its own field, so which getter holds a value depends on the key
         * the response used.
         */
        private String accountAble;
        /**
         * is_city is the only int in DataBean, and it reads 0 when absent.
         */
        private int is_city;
        private String explain;

        /**
         * Follows the same pattern as the outer factories, typed to DataBean so a data object can
         * be parsed on its own.
         */
        public static DataBean objectFromData(String str) {

            return new Gson().fromJson(str, DataBean.class);
        }

        public static DataBean objectFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                return new Gson().fromJson(jsonObject.getString(key), DataBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }
        public int getIs_city() {
            return is_city;
        }

        public void setIs_city(int is_city) {
            this.is_city = is_city;
        }

        public String getExplain() {
            return explain;
        }

        public void setExplain(String explain) {
            this.explain = explain;
        }

        public String getWithdraw_balance() {
            return withdraw_balance;
        }

        public void setWithdraw_balance(String withdraw_balance) {
            this.withdraw_balance = withdraw_balance;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getAccount_able() {
            return account_able;
        }

        public void setAccount_able(String account_able) {
            this.account_able = account_able;
        }

        public String getMinMoney() {
            return minMoney;
        }

        public void setMinMoney(String minMoney) {
            this.minMoney = minMoney;
        }

        public String getPer_transaction() {
            return per_transaction;
        }

        public void setPer_transaction(String per_transaction) {
            this.per_transaction = per_transaction;
        }

        public String getPer_day() {
            return per_day;
        }

        public void setPer_day(String per_day) {
            this.per_day = per_day;
        }

        public String getMax_money() {
            return max_money;
        }

        public void setMax_money(String max_money) {
            this.max_money = max_money;
        }

        public String getBankCardNo() {
            return bankCardNo;
        }

        public void setBankCardNo(String bankCardNo) {
            this.bankCardNo = bankCardNo;
        }

        public String getBankCode() {
            return bankCode;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getAccountAble() {
            return accountAble;
        }

        public void setAccountAble(String accountAble) {
            this.accountAble = accountAble;
        }
    }
}
