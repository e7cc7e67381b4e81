/*
 * Shows the user's followed hospitals and followed doctors under two tabs that share one
 * pull-to-refresh list. Each tab switch builds a fresh adapter for that tab's list, resets pageNum
 * to 1 and calls requestData. requestData queries both the hospital page and the doctor page for
 * the current pageNum and fills mHospitalList and mDoctorList. Refresh and load-more move the
 * single pageNum for both lists, and on failure only the callback for the selected tab's kind may
 * step pageNum back.
 */
package com.norletra.app.mine.activity;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.norletra.app.R;
import com.norletra.app.adapter.CareDoctorAdapter;
import com.norletra.app.adapter.CareHospitalAdapter;
import com.norletra.app.base.BaseActivity;
import com.norletra.app.bean.CareDoctorDataBean;
import com.norletra.app.bean.CareHospitalDataBean;
import com.norletra.app.presenter.RequestCallBack;
import com.norletra.app.presenter.impl.MinePresenterImpl;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MyCareActivity extends BaseActivity {
    private MinePresenterImpl presenter;
    /**
     * Both lists outlive adapter swaps: a new adapter is built over the same list object, so data
     * loaded while the other tab was showing appears at once.
     */
    private List<CareHospitalDataBean.RecordsBean> mHospitalList = new ArrayList<>();
    private List<CareDoctorDataBean.RecordsBean> mDoctorList = new ArrayList<>();
    private CareHospitalAdapter mHospitalAdapter;
    private CareDoctorAdapter mDoctorAdapter;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.recycler_view)
    SuperRecyclerView recyclerView;
    private int pageNum = 1;


    @Override
    public int getLayoutItem() {
        return R.layout.activity_my_care;
    }

    @Override
    public void init() {
        presenter = new MinePresenterImpl(this);

        // Tabs are added unselected and tab 0 is then selected explicitly, so the hospital tab
        // starts active, matching the hospital adapter set on the list below.
        tabLayout.addTab(tabLayout.newTab().setText("机构"), false);
        tabLayout.addTab(tabLayout.newTab().setText("医生"), false);
        tabLayout.setTabTextColors(getResources().getColor(R.color.text_normal_select),
                getResources().getColor(R.color.black));
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.black));
        tabLayout.getTabAt(0).select();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mHospitalAdapter = new CareHospitalAdapter(MyCareActivity.this, mHospitalList);
        recyclerView.setAdapter(mHospitalAdapter);
    }

    @Override
    public void initListener() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        // A new adapter over the existing list replaces the one set before, and
                        // pageNum then restarts at 1, so every switch reloads from the first page.
                        mHospitalAdapter = null;
                        mHospitalAdapter = new CareHospitalAdapter(MyCareActivity.this, mHospitalList);
                        recyclerView.setAdapter(mHospitalAdapter);
                        break;
                    case 1:
                        mDoctorAdapter= null;
                        mDoctorAdapter = new CareDoctorAdapter(MyCareActivity.this, mDoctorList);
                        recyclerView.setAdapter(mDoctorAdapter);
                        break;
                    default:
                        break;
                }
                pageNum = 1;
                requestData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        recyclerView.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                requestData();
            }

            @Override
            public void onLoadMore() {
                pageNum += 1;
                requestData();
            }
        });
    }

    @Override
    public void requestData() {
        // Captured for the failure rollback only; the success branches below compare the live
        // pageNum at the time the response arrives.
        final int requestedPage = pageNum;
        //获取医院关注列表
        presenter.queryMyHospital(pageNum,new RequestCallBack<List<CareHospitalDataBean.RecordsBean>>() {
            @Override
            public void onSuccess(List<CareHospitalDataBean.RecordsBean> date) {
                recyclerView.completeLoadMore();
                recyclerView.completeRefresh();
                // pageNum 1 replaces the hospital list; any higher page appends to it.
                if (pageNum == 1){
                    mHospitalList.clear();
                    mHospitalList.addAll(date);
                }else {
                    mHospitalList.addAll(date);
                }
                // Assigned in init and rebuilt on each switch to tab 0, unlike the doctor adapter,
                // so this call has no null check.
                mHospitalAdapter.notifyDataSetChanged();
            }
            @Override
            public void onFailure(int status, String msg) {
                recyclerView.completeLoadMore();
                recyclerView.completeRefresh();
                // Steps back a failed load-more only if no later refresh or load-more has moved
                // pageNum and the hospital tab is showing. For example, a load-more to page 2 on
                // tab 0 whose call fails sets pageNum back to 1. With the doctor tab showing, a
                // hospital failure leaves pageNum alone.
                if (requestedPage > 1 && pageNum == requestedPage && tabLayout.getSelectedTabPosition() == 0) {
                    pageNum = requestedPage - 1;
                }
            }
        });

        //获取医生关注列表
        presenter.queryMyDoctor(pageNum, new RequestCallBack<List<CareDoctorDataBean.RecordsBean>>() {
            @Override
            public void onSuccess(List<CareDoctorDataBean.RecordsBean> date) {
                recyclerView.completeLoadMore();
                recyclerView.completeRefresh();
                if (pageNum == 1){
                    mDoctorList.clear();
                    mDoctorList.addAll(date);
                }else {
                    mDoctorList.addAll(date);
                }
                // mDoctorAdapter stays null until the doctor tab is first selected. Until then,
                // results only collect in mDoctorList, which the adapter built on that switch will
                // show.
                if (mDoctorAdapter != null){
                    mDoctorAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onFailure(int status, String msg) {
                recyclerView.completeLoadMore();
                recyclerView.completeRefresh();
                // Same rule as the hospital query, for tab 1. Once one callback has rolled pageNum
                // back, pageNum no longer equals requestedPage, so the other callback cannot roll
                // it back again.
                if (requestedPage > 1 && pageNum == requestedPage && tabLayout.getSelectedTabPosition() == 1) {
                    pageNum = requestedPage - 1;
                }
            }
        });
    }
}
