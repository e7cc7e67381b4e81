/*
 * Shows a paged, category-filtered list of diary entries with pull-to-refresh, load-more, follow
 * and like actions. init requests the categories and the first page, then builds the list view and
 * click handling. Every request goes through CallServer with the shared objectListener, which
 * tells responses apart by request code: 0 list, 1 follow, 2 categories, 3 like. The page counter
 * p, classifyId and mList are shared state: list requests read p and classifyId, and the list
 * response replaces mList when p is 1 or appends to it otherwise. A successful follow or like
 * reloads the list from page one.
 */
package com.norletra.app.diary;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.google.gson.Gson;
import com.norletra.app.R;
import com.norletra.app.base.BaseFragment;
import com.norletra.app.bean.DiaryListBean;
import com.norletra.app.bean.DinaryClassifyBean;
import com.norletra.app.diary.adapter.DiaryAdapter;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.utils.AppTools;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DiaryFragment extends BaseFragment{
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.write_btn)
    ImageView write_btn;
    @BindView(R.id.xtablayout)
    XTabLayout xtablayout;
    @BindView(R.id.recycler_view)
    SuperRecyclerView rcyview;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    /**
     * Page number sent as "nowpage"; it starts at 1, and a value of 1 when the list response
     * arrives means replace rather than append.
     */
    private int p = 1;
    List<DiaryListBean.RecordsBean> mList = new ArrayList<>();
    private DiaryAdapter adapter;
    /**
     * Last flag passed to the request queue for list requests; it is true only until the first
     * pull-to-refresh or load-more sets it to false.
     */
    boolean isLoading = true;
    /**
     * Read from the "FROM" argument; 1 hides the write button and title, and the value is also
     * handed to DiaryAdapter.
     */
    private int FROM = 0;
    private int state = -1;// 0 取消关注 1关注
    private int editPosition;//操作的item position
    /**
     * Category sent with each list request; it stays 0 until the user selects a tab.
     */
    private int classifyId;
    List< DinaryClassifyBean.DataBean> tabList = new ArrayList<>();
    @Override
    public void getBundle() {
        super.getBundle();
        // Without arguments FROM keeps its default of 0, so the write button and title stay
        // visible.
        if(getArguments()!=null){
            FROM = getArguments().getInt("FROM");
        }
    }

    @Override
    public void init() {
        if(FROM==1){
            write_btn.setVisibility(View.GONE);//隐藏发布日记按钮和标题
            tvTitle.setVisibility(View.GONE);
        }
        // The first list request goes out with classifyId 0, before any tab exists, and the
        // adapter is only created afterwards in this same call.
        callClassifyHttp();
        callHttp();
        initRecycler();
        initEvent();
    }

    @Override
    public void requestData() {

    }

    @Override
    public int getLayoutItem() {
        return R.layout.fragment_diary;
    }

    private void callClassifyHttp() {
        String url = "http://203.0.113.1/diary/queryDiaryClassify";
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);
        CallServer.getRequestInstance().add(getActivity(), 2, request, objectListener, true,false)  ;
    }

    private void callHttp(){
        String url = "http://203.0.113.1/diary/queryDiaryList";
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);
        request.add("classifyId",classifyId);
        request.add("nowpage",p);
        // Each page asks for 16 records.
        request.add("size",16);
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true,isLoading)  ;
    }
    private void initRecycler(){
        adapter = new DiaryAdapter(getActivity(),mList,FROM);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyview.setLayoutManager(layoutManager);
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(true);
        rcyview.setRefreshProgressStyle(22);
        rcyview.setLoadingMoreProgressStyle(2);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Both pull actions clear the flag, so all later list requests pass false to the
                // queue.
                isLoading = false;
                p = 1;
                callHttp();
            }

            @Override
            public void onLoadMore() {
                isLoading = false;
                // Advances to the next page; onFailed undoes this, e.g. p goes from 2 to 3 and
                // back to 2 if that request fails, so the next load-more retries page 3.
                p +=1;
                callHttp();
            }
        });
        adapter.setItemCareClickListener(new DiaryAdapter.OnItemCareClickListener(){
            @Override
            public void onCare(int position) {
                callCareHttp(position);
            }
        });
        adapter.setItemLileClickListener(new DiaryAdapter.OnItemLileClickListener() {
            @Override
            public void onLike(int position) {
                callLikeHttp(position);
            }
        });
        rcyview.setAdapter(adapter);
    }
    private void callCareHttp(int position){//关注
        editPosition = position;
        // A track flag of 1 sets state to 0 (unfollow), anything else sets it to 1; the request
        // itself carries only the target user id.
        if(mList.get(editPosition).getTrackFLag()==1){
            state = 0;
        }else {
            state = 1;
        }
        String url = "http://203.0.113.1/track/trackUser";
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);
        request.add("trackUserId",mList.get(position).getUserId());
        CallServer.getRequestInstance().add(getActivity(),1,request,objectListener,true,false);
    }

    private void callLikeHttp(int position){//点赞
        editPosition = position;
        String url = "http://203.0.113.1/track/doCare";
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(url,RequestMethod.POST);
        // Like type "1" with empty comment and reply ids, so only diaryId identifies the target.
        request.add("careType","1");
        request.add("commentsId","");
        request.add("diaryId",mList.get(position).getId()+"");
        request.add("replyCommentId","");
        CallServer.getRequestInstance().add(getActivity(),3,request,objectListener,true,true);
    }
    private void initTablayout(){
        for (int i=0;i<tabList.size();i++){
            xtablayout.addTab(xtablayout.newTab().setText(tabList.get(i).getClassifyName()));
        }
        xtablayout.setTabMode(XTabLayout.MODE_SCROLLABLE);
        // The first tab is selected before the listener is attached, so this triggers no reload,
        // and the list keeps classifyId 0 until the user changes tab.
        xtablayout.getTabAt(0).select();
        xtablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                int position = tab.getPosition();
                classifyId = tabList.get(position).getClassifyId();
                // Resetting to page 1 makes the response replace mList instead of appending to it.
                p =1;
                callHttp();

            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }

    private void initEvent(){
        write_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.push(getActivity(),NewDiaryActivity.class);
            }
        });
    }
    /**
     * Single listener for all four request codes; each branch checks for code 200 in the JSON and
     * otherwise toasts its "msg" field.
     */
    private HttpListener<JSONObject> objectListener=new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("欢颜日记",jsonObject.toString());
            Gson gson = new Gson();
            if(what==0){
                if(jsonObject.optInt("code")==200){
                    DiaryListBean bean = gson.fromJson(jsonObject.toString(),DiaryListBean.class);
                    // p equal to 1 covers the first load, a refresh, a tab change and the reload
                    // after follow or like: the list is replaced and the refresh animation ends.
                    // Any later page is appended and ends the load-more animation instead.
                    if (p == 1) {
                        mList.clear();
                        mList.addAll(bean.getRecords());
                        rcyview.completeRefresh();
                    } else {
                        if (bean.getRecords().size() > 0) {
                            mList.addAll(bean.getRecords());
                        }
                        rcyview.completeLoadMore();
                    }
                    // The empty-state layout replaces the list when the combined list has no rows,
                    // e.g. a category with no diaries on page 1.
                    if (mList.size() == 0){
                        rcyview.setVisibility(View.GONE);
                        llNoData.setVisibility(View.VISIBLE);
                    }else{
                        rcyview.setVisibility(View.VISIBLE);
                        llNoData.setVisibility(View.GONE);
                    }
                    adapter.notifyDataSetChanged();
                }else{
                    AppTools.toast(jsonObject.optString("msg"));
                }
            }else if(what==1){
                if(jsonObject.optInt("code")==200){
                    // After a follow toggle the list is reloaded from page 1, so each row's follow
                    // flag comes from fresh data.
                    p=1;
                    callHttp();
                    AppTools.toast(jsonObject.optString("msg"));
                }else{
                    AppTools.toast(jsonObject.optString("msg"));
                }
            }else if(what==2){
                if(jsonObject.optInt("code")==200){
                    DinaryClassifyBean dinaryClassifyBean = gson.fromJson(jsonObject.toString(), DinaryClassifyBean.class);
                    tabList.clear();
                    tabList.addAll(dinaryClassifyBean.getData());
                    // Tabs are built only when at least one category comes back, so getTabAt(0) in
                    // initTablayout always has a tab to select.
                    if(tabList.size()>0){
                        initTablayout();
                    }
                }else{
                    AppTools.toast(jsonObject.optString("msg"));
                }
            }else if(what==3){
                if(jsonObject.optInt("code")==200){
                    p=1;
                    // A successful like also reloads from page 1, which refreshes the visible rows
                    // with new server data.
                    callHttp();
                    AppTools.toast(jsonObject.optString("msg"));
                }else{
                    AppTools.toast(jsonObject.optString("msg"));
                }
            }

        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Only list failures touch the paging state; follow, like and category failures just
            // show a toast.
            if (what == 0) {
                if (p == 1) {
                    rcyview.completeRefresh();
                } else {
                    p -= 1;
                    rcyview.completeLoadMore();
                }
            }
            // Falls back to toString when the exception has no message.
            AppTools.toast(exception.getMessage() != null ? exception.getMessage() : exception.toString());
        }
    };
    /**
     * Builds the arguments that getBundle reads; passing 1 hides the write button and title.
     */
    public static Bundle getBundles(int FROM){
        Bundle bundle = new Bundle();
        bundle.putInt("FROM",FROM);
        return bundle;
    }

}
