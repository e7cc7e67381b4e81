/*
 * Bridges NoHttp's OnResponseListener to the app's HttpListener, with an optional loading dialog.
 * The constructor builds the dialog when isLoading is set, onStart shows it, and onSucceed or
 * onFailed dismisses it, so each request needs its own listener. Successful JSON responses are
 * forwarded and then checked for a code of 10010. Failures get a toast for some error types, then
 * are logged and forwarded.
 */
package com.norletra.app.nohttp;

import android.app.Activity;
import android.app.Dialog;

import com.norletra.app.service.SharedInfo;
import com.norletra.app.utils.AppTools;
import com.yolanda.nohttp.Logger;
import com.yolanda.nohttp.error.NetworkError;
import com.yolanda.nohttp.error.NotFoundCacheError;
import com.yolanda.nohttp.error.ParseError;
import com.yolanda.nohttp.error.TimeoutError;
import com.yolanda.nohttp.error.URLError;
import com.yolanda.nohttp.error.UnKnownHostError;
import com.yolanda.nohttp.rest.OnResponseListener;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.net.ProtocolException;

import org.json.JSONObject;

/**
 * 网络请求响应监听
 * @param <T>
 */
public class HttpResponseListener<T> implements OnResponseListener<T> {

	private HttpListener<T> callback;
	private Activity mActivity;
	private Request<?> mRequest;
	private boolean isLoading = false;
	private Dialog dialog;

	public HttpResponseListener(Activity activity, Request<?> request, HttpListener<T> httpCallback, boolean canCancel, boolean isLoading) {
		this.mActivity = activity;
		this.mRequest = request;
		this.callback = httpCallback;
		this.isLoading = isLoading;
		// The dialog is created only when isLoading is true, and every later show or dismiss call
		// is guarded by the same flag.
		if (isLoading) {
			dialog = AppTools.createLoadingDialog(activity,"加载中....");
		}
	}

	/**
	 * 请求开始时执行回调
	 */
	@Override
	public void onStart(int what) {
		if (callback != null) {
			callback.onStart(what);
			//加载进度框
			if (isLoading) {
				// The dialog is shown only when a callback is registered, because this call sits
				// inside the callback null check.
				dialog.show();
			}
		}
	}

	/**
	 * 请求完成时执行回调
	 */
	public void onFinish(int what) {

	}

	/**
	 * 请求成功回调
	 * @param what
	 * @param response
	 */
	public void onSucceed(int what, Response<T> response) {
		response.getHeaders().getResponseCode();  //服务器响应码
		callback.onSucceed(what, response);
		// The body is cast to JSONObject, so this listener expects requests whose result type is a
		// JSON object.
		JSONObject jsonObject = (JSONObject) response.get();
		if (isLoading) {
			dialog.dismiss();
		}
		// optInt returns 0 when code is missing, so only an explicit 10010 clears the stored user
		// info to null.
		if (jsonObject.optInt("code") == 10010) {
			SharedInfo.getInstance().setUserInfoBean(null);
		}
	}

	/**
	 * 请求失败回调
	 * @param what
	 * @param url
	 * @param tag
	 * @param ex
	 * @param responseCode
	 * @param networkMillis
	 */
	public void onFailed(int what, String url, Object tag, Exception ex, int responseCode, long networkMillis) {
		// Only these three error types produce a toast; the other listed types fall through
		// silently to the log and the callback.
		if (ex instanceof NetworkError) {
			AppTools.toast("请检查您的网络连接");
		} else if (ex instanceof TimeoutError) {
			AppTools.toast("请求超时");
		} else if (ex instanceof UnKnownHostError) {
			AppTools.toast("找不到服务器");
		} else if (ex instanceof URLError) {
		} else if (ex instanceof NotFoundCacheError) {
		} else if (ex instanceof ProtocolException) {
		} else if (ex instanceof ParseError) {
		}
		Logger.e("错误：" + ex.getMessage());
		if (isLoading) {
			dialog.dismiss();
		}
		if (callback != null) {
			if (responseCode == 200) {
				String message = ex.getMessage();
				System.out.println(message);
			}
			callback.onFailed(what, url, tag, ex, responseCode, networkMillis);
		}
	}
}
