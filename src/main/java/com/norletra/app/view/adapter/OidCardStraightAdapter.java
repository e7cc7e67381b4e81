/*
 * Supplies ChoiceAdapter with labels for direct oil card top-up options: the face price as text
 * and the selling price as hint.
 */
package com.norletra.app.view.adapter;

import android.content.Context;

import com.norletra.app.bean.OidCardStraightBean;

import java.util.List;

public class OidCardStraightAdapter extends ChoiceAdapter<OidCardStraightBean.DataBean.OilBean> {

    public OidCardStraightAdapter(Context context, List<OidCardStraightBean.DataBean.OilBean> data) {
        super(context, data);
    }

    @Override
    protected String getText(OidCardStraightBean.DataBean.OilBean item) {
        // For example, price 500 gives "500元".
        return item.getPrice() + "元";
    }

    @Override
    protected String getHint(OidCardStraightBean.DataBean.OilBean item) {
        // For example, dis_price 490 gives "售价490元".
        return "售价" + item.getDis_price() + "元";
    }
}
