/*
 * Binds today's fuel prices into the shared item_oil_row layout: the fuel name and its price per
 * litre.
 */
package com.norletra.app.view.adapter;

import android.content.Context;

import com.norletra.app.R;
import com.norletra.app.bean.TodayOildayBean;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

/**
 * 今日油价：油品和每升价格
 */
public class TodayOilPriceAdapter extends SuperBaseAdapter<TodayOildayBean.DataBean> {

    public TodayOilPriceAdapter(Context context, List<TodayOildayBean.DataBean> data) {
        super(context, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TodayOildayBean.DataBean item, int position) {
        holder.setText(R.id.item_txt, item.getOil_name());
        // For example, oil_value 7.2 gives "7.2元/升".
        holder.setText(R.id.item_price, item.getOil_value() + "元/升");
        // The shared row also has a hint field, which this list always empties.
        holder.setText(R.id.item_hint, "");
    }

    @Override
    protected int getItemViewLayoutId(int position, TodayOildayBean.DataBean item) {
        // Same layout as the recharge plan list, so the IDs above must exist in it.
        return R.layout.item_oil_row;
    }
}
