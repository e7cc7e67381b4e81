/*
 * Shows one diary entry with its comments and likes in a single SuperRecyclerView, topped by a
 * shared header view that holds the author, photos, text and follow button. The diary id comes
 * from the "id" intent extra set by the static getIntents helper, and requestData then loads the
 * detail, the first comment page and the first like page through DiaryPresentImpl, whose callbacks
 * fill the header and two backing lists. One pageNum counter drives both paged queries: refresh
 * sets it to 1, load-more raises it, and each successful like, comment, reply or delete sets it to
 * 1 and reloads both lists. Tapping the comment or like tab swaps the adapter shown, re-attaching
 * the same header each time, while isCommentDiary, mCommentId and mCommentType decide what the
 * send button posts.
 */
package com.norletra.app.diary;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.norletra.app.R;
import com.norletra.app.base.BaseActivity;
import com.norletra.app.bean.CommentDataBean;
import com.norletra.app.bean.DiaryDetailDataBean;
import com.norletra.app.bean.DiaryPraiseDataBean;
import com.norletra.app.diary.adapter.DiaryCommentAdapter;
import com.norletra.app.diary.adapter.DiaryPraiseAdapter;
import com.norletra.app.framework.log.Log;
import com.norletra.app.presenter.RequestCallBack;
import com.norletra.app.presenter.impl.DiaryPresentImpl;
import com.norletra.app.utils.InputBoardUtils;
import com.norletra.app.utils.KeyBoardShowListener;
import com.norletra.app.utils.PopWindowUtils;
import com.norletra.app.utils.TextviewUtils;
import com.norletra.app.utils.ToastUtils;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class DiaryDetailActivity extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.recyclerView)
    SuperRecyclerView recyclerView;
    @BindView(R.id.cl_bottom)
    ConstraintLayout clBottom;
    @BindView(R.id.rl_send)
    RelativeLayout rlSend;
    @BindView(R.id.et_content)
    EditText etContent;
    /**
     * Inflated once in init and reused as the header of whichever adapter is current; initHeadView
     * caches its child views into the fields below.
     */
    private View  mHeaderView;
    private DiaryPresentImpl presenter;
    /**
     * Backing list handed to DiaryCommentAdapter and changed in place by the request callbacks, so
     * an adapter recreated on a tab switch sees the comments already loaded.
     */
    private List<CommentDataBean.RecordsBean> mCommentList = new ArrayList<>();
    private List<DiaryPraiseDataBean.RecordsBean> mPraiseList = new ArrayList<>();
    DiaryCommentAdapter mCommentAdapter;
    DiaryPraiseAdapter mPraiseAdapter;
    /**
     * Diary id read from the intent; every query and write below sends it.
     */
    private String mDiaryid ="";
    /**
     * Page index shared by the comment and like queries, starting at 1, with 10 records asked for
     * per page.
     */
    private int pageNum = 1;
    private TextView careTxt;
    private ImageView userIcon;
    private TextView userName,tvTime;
    private ImageView operationImg1;
    private ImageView operationImg2;
    private TextView introTxt;
    private TextView tvContent;
    private TextView tvPrice;
    private TextView tvCommentNum,tvPraiseNum;
    /**
     * Filled by setData from the detail response and read by careUser.
     */
    private String mUserId = "";//文章发布者的用户id
    private View tabComment,tabPraise;
    /**
     * Target of a reply or a comment like, set by the comment adapter's click listeners and read
     * by addCommentReply and addPraise.
     */
    private String mCommentId = "";
    /**
     * Comment type reported by the adapter for the item being replied to; starts at 1.
     */
    private int mCommentType = 1;
    /**
     * Chooses the send action: true posts a comment on the diary, false posts a reply to
     * mCommentId.
     */
    private boolean isCommentDiary=true;

    @Override
    public int getLayoutItem() {
        return R.layout.activity_diary_detail;
    }

    @Override
    public void init() {
         // The presenter must exist before any request, and the header must be inflated and its
         // views looked up before initCommentAdapter attaches it, which makes comments the tab
         // shown first.
         presenter= new DiaryPresentImpl(this);
         recyclerView.setLayoutManager(new LinearLayoutManager(this));
         mHeaderView = LayoutInflater.from(this).inflate(R.layout.item_diary_detail_header,null);
         initHeadView();
         initCommentAdapter();
         // Both lists are reloaded on each gesture, so they page together: after page 1, a
         // load-more sets pageNum to 2 and asks for page 2 of both comments and likes with size
         // 10.
         recyclerView.setLoadingListener(new SuperRecyclerView.LoadingListener() {
             @Override
             public void onRefresh() {
                 pageNum = 1;
                 requestCommentData();
                 requestPraiseData();
             }

             @Override
             public void onLoadMore() {
                  pageNum++;
                 requestCommentData();
                 requestPraiseData();
             }
         });


        // When the keyboard hides, the send bar is hidden and the input cleared, so closing the
        // keyboard discards unsent text.
        new KeyBoardShowListener().setKeyboardListener(new KeyBoardShowListener.OnKeyboardVisibilityListener() {
            @Override
            public void onVisibilityChanged(boolean visible) {
                 if(visible){
                     System.out.println("---->软键盘弹出");
                 }else{
                     System.out.println("---->软键盘隐藏");
                     rlSend.setVisibility(View.GONE);
                     etContent.setText("");
                 }
            }
        },this);
    }

    /**
     * 删除自己的评论
     */
    private void showDeletePop( String commentId,int commentType){
        // Centred popup over the list; its delete button dismisses the popup first, then passes
        // the commentId and commentType from the owner-comment click straight to the delete
        // request.
        new PopWindowUtils(this)
                .setFocusables(true)
                .setWidthSize(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setHeightSize(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOnViewClickListener(new PopWindowUtils.ContentView() {
                    @Override
                    public void getContentView(View contentView, PopWindowUtils popWindow) {
                        contentView.findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popWindow.dismiss();
                                toDeleteOwnerComment(commentId,commentType);
                            }
                        });
                    }
                }).setConView(R.layout.popitem_comment_delete)
                .showInCenter(recyclerView);

    }

    private void toDeleteOwnerComment(String commentId, int commentType){
        // On success the server's message is toasted and both lists reload from page 1; a failure
        // is ignored and the list stays as it was.
        presenter.deleteComment(commentId, commentType, new RequestCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                ToastUtils.showShort(json);
                pageNum = 1;
                requestCommentData();
                requestPraiseData();
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });

    }


    /**
     * Must run after mHeaderView is inflated and before setData writes into these views; clicks on
     * rl_comment, rl_praise and care_txt are routed to this activity's onClick.
     */
    private void initHeadView() {
        userIcon =(ImageView) mHeaderView.findViewById(R.id.user_icon);
        userName =(TextView)  mHeaderView.findViewById(R.id.user_name);
        tvTime =(TextView)  mHeaderView.findViewById(R.id.time);
        careTxt =(TextView)  mHeaderView.findViewById(R.id.care_txt);
        operationImg1 =(ImageView)  mHeaderView.findViewById(R.id.operation_img1);
        operationImg2 =(ImageView)  mHeaderView.findViewById(R.id.operation_img2);
        introTxt =(TextView)  mHeaderView.findViewById(R.id.intro_txt);
        tvContent =(TextView)  mHeaderView.findViewById(R.id.content);
        tvPrice =(TextView)  mHeaderView.findViewById(R.id.price);
        tvCommentNum =(TextView)  mHeaderView.findViewById(R.id.tv_comment);
        tabComment =  mHeaderView.findViewById(R.id.tab_comment);
        tvPraiseNum =(TextView)  mHeaderView.findViewById(R.id.tv_praise);
        tabPraise =  mHeaderView.findViewById(R.id.tab_praise);

         mHeaderView.findViewById(R.id.rl_comment).setOnClickListener(this);
         mHeaderView.findViewById(R.id.rl_praise).setOnClickListener(this);
         careTxt.setOnClickListener(this);
    }

    @Override
    public void getIntents() {
        super.getIntents();
        // The extra is null if absent, which replaces the empty-string default.
        mDiaryid = getIntent().getStringExtra("id");
    }

    @Override
    public void requestData() {
        // The three requests are issued back to back without waiting for one another, and each
        // callback updates its own views or list.
        requestDetail();
        requestCommentData();
        requestPraiseData();
    }

    private void requestDetail() {
        // A successful response fills the header through setData; a failure leaves the header as
        // inflated.
        presenter.queryDiaryDetail(mDiaryid, new RequestCallBack<DiaryDetailDataBean.DataBean>() {
            @Override
            public void onSuccess(DiaryDetailDataBean.DataBean dataBean) {
                     setData(dataBean);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    private void requestPraiseData() {
          // The total goes into the like tab label before any list change, so the count updates
          // even when the page has no records; both completeLoadMore and completeRefresh are
          // called whichever gesture started the load.
          presenter.queryDiaryPraise(mDiaryid, pageNum, 10, new RequestCallBack<DiaryPraiseDataBean>() {
              @Override
              public void onSuccess(DiaryPraiseDataBean data) {
                  notifyPraise(data.getTotal()+"");
                  recyclerView.completeLoadMore();
                  recyclerView.completeRefresh();
                  if(data.getRecords() !=null && data.getRecords().size() > 0){
                      // Page 1 replaces the list and any later page appends to it; a later page
                      // with no records leaves the list and adapter as they were.
                      if(pageNum == 1){
                          mPraiseList.clear();
                          mPraiseList.addAll(data.getRecords());

                      }else{
                          mPraiseList.addAll(data.getRecords());
                      }
                      // The like adapter stays null until the like tab is first opened, so the
                      // list can fill in the background and shows once initPraiseAdapter wraps it.
                      if(mPraiseAdapter !=null){
                          mPraiseAdapter.notifyDataSetChanged();

                      }

                  } else if(pageNum == 1){
                      // An empty first page clears likes kept from an earlier load, for example
                      // after a refresh that follows a deletion.
                      mPraiseList.clear();
                      if(mPraiseAdapter !=null) mPraiseAdapter.notifyDataSetChanged();
                  }
              }

              @Override
              public void onFailure(int code, String msg) {
                  recyclerView.completeLoadMore();
                  recyclerView.completeRefresh();
              }
          });
    }

    private void requestCommentData(){
         // Same flow as the like query, with the comment total going to the comment tab label.
         presenter.queryDiaryComment(mDiaryid, pageNum, 10, new RequestCallBack<CommentDataBean>() {
             @Override
             public void onSuccess(CommentDataBean data) {
                 notifyCommentNum(data.getTotal()+"");
                 recyclerView.completeLoadMore();
                 recyclerView.completeRefresh();
                 if(data.getRecords() !=null && data.getRecords().size() > 0){
                     if(pageNum == 1){
                          mCommentList.clear();
                         mCommentList.addAll(data.getRecords());

                     }else{
                          mCommentList.addAll(data.getRecords());
                     }
                     mCommentAdapter.notifyDataSetChanged();

                 } else if(pageNum == 1){
                     mCommentList.clear();
                     mCommentAdapter.notifyDataSetChanged();
                 }
             }

             @Override
             public void onFailure(int code, String msg) {
                 recyclerView.completeLoadMore();
                 recyclerView.completeRefresh();
                 // A failed load-more steps the page back so the next load-more asks for the same
                 // page again: pageNum 3 failing returns to 2, and the next scroll requests 3 once
                 // more. Page 1 is never lowered.
                 if (pageNum > 1) {
                     pageNum--;
                 }
             }
         });

    }

    private void setData(DiaryDetailDataBean.DataBean dataBean) {
            // Any exception is only printed, and the fields after the failing line keep their
            // previous content.
            mUserId = dataBean.getUserId()+"";   //文章发布者的用户id
            try{
                userName.setText(dataBean.getNickName());
                Glide.with(this)
                        .load(dataBean.getAvatar())
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(userIcon);
                // Keeps only the text before the first space, so a value of the form "day time"
                // shows just the day part; a value with no space is shown whole, and null shows
                // empty.
                String time  = dataBean.getOperatingTime() == null ? "" : dataBean.getOperatingTime().split(" ")[0];
                tvTime.setText(time);
                Glide.with(this)
                        .load(dataBean.getBeforePic())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(5)))
                        .into(operationImg1);
                Glide.with(this)
                        .load(dataBean.getAfterPic())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(5)))
                        .into(operationImg2);
                introTxt.setText(dataBean.getDiaryContext());
                TextviewUtils textviewUtils = new TextviewUtils();
                // Called after setText so it works on the diary text just set, with a limit
                // argument of 3.
                textviewUtils.getLastIndexForLimit(this, introTxt, 3, introTxt.getText().toString());

                tvContent.setText(dataBean.getProjectTitle());
                tvPrice.setText("预约价:"+dataBean.getProjectMoney()+"￥");
                mUserId = dataBean.getUserId()+"";   //文章发布者的用户id
                // A trackFLag of 1 gets the first styling and label; any other value gets the
                // second, which is what careUser's refresh of the detail redraws.
                if(dataBean.getTrackFLag() == 1){
                    careTxt.setBackground(getResources().getDrawable(R.drawable.rec_hui_bg_30));
                    careTxt.setText("已关注");
                    careTxt.setTextColor(getResources().getColor(R.color.color_999999));
                }else{
                    careTxt.setBackground(getResources().getDrawable(R.drawable.btn_zhuti_yuan_30));
                    careTxt.setText("关注");
                    careTxt.setTextColor(getResources().getColor(R.color.white));
                }


            }catch (Exception e){
                 e.printStackTrace();
            }

    }

    @OnClick({R.id.tv_bottom_praise, R.id.tv_bottom_comment, R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_bottom_praise://文章点赞
                  addPraise(1);
                break;
            case R.id.tv_bottom_comment://文章评论
                // Opening the bottom comment box switches the target back to the diary, so a reply
                // target left from an earlier item click no longer affects send.
                isCommentDiary = true;
                etContent.setHint("想说点什么...");
                rlSend.setVisibility(View.VISIBLE);
                etContent.requestFocus();
                InputBoardUtils.showSoftInput(this, etContent);

                break;
            case R.id.tv_send: //发表评论
                // The flag was set by whichever box was opened last: the bottom comment button or
                // a comment item click.
                if(isCommentDiary){
                    addDiaryComment();
                }else{
                    addCommentReply();
                }

                break;
        }
    }

    /**
     * cartType 1 comes from the bottom like button and 2 from the comment adapter's care listener,
     * which sets mCommentId first; each call sends mCommentId and mDiaryid with an empty fourth
     * argument.
     */
    private void addPraise(int cartType){
        presenter.addPraise(cartType, mCommentId, mDiaryid, "", new RequestCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                ToastUtils.showShort(json);
                pageNum = 1;
                requestPraiseData();
                requestCommentData();
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });

    }

    private void addDiaryComment(){
        // Sends the current input; on success both lists reload from page 1 and the keyboard is
        // hidden, which through the keyboard listener also hides the send bar and clears the text.
        // On failure the text stays.
        presenter.addDiaryComment(mDiaryid, etContent.getText().toString(), new RequestCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                pageNum = 1;
                requestCommentData();
                requestPraiseData();
                InputBoardUtils.hideSoftInput(DiaryDetailActivity.this,etContent);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });

    }

    private void addCommentReply(){
        // Uses the mCommentType and mCommentId stored by the last comment item click.
        presenter.addCommentReply(mCommentType, mCommentId,etContent.getText().toString(), new RequestCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                pageNum = 1;
                requestCommentData();
                requestPraiseData();
                InputBoardUtils.hideSoftInput(DiaryDetailActivity.this,etContent);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });

    }

    /**
     * Builds the intent whose "id" extra getIntents() reads back, so both must use the same key.
     */
    public static Intent getIntents(Context context, String id){
          Intent intent = new Intent(context,DiaryDetailActivity.class);
          intent.putExtra("id",id);
          return  intent;
    }




    /**
     * Called from the comment callback with the server total.
     */
    public void notifyCommentNum(String num){
        tvCommentNum.setText("评论 "+num);
    }
    public void notifyPraise(String num){
        tvPraiseNum.setText("点赞 "+num);
    }

    @Override
    public void onClick(View v) {
        // Before the new adapter adds the header, the header's current parent is emptied, because
        // Android refuses to add a view that already has a parent.
        switch(v.getId()){
            case R.id.rl_comment:
                tabComment.setVisibility(View.VISIBLE);
                tabPraise.setVisibility(View.GONE);
                ViewGroup commentParent = (ViewGroup) mHeaderView.getParent();
                commentParent.removeAllViews();
                // The fresh adapter wraps the same mCommentList, so comments already loaded
                // reappear without a new request.
                mCommentAdapter =null;
                initCommentAdapter();

                break;
            case R.id.rl_praise:
                tabComment.setVisibility(View.GONE);
                tabPraise.setVisibility(View.VISIBLE);
                ViewGroup praiseParent = (ViewGroup) mHeaderView.getParent();
                praiseParent.removeAllViews();
                mPraiseAdapter = null;
                initPraiseAdapter();

                break;
            case R.id.care_txt:   //关注
                  careUser();
                break;
        }
    }

    /**
     * The adapter is set on the recycler view first and then given the shared header, in the same
     * order as initCommentAdapter.
     */
    private void initPraiseAdapter() {
        mPraiseAdapter = new DiaryPraiseAdapter(this,mPraiseList);
        recyclerView.setAdapter(mPraiseAdapter);
        mPraiseAdapter.addHeaderView(mHeaderView);

    }

    private void initCommentAdapter() {
        mCommentAdapter = new DiaryCommentAdapter(this,mCommentList);
        recyclerView.setAdapter(mCommentAdapter);
        mCommentAdapter.addHeaderView(mHeaderView);
        // The third argument is stored as mCommentId, the reply target, and the flag is set to
        // false so send posts a reply rather than a diary comment.
        mCommentAdapter.setOnCommentItemClickListener(new DiaryCommentAdapter.OnCommentItemListener() {
            @Override
            public void onClick(int commentType,String userName, String userId) {
                isCommentDiary = false;
                etContent.setHint("回复:"+ userName);
                rlSend.setVisibility(View.VISIBLE);
                etContent.requestFocus();
                mCommentId = userId;
                mCommentType = commentType;
                InputBoardUtils.showSoftInput(DiaryDetailActivity.this, etContent);

            }
        });
        // Long-lived delete path: an owner comment click opens the delete popup with that
        // comment's id and type.
        mCommentAdapter.setOnOwnerCommnetItemClickListener(new DiaryCommentAdapter.OnOwnerCommentItemClickListener() {
            @Override
            public void onClick(String commentId, int commentType) {
                showDeletePop(commentId, commentType);
            }
        });
        // mCommentId must be set before addPraise(2) runs, because addPraise reads it when
        // building the request.
        mCommentAdapter.setCareClickListener(new DiaryCommentAdapter.OnCareClickListener() {
            @Override
            public void onClick(String id) {
               mCommentId = id;
               addPraise(2);
            }
        });

    }

    private void careUser(){
        // On success the detail is requested again so setData redraws the follow button from the
        // returned trackFLag, then the server message is toasted; failure changes nothing.
        presenter.careUser(mUserId, new RequestCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                Log.e("=====","关注json1: "+json);
                requestDetail();
                ToastUtils.showShort(json);

            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }
}
