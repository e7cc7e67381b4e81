/*
 * Binds user rows with the avatar, the nickname, the mobile number passed through
 * StringUtil.mobileHide, and the creation time reformatted for display.
 */
package com.norletra.app.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norletra.app.R;
import com.norletra.app.bean.UserDataBean;
import com.norletra.app.utils.StringUtil;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

public class UserListAdapter extends SuperBaseAdapter<UserDataBean> {

    private Context context;

    public UserListAdapter(Context context, List<UserDataBean> data) {
        super(context, data);
        this.context =context;
    }

    @Override
    protected void convert(final BaseViewHolder holder, final UserDataBean item, final int position) {

        try {
            RequestOptions options = new RequestOptions();
            // When the avatar cannot be loaded, Glide shows the no-data image in its place.
            options.error(R.mipmap.nodata_img);

            Glide.with(context).load(item.getAvatar()).apply(options).into((ImageView) holder.getView(R.id.iv_header));
            holder.setText(R.id.tv_name,item.getNickName());
            holder.setText(R.id.tv_phone, StringUtil.mobileHide(item.getMobile()));

            // createTime must match "yyyy-MM-dd HH:mm:ss". It is reformatted as "MM-dd HH:mm",
            // which drops the year and the seconds.
            java.text.SimpleDateFormat sDateFormat = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = sDateFormat.parse(item.getCreateTime());

            java.text.SimpleDateFormat sDateFormatDetail = new  java.text.SimpleDateFormat("MM-dd HH:mm");
            String nowStr = sDateFormatDetail.format(date);
            holder.setText(R.id.tv_date,nowStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    @Override
    protected int getItemViewLayoutId(int position, UserDataBean item) {
        return R.layout.item_user_list_view;
    }
}
