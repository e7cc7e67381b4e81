/*
 * Lists the user's praise records with both refresh and load-more enabled, fetching each page
 * through the diary presenter. Page 1 replaces the list and later pages are appended. A failed
 * load steps the page back, so the next load-more asks for that page again.
 */
package com.norletra.app.information.child;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.norletra.app.R;
import com.norletra.app.adapter.CommentAdapter;
import com.norletra.app.base.BaseFragment;
import com.norletra.app.bean.DiaryListBean;
import com.norletra.app.presenter.RequestCallBack;
import com.norletra.app.presenter.impl.DiaryPresentImpl;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class InformationPraiseFragment extends BaseFragment {
    @BindView(R.id.praise_recyclerView)
    SuperRecyclerView mPraiseRecyclerView;

    private CommentAdapter mAdapter;
    private List<DiaryListBean.RecordsBean> mList = new ArrayList<>();
    DiaryPresentImpl presenter;
    private int pageNum = 1;

    @Override
    public void init() {
        presenter = new DiaryPresentImpl(getActivity());
        mPraiseRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Same adapter class as the comment fragment, built here with mode 2 over the shared list.
        mAdapter = new CommentAdapter(getContext(), mList, 2);
        mPraiseRecyclerView.setAdapter(mAdapter);
        mPraiseRecyclerView.setLoadMoreEnabled(true);
        mPraiseRecyclerView.setRefreshEnabled(true);
        mPraiseRecyclerView.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                requestData();
            }

            @Override
            public void onLoadMore() {
                // Advanced before the request so onSuccess appends the page just loaded; a failed
                // load steps it back.
                pageNum++;
                requestData();
            }
        });
    }

    @Override
    public void requestData() {
        // pageNum is read when the reply arrives rather than captured at request time.
        presenter.queryMyPraise(pageNum, new RequestCallBack<List<DiaryListBean.RecordsBean>>() {
            @Override
            public void onSuccess(List<DiaryListBean.RecordsBean> data) {
                mPraiseRecyclerView.completeLoadMore();
                mPraiseRecyclerView.completeRefresh();
                if (pageNum == 1) {
                    mList.clear();
                    mList.addAll(data);
                } else {
                    mList.addAll(data);
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int code, String failureMsg) {
                // Steps back any page above 1: a failed page 3 returns pageNum to 2, so the next
                // load-more asks for 3 again. A failed refresh leaves it at 1.
                if (pageNum > 1) {
                    pageNum--;
                }
                mPraiseRecyclerView.completeLoadMore();
                mPraiseRecyclerView.completeRefresh();
            }
        });
    }

    @Override
    public int getLayoutItem() {
        return R.layout.fragment_praise;
    }
}
