/*
 * Shows the user's diary records as a paged, pull-to-refresh vertical list, and lets a row's
 * follow ("care") flag be toggled on the server. init queues the first page request and then
 * builds the recycler and adapter. Every request goes through CallServer with a numeric code, and
 * objectListener switches on that code to update the list, the empty view or a single row. The
 * page counter p, the list mList, and the editPosition/state pair are shared between the request
 * methods and the listener.
 */
package com.norletra.app.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.norletra.app.R;
import com.norletra.app.base.BaseFragment;
import com.norletra.app.bean.DiaryListBean;
import com.norletra.app.bean.DinaryClassifyBean;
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

public class MyDiaryListFragment extends BaseFragment {
    Unbinder unbinder;
    private MyDiaryListAdapter adapter;
    /**
     * Page number sent as "nowpage". It starts at 1, is reset to 1 on refresh and incremented on
     * load-more. In onSucceed, p == 1 means the list is replaced rather than appended to.
     */
    private int p = 1;
    @BindView(R.id.recycler_view)
    SuperRecyclerView rcyview;
    /**
     * Passed to the adapter when it is built; onSucceed changes it in place and then calls
     * notifyDataSetChanged.
     */
    List<DiaryListBean.RecordsBean> mList = new ArrayList<>();
    /**
     * Passed as the last argument of every list request. It is true only for the first load, and
     * refresh or load-more set it to false for all later list requests.
     */
    boolean isLoading = true;
    /**
     * Read from the "FROM" argument in getBundle and handed to the adapter; it stays 0 when no
     * arguments are set.
     */
    private int FROM = 0;

    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    @BindView(R.id.diray_count)
    TextView dirayCount;
    private int classifyId;
    /**
     * Follow flag to write into the row once the follow request succeeds; it is -1 until
     * callCareHttp first runs.
     */
    private int state=-1;
    List<DinaryClassifyBean.DataBean> tabList=new ArrayList<>();
    @Override
    public void getBundle() {
        super.getBundle();
        if (getArguments() !=null){
            // Bundle.getInt returns 0 when the key is missing, so arguments built without
            // getBundles give FROM 0.
            FROM=getArguments().getInt("FROM");
        }
    }

    @Override
    public void init() {
        // The first page request is queued before initRecycler creates the adapter that its
        // response updates.
        callHttp();
        initRecycler();
        initEvent();
    }

    @Override
    public void requestData() {

    }

    @Override
    public int getLayoutItem() {
        return R.layout.fragment_diarylist_my;
    }

    private void callHttp() {
        // Always sends classifyId 0 and asks for 16 records of page p.
        Request<JSONObject> objectRequest = NoHttp.createJsonObjectRequest("http://203.0.113.10/diary/queryDiaryList", RequestMethod.POST);
        objectRequest.add("classifyId", 0);
        objectRequest.add("nowpage", p);
        objectRequest.add("size",16);

        // Code 0 routes the response to the list branch of objectListener.
        CallServer.getRequestInstance().add(getActivity(), 0, objectRequest, objectListener, true, isLoading);
    }



    private void initRecycler() {
        adapter = new MyDiaryListAdapter(getActivity(), mList, FROM);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyview.setLayoutManager(manager);
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(true);
        rcyview.setRefreshProgressStyle(22);
        rcyview.setLoadingMoreProgressStyle(2);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                isLoading = false;
                // Resetting p to 1 makes the response replace the whole list instead of appending
                // to it.
                p = 1;
                callHttp();

            }

            @Override
            public void onLoadMore() {
                isLoading = false;
                // The page is advanced before the request; if it fails, onFailed steps it back,
                // e.g. from 3 to 2, so the next load-more asks for page 3 again.
                p++;
                callHttp();
            }
        });
        adapter.setItemCareClickListener(new MyDiaryListAdapter.OnItemCareClickListener() {
            @Override
            public void onCare(int position) {
                callCareHttp(position);
            }
        });
        adapter.setItemLileClickListener(new MyDiaryListAdapter.OnItemLileClickListener() {
            @Override
            public void onLike(int position) {
            }
        });

        rcyview.setAdapter(adapter);
    }

    private void callCareHttp(int position) {
        // The response callback only gets the request code, so the tapped row is remembered here
        // for onSucceed.
        editPosition = position;
        // Target flag is the inverse of the current one (1 becomes 0, anything else becomes 1); it
        // is applied only after the server answers with code 200.
        if ( mList.get(editPosition).getTrackFLag() == 1) {
            state = 0;
        } else {
            state = 1;
        }
        Request<JSONObject> objectRequest = NoHttp.createJsonObjectRequest("http://203.0.113.10/track/trackUser", RequestMethod.POST);
        objectRequest.add("trackUserId",mList.get(position).getUserId());
        // Code 1 routes the response to the follow branch.
        CallServer.getRequestInstance().add(getActivity(), 1, objectRequest, objectListener, true, false);

}

