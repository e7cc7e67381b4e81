/*
 * Lists notification records with refresh and load-more, fetched page by page through the diary
 * presenter and shown by NotifyAdapter. Page 1 replaces the list and later pages are appended. A
 * failure stops both indicators, steps the page back and shows the failure message.
 */
package com.norletra.app.information.child;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.norletra.app.R;
import com.norletra.app.adapter.NotifyAdapter;
import com.norletra.app.base.BaseFragment;
import com.norletra.app.bean.NotifyDataBean;
import com.norletra.app.presenter.RequestCallBack;
import com.norletra.app.presenter.impl.DiaryPresentImpl;
import com.norletra.app.utils.ToastUtils;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class NotifyFragment extends BaseFragment {
    @BindView(R.id.notify_recyclerview)
    SuperRecyclerView mNotifyRecyclerView;

    NotifyAdapter mAdapter;
    private DiaryPresentImpl presenter;
    private int pageNum = 1;
    private List<NotifyDataBean.RecordsBean> mList = new ArrayList<>();

    @Override
    public void init() {
        presenter = new DiaryPresentImpl(getActivity());
        // The callbacks fill mList in place and then notify the adapter built over it.
        mAdapter = new NotifyAdapter(getContext(), mList);
        mNotifyRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mNotifyRecyclerView.setAdapter(mAdapter);
        mNotifyRecyclerView.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                requestData();
            }

            @Override
            public void onLoadMore() {
                // Advanced before the request; a failed load rolls it back.
                pageNum++;
                requestData();
            }
        });
    }

    @Override
    public void requestData() {
        // pageNum is read when the reply arrives, not captured when the request is sent.
        presenter.queryMyNotify(pageNum, new RequestCallBack<List<NotifyDataBean.RecordsBean>>() {
            @Override
            public void onSuccess(List<NotifyDataBean.RecordsBean> list) {
                mNotifyRecyclerView.completeRefresh();
                mNotifyRecyclerView.completeLoadMore();
                // A reply for page 1 replaces the records; a reply for any higher page is
                // appended.
                if (pageNum == 1) {
                    mList.clear();
                    mList.addAll(list);
                } else {
                    mList.addAll(list);
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int code, String failureMsg) {
                mNotifyRecyclerView.completeRefresh();
                mNotifyRecyclerView.completeLoadMore();
                // A failed page 2 drops pageNum back to 1, so the next load-more asks for page 2
                // again; a failure at page 1 changes nothing.
                if (pageNum > 1) {
                    pageNum--;
                }
                // Shows the failure text from the callback as a short toast.
                ToastUtils.showShort(failureMsg);
            }
        });

    }

    @Override
    public int getLayoutItem() {
        return R.layout.fragment_notify;
    }
}
