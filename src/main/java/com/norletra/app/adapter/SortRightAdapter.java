/*
 * Renders second-level categories as rows, each with a title above a flow of its third-level
 * category names drawn as tags. Tapping the title reports the row position, the category id as a
 * string and the category name. The listener is of TextTitleListAdapter's listener type, so one
 * handler can serve both adapters. Tags here are display only, since no tag click listener is
 * registered.
 */
package com.norletra.app.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norletra.app.R;
import com.norletra.app.bean.SortDataByTwoAndThreeBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class SortRightAdapter extends RecyclerView.Adapter<SortRightAdapter.SortRightViewHolder> {

    private Context context;
    private List<SortDataByTwoAndThreeBean.DataBean> mList;
    /**
     * Uses TextTitleListAdapter's listener type and must be set through setOnItemClickListener
     * before any title is tapped.
     */
    TextTitleListAdapter.OnItemClickListener mListener;

    public SortRightAdapter(Context context,List<SortDataByTwoAndThreeBean.DataBean> list){
        this.context = context;
        this.mList = list;
    }

    @NonNull
    @Override
    public SortRightViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new SortRightViewHolder(LayoutInflater.from(context).inflate(R.layout.item_sortright_list_view,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull final SortRightViewHolder holder, final int position) {
        holder.tvTitle.setText(mList.get(position).getClassifyName());

        // The nested RecyclerView gets a three-column grid that refuses vertical scrolling.
        holder.recyclerViewContent.setLayoutManager(new GridLayoutManager(context,3){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // Rebuilt on every bind from the row's third-level list. An empty list gives a flow with
        // no tags.
        final ArrayList<String> labelList = new ArrayList<>();

        for (SortDataByTwoAndThreeBean.DataBean.ThirdLevelClassifyListBean bean :
                mList.get(position).getThirdLevelClassifyList()){

            labelList.add(bean.getClassifyName());
        }


        TagAdapter<String> tagAdapter = new TagAdapter<String>(labelList) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(context)
                        .inflate(R.layout.item_textview_gray_circle_background, holder.tabFlow, false);
                if (labelList.size()>0){
                    tv.setText(labelList.get(position));
                }

                return tv;
            }
        };

        // Clearing the old tag views first keeps a recycled holder from still showing the tags of
        // the row it was bound to before.
        holder.tabFlow.removeAllViews();
        holder.tabFlow.setAdapter(tagAdapter);

        holder.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the row by the position captured at bind time, and the id is concatenated
                // into a String, so an id of 7 is reported as "7".
                mListener.onClickListener(position,""+mList.get(position).getId(),mList.get(position).getClassifyName());
            }
        });


    }

    @Override
    public int getItemCount() {
        return mList.size();
    }



    static class SortRightViewHolder extends RecyclerView.ViewHolder{

        TextView tvTitle;
        TagFlowLayout tabFlow;
        RecyclerView recyclerViewContent;

        public SortRightViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            recyclerViewContent = itemView.findViewById(R.id.recyclerView_content);
            tabFlow = itemView.findViewById(R.id.tab_flow);
        }
    }

    public void setOnItemClickListener(TextTitleListAdapter.OnItemClickListener mListener){
        this.mListener = mListener;
    }

    public interface OnItemClickListener{
        void onClickListener(int position,String Ids,String title);
    }
}
