// Stand-in for NoHttp 1.0.x OnResponseListener: called on the main thread as onStart, then
// onSucceed or onFailed, then onFinish.
package com.yolanda.nohttp.rest;

public interface OnResponseListener<T> {

    void onStart(int what);

    void onSucceed(int what, Response<T> response);

    void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis);

    void onFinish(int what);
}
