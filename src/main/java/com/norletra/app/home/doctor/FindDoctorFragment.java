/*
 * Paged list of doctors, optionally limited to the hospital shown by a hosting
 * HospitalDetailActivity. Pull-to-refresh resets pageNum to 1 and load-more raises it before
 * requestData runs, so pageNum names the page being requested. Success replaces the list on page 1
 * and appends on later pages, and either outcome ends both loading indicators. The adapter is
 * built on listDatas, which is only changed in place, and the presenter is released when the view
 * is destroyed.
 */
package com.norletra.app.home.doctor;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.norletra.app.R;
import com.norletra.app.base.BaseFragment;
import com.norletra.app.bean.DoctorDataBean;
import com.norletra.app.home.activity.HospitalDetailActivity;
import com.norletra.app.home.adapter.DoctorListAdapter;
import com.norletra.app.presenter.RequestCallBack;
import com.norletra.app.presenter.impl.HomePresenterImpl;
import com.norletra.app.utils.ToastUtils;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class FindDoctorFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    SuperRecyclerView recyclerView;
    DoctorListAdapter mAdapter;
    HomePresenterImpl presenter;
    private List<DoctorDataBean.RecordsBean> listDatas = new ArrayList<>();
    private int pageNum = 1;
    /**
     * Defaults to 10 unless the arguments carry "pageSize", as built by getBundles.
     */
    int pageSize = 10;
    /**
     * Stays empty when the host is not a HospitalDetailActivity, and the query is then sent with
     * an empty id.
     */
    String mHospitalId = "";

    @Override
    public void getBundle() {
        super.getBundle();
        if (getArguments() != null) {
            pageSize = getArguments().getInt("pageSize", 10);
        }
    }

    @Override
    public void init() {
        presenter = new HomePresenterImpl(getActivity());
        initRecycleview();
        if (getActivity() instanceof HospitalDetailActivity) {
            mHospitalId = ((HospitalDetailActivity) getActivity()).mId;
        }
    }


    @Override
    public void requestData() {
        presenter.queryDoctorList(pageNum, pageSize, mHospitalId, 0, new RequestCallBack<List<DoctorDataBean.RecordsBean>>() {
            @Override
            public void onSuccess(List<DoctorDataBean.RecordsBean> list) {

                // Example: with pageSize 10, a refresh loads 10 doctors, then two load-mores
                // request pages 2 and 3 and grow the list to 30 if each page is full.
                if (pageNum == 1) {
                    listDatas.clear();
                    listDatas.addAll(list);
                } else {
                    listDatas.addAll(list);
                }
                mAdapter.notifyDataSetChanged();
                recyclerView.completeRefresh();
                recyclerView.completeLoadMore();
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
                // A failed load-more gives its page back so the next load-more asks for it again.
                if (pageNum > 1) {
                    pageNum--;
                }
                recyclerView.completeRefresh();
                recyclerView.completeLoadMore();
            }
        });
    }

    @Override
    public int getLayoutItem() {
        return R.layout.fragment_find_doctor;
    }

    private void initRecycleview() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        mAdapter = new DoctorListAdapter(getContext(), listDatas);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLoadingListener(new SuperRecyclerView.LoadingListener() {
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

    /**
     * Builds the arguments bundle that getBundle reads; it does not change this instance's own
     * pageSize.
     */
    public Bundle getBundles(int pageSize) {

        Bundle bundle = new Bundle();
        bundle.putInt("pageSize", pageSize);

        return bundle;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the presenter created in init.
        presenter.release();
    }
}
