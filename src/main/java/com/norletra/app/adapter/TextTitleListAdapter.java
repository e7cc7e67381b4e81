/*
 * Lists second-level categories as rows, each with a title over a flow of third-level category
 * names drawn as tags. The title only shows text, but every tag can be tapped. A tap reports the
 * tag's index within its row together with the row's category id, as a string, and the row's name
 * to the OnItemClickListener. Tag labels are rebuilt from the row's bean on each bind, and the
 * flow is cleared first so recycled rows don't keep stale tags.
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

public class TextTitleListAdapter extends RecyclerView.Adapter<TextTitleListAdapter.MyViewHolder>{

    private Context context;
    private List<SortDataByTwoAndThreeBean.DataBean> mList;
    /**
     * Its interface also types SortRightAdapter's title-click listener, so this signature serves
     * both adapters.
     */
    OnItemClickListener mListener;

    public TextTitleListAdapter(Context context,List<SortDataByTwoAndThreeBean.DataBean> list){
        this.context = context;
        this.mList = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_text_title_list,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        holder.tvTitle.setText(mList.get(position).getClassifyName());

        // The nested RecyclerView gets a three-column grid that refuses vertical scrolling.
        holder.recyclerViewContent.setLayoutManager(new GridLayoutManager(context,3){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // Suppose a row's third-level list has the names A, B and C. Then labelList is [A, B, C],
        // tag 1 shows B, and tapping it calls the listener with position 1 plus the row's own id
        // and name, not B's.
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

        // Removing the previous tag views before setting the new adapter keeps a reused holder
        // from mixing in tags from its earlier row.
        holder.tabFlow.removeAllViews();
        holder.tabFlow.setAdapter(tagAdapter);

        holder.tabFlow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                // The `position` here is the tag index from the flow layout; the row comes from
                // the holder. A listener must have been set.
                mListener.onClickListener(position,""+mList.get(holder.getAdapterPosition()).getId(),mList.get(holder.getAdapterPosition()).getClassifyName());
                // Returning true marks the tag click as handled.
                return true;
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    static class MyViewHolder extends RecyclerView.ViewHolder{

        TextView tvTitle;
        TagFlowLayout tabFlow;
        RecyclerView recyclerViewContent;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            recyclerViewContent = itemView.findViewById(R.id.recyclerView_content);
            tabFlow = itemView.findViewById(R.id.tab_flow);
        }
    }

    public void setOnItemClickListener(OnItemClickListener mListener){
        this.mListener = mListener;
    }

    public interface OnItemClickListener{
        void onClickListener(int position,String Ids,String title);
    }
}
