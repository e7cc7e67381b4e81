/*
 * Binds followed experts to rows of concern_expert_item through SuperBaseAdapter's
 * getItemViewLayoutId and convert. Each row shows the name, identity, hit rate twice, a fixed
 * average-odds label, the joined specialty list, the plan count and a follow button whose text and
 * background depend on isFollow. Tapping the follow button reports the row position to the
 * OnItemCareClickListener given to setOnItemCareListener, which must be set before any tap.
 * Tapping the row opens ExpertDetailAct through ActivityUtils with the expert id and username, so
 * the Context must be an Activity.
 */
package com.norletra.app.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norletra.app.GlideApp;
import com.norletra.app.R;
import com.norletra.app.bean.FollowExpertBean;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.view.activity.ExpertDetailAct;
import com.norletra.app.view.customview.GlideRoundTransform;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class ConcernExpertdapter extends SuperBaseAdapter<FollowExpertBean.DataBean.ListBean> {

	private OnItemCareClickListener clickListener;
	Context context;

	public ConcernExpertdapter(Context context, List<FollowExpertBean.DataBean.ListBean> data) {
		super(context, data);
		this.context=context;
	}

	@Override
	protected void convert(BaseViewHolder holder, final FollowExpertBean.DataBean.ListBean item, final int position) {


		TextView expert_name = (TextView) holder.getView(R.id.expert_name);
		/***专家身份**/
		TextView expert_job = (TextView) holder.getView(R.id.expert_job);
		/***命中率**/
		TextView hit_rate_txt = (TextView) holder.getView(R.id.hit_rate_txt);
		TextView hit_rate_txt2 = (TextView) holder.getView(R.id.hit_rate_txt2);
		/***平均赔率**/
		TextView loss_percent_txt = (TextView) holder.getView(R.id.loss_percent_txt);
		/***最拿手的**/
		TextView good_at_txt = (TextView) holder.getView(R.id.good_at_txt);
		/***关注**/
		TextView care_txt = (TextView) holder.getView(R.id.care_txt);

		LinearLayout item_view = (LinearLayout) holder.getView(R.id.item_view);
		/***方案数量**/
		TextView scheme_num = (TextView) holder.getView(R.id.scheme_num);
		ImageView user_icon = (ImageView) holder.getView(R.id.user_icon);

		expert_name.setText(item.getUsername());
		expert_job.setText(item.getIdentity());
		// The hit rate appears as a labelled percentage here and as the bare number in
		// hit_rate_txt2; a rate of 65 gives "命中率 65%" and "65".
		hit_rate_txt.setText("命中率 "+item.getHitRate()+"%");
		hit_rate_txt2.setText(item.getHitRate()+"");
		loss_percent_txt.setText("平均赔率 0%");

		// A space follows each specialty, so ["a","b"] becomes "a b " and an empty list leaves
		// only the prefix; getList() must not be null.
		StringBuffer stringBuffer=new StringBuffer();
		for(int i=0;i<item.getList().size();i++){
			stringBuffer.append( item.getList().get(i)+" ");
		}
		good_at_txt.setText("擅长 "+stringBuffer.toString());

		// An isFollow of 1 means already followed and draws the grey button; any other value draws
		// the theme-colored one. Both branches set text, color and background, so a recycled row
		// never keeps the previous state.
		if(item.getIsFollow() == 1){
			care_txt.setText("已关注");
			care_txt.setTextColor(context.getResources().getColor(R.color.white));
			care_txt.setBackground(context.getResources().getDrawable(R.drawable.btn_grey_yuan_30));
		}else{
			care_txt.setText(" 关注 ");
			care_txt.setTextColor(context.getResources().getColor(R.color.white));
			care_txt.setBackground(context.getResources().getDrawable(R.drawable.btn_zhuti_yuan_30));
		}

		scheme_num.setText("共有"+item.getPlanCount()+"条最新方案");

		// The same URL-tag check as the avatar elsewhere: Glide runs only when this view last
		// showed a different head URL.
		if(!item.getHead().equals(user_icon.getTag(R.id.user_icon))){
			GlideApp.with(context)
					.load(item.getHead())
					.error(R.mipmap.app_logo_yuan)
					.transform(new GlideRoundTransform(context, 50))
					.into(user_icon);
			user_icon.setTag(R.id.user_icon, item.getHead());
		}

		care_txt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				// Only the position is reported, so the receiver must look the item up in the same
				// list it gave this adapter.
				clickListener.onCareClick(position);

			}
		});

		item_view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				Intent bundle=new Intent();
				bundle.putExtra("id",item.getId());
				bundle.putExtra("title",item.getUsername());
				// The cast needs the adapter to be built with an Activity context; the id and
				// username travel as the "id" and "title" extras.
				ActivityUtils.push((Activity) context, ExpertDetailAct.class,bundle);

			}
		});

	}

	@Override
	protected int getItemViewLayoutId(int position, FollowExpertBean.DataBean.ListBean item) {

		return R.layout.concern_expert_item;
	}


	public interface OnItemCareClickListener {

		void onCareClick(int position);

	}

	public void setOnItemCareListener(OnItemCareClickListener clickListener) {
		this.clickListener = clickListener;
	}
}
