/*
 * Base class for grids of selectable options such as amounts or plans. Subclasses supply each
 * item's main text and hint, which are drawn in one shared cell layout, and at most one cell is
 * marked selected. A tap records its position, redraws every cell so the old selection clears, and
 * then notifies the registered listener.
 */
package com.norletra.app.view.adapter;

import android.content.Context;
import android.view.View;

import com.norletra.app.R;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

/**
 * 充值金额、套餐等的选择格子，选中的一格高亮
 */
public abstract class ChoiceAdapter<T> extends SuperBaseAdapter<T> {
    private OnItemClickListener onItemClickListener;
    /**
     * -1 means nothing is selected yet, so no cell starts highlighted.
     */
    private int selected = -1;

    public ChoiceAdapter(Context context, List<T> data) {
        super(context, data);
    }

    protected abstract String getText(T item);

    protected abstract String getHint(T item);

    @Override
    protected void convert(BaseViewHolder holder, T item, final int position) {
        holder.setText(R.id.item_txt, getText(item));
        holder.setText(R.id.item_hint, getHint(item));
        // The highlight comes from the cell's selected state, which is recomputed every time a
        // cell is bound.
        holder.itemView.setSelected(position == selected);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selected = position;
                // A full refresh is needed because the previously selected cell must also be
                // rebound to lose its highlight.
                notifyDataSetChanged();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, T item) {
        return R.layout.item_oil_choice;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
