/*
 * Builds POST requests for diary detail, comments, praise, replies, follows and the message lists,
 * and funnels every one through send, which queues it on CallServer and checks the reply code.
 * Queries pass an OnData that parses the JSON with Gson into the bean the caller wants; write
 * operations go through action, which reports the reply's msg as success and shows a toast on a
 * non-200 code. The activity is held until release clears it.
 */
package com.norletra.app.presenter.impl;

import android.app.Activity;

import com.google.gson.Gson;
import com.norletra.app.bean.AllCommentDataBean;
import com.norletra.app.bean.CommentDataBean;
import com.norletra.app.bean.DiaryDetailDataBean;
import com.norletra.app.bean.DiaryListBean;
import com.norletra.app.bean.DiaryPraiseDataBean;
import com.norletra.app.bean.NotifyDataBean;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.presenter.RequestCallBack;
import com.norletra.app.utils.AppTools;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.List;

import org.json.JSONObject;

/**
 * 日记详情、评论、点赞、关注，以及消息页的评论/点赞/通知列表
 */
public class DiaryPresentImpl extends BaseImpl {
    private Activity mActivity;

    public DiaryPresentImpl(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * Receives a code-200 reply and the Gson instance to parse it with; each caller supplies one
     * that converts the reply and calls its own callback.
     */
    private interface OnData {
        void onData(JSONObject json, Gson gson);
    }

    /**
     * Every path is appended to the same fixed base address and sent as POST.
     */
    private Request<JSONObject> request(String path) {
        return NoHttp.createJsonObjectRequest("http://203.0.113.10/" + path, RequestMethod.POST);
    }

    /**
     * code 200 交给 onData，其余回调 onFailure(code, msg)；isAction 的请求失败时提示 msg
     */
    private void send(Request<JSONObject> request, final boolean isAction, final RequestCallBack<?> cbk, final OnData onData) {
        CallServer.getRequestInstance().add(mActivity, 0, request, new HttpListener<JSONObject>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                JSONObject jsonObject = response.get();
                System.out.println("DiaryPresentImpl>>>" + jsonObject.toString());
                if (jsonObject.optInt("code") == 200) {
                    // A fresh Gson is made per reply and handed to onData.
                    onData.onData(jsonObject, new Gson());
                } else {
                    // Only write operations show the msg to the user; queries leave error display
                    // to the caller.
                    if (isAction) {
                        AppTools.toast(jsonObject.optString("msg"));
                    }
                    cbk.onFailure(jsonObject.optInt("code"), jsonObject.optString("msg"));
                }
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception e, int responseCode, long l) {
                cbk.onFailure(responseCode, "请求失败");
            }
        }, true, isAction);
    }

    /**
     * Success for a write is the reply's msg string; failures come from send.
     */
    private void action(Request<JSONObject> request, final RequestCallBack<String> cbk) {
        send(request, true, cbk, new OnData() {
            @Override
            public void onData(JSONObject json, Gson gson) {
                cbk.onSuccess(json.optString("msg"));
            }
        });
    }

    /**
     * The id is sent as given; a non-200 reply calls onFailure without a toast.
     */
    public void queryDiaryDetail(String id, final RequestCallBack<DiaryDetailDataBean.DataBean> cbk) {
        Request<JSONObject> request = request("diary/queryDiaryDetail");
        request.add("id", id);
        send(request, false, cbk, new OnData() {
            @Override
            public void onData(JSONObject json, Gson gson) {
                // Only the data part of the parsed detail bean is passed on.
                cbk.onSuccess(gson.fromJson(json.toString(), DiaryDetailDataBean.class).getData());
            }
        });
    }

    /**
     * The page number is sent under the key nowpage, with the caller's page size.
     */
    public void queryDiaryComment(String diaryId, int nowPage, int size, final RequestCallBack<CommentDataBean> cbk) {
        Request<JSONObject> request = request("comments/queryDiaryComment");
        request.add("diaryId", diaryId);
        request.add("nowpage", nowPage);
        request.add("size", size);
        send(request, false, cbk, new OnData() {
            @Override
            public void onData(JSONObject json, Gson gson) {
                cbk.onSuccess(gson.fromJson(json.toString(), CommentDataBean.class));
            }
        });
    }

    /**
     * The praise list uses the same paging keys as the comment list and parses into
     * DiaryPraiseDataBean.
     */
    public void queryDiaryPraise(String diaryId, int nowPage, int size, final RequestCallBack<DiaryPraiseDataBean> cbk) {
        Request<JSONObject> request = request("comments/queryDiaryCare");
        request.add("diaryId", diaryId);
        request.add("nowpage", nowPage);
        request.add("size", size);
        send(request, false, cbk, new OnData() {
            @Override
            public void onData(JSONObject json, Gson gson) {
                cbk.onSuccess(gson.fromJson(json.toString(), DiaryPraiseDataBean.class));
            }
        });
    }

    /**
     * Page size is fixed at 10 for replies, unlike the two methods above.
     */
    public void queryCommentReplyList(String commentId, int nowPage, final RequestCallBack<List<AllCommentDataBean.RecordsBean>> cbk) {
        Request<JSONObject> request = request("comments/queryDiaryCommentReply");
        request.add("commentId", commentId);
        request.add("nowpage", nowPage);
        request.add("size", 10);
        send(request, false, cbk, new OnData() {
            @Override
            public void onData(JSONObject json, Gson gson) {
                cbk.onSuccess(gson.fromJson(json.toString(), AllCommentDataBean.class).getRecords());
            }
        });
    }

    /**
     * careType 1 日记 2 评论 3 回复
     */
    public void addPraise(int careType, String commentsId, String diaryId, String replyCommentId, RequestCallBack<String> cbk) {
        // All three ids are added whatever careType is.
        Request<JSONObject> request = request("track/doCare");
        request.add("careType", careType);
        request.add("commentsId", commentsId);
        request.add("diaryId", diaryId);
        request.add("replyCommentId", replyCommentId);
        action(request, cbk);
    }

    public void addDiaryComment(String diaryId, String content, RequestCallBack<String> cbk) {
        Request<JSONObject> request = request("comments/addDiaryComment");
        request.add("diaryId", diaryId);
        // The comment text is sent under the key context.
        request.add("context", content);
        action(request, cbk);
    }

    public void addCommentReply(int commentType, String commentId, String content, RequestCallBack<String> cbk) {
        Request<JSONObject> request = request("comments/addDiaryCommentReply");
        request.add("commentType", commentType);
        request.add("commentId", commentId);
        request.add("context", content);
        action(request, cbk);
    }

    /**
     * Both the comment id and its type are sent; success returns the reply's msg and failure also
     * shows it as a toast.
     */
    public void deleteComment(String commentId, int commentType, RequestCallBack<String> cbk) {
        Request<JSONObject> request = request("comments/removeCommentById");
        request.add("commentId", commentId);
        request.add("commentType", commentType);
        action(request, cbk);
    }

    /**
     * The user id goes under trackUserId; the reply msg is the result.
     */
    public void careUser(String userId, RequestCallBack<String> cbk) {
        Request<JSONObject> request = request("track/trackUser");
        request.add("trackUserId", userId);
        action(request, cbk);
    }

    /**
     * Both message lists share queryMyList and differ only in path.
     */
    public void queryMyComment(int nowPage, RequestCallBack<List<DiaryListBean.RecordsBean>> cbk) {
        queryMyList("msg/queryComments", nowPage, cbk);
    }

    public void queryMyPraise(int nowPage, RequestCallBack<List<DiaryListBean.RecordsBean>> cbk) {
        queryMyList("msg/queryCare", nowPage, cbk);
    }

    /**
     * Fixed page size 10; only the records list of the parsed bean reaches the callback.
     */
    private void queryMyList(String path, int nowPage, final RequestCallBack<List<DiaryListBean.RecordsBean>> cbk) {
        Request<JSONObject> request = request(path);
        request.add("nowpage", nowPage);
        request.add("size", 10);
        send(request, false, cbk, new OnData() {
            @Override
            public void onData(JSONObject json, Gson gson) {
                cbk.onSuccess(gson.fromJson(json.toString(), DiaryListBean.class).getRecords());
            }
        });
    }

    /**
     * Same paging as queryMyList but parsed as NotifyDataBean.
     */
    public void queryMyNotify(int nowPage, final RequestCallBack<List<NotifyDataBean.RecordsBean>> cbk) {
        Request<JSONObject> request = request("msg/queryNotice");
        request.add("nowpage", nowPage);
        request.add("size", 10);
        send(request, false, cbk, new OnData() {
            @Override
            public void onData(JSONObject json, Gson gson) {
                cbk.onSuccess(gson.fromJson(json.toString(), NotifyDataBean.class).getRecords());
            }
        });
    }

    @Override
    public void release() {
        // Drops the activity reference; requests made afterwards pass null as the activity.
        mActivity = null;
    }
}
