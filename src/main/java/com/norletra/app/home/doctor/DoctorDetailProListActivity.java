/*
 * Lists all of one doctor's projects in a single scrolling list, with one tab per project category
 * that follows the scrolling. The list and the tabs are linked by an offset of one. Selecting tab
 * i scrolls list position i + 1 to the top, and scrolling selects the tab at the first visible
 * position minus one. A single request supplies the title counts, the categories and the projects,
 * and tabs are built only when the response contains categories.
 */
package com.norletra.app.home.doctor;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.norletra.app.R;
import com.norletra.app.adapter.DoctorDetailProActAdapter;
import com.norletra.app.base.BaseActivity;
import com.norletra.app.bean.DoctorDetailProListDataBean;
import com.norletra.app.presenter.RequestCallBack;
import com.norletra.app.presenter.impl.HomePresenterImpl;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

/*
* 获取医生项目详情
* */
public class DoctorDetailProListActivity extends BaseActivity {


    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.recycler_view)
    SuperRecyclerView recyclerView;
    HomePresenterImpl presenter;
    /**
     * Doctor id read from the intent and sent as the first argument of the project request.
     */
    String mId = "";
    private DoctorDetailProActAdapter mAdapter;
    /**
     * Kept as a field because both the scroll listener and the tab listener read or set positions
     * through it.
     */
    private LinearLayoutManager mLayoutManager;
    private List<DoctorDetailProListDataBean.DataBean.DoctorProjectListBean> mList = new ArrayList<>();

    @Override
    public int getLayoutItem() {
        return R.layout.activity_doctor_detail_pro_list;
    }

    @Override
    public void getIntents() {
        super.getIntents();
        mId = getIntent().getStringExtra("id");
    }

    @Override
    public void init() {
        presenter = new HomePresenterImpl(this);

        mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);

        mAdapter = new DoctorDetailProActAdapter(this, mList);
        recyclerView.setAdapter(mAdapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // For example, first visible position 3 selects tab 2. Position 0 gives index -1,
                // for which getTabAt returns null, as it also does before any tabs exist, so
                // nothing is selected.
                int itemPosition = mLayoutManager.findFirstVisibleItemPosition();

                TabLayout.Tab tab = tabLayout.getTabAt(itemPosition - 1);
                if (tab != null) {
                    tab.select();
                }

            }
        });
    }

    @Override
    public void requestData() {

        presenter.queryDoctorDetailProList(mId, "", new RequestCallBack<DoctorDetailProListDataBean.DataBean>() {
            @Override
            public void onSuccess(DoctorDetailProListDataBean.DataBean dataBean) {

                // The counts go into the title even when the lists below are empty.
                setTitleName(dataBean.getTotalProject(), dataBean.getReservationCount());

                if (dataBean.getDoctorClassifyList() != null && dataBean.getDoctorClassifyList().size() > 0) {
                    initTabLayout(dataBean.getDoctorClassifyList());
                }

                // A null or empty project list leaves the rows already shown in place.
                if (dataBean.getDoctorProjectList() != null && dataBean.getDoctorProjectList().size() > 0) {
                    setAdapterData(dataBean.getDoctorProjectList());
                }

            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });

    }

    private void setAdapterData(List<DoctorDetailProListDataBean.DataBean.DoctorProjectListBean> projectList) {
        // Replaces rather than appends, so a repeated request does not duplicate rows.
        mList.clear();
        mList.addAll(projectList);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Needs a non-empty category list, which the caller checks, because tab 0 is selected
     * unconditionally below.
     */
    private void initTabLayout(List<DoctorDetailProListDataBean.DataBean.DoctorClassifyListBean> tabListBean) {

        tabLayout.setTabTextColors(getResources().getColor(R.color.text_normal_select), getResources().getColor(R.color.cart_clearing));
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.cart_clearing));

        for (DoctorDetailProListDataBean.DataBean.DoctorClassifyListBean bean : tabListBean) {
            // Tabs are added unselected, and tab 0 is selected before the listener is attached, so
            // building the tabs does not trigger a scroll.
            tabLayout.addTab(tabLayout.newTab().setText(bean.getClassifyName()), false);
        }
        tabLayout.getTabAt(0).select();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                //滚动到固定位置
                recyclerView.scrollToPosition(tab.getPosition() + 1);

                // An offset of 0 puts the target row at the top of the list; for example, tab 2
                // brings position 3 to the top.
                mLayoutManager.scrollToPositionWithOffset(tab.getPosition() + 1, 0);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void setTitleName(int totalProject, int reservationCount) {
        // For example, 12 projects and 30 reservations are shown as those two numbers in the fixed
        // sentence.
        tvTitleName.setText("项目总数为" + totalProject + "个, 总预约数为" + reservationCount);
    }

    public static Intent getIntents(Context context, String doctorId) {
        Intent intent = new Intent(context, DoctorDetailProListActivity.class);
        intent.putExtra("id", doctorId);
        return intent;
    }

}
