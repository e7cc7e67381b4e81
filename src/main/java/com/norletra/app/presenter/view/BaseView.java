/*
 * Base contract for views: one callback that shows a short message.
 */
package com.norletra.app.presenter.view;

public interface BaseView<T> {
	
	/**
	 * 显示吐丝
	 */
	void showToast(String msg);

}
