/*
 * Supplies ChoiceAdapter with labels for oil card amount options: the price in yuan as text.
 */
package com.norletra.app.view.adapter;

import android.content.Context;

import com.norletra.app.bean.OidcardPackageBean;

import java.util.List;

public class OidCardPriceAdapter extends ChoiceAdapter<OidcardPackageBean.DataBean.OilBean> {

    public OidCardPriceAdapter(Context context, List<OidcardPackageBean.DataBean.OilBean> data) {
        super(context, data);
    }

    @Override
    protected String getText(OidcardPackageBean.DataBean.OilBean item) {
        // For example, price 100 gives "100元".
        return item.getPrice() + "元";
    }

    @Override
    protected String getHint(OidcardPackageBean.DataBean.OilBean item) {
        // The hint is constant and ignores the item, so every option shows "每月充值".
        return "每月充值";
    }
}
