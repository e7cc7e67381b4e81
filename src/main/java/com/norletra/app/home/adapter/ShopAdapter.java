/*
 * Binds home-page goods records into shop_list_item rows showing name, current price,
 * struck-through original price, units sold and a cover image. Tapping a row opens
 * ProductDetailAct with the goods id under the extra "id".
 */
package com.norletra.app.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norletra.app.R;
import com.norletra.app.bean.ShopHomeBean;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.view.activity.ProductDetailAct;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class ShopAdapter extends SuperBaseAdapter<ShopHomeBean.RecordsBean> {
    Context context;

    public ShopAdapter(Context context, List<ShopHomeBean.RecordsBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, final ShopHomeBean.RecordsBean item, int position) {
        TextView product_name = (TextView) holder.getView(R.id.product_name);
        TextView product_price = (TextView) holder.getView(R.id.product_price);
        TextView market_price = (TextView) holder.getView(R.id.market_price);
        TextView product_count = (TextView) holder.getView(R.id.sell_count);

        ImageView product_icon = (ImageView) holder.getView(R.id.product_icon);
        LinearLayout shop_item_view = (LinearLayout) holder.getView(R.id.shop_item_view);
        // A null item is skipped, so no text, image or click listener is set for that row.
        if (item != null) {
            product_name.setText(item.getGoodsName());
            // Prices are shown as stored, after a "￥" prefix, for example 12.5 becomes "￥12.5".
            product_price.setText("￥"+item.getPresentPrice());
            product_count.setText("已售："+item.getSellVolume()+"件");
            //设置中划线并加清晰
            market_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            market_price.setText("￥"+item.getOriginalPrice());
            RequestOptions options = new RequestOptions();
            // A failed cover load shows product_null_icon.
            options.error(R.mipmap.product_null_icon);
            Glide.with(context)
                    .load(item.getCoverUrl()).apply(options)
                    .into(product_icon);
            shop_item_view .setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.putExtra("id",item.getGoodsId());
                    // The context is cast to Activity, so this adapter must be built with an
                    // Activity context or the click throws ClassCastException.
                    ActivityUtils.push((Activity) context, ProductDetailAct.class, intent);
                }
            });


        }
    }

    @Override
    protected int getItemViewLayoutId(int position, ShopHomeBean.RecordsBean item) {
        return R.layout.shop_list_item;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(ShopAdapter.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    private ShopAdapter.OnItemClickListener onItemClickListener;
}
