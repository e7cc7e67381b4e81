/*
 * Renders each encyclopedia category as a row with its name, a round icon and a four-column grid
 * of its third-level subcategories, which BaikeTextAdapter draws. A new inner adapter and layout
 * manager are built on every bind, so a recycled row always shows the current item's
 * subcategories.
 */
package com.norletra.app.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norletra.app.R;
import com.norletra.app.bean.BaikeDataBean;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class BaikeAdapter extends SuperBaseAdapter<BaikeDataBean.DataBean> {
    public BaikeAdapter(Context context, List<BaikeDataBean.DataBean> data) {
        super(context, data);
        this.context = context;
    }

    private Context context;

    @Override
    protected void convert(BaseViewHolder holder, BaikeDataBean.DataBean item, int position) {
        holder.setText(R.id.tv_title, item.getClassifyName());
        RequestOptions options = new RequestOptions().circleCrop();
        Glide.with(context).load(item.getIconUrl()).apply(options).into((ImageView) holder.getView(R.id.iv_header));
        // The inner adapter keeps the item's subcategory list as given. The list must not be null,
        // because that adapter calls size() on it.
        BaikeTextAdapter textAdapter = new BaikeTextAdapter(context, item.getThirdLevelClassifyList());
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recycler_view);

        // Vertical scrolling is turned off so the outer list handles scroll gestures. Items fill
        // rows of four: for example, 10 subcategories take 3 rows (4 + 4 + 2).
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(textAdapter);
    }

    @Override
    protected int getItemViewLayoutId(int position, BaikeDataBean.DataBean dataBean) {
        return R.layout.item_baike_list_view;
    }
}
