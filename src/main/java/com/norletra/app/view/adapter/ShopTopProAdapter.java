package com.norletra.app.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.norletra.app.GlideApp;
import com.norletra.app.R;
import com.norletra.app.bean.ShopBean;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.view.activity.ShopSelectAct;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

/**
 * 商城顶部商品分类：图标和名称，点击进入该分类的商品
 */
public class ShopTopProAdapter extends SuperBaseAdapter<ShopBean.DataBean.ProClassBean> {
    private Context context;

    public ShopTopProAdapter(Context context, List<ShopBean.DataBean.ProClassBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, final ShopBean.DataBean.ProClassBean item, int position) {
        holder.setText(R.id.item_title, item.getName());
        GlideApp.with(context).load(item.getIcon()).error(R.mipmap.loadfaild_img).into((ImageView) holder.getView(R.id.item_img));
        holder.setOnClickListener(R.id.item_view, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("id", item.getId());
                ActivityUtils.push((Activity) context, ShopSelectAct.class, intent);
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, ShopBean.DataBean.ProClassBean item) {
        return R.layout.item_view_news;
    }
}
