/*
 * Shows the paged replies under one comment, whose id arrives in the "commentId" extra set by the
 * static getIntents. Users can post a reply to that comment or to a listed reply, praise either
 * one, and delete their own replies through a popup. Each successful write resets pageNum to 1 and
 * reloads the list. mReplyCommentType and mReplyCommentId are set by the bottom comment button or
 * a reply tap and then read by addCommentReply. mPraiseType and mPraiseId work the same way for
 * addPraise. Hiding the soft keyboard collapses the input bar and clears its text.
 */
package com.norletra.app.diary;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.norletra.app.R;
import com.norletra.app.adapter.AllCommentAdapter;
import com.norletra.app.base.BaseActivity;
import com.norletra.app.bean.AllCommentDataBean;
import com.norletra.app.presenter.RequestCallBack;
import com.norletra.app.presenter.impl.DiaryPresentImpl;
import com.norletra.app.utils.InputBoardUtils;
import com.norletra.app.utils.KeyBoardShowListener;
import com.norletra.app.utils.PopWindowUtils;
import com.norletra.app.utils.ToastUtils;
import com.norletra.app.view.customview.TitleBarView;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：热门评论详情页面
 */
public class AllCommentActivity extends BaseActivity {
    
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.recyclerView)
    SuperRecyclerView recyclerView;    //   评论列表
    @BindView(R.id.et_content)
    EditText etContent;  //  发布的东西
    @BindView(R.id.rl_send)
    RelativeLayout rlSend;   // 发布的父布局
    
    
    /**
     *   数据源
     */
    private List<AllCommentDataBean.RecordsBean> mList = new ArrayList<>();
    /**
     *  adapter
     */
    private AllCommentAdapter mAdapter;
    
    /**
     *  页码
     */
    private int pageNum = 1;
    /**
     *  presenter
     */
    DiaryPresentImpl presenter;
    //     评论Id
    private String mCommnetId = "";
    /**
     *   点赞的对象Id
     */
    private String mPraiseId = "";
    /**
     *  点赞对象的类型
     */
    private int mPraiseType;
    
    /**
     *   评论cId
     */
    private String mReplyCommentId;
    /**
     *   评论类型
     */
    private int mReplyCommentType = 1;

    @Override
    public int getLayoutItem() {
        return R.layout.activity_all_comment;
    }

    @Override
    public void getIntents() {
        super.getIntents();
        // If the extra is absent, getStringExtra returns null and overwrites the empty-string
        // default.
        mCommnetId = getIntent().getStringExtra("commentId");
    }

    @Override
    public void init() {
        titleBar.setLeftImageRes(R.mipmap.buxzhe);
        presenter = new DiaryPresentImpl(this);
    
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AllCommentAdapter(this, mList);
        recyclerView.setAdapter(mAdapter);
    
        recyclerView.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1. Load-more raises pageNum before the request, so
                // requestData fetches the next page, and onFailure lowers it again.
                pageNum = 1;
                requestData();
            }
    
            @Override
            public void onLoadMore() {
                pageNum++;
                requestData();
            }
        });
        // 键盘监听  软键盘收起 隐藏输入框
        new KeyBoardShowListener().setKeyboardListener(new KeyBoardShowListener.OnKeyboardVisibilityListener() {
            @Override
            public void onVisibilityChanged(boolean isShowing) {
                if (isShowing) {
                    System.out.println("---->软键盘弹出");
                } else {
                    System.out.println("---->软键盘隐藏");
                    // Hiding the keyboard discards any unsent text along with the input bar.
                    rlSend.setVisibility(View.GONE);
                    etContent.setText("");
                }
            }
        }, this);
    
        mAdapter.setCareClickListener(new AllCommentAdapter.OnCareClickListener() {
            @Override
            public void onClick(String commentId) {
                // A listed reply is praised with type 3; the main comment uses type 2 from the
                // bottom bar. Both share mPraiseId.
                mPraiseType = 3;
                mPraiseId = commentId;
                addPraise();
            }
        });
        /**
         *   点击评论去 回复
         */
        mAdapter.setOnCommentItemClickListener(new AllCommentAdapter.OnCommentItemListener() {
            @Override
            public void onClick(int commentType, String toUserName, String cId) {
                etContent.setHint("回复:"+toUserName);
                rlSend.setVisibility(View.VISIBLE);
                etContent.requestFocus();
                // Stores the reply target, which stays in effect until another tap changes it and
                // is read when tv_send is pressed.
                mReplyCommentId = cId;
                mReplyCommentType = commentType;
                InputBoardUtils.showSoftInput(AllCommentActivity.this,etContent);
            }
        });
    
        mAdapter.setOnOwnerCommnetItemClickListener(new AllCommentAdapter.OnOwnerCommentItemClickListener() {
            @Override
            public void onClick(String cId) {
        
                // Only items the adapter reports as the user's own reach this listener, which
                // offers deletion.
                showDeletePop(cId);
            }
        });
    }
    
    /**
     *  删除评论
     */
    private void showDeletePop(String cId) {
        // The popup is focusable and centred over the list. Tapping delete dismisses it before the
        // request starts.
        new PopWindowUtils(this).setWidthSize(ViewGroup.LayoutParams.WRAP_CONTENT).setHeightSize(ViewGroup.LayoutParams.WRAP_CONTENT).setFocusables(true).setOnViewClickListener(new PopWindowUtils.ContentView() {
            @Override
            public void getContentView(View contentView, PopWindowUtils popWindow) {
                contentView.findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popWindow.dismiss();
                        toDeleteOwnerComment(cId);
                    }
                });
            }
        }).setConView(R.layout.popitem_comment_delete).showInCenter(recyclerView);
    }
    
    /**
     *   删除自己的评论
     * @param cId
     */
    private void toDeleteOwnerComment(String cId) {
        // A successful delete reloads from page 1, so the removed reply disappears from the whole
        // list.
        presenter.deleteComment(cId, 2, new RequestCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                ToastUtils.showShort(s);
                pageNum = 1;
                requestData();
            }
        
            @Override
            public void onFailure(int code, String msg) {
        
            }
        });
    }

    @Override
    public void requestData() {
        presenter.queryCommentReplyList(mCommnetId, pageNum, new RequestCallBack<List<AllCommentDataBean.RecordsBean>>() {
            @Override
            public void onSuccess(List<AllCommentDataBean.RecordsBean> recordsBeans) {
                // Both indicators are stopped whichever gesture started the load, since the same
                // callback serves refresh and load-more.
                recyclerView.completeLoadMore();
                recyclerView.completeRefresh();
                // Page 1 replaces the list while later pages append. At pageNum 3, the third
                // page's records are added after the existing ones.
                if (pageNum == 1) {
                    mList.clear();
                    mList.addAll(recordsBeans);
                } else {
                    mList.addAll(recordsBeans);
                }
                mAdapter.notifyDataSetChanged();
                
            }
    
            @Override
            public void onFailure(int code, String msg) {
                // On failure the current list is kept, the spinners stop, and a failed later page
                // is rolled back so the next load-more asks for it again.
                if (pageNum > 1) {
                    pageNum--;
                }
                recyclerView.completeLoadMore();
                recyclerView.completeRefresh();
                ToastUtils.showShort(msg);
            }
        });
    
    }
    
    
    
    @OnClick({R.id.tv_bottom_comment, R.id.tv_bottom_praise,R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_send:  // 发布评论
                addCommentReply();
                break;
            case R.id.tv_bottom_comment:
                // Targets the main comment with type 1, the same values as the field default for
                // mReplyCommentType.
                mReplyCommentType = 1;
                mReplyCommentId = mCommnetId;
                etContent.setHint("想说点什么...");
                rlSend.setVisibility(View.VISIBLE);
                etContent.requestFocus();
                // 弹出键盘
                InputBoardUtils.showSoftInput(this,etContent);
                break;
            case R.id.tv_bottom_praise:     // 点赞
                mPraiseType = 2;
                mPraiseId = mCommnetId;
                addPraise();
                break;
        }

    }
    
    /**
     *  添加回复
     */
    private void addCommentReply() {
        // Sends the current text to whichever target the last bottom-comment or reply tap chose.
        presenter.addCommentReply(mReplyCommentType, mReplyCommentId, etContent.getText().toString(), new RequestCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                ToastUtils.showShort(s);
                pageNum = 1;
                requestData();
                // Hiding the keyboard also triggers the listener set in init, which hides the
                // input bar and clears the text.
                InputBoardUtils.hideSoftInput(AllCommentActivity.this,etContent);
            }
    
            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
        
            }
        });
    
    }
    
    /**
     *   发表点赞操作
     */
    private void addPraise() {
        // The target id goes in both the second and fourth arguments, with an empty string between
        // them. Success reloads from page 1.
        presenter.addPraise(mPraiseType, mPraiseId,"",mPraiseId, new RequestCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                ToastUtils.showShort(s);
                pageNum = 1;
                requestData();
    
            }
    
            @Override
            public void onFailure(int code, String msg) {
        
            }
        });
    
    }
    
    /**
     * Builds the launch intent with the "commentId" extra that the instance getIntents reads back.
     */
    public static Intent getIntents(Context context, String commentId) {
        Intent intent = new Intent(context, AllCommentActivity.class);
        intent.putExtra("commentId",commentId);
        return intent;
    }
}
