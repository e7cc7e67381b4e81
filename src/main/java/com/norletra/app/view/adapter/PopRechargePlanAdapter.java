/*
 * Binds recharge plan entries into the shared item_oil_row layout through SuperBaseAdapter. Each
 * row shows the period number, the amount and the recharge date.
 */
package com.norletra.app.view.adapter;

import android.content.Context;

import com.norletra.app.R;
import com.norletra.app.bean.PhoneRechargeListBean;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

/**
 * 充值计划：期数、金额、充值日期
 */
public class PopRechargePlanAdapter extends SuperBaseAdapter<PhoneRechargeListBean.DataBean.PlanBean> {

    public PopRechargePlanAdapter(Context context, List<PhoneRechargeListBean.DataBean.PlanBean> data) {
        super(context, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PhoneRechargeListBean.DataBean.PlanBean item, int position) {
        // The period number comes from the bean, not the position. For example, no 2 gives "第2期".
        holder.setText(R.id.item_txt, "第" + item.getNo() + "期");
        // For example, price 50 gives "￥50".
        holder.setText(R.id.item_price, "￥" + item.getPrice());
        // The hint field of the shared row carries the recharge date in this list.
        holder.setText(R.id.item_hint, item.getTime());
    }

    @Override
    protected int getItemViewLayoutId(int position, PhoneRechargeListBean.DataBean.PlanBean item) {
        return R.layout.item_oil_row;
    }
}
