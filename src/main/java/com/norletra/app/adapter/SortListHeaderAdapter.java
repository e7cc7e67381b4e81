/*
 * Shows category names in a header list that can be collapsed. With setHashHide(true), the
 * collapsed state (isHide, true by default) caps the list at eight rows and turns the eighth into
 * an expand toggle. Expanding shows every item and turns the last row into a collapse toggle. A
 * toggle only flips isHide and refreshes the whole list, so getItemCount and onBindViewHolder must
 * read the same two flags. All other rows show a short toast with their category name.
 */
package com.norletra.app.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norletra.app.R;
import com.norletra.app.bean.FirstSortDataBean;
import com.norletra.app.utils.ToastUtils;

import java.util.List;

public class SortListHeaderAdapter extends RecyclerView.Adapter<SortListHeaderAdapter.SortHanderViewHolder> {

    private Context context;
    private List<FirstSortDataBean.DataBean> mList ;

    private boolean isHashHide = false;
    private boolean isHide = true;

    /**
     * Neither setter refreshes the list, so set both before the adapter is attached or call
     * notifyDataSetChanged afterwards.
     */
    public void setHashHide(boolean hashHide) {
        isHashHide = hashHide;
    }

    public void setHide(boolean hide) {
        isHide = hide;
    }

    public SortListHeaderAdapter(Context context,List<FirstSortDataBean.DataBean> list){
        this.context = context;
        this.mList = list;
    }

    @NonNull
    @Override
    public SortHanderViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new SortHanderViewHolder(LayoutInflater.from(context).inflate(R.layout.item_sort_header_list_item_view,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull SortHanderViewHolder holder, final int position) {
        // The name is set first and then overwritten on toggle rows, so a toggle row hides the
        // name of the item at its position.
        holder.tvText.setText(mList.get(position).getClassifyName());

        if (isHashHide){
            if (isHide){
                // With 12 items collapsed, getItemCount is 8, positions 0 to 6 show names and
                // position 7 shows the expand label.
                if (position == 7){
                    holder.tvText.setText("展开");
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            isHide = false;
                            notifyDataSetChanged();
                        }
                    });
                }else {
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ToastUtils.showShort(""+mList.get(position).getClassifyName());
                        }
                    });
                }

            }else {
                // With 12 items expanded, positions 0 to 10 show names and position 11, the last,
                // shows the collapse label instead of its own name.
                if (position == mList.size()-1){
                    holder.tvText.setText("收起");
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            isHide = true;
                            notifyDataSetChanged();
                        }
                    });
                }else {
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ToastUtils.showShort(""+mList.get(position).getClassifyName());
                        }
                    });
                }
            }
        }else {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtils.showShort(""+mList.get(position).getClassifyName());
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        if (isHashHide){
            if (isHide){
                // The collapsed count is fixed at 8 whatever the list size, so the list is
                // expected to hold at least eight items.
                return 8;
            }else {
                return mList.size();
            }
        }else {
            return mList.size();
        }
    }


    static class SortHanderViewHolder extends RecyclerView.ViewHolder{

        TextView tvText;

        public SortHanderViewHolder(View itemView) {
            super(itemView);
            tvText = itemView.findViewById(R.id.tv_name);
        }
    }

}
