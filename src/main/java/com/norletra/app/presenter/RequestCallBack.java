/*
 * Callback for asynchronous results: onSuccess gets the value, onFailure an error code and
 * message.
 */
package com.norletra.app.presenter;

public interface RequestCallBack<T> {
    void onSuccess(T t);

    void onFailure(int code, String msg);
}
