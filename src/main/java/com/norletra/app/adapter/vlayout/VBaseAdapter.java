/*
 * A vlayout DelegateAdapter child configured by chained setters: layout resource, holder class,
 * LayoutHelper and click listener. onCreateViewHolder inflates the layout and builds the holder
 * class reflectively. onBindViewHolder hands each position and its element to the holder. The list
 * is copied into an internal ArrayList; only addData sends a change notification.
 */
package com.norletra.app.adapter.vlayout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * vlayout 通用子适配器：一个布局、一个 VBaseHolder 类型、一个 LayoutHelper，数据为列表
 */
public class VBaseAdapter<T> extends DelegateAdapter.Adapter<VBaseHolder<T>> {
    /**
     * Used to inflate rows. The holder gets its own context from the item view.
     */
    private Context mContext;
    private int mLayoutId;
    private Class<? extends VBaseHolder> mHolderClass;
    private LayoutHelper mLayoutHelper;
    private ItemClickListener mListener;
    private List<T> mData = new ArrayList<>();
    /**
     * Holds the most recently created holder only, and is null until the first onCreateViewHolder.
     * With several rows, earlier holders are not reachable through it.
     */
    private VBaseHolder<T> mHolder;

    public VBaseAdapter(Context context) {
        mContext = context;
    }

    /**
     * setLayout and setHolder must both be called before the first onCreateViewHolder, because
     * that method uses mLayoutId and mHolderClass directly.
     */
    public VBaseAdapter<T> setLayout(int layoutId) {
        mLayoutId = layoutId;
        return this;
    }

    public VBaseAdapter<T> setHolder(Class<? extends VBaseHolder> holderClass) {
        mHolderClass = holderClass;
        return this;
    }

    public VBaseAdapter<T> setLayoutHelper(LayoutHelper layoutHelper) {
        mLayoutHelper = layoutHelper;
        return this;
    }

    public VBaseAdapter<T> setListener(ItemClickListener listener) {
        mListener = listener;
        return this;
    }

    /** 整个列表作为唯一一行的数据 */
    public void setItem(T item) {
        // Replaces the contents with a single element, so getItemCount becomes 1. No notify call
        // is made here.
        mData.clear();
        mData.add(item);
    }

    public void setData(List<T> data) {
        // Copies the given list's elements; later changes to the caller's list do not reach the
        // adapter. No change is notified here either.
        mData.clear();
        mData.addAll(data);
    }

    public void addData(List<T> data) {
        // Insertion starts at the old size. With 3 items and 2 added, the range inserted is
        // positions 3 and 4.
        int start = mData.size();
        mData.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }

    public VBaseHolder<T> getViewHolder() {
        return mHolder;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Returns whatever setLayoutHelper stored. The DelegateAdapter uses it to lay out this
        // child's rows.
        return mLayoutHelper;
    }

    @Override
    public VBaseHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated with attachToRoot false, so RecyclerView can add the view itself.
        View view = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
        try {
            // getConstructor only finds a public constructor taking a single View. A missing
            // constructor or any failure inside it is rethrown as RuntimeException.
            mHolder = mHolderClass.getConstructor(View.class).newInstance(view);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The listener is set and init() runs before the holder is returned, so init can use both
        // the listener and the fields bound in the constructor.
        mHolder.setListener(mListener);
        mHolder.init();
        return mHolder;
    }

    @Override
    public void onBindViewHolder(VBaseHolder<T> holder, int position) {
        // The position is the adapter's local index into mData, which the holder stores alongside
        // the element.
        holder.setData(position, mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
