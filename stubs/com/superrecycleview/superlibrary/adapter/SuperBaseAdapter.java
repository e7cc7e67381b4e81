// Stand-in for SuperRecycleView's SuperBaseAdapter: header views, then one row per item (inflated
// from getItemViewLayoutId and bound by convert with the item's index in mData), then footer views.
package com.superrecycleview.superlibrary.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class SuperBaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    private static final int TYPE_HEADER = -1000;
    private static final int TYPE_FOOTER = -2000;

    protected List<T> mData;
    private final Context context;
    private final List<View> headers = new ArrayList<>();
    private final List<View> footers = new ArrayList<>();

    public SuperBaseAdapter(Context context, List<T> data) {
        this.context = context;
        this.mData = data;
    }

    protected abstract void convert(BaseViewHolder holder, T item, int position);

    protected abstract int getItemViewLayoutId(int position, T item);

    public void addHeaderView(View view) {
        headers.add(view);
        notifyDataSetChanged();
    }

    public void addFooterView(View view) {
        footers.add(view);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return headers.size() + mData.size() + footers.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headers.size()) {
            return TYPE_HEADER - position;
        }
        int index = position - headers.size();
        if (index < mData.size()) {
            return getItemViewLayoutId(index, mData.get(index));
        }
        return TYPE_FOOTER - (index - mData.size());
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType > TYPE_HEADER - 1000 && viewType <= TYPE_HEADER) {
            return new BaseViewHolder(fullWidth(headers.get(TYPE_HEADER - viewType)));
        }
        if (viewType <= TYPE_FOOTER) {
            return new BaseViewHolder(fullWidth(footers.get(TYPE_FOOTER - viewType)));
        }
        return new BaseViewHolder(LayoutInflater.from(context).inflate(viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int index = position - headers.size();
        if (index >= 0 && index < mData.size()) {
            convert(holder, mData.get(index), index);
        }
    }

    private static View fullWidth(View view) {
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return view;
    }
}
