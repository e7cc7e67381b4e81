/*
 * Shows two paged lists, institutions and doctors, in one SuperRecyclerView, with a TabLayout
 * choosing which adapter is attached. Every request fetches the same page of both lists, ten rows
 * each, and fills two lists that live as long as the activity. Tab switches and pull-to-refresh go
 * back to page 1, while load-more moves ahead one page. A generation counter lets replies from an
 * earlier page-1 cycle be dropped rather than mixed into fresh results.
 */
package com.norletra.app.home.activity;

import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.norletra.app.R;
import com.norletra.app.adapter.SeachHospitalListAdapter;
import com.norletra.app.base.BaseActivity;
import com.norletra.app.bean.DoctorDataBean;
import com.norletra.app.bean.HospitailListDataBean;
import com.norletra.app.home.adapter.DoctorListAdapter;
import com.norletra.app.presenter.RequestCallBack;
import com.norletra.app.presenter.impl.HomePresenterImpl;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class OriganizeRecommendActivity extends BaseActivity {


    @BindView(R.id.super_recyclerview)
    SuperRecyclerView superRecyclerview;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    /**
     * Next 1-based page to ask for; it is shared by both lists because one request fetches both.
     */
    private int pageNum = 1;
    /**
     * Raised once for each page-1 request; callbacks holding an older value are ignored.
     */
    private int listGeneration;
    private SeachHospitalListAdapter hospitalAdapter;
    private DoctorListAdapter doctorAdapter;
    /**
     * These lists outlive their adapters: each tab switch wraps the same list in a new adapter, so
     * loaded rows are kept.
     */
    List<HospitailListDataBean.RecordsBean> hospitalList=new ArrayList<>();
    private List<DoctorDataBean.RecordsBean> doctorList=new ArrayList<>();
    HomePresenterImpl presenter;
    @Override
    public int getLayoutItem() {
        return R.layout.activity_origanize_recommend;
    }

    @Override
    public void init() {
        presenter=new HomePresenterImpl(this);
        // Tab order matters: index 0 attaches the hospital adapter and index 1 the doctor adapter,
        // and the failure rollbacks below check these positions.
        String[] tabArray = {"机构", "医生"};
        for (String str : tabArray) {
            tabLayout.addTab(tabLayout.newTab().setText(str), false);
        }
        tabLayout.setSelectedTabIndicatorColor(Color.BLACK);
        tabLayout.setTabTextColors(Color.GRAY, Color.BLACK);
        tabLayout.getTabAt(0).select();
        // Creating the hospital adapter here keeps it non-null for its success callback; the
        // doctor adapter stays null until tab 1 is first selected.
        hospitalAdapter=new SeachHospitalListAdapter(this,hospitalList);
        superRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        superRecyclerview.setAdapter(hospitalAdapter);
    }

    @Override
    public void initListener() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {//点击机构
                  hospitalAdapter=null;
                  hospitalAdapter=new SeachHospitalListAdapter(OriganizeRecommendActivity.this,hospitalList);
                    superRecyclerview.setAdapter(hospitalAdapter);
                }else{
                    doctorAdapter=null;
                    doctorAdapter=new DoctorListAdapter(OriganizeRecommendActivity.this,doctorList);
                    superRecyclerview.setAdapter(doctorAdapter);
                }
                // Going back to page 1 also raises the generation in requestData, so replies still
                // in flight from the old tab are discarded.
                pageNum=1;
                requestData();

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        superRecyclerview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum=1;
                requestData();
            }

            @Override
            public void onLoadMore() {
                // The page number is advanced before the request and is rolled back if that
                // request fails.
                pageNum++;
                requestData();
            }
        });
    }

    @Override
    public void requestData() {
        final int page = pageNum;
        // Example: refresh with listGeneration 3 gives gen 4; a later load-more for page 2 keeps
        // gen 4, so both belong to the same cycle.
        final int gen = page == 1 ? ++listGeneration : listGeneration;
        //查询医生列表
        presenter.queryDoctorList(pageNum, 10, "", 1, new RequestCallBack<List<DoctorDataBean.RecordsBean>>() {
            @Override
            public void onSuccess(List<DoctorDataBean.RecordsBean> list) {
                // Drops a reply from before the latest page-1 request, so an old page 2 cannot be
                // added after a refresh.
                if (gen != listGeneration) return;
                if (page==1){
                    doctorList.clear();
                    doctorList.addAll(list);
                }else{
                    doctorList.addAll(list);
                }
                // Null until the doctor tab has been selected once; the list still fills so the
                // data is ready when that adapter is made.
                if (doctorAdapter!=null){
                    doctorAdapter.notifyDataSetChanged();
                }
                // Both lists' callbacks end the indicators, so the first reply to arrive stops
                // them.
                superRecyclerview.completeRefresh();
                superRecyclerview.completeLoadMore();
            }

            @Override
            public void onFailure(int code, String responseBody) {
                // Rolls back load-more only while that page is still current and the doctor tab is
                // shown: pageNum 2 failing with gen 4 unchanged sets pageNum to 1, but not after a
                // refresh has started gen 5.
                if (gen == listGeneration && page > 1 && pageNum == page
                        && tabLayout.getSelectedTabPosition() == 1) pageNum--;
                superRecyclerview.completeRefresh();
                superRecyclerview.completeLoadMore();
            }
        });

        //查询机构列表
        presenter.queryHospitalList(pageNum, 10, 1, new RequestCallBack<List<HospitailListDataBean.RecordsBean>>() {
            @Override
            public void onSuccess(List<HospitailListDataBean.RecordsBean> list) {
                // Same generation check as the doctor reply.
                if (gen != listGeneration) return;
                if (page==1){
                    hospitalList.clear();
                    hospitalList.addAll(list);
                }else{
                    hospitalList.addAll(list);
                }
                hospitalAdapter.notifyDataSetChanged();
                superRecyclerview.completeRefresh();
                superRecyclerview.completeLoadMore();
            }

            @Override
            public void onFailure(int code, String responseBody) {
                // Same rollback rule as the doctor list, but it requires tab 0.
                if (gen == listGeneration && page > 1 && pageNum == page
                        && tabLayout.getSelectedTabPosition() == 0) pageNum--;
                superRecyclerview.completeRefresh();
                superRecyclerview.completeLoadMore();
            }
        });
    }


}
