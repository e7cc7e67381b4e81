/*
 * Shows each home-page oil-card entry as an image loaded by Glide from its pic field, with a
 * load-failure image if loading fails. It uses the same single-image cell layout as the other
 * image adapters.
 */
package com.norletra.app.view.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.norletra.app.GlideApp;
import com.norletra.app.R;
import com.norletra.app.bean.HomeBean2;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

/**
 * 首页油卡活动图
 */
public class HomeHeadOidAdapter extends SuperBaseAdapter<HomeBean2.DataBean.OilIndexBean> {
    /**
     * Held for Glide's with(), which scopes each image load to this context.
     */
    private Context context;

    public HomeHeadOidAdapter(Context context, List<HomeBean2.DataBean.OilIndexBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeBean2.DataBean.OilIndexBean item, int position) {
        GlideApp.with(context).load(item.getPic()).error(R.mipmap.loadfaild_img).into((ImageView) holder.getView(R.id.item_img));
    }

    @Override
    protected int getItemViewLayoutId(int position, HomeBean2.DataBean.OilIndexBean item) {
        return R.layout.item_view_img;
    }
}
