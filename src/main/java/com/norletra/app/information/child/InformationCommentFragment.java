/*
 * Lists the user's comment records, fetched page by page through the diary presenter. They are
 * shown by the same adapter class the praise fragment uses, here built with mode 1.
 * Pull-to-refresh resets to page 1, and a successful page 1 reply replaces the list.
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

public class InformationCommentFragment extends BaseFragment {
    @BindView(R.id.super_recyclerview)
    SuperRecyclerView mRecyclerView;

    private CommentAdapter mAdapter;
    private List<DiaryListBean.RecordsBean> mList = new ArrayList<>();
    DiaryPresentImpl presenter;
    private int pageNum = 1;

    @Override
    public void init() {
        presenter = new DiaryPresentImpl(getActivity());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new CommentAdapter(getContext(), mList, 1);
        mRecyclerView.setAdapter(mAdapter);
        // With load-more switched off, the list only offers refresh, so pageNum normally stays at
        // 1.
        mRecyclerView.setLoadMoreEnabled(false);
        mRecyclerView.setRefreshEnabled(true);
        mRecyclerView.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                requestData();
            }

            @Override
            public void onLoadMore() {
                pageNum++;
                requestData();
            }
        });
    }

    @Override
    public void requestData() {
        // pageNum is read again when the reply arrives rather than captured here, so the callback
        // uses whatever page is current at that moment.
        presenter.queryMyComment(pageNum, new RequestCallBack<List<DiaryListBean.RecordsBean>>() {
            @Override
            public void onSuccess(List<DiaryListBean.RecordsBean> data) {
                mRecyclerView.completeLoadMore();
                mRecyclerView.completeRefresh();
                // Page 1 replaces the shown records, any later page is appended, and the adapter
                // is notified in both cases.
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
                // A failure only stops the loading indicators; the shown records and pageNum stay
                // as they were.
                mRecyclerView.completeLoadMore();
                mRecyclerView.completeRefresh();
            }
        });
    }

    @Override
    public int getLayoutItem() {
        return R.layout.fragment_comment;
    }
}
