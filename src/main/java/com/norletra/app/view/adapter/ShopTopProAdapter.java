/*
 * Binds the shop's top product categories through SuperBaseAdapter, setting each category's name
 * and loading its icon with Glide.
 */
package com.norletra.app.view.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.norletra.app.GlideApp;
import com.norletra.app.R;
import com.norletra.app.bean.ShopBean;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

/**
 * 商城顶部商品分类：图标和名称
 */
public class ShopTopProAdapter extends SuperBaseAdapter<ShopBean.DataBean.ProClassBean> {
    private Context context;

    public ShopTopProAdapter(Context context, List<ShopBean.DataBean.ProClassBean> data) {
        super(context, data);
        // Stored because Glide needs a context that convert does not receive.
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopBean.DataBean.ProClassBean item, int position) {
        holder.setText(R.id.item_title, item.getName());
        // Shows loadfaild_img if the icon fails to load.
        GlideApp.with(context).load(item.getIcon()).error(R.mipmap.loadfaild_img).into((ImageView) holder.getView(R.id.item_img));
    }

    @Override
    protected int getItemViewLayoutId(int position, ShopBean.DataBean.ProClassBean item) {
        // Reuses item_view_news, so that layout must keep item_title and item_img.
        return R.layout.item_view_news;
    }
}
