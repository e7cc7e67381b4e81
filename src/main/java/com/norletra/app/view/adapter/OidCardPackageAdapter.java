/*
 * Supplies ChoiceAdapter with the labels for oil card package options: the month count as text and
 * the discount as hint.
 */
package com.norletra.app.view.adapter;

import android.content.Context;

import com.norletra.app.bean.OidcardPackageBean;

import java.util.List;

public class OidCardPackageAdapter extends ChoiceAdapter<OidcardPackageBean.DataBean.OilMealBean> {

    public OidCardPackageAdapter(Context context, List<OidcardPackageBean.DataBean.OilMealBean> data) {
        super(context, data);
    }

    @Override
    protected String getText(OidcardPackageBean.DataBean.OilMealBean item) {
        // For example, num 6 gives "6个月".
        return item.getNum() + "个月";
    }

    @Override
    protected String getHint(OidcardPackageBean.DataBean.OilMealBean item) {
        // For example, sale 9.5 gives "9.5折".
        return item.getSale() + "折";
    }
}
