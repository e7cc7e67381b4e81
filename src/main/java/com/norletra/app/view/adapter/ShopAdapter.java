/*
 * Binds shop items into shop_list_item: the cover image, the title, the discounted price and the
 * struck-through original price. Tapping a row opens ProductDetailAct with the item's id.
 */
package com.norletra.app.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norletra.app.GlideApp;
import com.norletra.app.R;
import com.norletra.app.bean.ShopBean;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.view.activity.ProductDetailAct;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

/**
 * 商城好物：封面、名称、现价和划线原价，点击进入商品详情
 */
public class ShopAdapter extends SuperBaseAdapter<ShopBean.DataBean.ShopIndexBean> {
    private Context context;

    public ShopAdapter(Context context, List<ShopBean.DataBean.ShopIndexBean> data) {
        super(context, data);
        // Used for Glide and, cast to Activity, for starting the detail screen.
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, final ShopBean.DataBean.ShopIndexBean item, int position) {
        holder.setText(R.id.product_name, item.getTitle());
        holder.setText(R.id.product_price, "￥" + item.getDis_price());
        TextView market_price = holder.getView(R.id.market_price);
        // setFlags replaces all paint flags, so anti-aliasing is combined with the strike-through.
        // Otherwise text drawn with this paint would lose it.
        market_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // For example, price 199 shows "￥199" with a line through it, next to dis_price shown as
        // the current price.
        market_price.setText("￥" + item.getPrice());
        GlideApp.with(context).load(item.getCover()).error(R.mipmap.loadfaild_img).into((ImageView) holder.getView(R.id.product_icon));
        holder.setOnClickListener(R.id.shop_item_view, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The product id travels under the extra key "id".
                intent.putExtra("id", item.getId());
                // The cast requires the adapter to be built with an Activity context. Any other
                // context throws ClassCastException on tap.
                ActivityUtils.push((Activity) context, ProductDetailAct.class, intent);
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, ShopBean.DataBean.ShopIndexBean item) {
        return R.layout.shop_list_item;
    }
}
