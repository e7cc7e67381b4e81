/*
 * Posts one chat message record, with its type, content, chat name and receiver id, through the
 * shared CallServer queue; the reply is only printed to standard output and failures are ignored,
 * so callers get no result back.
 */
package com.norletra.app.presenter.impl;

import android.app.Activity;

import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

/**
 * 保存聊天记录
 */
public class ChatPresenterImpl {
    private Activity mActivity;

    public ChatPresenterImpl(Activity activity) {
        mActivity = activity;
    }

    /**
     * Returns at once; the request runs on the queue and the listener below is the only consumer
     * of the reply.
     */
    public void saveChatData(int chatType, String content, String toChatName, String receiveId) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/chat/saveMessage", RequestMethod.POST);
        request.add("chatType", chatType);
        request.add("content", content);
        request.add("toChatName", toChatName);
        request.add("receiveId", receiveId);
        // Passes canCancel true and isLoading false, the same flags the other presenters use for
        // queries.
        CallServer.getRequestInstance().add(mActivity, 0, request, new HttpListener<JSONObject>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                System.out.println("ChatPresenterImpl>>>saveChatData:" + response.get().toString());
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception e, int responseCode, long l) {
            }
        }, true, false);
    }
}
