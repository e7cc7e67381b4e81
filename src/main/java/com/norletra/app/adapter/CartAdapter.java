/*
 * Shows each merchant group in the cart with a header checkbox, the merchant name and logo, and a
 * nested list of that merchant's items from CartContentListAdapter. Selection state is stored in
 * the beans held in mData. The header listener and the item listener keep the group flag and the
 * item flags in step. Each change posts an EventBus MessageEvent carrying the group position as
 * text, and subscribers refresh the display from it.
 */
package com.norletra.app.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norletra.app.R;
import com.norletra.app.bean.CartBean;
import com.norletra.app.event.MessageEvent;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CartAdapter extends SuperBaseAdapter<CartBean.DataBean.UserCartListBean> {
    public CartAdapter(Context context, List<CartBean.DataBean.UserCartListBean> data) {
        super(context, data);
        mContext = context;
    }

    private Context mContext;

    @Override
    protected void convert(BaseViewHolder holder, CartBean.DataBean.UserCartListBean item, int position) {
        CheckBox checkTitle = (CheckBox) holder.getView(R.id.check_title);// 店铺全选按钮
        holder.setText(R.id.tv_store_name, item.getMerchantName());        // 店铺名称
        RequestOptions options = new RequestOptions();
        options.error(R.mipmap.nodata_img);
        Glide.with(mContext).load(item.getMerchantLogo()).apply(options).into((ImageView) holder.getView(R.id.iv_store_logo));
        RecyclerView recyclerContent = (RecyclerView) holder.getView(R.id.recyclerView);


        // The checkbox is set from the stored group flag on every bind, so a recycled row cannot
        // keep an old check state.
        checkTitle.setChecked(item.isSelect());
        // The group position is passed to the child adapter, which reports it back as
        // parentPosition when an item is clicked.
        CartContentListAdapter listAdapter = new CartContentListAdapter(mContext, item.getCartList(), position);
        recyclerContent.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerContent.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new CartContentListAdapter.OnItemClickListener() {
            @Override
            public void onClick(int parentPosition) {
                // Scans the items of the group at parentPosition. The group counts as selected
                // only if every item is selected, and the first unselected item stops the scan.
                // For example, three items with the second unchecked give false. An empty item
                // list gives true.
                boolean selectAll = true;
                for (CartBean.DataBean.UserCartListBean.CartListBean cartListBean : mData.get(parentPosition).getCartList()) {
                    if (!cartListBean.isSelect()) {
                        selectAll = false;
                        break;
                    }
                }
                mData.get(position).setSelect(selectAll);
                // The event name plus the position as text tell subscribers which group changed.
                EventBus.getDefault().post(new MessageEvent("refrush_cart_list_by_checkbox", position + ""));//更新分组选中状态
            }
        });
        checkTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A header tap flips the group flag and copies the new value onto every item.
                // Checking the header selects all of the merchant's items; unchecking clears them
                // all.
                boolean b = !mData.get(position).isSelect();
                mData.get(position).setSelect(b);
                for (int i = 0; i < mData.get(position).getCartList().size(); i++) {
                    mData.get(position).getCartList().get(i).setSelect(b);
                }
                EventBus.getDefault().post(new MessageEvent("refrush_cart_list_by_checkbox",position + ""));//更新分组选中状态
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, CartBean.DataBean.UserCartListBean item) {
        return R.layout.item_cart;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        itemClickListener = onItemClickListener;
    }

    OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onClick();
    }

}
