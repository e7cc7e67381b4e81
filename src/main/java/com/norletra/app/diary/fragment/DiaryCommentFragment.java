/*
 * Shows the comments on one diary. init reads the diary id from the fragment arguments, then
 * builds the presenter and an adapter over mList in a list with pull-refresh and load-more turned
 * off. requestData uses the presenter and adapter, so init must have run first. On success it
 * replaces mList in place and, when hosted by DiaryDetailActivity, reports the server's total to
 * it. On failure it only shows the message.
 */
package com.norletra.app.diary.fragment;

import android.support.v7.widget.LinearLayoutManager;

import com.norletra.app.R;
import com.norletra.app.base.BaseFragment;
import com.norletra.app.bean.CommentDataBean;
import com.norletra.app.diary.DiaryDetailActivity;
import com.norletra.app.diary.adapter.DiaryCommentAdapter;
import com.norletra.app.presenter.RequestCallBack;
import com.norletra.app.presenter.impl.DiaryPresentImpl;
import com.norletra.app.utils.ToastUtils;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class DiaryCommentFragment extends BaseFragment {

    private DiaryPresentImpl presenter;

    DiaryCommentAdapter mAdapter;
    String id;
    /**
     * The adapter reads this same list object, so updates change its contents rather than
     * replacing it, and then call notifyDataSetChanged.
     */
    private List<CommentDataBean.RecordsBean> mList = new ArrayList<>();
    SuperRecyclerView recyclerView;

    @Override
    public int getLayoutItem() {
        return R.layout.fragment_diary_comment;
    }

    @Override
    public void init() {
        id = getArguments().getString("id");
        presenter = new DiaryPresentImpl(getActivity());

        recyclerView = mView.findViewById(R.id.recyclerView);
        mAdapter = new DiaryCommentAdapter(getContext(), mList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setRefreshEnabled(false);
        recyclerView.setLoadMoreEnabled(false);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void requestData() {


        // Only page 1 with up to 50 comments is asked for. Because load-more is off, comments past
        // the first 50 are never shown.
        presenter.queryDiaryComment(id, 1, 50, new RequestCallBack<CommentDataBean>() {
            @Override
            public void onSuccess(CommentDataBean data) {

                // A null record list leaves both the rows and the host's count as they were.
                if (data.getRecords() != null) {

                    // The host gets the server total, which can exceed the 50 rows shown. For
                    // example, a total of 73 reports "73" while only 50 rows are listed.
                    if(getActivity() instanceof DiaryDetailActivity){
                        ((DiaryDetailActivity)getActivity()).notifyCommentNum(data.getTotal()+"");
                    }

                    // Clearing first means a repeated request replaces the rows instead of
                    // appending duplicates.
                    mList.clear();

                    mList.addAll(data.getRecords());
                    mAdapter.notifyDataSetChanged();
                }


            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
}
