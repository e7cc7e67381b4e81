/*
 * Lists continuous-follow records in a ListView, each row built through
 * ReflectUtils.injectViewHolder from ContinuDocu_listview_item and reused through the view tag. A
 * row shows points, round count, title and add time, and the record status chooses between an
 * ended style and an active style with an exit button. The exit button forwards the row position
 * to the CancelPlanClickListener only for active records and only when a listener is set. Tapping
 * the rest of the row opens ContinueDocuDetailAct with the record id, so the Context must be an
 * Activity.
 */
package com.norletra.app.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.norletra.app.R;
import com.norletra.app.bean.ContinueDocuRecordBean;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.framework.reflection.ReflectUtils;
import com.norletra.app.utils.AppTools;
import com.norletra.app.view.activity.ContinueDocuDetailAct;
import com.norletra.app.view.viewholder.ContinuDocu_listview_item;

import java.util.ArrayList;
import java.util.List;

public class ContinuDocuRecordAdapter extends BaseAdapter {

    List<ContinueDocuRecordBean.DataBean.ListBean> myList = new ArrayList<>();
    private int status;
    private LayoutInflater inflater;
    private Context context;
    CancelPlanClickListener clickListener;

    public ContinuDocuRecordAdapter(Context context, List<ContinueDocuRecordBean.DataBean.ListBean> objects) {

        inflater = LayoutInflater.from(context);
        this.context = context;
        // The caller's list is used by reference; a null list gives zero rows.
        myList = objects;

    }

    @Override
    public int getCount() {
        return myList != null ? myList.size() : 0;
    }

    @Override
    public ContinueDocuRecordBean.DataBean.ListBean getItem(int position) {
        return myList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ContinuDocu_listview_item viewHolder;

        // Only new rows create a holder through ReflectUtils; recycled rows take theirs back from
        // the tag.
        if (convertView == null) {

            viewHolder = ReflectUtils.injectViewHolder(ContinuDocu_listview_item.class, inflater, null);

            convertView = viewHolder.getRootView();
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ContinuDocu_listview_item) convertView.getTag();

        }

        final ContinueDocuRecordBean.DataBean.ListBean bean = myList.get(position);

        // Appending "" turns the values into Strings before they reach setText.
        viewHolder.jifen_txt.setText(bean.getValue() + "");
        viewHolder.lunshu_txt.setText(bean.getCount() + "");
        viewHolder.wanfa_txt.setText(bean.getTitle());


        // The add timestamp is formatted through AppTools to minute precision with the pattern
        // "yyyy-MM-dd HH:mm".
        String totime = AppTools.timestampTotime(bean.getAddTime(), "yyyy-MM-dd HH:mm");

        viewHolder.gengdan_time.setText(totime);

        // Status 1 is the ended state, with the state icon shown and grey text; any other status
        // is active, with theme colors. Each branch sets the icon, button and all three texts, so
        // a recycled row never keeps the previous record's look.
        if (bean.getStatus() == 1) {
            viewHolder.state_icon.setVisibility(View.VISIBLE);
            viewHolder.exit_btn.setText("跟单已结束");
            viewHolder.exit_btn.setTextColor(context.getResources().getColor(R.color.color_666666));
            viewHolder.exit_btn.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_rec));
            viewHolder.wanfa_txt.setTextColor(context.getResources().getColor(R.color.color_666666));
            viewHolder.jifen_txt.setTextColor(context.getResources().getColor(R.color.color_666666));
            viewHolder.lunshu_txt.setTextColor(context.getResources().getColor(R.color.color_666666));
        } else {
            viewHolder.state_icon.setVisibility(View.GONE);
            viewHolder.exit_btn.setText("退出连续跟单");
            viewHolder.exit_btn.setTextColor(context.getResources().getColor(R.color.zhuti_org));
            viewHolder.exit_btn.setBackground(context.getResources().getDrawable(R.drawable.bg_zhiti_rec));
            viewHolder.wanfa_txt.setTextColor(context.getResources().getColor(R.color.zhuti_org));
            viewHolder.jifen_txt.setTextColor(context.getResources().getColor(R.color.zhuti_org));
            viewHolder.lunshu_txt.setTextColor(context.getResources().getColor(R.color.zhuti_org));
        }

        viewHolder.exit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the tap does nothing; with one, an ended record only shows a
                // toast and an active record passes its row position to cancelPlanWith.
                if (clickListener != null) {


                    // The status is read again at click time from the same bean that was bound to
                    // this row.
                    if (bean.getStatus() == 1) {
                        AppTools.toast("此跟单已结束");
                    } else {
                        clickListener.cancelPlanWith(position);
                    }
                }
            }
        });
        viewHolder.plan_with_record_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The record id goes to the detail screen as the "id" extra; the cast to Activity
                // needs an Activity context.
                Intent bundle = new Intent();
                bundle.putExtra("id", bean.getId());
                ActivityUtils.push((Activity) context, ContinueDocuDetailAct.class, bundle);
            }
        });

        return convertView;
    }


    public void setClickListener(CancelPlanClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Receives the row position of an active record whose exit button was tapped, so the receiver
     * looks the record up by index.
     */
    public interface CancelPlanClickListener {
        void cancelPlanWith(int id);
    }


}
