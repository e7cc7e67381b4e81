/*
 * Lists the users who praised one diary. init takes the id from the arguments and creates the
 * presenter and an adapter over mList, with refresh and load-more disabled. requestData must
 * follow init, since it uses both. On success it swaps the contents of mList in place and notifies
 * the adapter. On failure it shows the message as a toast and keeps the current rows. Unlike the
 * comment tab, it reports no count to the host activity.
 */
package com.norletra.app.diary.fragment;

import android.support.v7.widget.LinearLayoutManager;

import com.norletra.app.R;
import com.norletra.app.base.BaseFragment;
import com.norletra.app.bean.DiaryPraiseDataBean;
import com.norletra.app.diary.adapter.DiaryPraiseAdapter;
import com.norletra.app.presenter.RequestCallBack;
import com.norletra.app.presenter.impl.DiaryPresentImpl;
import com.norletra.app.utils.ToastUtils;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The users who praised the diary "id"; requestData loads its first page once.
 */
public class DiaryPraiseFragment extends BaseFragment {

    DiaryPresentImpl presenter;

    DiaryPraiseAdapter mAdapter;
    SuperRecyclerView recyclerView;

    private List<DiaryPraiseDataBean.RecordsBean> mList = new ArrayList<>();

    /**
     * The empty default is overwritten in init by the "id" argument, which Bundle.getString
     * returns as null when the key is absent.
     */
    private String id = "";

    @Override
    public int getLayoutItem() {
        return R.layout.fragment_diary_praise;
    }

    @Override
    public void init() {
        id = getArguments().getString("id");
        presenter = new DiaryPresentImpl(getActivity());

        recyclerView = mView.findViewById(R.id.recyclerView);
        recyclerView = mView.findViewById(R.id.recyclerView);
        mAdapter = new DiaryPraiseAdapter(getContext(), mList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setRefreshEnabled(false);
        recyclerView.setLoadMoreEnabled(false);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void requestData() {
        // Page 1 with a page size of 50. With load-more disabled, praises beyond 50 are not
        // listed.
        presenter.queryDiaryPraise(id, 1, 50, new RequestCallBack<DiaryPraiseDataBean>() {
            @Override
            public void onSuccess(DiaryPraiseDataBean data) {
                // When the server gives no record list, the rows already shown are kept.
                if (data.getRecords() != null) {
                    // Clearing before adding keeps a second successful request from doubling the
                    // rows.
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
