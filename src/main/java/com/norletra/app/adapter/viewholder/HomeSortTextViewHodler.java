/*
 * Two text tabs, "全部项目" and "智能排序". A tap on a tab reports index 1 or 2 with that tab's default
 * label and colours the tab cart_clearing. The public setters replace a tab's text and reset the
 * tab to black, and changeBlackColor resets both tabs. The click listeners exist only after
 * setListener is called.
 */
package com.norletra.app.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.norletra.app.R;
import com.norletra.app.adapter.vlayout.ItemClickListener;
import com.norletra.app.adapter.vlayout.VBaseHolder;

public class HomeSortTextViewHodler extends VBaseHolder<String> {
    @BindView(R.id.tv_all_pro)
    TextView tvAllPro;
    @BindView(R.id.tv_noop_sort)
    TextView tvNoopSort;

    public HomeSortTextViewHodler(View itemView) {
        super(itemView);
    }


    @Override
    public void init() {
        super.init();
        // init sets the default labels. setSortStr and setAllProStr can replace them later.
        tvAllPro.setText("全部项目");
        tvNoopSort.setText("智能排序");
    }

    /**
     * Resets both tabs to black without changing their text.
     */
    public void changeBlackColor() {
        tvNoopSort.setTextColor(mContext.getResources().getColor(R.color.black));
        tvAllPro.setTextColor(mContext.getResources().getColor(R.color.black));
    }

    /**
     * Replacing the text also resets the colour to black, which undoes a highlight set by a tap.
     */
    public void setSortStr(String sortStr) {
        tvNoopSort.setText(sortStr);
        tvNoopSort.setTextColor(mContext.getResources().getColor(R.color.black));

    }
    public void setAllProStr(String allProStr) {
        tvAllPro.setText(allProStr);
        tvAllPro.setTextColor(mContext.getResources().getColor(R.color.black));

    }


    @Override
    public void setListener(ItemClickListener listener) {
        super.setListener(listener);
        tvAllPro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener always gets the fixed default label, even after setAllProStr has
                // changed the shown text. The tab is recoloured only after the callback returns.
                mListener.onItemClick(view, 1, "全部项目");
                tvAllPro.setTextColor(mContext.getResources().getColor(R.color.cart_clearing));
            }
        });
        tvNoopSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Index 2 marks the sort tab and 1 marks the all-projects tab. The payload is
                // always the default "智能排序", whatever setSortStr has shown.
                mListener.onItemClick(view, 2, "智能排序");
                tvNoopSort.setTextColor(mContext.getResources().getColor(R.color.cart_clearing));

            }
        });
    }
}
