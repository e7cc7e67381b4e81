/*
 * Fills each row of a list of BaikeListBean items using the item_baike_detail_list_view layout,
 * showing the project name, the suitable-crowd text and three rating icons. The safety, complexity
 * and pain-degree strings each pick one of the images nandu0 to nandu5 through the same if-chain.
 * Tapping a row opens BaikeDetailActivity for that item, using the Context kept from construction.
 */
package com.norletra.app.adapter.vlayout;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.norletra.app.R;
import com.norletra.app.bean.BaikeListBean;
import com.norletra.app.home.activity.BaikeDetailActivity;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class BaikeProductDetailAdapter extends SuperBaseAdapter<BaikeListBean> {
    /**
     * This copy is kept as well as the one given to the superclass, because the click listener
     * needs it to call startActivity.
     */
    private Context context;

    public BaikeProductDetailAdapter(Context context, List<BaikeListBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected int getItemViewLayoutId(int position, BaikeListBean item) {
        // Every position and item gets this same layout, so all rows share one view type.
        return R.layout.item_baike_detail_list_view;
    }

    @Override
    protected void convert(BaseViewHolder holder, final BaikeListBean item, int position) {
        holder.setText(R.id.title, item.getProjectName());
        holder.setText(R.id.suitable_people_txt, item.getSuitableCrowd());
        ImageView anquan_factor_icon = holder.getView(R.id.anquan_factor_icon);
        ImageView fuza_factor_icon = holder.getView(R.id.fuza_factor_icon);
        ImageView tengtong_factor_icon = holder.getView(R.id.tengtong_factor_icon);
        // Only the exact strings "1" to "5" pick nandu1 to nandu5; anything else, such as "0", "6"
        // or " 3", falls through to nandu0. equals is called on the getter's result, so a null
        // safety value throws NullPointerException.
        if (item.getSafety().equals("1")) {
            anquan_factor_icon.setImageResource(R.mipmap.nandu1);
        } else if (item.getSafety().equals("2")) {
            anquan_factor_icon.setImageResource(R.mipmap.nandu2);
        } else if (item.getSafety().equals("3")) {
            anquan_factor_icon.setImageResource(R.mipmap.nandu3);
        } else if (item.getSafety().equals("4")) {
            anquan_factor_icon.setImageResource(R.mipmap.nandu4);
        } else if (item.getSafety().equals("5")) {
            anquan_factor_icon.setImageResource(R.mipmap.nandu5);
        } else {
            anquan_factor_icon.setImageResource(R.mipmap.nandu0);
        }

        // This uses the same mapping as safety: complexity "4" shows nandu4, "abc" shows nandu0,
        // and null throws.
        if (item.getComplexity().equals("1")) {
            fuza_factor_icon.setImageResource(R.mipmap.nandu1);
        } else if (item.getComplexity().equals("2")) {
            fuza_factor_icon.setImageResource(R.mipmap.nandu2);
        } else if (item.getComplexity().equals("3")) {
            fuza_factor_icon.setImageResource(R.mipmap.nandu3);
        } else if (item.getComplexity().equals("4")) {
            fuza_factor_icon.setImageResource(R.mipmap.nandu4);
        } else if (item.getComplexity().equals("5")) {
            fuza_factor_icon.setImageResource(R.mipmap.nandu5);
        } else {
            fuza_factor_icon.setImageResource(R.mipmap.nandu0);
        }
        // The same mapping again, this time for pain degree and the third icon.
        if (item.getPainDegree().equals("1")) {
            tengtong_factor_icon.setImageResource(R.mipmap.nandu1);
        } else if (item.getPainDegree().equals("2")) {
            tengtong_factor_icon.setImageResource(R.mipmap.nandu2);
        } else if (item.getPainDegree().equals("3")) {
            tengtong_factor_icon.setImageResource(R.mipmap.nandu3);
        } else if (item.getPainDegree().equals("4")) {
            tengtong_factor_icon.setImageResource(R.mipmap.nandu4);
        } else if (item.getPainDegree().equals("5")) {
            tengtong_factor_icon.setImageResource(R.mipmap.nandu5);
        } else {
            tengtong_factor_icon.setImageResource(R.mipmap.nandu0);
        }


        // A new listener is set on every bind, so a recycled row always opens the item it now
        // shows; item is final so the anonymous class can capture it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getId already returns a String, and the +"" concatenation turns a null id into
                // the text "null".
                context.startActivity(BaikeDetailActivity.getIntents(context, item.getId()+"",item.getProjectName()));
            }
        });
    }
}
