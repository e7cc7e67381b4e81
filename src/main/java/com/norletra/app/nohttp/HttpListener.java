package com.norletra.app.nohttp;

import com.yolanda.nohttp.rest.Response;

/**
 * 请求回调处理接口
 * @param <T>
 */
public interface HttpListener<T> {

	/**
	 * Called when a request starts; what is the request id, passed on unchanged by
	 * HttpResponseListener.
	 */
	public void onStart(int what);
	/**
	 * 请求成功回调接口
	 * @param what
	 * @param response
	 */
	public void onSucceed(int what, Response<T> response);

	/**
	 * 请求失败回调接口
	 * @param what
	 * @param url
	 * @param tag
	 * @param ex
	 * @param responseCode
	 * @param networkMillis
	 */
	public void onFailed(int what, String url, Object tag, Exception ex, int responseCode, long networkMillis);
}
