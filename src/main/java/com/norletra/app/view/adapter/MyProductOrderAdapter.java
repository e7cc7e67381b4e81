/*
 * Renders reservation order records through the SuperBaseAdapter base, using the
 * my_order_list_item layout for every row. For each record, convert loads the logo with Glide and
 * fills the hospital, title, deposit and booking count. It then maps the order state code to a
 * status label and decides whether the action button shows. The action button reports the row
 * position to the pay listener set by the host. Tapping the row opens the order detail screen with
 * the reservation id.
 */
package com.norletra.app.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norletra.app.R;
import com.norletra.app.bean.PlasticBean;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.mine.activity.PlasticOrderDetailactivity;
import com.norletra.app.view.customview.GlideRoundTransform;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class MyProductOrderAdapter extends SuperBaseAdapter<PlasticBean.RecordsBean> {
    private OnItemPayClickListener itemPayClickListener;
    private OnItemCancelClickListener itemCancelClickListener;
    private OnItemClickListener onItemClickListener;
    /**
     * Used both as the Glide context and, cast to Activity, to start the detail screen. It must
     * therefore be an Activity.
     */
    Context context;

    public MyProductOrderAdapter(Context context, List<PlasticBean.RecordsBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, PlasticBean.RecordsBean item, int position) {
        TextView hosipital_name = holder.getView(R.id.hosipital_name);
        TextView product_state = holder.getView(R.id.product_state);
        TextView product_name = holder.getView(R.id.product_name);
        TextView hosipital_name2 = holder.getView(R.id.hosipital_name2);
        TextView product_price = holder.getView(R.id.product_price);
        TextView order_btn2 = holder.getView(R.id.order_btn2);
        TextView product_num = holder.getView(R.id.product_num);

        ImageView product_icon = holder.getView(R.id.product_icon);
        LinearLayout order_item_view=holder.getView(R.id.order_item_view);

        // A new RequestOptions is built per bind. Corners are rounded with radius 5 through
        // GlideRoundTransform, and nodata_img is shown if the load fails.
        RequestOptions options = new RequestOptions();
        options.transforms(new GlideRoundTransform(context, 5));

        options.error(R.mipmap.nodata_img);

        Glide.with(context)
                .load(item.getLogoUrl())
                .apply(options)
                .into(product_icon);

        // The same hospital name fills two views in the row layout.
        hosipital_name.setText(item.getHospitalName());
        hosipital_name2.setText(item.getHospitalName());

        product_name.setText(item.getTitle());
        // The deposit and count are concatenated as returned, with no number formatting. For
        // example, a count of 12 shows as "12人已预约".
        product_price.setText("预约金：￥" + item.getReservationMoney());
        product_num.setText(item.getReservationCount() + "人已预约");

        // Calling equals on getOrdreState throws NullPointerException on a null state. Only "1"
        // makes order_btn2 visible. For "3" to "5" its text is set while it stays hidden. A code
        // outside "1" to "6" leaves the label and button as the recycled row had them.
        if (item.getOrdreState().equals("1")) {
            product_state.setText("待付款");
            order_btn2.setVisibility(View.VISIBLE);
            order_btn2.setText("付款");
        } else if (item.getOrdreState().equals("2")) {
            product_state.setText("付款中");
            order_btn2.setVisibility(View.GONE);
        } else if(item.getOrdreState().equals("3")) {
            product_state.setText("待使用");
            order_btn2.setVisibility(View.GONE);
            order_btn2.setText("待确定");
        }else if(item.getOrdreState().equals("4")) {
            product_state.setText("待确认");
            order_btn2.setVisibility(View.GONE);
            order_btn2.setText("待确认");
        }else if(item.getOrdreState().equals("5")) {
            product_state.setText("待评价");
            order_btn2.setVisibility(View.GONE);
            order_btn2.setText("评价");
        } else if (item.getOrdreState().equals("6")) {
            product_state.setText("已取消");
            order_btn2.setVisibility(View.GONE);
        }

        // The listener field is read at click time, so a pay listener set after binding still
        // receives clicks. The position passed is the one captured when this row was bound.
        order_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != itemPayClickListener)
                    itemPayClickListener.onPay(position);
            }
        });

        // The reservation id goes under the "id" extra. ActivityUtils.push receives the Activity
        // cast of context together with that intent.
        order_item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                   Intent intent=new Intent();
                  intent.putExtra("id",item.getReservationId());
                ActivityUtils.push((Activity)context, PlasticOrderDetailactivity.class,intent);
            }
        });

    }

    @Override
    protected int getItemViewLayoutId(int position, PlasticBean.RecordsBean item) {
        return R.layout.my_order_list_item;
    }


    public void setItemCancelClickListener(OnItemCancelClickListener itemCancelClickListener) {
        this.itemCancelClickListener = itemCancelClickListener;
    }

    public void setItemPayClickListener(OnItemPayClickListener itemPayClickListener) {
        this.itemPayClickListener = itemPayClickListener;
    }

    /**
     * Implemented by the host to act on the pay button of the row at the given adapter position.
     */
    public interface OnItemPayClickListener {
        void onPay(int position);
    }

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
