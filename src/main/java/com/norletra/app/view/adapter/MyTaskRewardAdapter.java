/*
 * Renders task reward rows through the SuperBaseAdapter base, using the my_task_reward_list_item
 * layout for every row. convert fills the period, settle amount, title, content and settle time.
 * It maps the finish flag to a status label. The type field, changed by setType, which rebinds,
 * decides whether amounts and settle time show. Tapping a row passes the whole item to
 * MyTaskDetailActivity.
 */
package com.norletra.app.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norletra.app.R;
import com.norletra.app.bean.TaskRewardBean;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.mine.activity.MyTaskDetailActivity;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class MyTaskRewardAdapter extends SuperBaseAdapter<TaskRewardBean.DataBean> {
    private OnItemPayClickListener itemPayClickListener;
    private OnItemCancelClickListener itemCancelClickListener;
    private OnItemClickListener onItemClickListener;
    Context context;
    /**
     * A value of 1 hides the amounts and settle time. Any other value, including the default 0,
     * shows them.
     */
    int type;

    public MyTaskRewardAdapter(Context context, List<TaskRewardBean.DataBean> data) {
        super(context, data);
        this.context = context;
    }

    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, TaskRewardBean.DataBean item, int position) {
        TextView qishu_txt = holder.getView(R.id.qishu_txt);
        TextView price = holder.getView(R.id.price);
        TextView state_txt = holder.getView(R.id.state_txt);
        TextView title = holder.getView(R.id.title);
        TextView content_txt = holder.getView(R.id.content_txt);
        TextView price2 = holder.getView(R.id.price2);
        TextView time_into = holder.getView(R.id.time_into);
        TextView time = holder.getView(R.id.time);

        LinearLayout item_view = holder.getView(R.id.item_view);

        qishu_txt.setText(item.getPeriodsDesc());
        // The same settle amount fills two views.
        price.setText("￥" + item.getSettleMoney());
        price2.setText("￥" + item.getSettleMoney());

        // Calling equals on getFinishFlag throws NullPointerException on a null flag. Codes
        // outside "1" to "5" leave state_txt as the recycled row had it.
        if (item.getFinishFlag().equals("1")) {
            state_txt.setText("待完成");
        } else if (item.getFinishFlag().equals("2")) {
            state_txt.setText("待审核");
        } else if (item.getFinishFlag().equals("3")) {
            state_txt.setText("审核通过");
        } else if (item.getFinishFlag().equals("4")) {
            state_txt.setText("审核未通过");
        } else if (item.getFinishFlag().equals("5")) {
            state_txt.setText("已过期");
        }
        // The amounts use INVISIBLE, which keeps their space in the layout. The time views use
        // GONE, which removes their space.
        if (type == 1) {
            price.setVisibility(View.INVISIBLE);
            price2.setVisibility(View.INVISIBLE);
            time_into.setVisibility(View.GONE);
            time.setVisibility(View.GONE);
        } else {
            price.setVisibility(View.VISIBLE);
            price2.setVisibility(View.VISIBLE);
            time_into.setVisibility(View.VISIBLE);
            time.setVisibility(View.VISIBLE);
        }
        title.setText(item.getMissionTitle());
        content_txt.setText(item.getMissionContext());
        // Settle time is written even while hidden, so it is already correct when a later setType
        // shows it.
        time.setText(item.getSettleTime());

        item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // The whole item goes into the intent under "taskInfo". That is only possible
                // because DataBean is Serializable or Parcelable.
                intent.putExtra("taskInfo", item);
                // context is cast to Activity here, so the adapter must be built with an Activity
                // or the tap throws ClassCastException.
                ActivityUtils.push((Activity) context, MyTaskDetailActivity.class, intent);
           }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, TaskRewardBean.DataBean item) {
        return R.layout.my_task_reward_list_item;
    }

    /**
     * The setters only store the host's callbacks. A later call replaces the earlier one.
     */
    public void setItemCancelClickListener(OnItemCancelClickListener itemCancelClickListener) {
        this.itemCancelClickListener = itemCancelClickListener;
    }

    public void setItemPayClickListener(OnItemPayClickListener itemPayClickListener) {
        this.itemPayClickListener = itemPayClickListener;
    }

    public interface OnItemPayClickListener {
        void onPay(int position);
    }

    public interface OnItemCancelClickListener {
        void onCancle(int position);
    }


    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }
}
