/*
 * Renders recharge and oil-card order rows through the SuperBaseAdapter base, with one layout for
 * all rows. The type field decides which price fields fill the row and which detail screen a row
 * tap opens. setType changes it and rebinds the list. The numeric status decides which of the two
 * buttons show and what the first one says. order_btn1 reports to the cancel listener and
 * order_btn2 to the pay listener, each with the row position.
 */
package com.norletra.app.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norletra.app.R;
import com.norletra.app.bean.MyOrderRechargeInfo;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.utils.StringUtil;
import com.norletra.app.view.activity.MyOilCardOrderDetail2Act;
import com.norletra.app.view.activity.MyOilOrderDetailAct;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class MyRechargeOilOrderAdapter extends SuperBaseAdapter<MyOrderRechargeInfo.DataBean> {
    private OnItemPayClickListener itemPayClickListener;
    private OnItemCancelClickListener itemCancelClickListener;
    private OnItemClickListener onItemClickListener;
    Context context;
    /**
     * The value 3 selects the per-item layout of prices and the MyOilOrderDetailAct detail screen.
     * Any other value, including the default 0, selects the monthly layout and
     * MyOilCardOrderDetail2Act.
     */
    int type;

    public MyRechargeOilOrderAdapter(Context context, List<MyOrderRechargeInfo.DataBean> data) {
        super(context, data);
        this.context = context;
    }

    /**
     * notifyDataSetChanged rebinds rows so that prices and quantity text follow the new type.
     */
    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, MyOrderRechargeInfo.DataBean item, int position) {
        TextView product_state = holder.getView(R.id.product_state);
        TextView product_name = holder.getView(R.id.product_name);
        TextView product_num = holder.getView(R.id.product_num);
        TextView product_price = holder.getView(R.id.product_price);
        TextView product_order_num = holder.getView(R.id.product_order_num);
        TextView product_coupon = holder.getView(R.id.product_coupon);
        TextView product_total_num = holder.getView(R.id.product_total_num);
        TextView total_money = holder.getView(R.id.total_money);

        TextView order_btn1 = holder.getView(R.id.order_btn1);
        TextView order_btn2 = holder.getView(R.id.order_btn2);

        ImageView product_icon = holder.getView(R.id.product_icon);
        LinearLayout order_item_view = holder.getView(R.id.order_item_view);

        product_name.setText(item.getTitle());
        product_state.setText(item.getStatus_text());
        product_order_num.setText("订单号： " + item.getOrderno());
        // An empty coupon, as judged by StringUtil.isEmpty, hides the coupon line. "0" shows a
        // no-coupon label, and any other value shows as a deduction, so coupon "5" gives "优惠券：
        // -￥5".
        if (StringUtil.isEmpty(item.getCoupon())) {
            product_coupon.setVisibility(View.GONE);

        } else {
            product_coupon.setVisibility(View.VISIBLE);
            if (item.getCoupon().equals("0"))
                product_coupon.setText("优惠券：无");
            else
                product_coupon.setText("优惠券： -￥" + item.getCoupon());

        }
        // getPrice plays a different role per type. With type 3 it is the unit price, the total
        // comes from getMoney and the quantity is fixed at x1. Otherwise getYuan_jia is the unit
        // price, getPrice is the total, and the quantity shows months, so total_periods 12 gives
        // "12个月".
        if (type == 3) {
            product_price.setText("￥" + item.getPrice());
            total_money.setText("合计：￥" + item.getMoney());

            product_num.setText("x1");
        } else {
            product_price.setText("￥" + item.getYuan_jia());
            total_money.setText("合计：￥" + item.getPrice());

            product_num.setText(item.getTotal_periods() + "个月");
        }

        // Status 0 shows both buttons, with order_btn1 as cancel. Statuses 1 to 4 hide order_btn2
        // and relabel order_btn1. order_btn2's own text is never set here, so it keeps the
        // layout's text. Any other status leaves both buttons as the recycled row had them.
        if (item.getStatus() == 0) {
            order_btn2.setVisibility(View.VISIBLE);
            order_btn1.setVisibility(View.VISIBLE);
            order_btn1.setText("取消订单");
        } else if (item.getStatus() == 1) {
            order_btn2.setVisibility(View.GONE);
            order_btn1.setVisibility(View.VISIBLE);
            order_btn1.setText("客服");
        } else if (item.getStatus() == 2) {
            order_btn2.setVisibility(View.GONE);
            order_btn1.setVisibility(View.VISIBLE);
            order_btn1.setText("删除订单");
        } else if (item.getStatus() == 3) {
            order_btn2.setVisibility(View.GONE);
            order_btn1.setVisibility(View.VISIBLE);
            order_btn1.setText("删除订单");
        } else if (item.getStatus() == 4) {
            order_btn2.setVisibility(View.GONE);
            order_btn1.setVisibility(View.VISIBLE);
            order_btn1.setText("删除订单");
        }

        // order_btn1 always reports to onCancle, whatever its label. The listener must use the
        // item's status at that position to tell cancel, service and delete apart.
        order_btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != itemCancelClickListener)
                    itemCancelClickListener.onCancle(position);
            }
        });

        order_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != itemPayClickListener)
                    itemPayClickListener.onPay(position);
            }
        });

        // type is read when the row is tapped, not when it was bound. The "type" extra sent is 3
        // or 1 to match the chosen detail screen, and the order id goes under "id".
        order_item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == 3) {
                    Intent intent = new Intent();
                    intent.putExtra("id", item.getId());
                    intent.putExtra("type", 3);
                    ActivityUtils.push((Activity) context, MyOilOrderDetailAct.class, intent);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("id", item.getId());
                    intent.putExtra("type", 1);
                    ActivityUtils.push((Activity) context, MyOilCardOrderDetail2Act.class, intent);
                }

            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, MyOrderRechargeInfo.DataBean item) {
        return R.layout.my_recharge_order_list_item;
    }

    public void setItemCancelClickListener(OnItemCancelClickListener itemCancelClickListener) {
        this.itemCancelClickListener = itemCancelClickListener;
    }

    public void setItemPayClickListener(OnItemPayClickListener itemPayClickListener) {
        this.itemPayClickListener = itemPayClickListener;
    }

    /**
     * Implemented by the host. Called with the adapter position when order_btn2 is tapped.
     */
    public interface OnItemPayClickListener {
        void onPay(int position);
    }

    /**
     * Implemented by the host. Called with the adapter position when order_btn1 is tapped.
     */
    public interface OnItemCancelClickListener {
        void onCancle(int position);
    }


    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }
}
