// Stand-in for the Hyphenate IM SDK: result callback of EMClient calls.
package com.hyphenate.chat;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
