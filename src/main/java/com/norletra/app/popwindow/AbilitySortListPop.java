/*
 * Full-width popup that lists ItemDataBean entries in a RecyclerView and reports the tapped entry.
 * setData refills the list the adapter was given, and either show method dims the host activity to
 * half opacity until dismiss restores it. A tap reported by the adapter first dismisses the popup,
 * then forwards the key and position to the listener registered through setOnItemClickListener.
 */
package com.norletra.app.popwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.norletra.app.R;
import com.norletra.app.adapter.TextViewAdapter;
import com.norletra.app.bean.ItemDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 排序列表展示弹窗
 */

public class AbilitySortListPop extends PopupWindow implements TextViewAdapter.OnItemClickListener {

    private Activity mActivity;

    private RecyclerView recyclerViewSort;

    /**
     * Handed to the adapter at construction; setData clears and refills this same list rather than
     * replacing it, so the reference the adapter holds stays the one being updated.
     */
    List<ItemDataBean> mList = new ArrayList<>();
    private TextViewAdapter mAdapter;

    public AbilitySortListPop(Activity context) {
        super(context);
        mActivity = context;
        setWidth(LayoutParams.FILL_PARENT);
        setHeight(LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable lets a tap outside the popup close it, and that close
        // goes through the overridden dismiss.
        setFocusable(true);
        setOutsideTouchable(true);
        // 设置弹出窗体的背景
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));


        View view = LayoutInflater.from(mActivity).inflate(R.layout.popitem_ability_sort, null);

        recyclerViewSort = (RecyclerView) view.findViewById(R.id.recyclerView_sort);


        this.setContentView(view);
        recyclerViewSort.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new TextViewAdapter(mActivity, mList);
        recyclerViewSort.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }

    /**
     * Returns this so a width can be set inline, for example new
     * AbilitySortListPop(a).setWidthSize(600).showDropDown(v).
     */
    public AbilitySortListPop setWidthSize(int widthSize) {

        setWidth(widthSize);
        return this;
    }

    public void setData(List<ItemDataBean> mDatas) {
        mList.clear();
        mList.addAll(mDatas);
        mAdapter.notifyDataSetChanged();
    }

    public void showBottom(View parent) {
        // 设置背景色
        WindowManager.LayoutParams lp = mActivity.getWindow()
                .getAttributes();
        // Dims the whole activity window behind the popup; dismiss sets alpha back to 1.
        lp.alpha = 0.5f;
        mActivity.getWindow().setAttributes(lp);
        // 设置显示位置
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public void showDropDown(View parent) {
        // 设置背景色
        WindowManager.LayoutParams lp = mActivity.getWindow()
                .getAttributes();
        lp.alpha = 0.5f;
        mActivity.getWindow().setAttributes(lp);
        // 设置显示位置
        showAsDropDown(parent);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        WindowManager.LayoutParams lp = mActivity.getWindow()
                .getAttributes();
        lp.alpha = 1f;
        mActivity.getWindow().setAttributes(lp);
    }

    /**
     * 定义回调接口
     */
    public interface OnItemClickListener {
        void onClickListener(String companyName, int sort);
    }

    OnItemClickListener mListener;

    @Override
    public void onClickListener(int position, String key) {
        dismiss();
        // The argument order changes from the adapter's (position, key) to (key, position); the
        // listener must be registered before any tap, because mListener is not null-checked.
        mListener.onClickListener(key, position);
    }

    /**
     * 注册回调接口
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }
}
