/*
 * Binds one merchant's cart items to rows showing name, price, quantity and image. Each row's
 * checkbox writes the selection back into its CartListBean and reports the merchant's index to an
 * optional listener. The plus and minus buttons change the bean's quantity string and post an
 * EventBus MessageEvent carrying that index. Views and beans are shared between rows, so each bind
 * rewrites all of its state from the item.
 */
package com.norletra.app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norletra.app.AppConstants;
import com.norletra.app.R;
import com.norletra.app.bean.CartBean;
import com.norletra.app.event.MessageEvent;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 购物车中一个店铺的商品列表
 */
public class CartContentListAdapter extends SuperBaseAdapter<CartBean.DataBean.UserCartListBean.CartListBean> {
    private Context mContext;
    /**
     * Index of the merchant (UserCartListBean) this list belongs to. It is sent with every click
     * and event so the receiver knows which shop changed.
     */
    private int parentPosition;
    OnItemClickListener itemClickListener;

    public CartContentListAdapter(Context context, List<CartBean.DataBean.UserCartListBean.CartListBean> data, int parentPosition) {
        super(context, data);
        mContext = context;
        this.parentPosition = parentPosition;
    }

    @Override
    protected void convert(BaseViewHolder holder, final CartBean.DataBean.UserCartListBean.CartListBean item, int position) {
        final CheckBox checkItem = (CheckBox) holder.getView(R.id.check_item);   // 商品选中按钮
        holder.setText(R.id.tv_goods_name, item.getGoodsName());
        // The price string is shown exactly as stored, prefixed by the yuan sign, with no number
        // formatting.
        holder.setText(R.id.tv_goods_price, "￥" + item.getPrice());
        holder.setText(R.id.tv_num, item.getNumber());
        RequestOptions options = new RequestOptions();
        options.error(R.mipmap.nodata_img);
        Glide.with(mContext).load(item.getGoodsImg()).apply(options).into((ImageView) holder.getView(R.id.iv_goods_img));
        // Rows are recycled, so the checkbox state must be restored from the bean on every bind.
        checkItem.setChecked(item.isSelect());
        checkItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean follows the checkbox's new state. The listener receives only the
                // merchant index, not the item position.
                item.setSelect(checkItem.isChecked());
                if (itemClickListener != null) itemClickListener.onClick(parentPosition);
            }
        });
        holder.setOnClickListener(R.id.tv_add, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // number must be a decimal integer string, or parseInt throws
                // NumberFormatException. For example, "3" becomes 3 + 1 + "" = "4".
                item.setNumber(Integer.parseInt(item.getNumber()) + 1 + "");
                // The merchant index is sent as a string in the event, with the
                // REFRUSH_CART_LIST_BY_NUM code.
                EventBus.getDefault().post(new MessageEvent(AppConstants.REFRUSH_CART_LIST_BY_NUM, parentPosition + ""));
            }
        });
        holder.setOnClickListener(R.id.tv_reduce, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int number = Integer.parseInt(item.getNumber());
                // A quantity of 1 or less is left unchanged and no event is posted. Pressing minus
                // on "1" does nothing.
                if (number <= 1) return;   // 最少一件
                item.setNumber(number - 1 + "");
                EventBus.getDefault().post(new MessageEvent(AppConstants.REFRUSH_CART_LIST_BY_NUM, parentPosition + ""));
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, CartBean.DataBean.UserCartListBean.CartListBean item) {
        return R.layout.item_cart_content_list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        itemClickListener = onItemClickListener;
    }

    /**
     * Called with the merchant index after a checkbox click changes an item's selection.
     */
    public interface OnItemClickListener {
        void onClick(int parentPosition);
    }
}
