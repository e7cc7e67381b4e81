/*
 * Callbacks a presenter uses to fill a project detail screen: basic and detail info, order and
 * doctor fields, hospital info, comment count, collect status, price, ids, banner images, share
 * data and comment records. Values arrive as plain strings except the image list, the share JSON
 * object and the comment records, so formatting is left to the implementer.
 */
package com.norletra.app.presenter.view;

import com.norletra.app.bean.DiaryListBean;

import java.util.List;

import org.json.JSONObject;

/**
 * Binds BaseView's type parameter to this interface itself and inherits showToast from it.
 */
public interface ProjectDetailView extends BaseView<ProjectDetailView> {
	
	/**
	 * 设置项目基础信息
	 */
	void setProInfo(String stage, String price, String proName);
	
	/**
	 * 设置项目详情相关数据
	 */
	void setProDetailInfo(String data);
	
	/**
	 * 设置订单相关信息
	 */
	void setOrderInfo(String doctorName, String technicianTitle, 
			String workingYears, String hospitalName, String docotorId);
	
	/**
	 * 设置评论数量
	 */
	void setCommentTotleNum(String commentNum);
	
	/***
	 * 设置点赞状态
	 */
	void setCollectStatus(String status);

	/***
	 * 设置详情体验价
	 */
	void setOrderPrice(String free);
	
	/**
	 * 如果点赞或者评论是在列表页面，获取传递过来的projecctId
	 */
	void getId(String proId, String hospitalId, String doctorId);
	
	/**
	 * 获取分享数据
	 */
	void getShareData(JSONObject jsonData);
	
	/**
	 * 显示轮播图
	 */
	void setBannerData(List<String> imageData);
	
	
	/**
	 * 设置医院信息
	 */
	void setHospitalInfo(String hospitalGrade, String logUrl, String workingYears,
						String hospitalName, String hospitalAddress, String hotPhone);
	
	/**
	 * 绑定评论列表
	 */
	void bindCommentList(List<DiaryListBean.RecordsBean> commentData);

}
