/*
 * Lists a hospital's projects under a tab row of classification names. init reads the hospital id
 * from the host activity when it is a HospitalDetailActivity and wires a linear list to an adapter
 * sharing mList. requestData fetches the project data once, builds the tabs from the classify list
 * and replaces the list contents with the project list. Each part is applied only when the server
 * returns it non-empty.
 */
package com.norletra.app.home.fragment;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import com.norletra.app.utils.ToastUtils;

import butterknife.BindView;

import com.norletra.app.R;
import com.norletra.app.adapter.HospitalDetailProFragAdapter;
import com.norletra.app.base.BaseFragment;
import com.norletra.app.bean.HospitalDetailProjectDataBean;
import com.norletra.app.home.activity.HospitalDetailActivity;
import com.norletra.app.presenter.RequestCallBack;
import com.norletra.app.presenter.impl.HomePresenterImpl;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class HospitalDetailProFragment extends BaseFragment {
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.recycler_view)
    SuperRecyclerView recyclerView;
    private HomePresenterImpl presenter;
    /**
     * Stays "" when the host is not a HospitalDetailActivity, and that empty id is then sent to
     * the query.
     */
    private String mHospitalId = "";//医院id

    /**
     * The adapter was built over this instance, so updates must clear and refill it rather than
     * replace it.
     */
    private List<HospitalDetailProjectDataBean.DataBean.HospitalProjectListBean> mList = new ArrayList<>();

    private HospitalDetailProFragAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;

    @Override
    public void init() {
        presenter = new HomePresenterImpl(getActivity());
        if (getActivity() instanceof HospitalDetailActivity) {
            mHospitalId = ((HospitalDetailActivity) getActivity()).mId;
        }
        mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setRefreshEnabled(false);
        recyclerView.setLoadMoreEnabled(false);
        mAdapter = new HospitalDetailProFragAdapter(getContext(), mList);


        recyclerView.setAdapter(mAdapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public void requestData() {
        // The second argument is passed empty, so no extra filter is applied to the request.
        presenter.queryHospitalDetailProList(mHospitalId, "", new RequestCallBack<HospitalDetailProjectDataBean.DataBean>() {
            @Override
            public void onSuccess(HospitalDetailProjectDataBean.DataBean dataBean) {
                // The guard ensures setTabLayout gets at least one entry, since it selects the tab
                // at index 0.
                if (dataBean.getHospitalClassifyList() != null && dataBean.getHospitalClassifyList().size() > 0) {
                    setTabLayout(dataBean.getHospitalClassifyList());
                }
                // An empty or null project list leaves whatever the list already showed.
                if (dataBean.getHospitalProjectList() != null && dataBean.getHospitalProjectList().size() > 0) {
                    setAdapterData(dataBean.getHospitalProjectList());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }


    /**
     * Clearing and refilling in place keeps the adapter's reference valid, and
     * notifyDataSetChanged redraws all rows.
     */
    private void setAdapterData(List<HospitalDetailProjectDataBean.DataBean.HospitalProjectListBean> projectList) {
        mList.clear();
        mList.addAll(projectList);
        mAdapter.notifyDataSetChanged();
    }

    private void setTabLayout(List<HospitalDetailProjectDataBean.DataBean.HospitalClassifyListBean> tabListBean) {
        // The first colour is for unselected tab text and the second for the selected tab, which
        // also colours the indicator.
        tabLayout.setTabTextColors(getResources().getColor(R.color.text_normal_select), getResources().getColor(R.color.cart_clearing));
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.cart_clearing));
        for (HospitalDetailProjectDataBean.DataBean.HospitalClassifyListBean bean:tabListBean){
            // Tabs are added with setSelected false so that none becomes selected during the loop.
            tabLayout.addTab(tabLayout.newTab().setText(bean.getClassifyName()), false);
        }
        // After the loop the first tab is selected explicitly, so the first classification starts
        // highlighted.
        tabLayout.getTabAt(0).select();

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int i = tab.getPosition() - 1;
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public int getLayoutItem() {
        // Shares the fragment_hospital_detail layout, which must contain both tab_layout and
        // recycler_view.
        return R.layout.fragment_hospital_detail;
    }
}
