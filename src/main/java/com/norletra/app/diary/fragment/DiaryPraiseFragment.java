package com.norletra.app.diary.fragment;

import android.support.v7.widget.LinearLayoutManager;

import com.norletra.app.R;
import com.norletra.app.base.BaseFragment;
import com.norletra.app.diary.adapter.DiaryPraiseAdapter;
import com.norletra.app.presenter.impl.DiaryPresentImpl;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * requestData loads nothing, so the list stays as it is after init.
 */
public class DiaryPraiseFragment extends BaseFragment {

    DiaryPresentImpl presenter;

    DiaryPraiseAdapter mAdapter;
    SuperRecyclerView recyclerView;

    private List<String> mList = new ArrayList<>();

    private String id = "";

    @Override
    public int getLayoutItem() {
        return R.layout.fragment_diary_praise;
    }

    @Override
    public void init() {
        // Needs arguments. A null Bundle throws here, and a missing "id" key leaves id null.
        id = getArguments().getString("id");
        presenter = new DiaryPresentImpl(getActivity());

        recyclerView = mView.findViewById(R.id.recyclerView);
        recyclerView = mView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Refresh and load-more are off, so nothing in the list triggers another request.
        recyclerView.setRefreshEnabled(false);
        recyclerView.setLoadMoreEnabled(false);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void requestData() {

    }
}