/**
 * Holds only the most recently tapped row; a second tap before the first response arrives replaces
 * it.
 */
private int editPosition;
    private void callLikeHttp(int position) {
        editPosition=position;
    }

    private void initEvent() {

    }

    /**
     * Builds the arguments that getBundle reads; the key "FROM" must match on both sides.
     */
    public static Bundle getBundles(int FROM) {
        Bundle b=new Bundle();
        b.putInt("FROM",FROM);
        return b;
    }
    /**
     * 回调监听
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }
        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("欢颜日记",jsonObject.toString());
            Gson gson=new Gson();
            switch (what) {
                case 0://日记列表
                    // A body with code 200 counts as success; any other code shows the server's
                    // "msg" as a toast.
                    if (jsonObject.optInt("code")==200){
                        DiaryListBean bean = gson.fromJson(jsonObject.toString(), DiaryListBean.class);
                        // On page 1 the list is replaced and the refresh spinner stopped; on later
                        // pages records are appended, and an empty page leaves the list as it was
                        // but still ends load-more.
                        if ( p == 1 ) {
                            mList.clear();
                            mList.addAll(bean.getRecords());
                            rcyview.completeRefresh();
                        } else {
                            if (bean.getRecords().size() > 0){
                                mList.addAll(bean.getRecords());
                            }
                            rcyview.completeLoadMore();
                        }
                        // After merging, an empty list hides the recycler and shows the no-data
                        // layout; otherwise the reverse.
                        if(mList.size()==0){
                            rcyview.setVisibility(View.GONE);
                            llNoData.setVisibility(View.VISIBLE);
                        }else {
                            rcyview.setVisibility(View.VISIBLE);
                            llNoData.setVisibility(View.GONE);
                        }
                        adapter.notifyDataSetChanged();
                    }else{
                        AppTools.toast(jsonObject.optString("msg"));
                    }
                    break;
                case 1://关注
                    if (jsonObject.optInt("code")==200){
                        // Both the model row and the adapter get the state that callCareHttp
                        // computed before sending.
                        mList.get(editPosition).setTrackFLag(state);
                        adapter.setEditPosition(editPosition,state);
                        AppTools.toast(jsonObject.optString("msg"));
                    }else{
                        AppTools.toast(jsonObject.optString("msg"));
                    }
                    break;
                case 2://分类
                    if (jsonObject.optInt("code")==200){
                        DinaryClassifyBean bean = gson.fromJson(jsonObject.toString(), DinaryClassifyBean.class);
                        tabList.clear();
                        tabList.addAll(bean.getData());

                    }else{
                        AppTools.toast(jsonObject.optString("msg"));
                    }
                    break;
                case 3:
                    if (jsonObject.optInt("code")==200){
                        // Success resets to the first page and reloads, so the list is replaced
                        // rather than extended.
                        p=1;
                        callHttp();
                        AppTools.toast(jsonObject.optString("msg"));
                    }else{
                        AppTools.toast(jsonObject.optString("msg"));
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Only list requests touch the recycler. A failed load-more rolls p back and ends
            // load-more, and a failed first page ends refresh. All failures toast the message, and
            // String.valueOf turns a null message into "null".
            if (what == 0 && p > 1) {
                p--;
                rcyview.completeLoadMore();
            } else if (what == 0) {
                rcyview.completeRefresh();
            }
            AppTools.toast(String.valueOf(exception.getMessage()));
        }
    };



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the views inflated by the base class; the unbinder is kept so onDestroyView can
        // release them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view hierarchy is gone.
        unbinder.unbind();
    }
}
