/*
 * Supplies ChoiceAdapter with labels for phone recharge amount options: the face price as text and
 * the selling price as hint.
 */
package com.norletra.app.view.adapter;

import android.content.Context;

import com.norletra.app.bean.PhoneRechargeListBean;

import java.util.List;

public class PhoneRecharge2Adapter extends ChoiceAdapter<PhoneRechargeListBean.DataBean.RechargeBean> {

    public PhoneRecharge2Adapter(Context context, List<PhoneRechargeListBean.DataBean.RechargeBean> data) {
        super(context, data);
    }

    @Override
    protected String getText(PhoneRechargeListBean.DataBean.RechargeBean item) {
        // For example, price 100 gives "100元".
        return item.getPrice() + "元";
    }

    @Override
    protected String getHint(PhoneRechargeListBean.DataBean.RechargeBean item) {
        // For example, dis_price 98 gives "售价98元".
        return "售价" + item.getDis_price() + "元";
    }
}
