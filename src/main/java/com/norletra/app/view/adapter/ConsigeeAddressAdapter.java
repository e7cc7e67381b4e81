/*
 * Fills a ListView with consignee addresses from a list that setList replaces wholesale before
 * asking for a redraw. getView inflates consigee_address_list_item only for new rows, caches the
 * child views in a ViewHolder kept as the view tag, then sets name, address, phone and the default
 * check image. Taps on the default, edit and delete controls go by position to three callback
 * interfaces, which the owner installs through their setters before the list can be tapped.
 */
package com.norletra.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norletra.app.R;
import com.norletra.app.bean.ConsigeeAddressListInfo;

import java.util.ArrayList;
import java.util.List;

public class ConsigeeAddressAdapter extends BaseAdapter {

	List<ConsigeeAddressListInfo.DataBean.AddressListBean> list = new ArrayList<>();
	Context context;
	private EditInte editInte;
	private SetDefaultInte setDefaultInte;
	private DeleteInte deleteInte;

	public ConsigeeAddressAdapter(Context context) {
		this.context = context;
	}

	/**
	 * 设置数据源
	 *
	 * @param list
	 */
	public void setList(List<ConsigeeAddressListInfo.DataBean.AddressListBean> list) {
		// The caller's list is kept by reference, so later edits to it appear only after another
		// setList or notifyDataSetChanged; null is allowed and gives zero rows.
		this.list = list;
		this.notifyDataSetChanged();
	}


	public void setSetDefaultInte(SetDefaultInte setDefaultInte) {
		this.setDefaultInte = setDefaultInte;
	}

	public void setDeleteInte(DeleteInte deleteInte) {
		this.deleteInte = deleteInte;
	}

	public void setEditInte(EditInte editInte) {
		this.editInte = editInte;
	}

	@Override
	public int getCount() {
		// A null list reports zero rows, so getView is never called for positions in it.
		if (list != null) {
			return list.size();
		} else {
			return 0;
		}
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		// Child views are looked up only when a row is inflated; a recycled convertView brings its
		// holder back through the tag.
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.consigee_address_list_item, parent, false);
			viewHolder.consigneeName = (TextView) convertView.findViewById(R.id.consignee_name);
			viewHolder.consigneePhone = (TextView) convertView.findViewById(R.id.consignee_phone);
			viewHolder.consigneeAddress = (TextView) convertView.findViewById(R.id.consignee_address);
			viewHolder.r1 = (RelativeLayout) convertView.findViewById(R.id.r1);
			viewHolder.setDefaultBtn = (ImageView) convertView.findViewById(R.id.set_default_btn);
			viewHolder.caListDeleteBtn=(TextView) convertView.findViewById(R.id.ca_list_delete_btn);
			viewHolder.caListEditBtn=(TextView) convertView.findViewById(R.id.ca_list_edit_btn);

			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		/**
		 * 收货人姓名
		 */
		viewHolder.consigneeName.setText(list.get(position).getConsignee());
		/**
		 * 收货地址
		 */
		viewHolder.consigneeAddress.setText(""+list.get(position).getAddress());
		/**
		 * 收货电话
		 */
		viewHolder.consigneePhone.setText(""+list.get(position).getContact());

		// A defaultFlag of 1 marks the default address with the checked image; any other value
		// shows unchecked, and both branches run so a recycled row is reset.
		if (list.get(position).getDefaultFlag() == 1) {
			viewHolder.setDefaultBtn.setImageResource(R.mipmap.icon_check_true);
		} else {
			viewHolder.setDefaultBtn.setImageResource(R.mipmap.icon_check_false);
		}

		// A final copy lets the anonymous listener capture the holder; its check image is passed
		// with the position, giving the callback this row's image view.
		final ViewHolder finalViewHolder = viewHolder;

		/**
		 * 设为默认地址按钮
		 */
		viewHolder.setDefaultBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each bind installs new listeners, so the captured position always matches the
				// item currently shown in this recycled row.
				setDefaultInte.setDefault(position, finalViewHolder.setDefaultBtn);
			}
		});

		/**
		 * 编辑地址按钮
		 */
		viewHolder.caListEditBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				editInte.edit(position);
			}
		});


		/**
		 * 删除地址按钮
		 */
		viewHolder.caListDeleteBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {


				deleteInte.delete(position);
			}
		});

		return convertView;
	}

	public interface SetDefaultInte {
		void setDefault(int position, ImageView imageView);
	}

	public interface EditInte {
		void edit(int position);
	}

	public interface DeleteInte {
		void delete(int position);
	}

	/**
	 * Holds the child views of one inflated row and is stored as that row's tag.
	 */
	public class ViewHolder {
		TextView consigneeName;
		TextView consigneePhone;
		TextView consigneeAddress;
		RelativeLayout r1;
		ImageView setDefaultBtn;
		TextView caListEditBtn;
		TextView caListDeleteBtn;
		ImageView dizhiIcon;
	}
}
