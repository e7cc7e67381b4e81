// Stand-in for the Fuiou pay SDK: the merchant's order handed to FyPay.pay.
package com.fuiou.mobile.bean;

public class MchantMsgBean {
    String orderId, key, mchntCd, amt, userId, cardNo, idCardType, idNo, userName, backUrl, payType;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setMchntCd(String mchntCd) {
        this.mchntCd = mchntCd;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public String getAmt() {
        return amt;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setIDcardType(String idCardType) {
        this.idCardType = idCardType;
    }

    public void setIDNo(String idNo) {
        this.idNo = idNo;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setBackUrl(String backUrl) {
        this.backUrl = backUrl;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
}
