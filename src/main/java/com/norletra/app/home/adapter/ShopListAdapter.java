/*
 * Binds activity goods records into shop_list_item_view tiles with name, brand, current price,
 * struck-through original price and cover image, and opens ProductDetailAct with the goods id
 * under the extra "id" when a tile is tapped. ShopSpecialActivity creates it over its shared
 * mList.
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

import com.norletra.app.GlideApp;
import com.norletra.app.R;
import com.norletra.app.bean.ShopZhuanTiBean;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.view.activity.ProductDetailAct;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class ShopListAdapter extends SuperBaseAdapter<ShopZhuanTiBean.RecordsBean> {
    Context context;

    public ShopListAdapter(Context context, List<ShopZhuanTiBean.RecordsBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, final ShopZhuanTiBean.RecordsBean item, int position) {
        TextView product_name = (TextView) holder.getView(R.id.product_name);
        TextView product_content = (TextView) holder.getView(R.id.product_content);
        TextView product_price = (TextView) holder.getView(R.id.product_price);
        TextView product_price_old = (TextView) holder.getView(R.id.product_price_old);
        TextView view1 = (TextView) holder.getView(R.id.product_count);
        ImageView product_img = (ImageView) holder.getView(R.id.product_img);
        LinearLayout home_list_item_view = (LinearLayout) holder.getView(R.id.home_list_item_view);

        // The item is used without a null check, so every record in the list must be non-null.
        product_name.setText(item.getGoodsName());
        product_content.setText(item.getBrandName());
        // Both prices get a "￥" prefix, for example 99 becomes "￥99".
        product_price.setText("￥"+item.getPresentPrice());
        //设置中划线并加清晰
        product_price_old.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        product_price_old.setText("￥"+item.getOriginalPrice());
        // GlideApp chains error() directly on the request, so a failed cover load shows
        // product_null_icon.
        GlideApp.with(context).load(item.getCoverUrl()).error(R.mipmap.product_null_icon)
                .into(product_img);
        home_list_item_view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("id",item.getGoodsId());
                // The context is cast to Activity, so the adapter needs an Activity context;
                // ShopSpecialActivity passes itself.
                ActivityUtils.push((Activity) context, ProductDetailAct.class, intent);
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, ShopZhuanTiBean.RecordsBean item) {
        return R.layout.shop_list_item_view;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(ShopListAdapter.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    private ShopListAdapter.OnItemClickListener onItemClickListener;

}
