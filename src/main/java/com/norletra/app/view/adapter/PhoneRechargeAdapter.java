/*
 * Supplies ChoiceAdapter with labels for phone recharge package options: the month count as text
 * and the discount as hint.
 */
package com.norletra.app.view.adapter;

import android.content.Context;

import com.norletra.app.bean.PhoneRechargeListBean;

import java.util.List;

public class PhoneRechargeAdapter extends ChoiceAdapter<PhoneRechargeListBean.DataBean.PhoneTeamBean> {

    public PhoneRechargeAdapter(Context context, List<PhoneRechargeListBean.DataBean.PhoneTeamBean> data) {
        super(context, data);
    }

    @Override
    protected String getText(PhoneRechargeListBean.DataBean.PhoneTeamBean item) {
        // For example, num 12 gives "12个月".
        return item.getNum() + "个月";
    }

    @Override
    protected String getHint(PhoneRechargeListBean.DataBean.PhoneTeamBean item) {
        // For example, sale 9.8 gives "9.8折".
        return item.getSale() + "折";
    }
}
