/*
 * Single-choice text list over key/value items, where each row shows the item's value and reflects
 * its select flag as the text view's selected state. A tap clears every item's flag, sets it on
 * the tapped item and refreshes all rows so the old selection is redrawn. It then reports the
 * position and the item's key as a string.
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
import com.norletra.app.bean.ItemDataBean;

import java.util.List;

public class TextViewAdapter extends RecyclerView.Adapter<TextViewAdapter.MyViewHolder> {

    private Context context;
    private List<ItemDataBean> mList;
    OnItemClickListener mListener;

    public TextViewAdapter(Context context,List<ItemDataBean> list){
        this.context = context;
        // Holds the caller's list by reference, so selection flags are written into the caller's
        // own beans.
        this.mList = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_textview_list,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.tvText.setText(mList.get(position).getValue());
        holder.tvText.setSelected(mList.get(position).isSelect());
        holder.tvText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (ItemDataBean bean :
                        mList){

                    bean.setSelect(false);
                }

                mList.get(position).setSelect(true);
                // A full refresh is used because the row that lost its selection may be any row in
                // the list.
                notifyDataSetChanged();
                // setOnItemClickListener must have been called first. The key is joined with "",
                // so a key of 5 is reported as "5".
                mListener.onClickListener(position,""+mList.get(position).getKey());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvText;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvText = itemView.findViewById(R.id.tv_text);
        }
    }

    public void setOnItemClickListener(OnItemClickListener mListener){
        this.mListener = mListener;
    }

    public interface OnItemClickListener{
        void onClickListener(int position,String key);
    }
}
