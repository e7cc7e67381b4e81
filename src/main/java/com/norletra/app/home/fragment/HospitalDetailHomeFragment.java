/*
 * Builds the hospital detail landing tab, with a short preview of projects and doctors and buttons
 * for appointment, chat and phone. init sets up two grid lists backed by field lists that the
 * adapters share. requestData then fills them from two presenter queries and shows the totals that
 * the presenter reports. Click handling reads the hospital id, name, service id and phone from the
 * host activity, which must be a HospitalDetailActivity, and the "all" links switch the host's
 * tabs.
 */
package com.norletra.app.home.fragment;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norletra.app.R;
import com.norletra.app.adapter.HospitalDetailDoctorListAdapter;
import com.norletra.app.adapter.HospitalDetailProListAdapter;
import com.norletra.app.base.BaseFragment;
import com.norletra.app.bean.DoctorDataBean;
import com.norletra.app.bean.ProListDataBean;
import com.norletra.app.home.activity.HospitalDetailActivity;
import com.norletra.app.home.doctor.DoctorAppointmentActivity;
import com.norletra.app.information.EaseChatActivity;
import com.norletra.app.presenter.RequestCallBack;
import com.norletra.app.presenter.impl.HomePresenterImpl;
import com.norletra.app.utils.IntentUtils;
import com.norletra.app.utils.ToastUtils;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class HospitalDetailHomeFragment extends BaseFragment {
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.pro_recyclerView)
    SuperRecyclerView proRecyclerView;
    @BindView(R.id.doc_recyclerView)
    SuperRecyclerView docRecyclerView;
    @BindView(R.id.tv_all_pro)
    TextView tvAllPro;
    @BindView(R.id.tv_all_doctor)
    TextView tvAllDoctor;
    @BindView(R.id.tv_all_pro_bottom)
    TextView tvAllProBottom;


    HomePresenterImpl presenter;
    /**
     * The adapter keeps this same list instance, so it is changed in place and never reassigned.
     */
    private List<ProListDataBean.RecordsBean> mProList = new ArrayList<>();
    HospitalDetailProListAdapter mProAdapter;
    private List<DoctorDataBean.RecordsBean> mDoctorList = new ArrayList<>();
    HospitalDetailDoctorListAdapter mDoctorAdapter;

    @Override
    public void init() {
        presenter = new HomePresenterImpl(getActivity());
        proRecyclerView.setRefreshEnabled(false);
        proRecyclerView.setLoadMoreEnabled(false);
        // Projects are shown two per row, and the doctor grid below uses three per row.
        proRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mProAdapter = new HospitalDetailProListAdapter(getContext(), mProList);
        proRecyclerView.setAdapter(mProAdapter);
        docRecyclerView.setRefreshEnabled(false);
        docRecyclerView.setLoadMoreEnabled(false);
        docRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mDoctorAdapter = new HospitalDetailDoctorListAdapter(getContext(), mDoctorList);
        docRecyclerView.setAdapter(mDoctorAdapter);
    }

    @Override
    public void requestData() {
        // Requests page 1 with a page size of 4 and empty filter arguments, as a preview.
        presenter.queryProjectBySort("", "", 1, 4, new RequestCallBack<List<ProListDataBean.RecordsBean>>() {
            @Override
            public void onSuccess(List<ProListDataBean.RecordsBean> list) {
                mProList.clear();
                // This caps the preview at 4 even if the server returns more, for example 6 items
                // → first 4; 4 or fewer are copied as they are.
                if (list.size() > 4) {
                    mProList.add(list.get(0));
                    mProList.add(list.get(1));
                    mProList.add(list.get(2));
                    mProList.add(list.get(3));
                } else {
                    mProList.addAll(list);
                }
                mProAdapter.notifyDataSetChanged();
                // The total comes from the presenter and not from list.size(), so it counts all
                // projects, not just the four shown.
                tvAllPro.setText("全部项目" + presenter.getProListTotal() + "个  >");
                tvAllProBottom.setText("全部项目" + presenter.getProListTotal() + "个");
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
        // Page 1, size 3, filtered by the host activity's hospital id; this cast requires the host
        // to be HospitalDetailActivity.
        presenter.queryDoctorList(1, 3,
                ((HospitalDetailActivity) getActivity()).mId, 0,
                new RequestCallBack<List<DoctorDataBean.RecordsBean>>() {
                    @Override
                    public void onSuccess(List<DoctorDataBean.RecordsBean> list) {
                        mDoctorList.clear();
                        // This is the same trimming as the project preview, with the cap at 3
                        // doctors to fill one three-column row.
                        if (list.size() > 3) {
                            mDoctorList.add(list.get(0));
                            mDoctorList.add(list.get(1));
                            mDoctorList.add(list.get(2));
                        } else {
                            mDoctorList.addAll(list);
                        }
                        mDoctorAdapter.notifyDataSetChanged();
                        tvAllDoctor.setText("全部" + presenter.getDoctorListTotal() + "个医师   >");
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    @Override
    public int getLayoutItem() {
        return R.layout.fragment_hospital_detail_home;
    }

    /**
     * One handler serves every button, switching on the view id; both "all projects" links lead to
     * the same tab.
     */
    @OnClick({R.id.tv_all_doctor, R.id.tv_all_pro, R.id.tv_appointment,
            R.id.tv_all_pro_bottom, R.id.tv_consulting_online, R.id.tv_tell})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_all_doctor:
                toJumpDoctor();
                break;
            case R.id.tv_all_pro:
                tojumpAllPro();
                break;
            case R.id.tv_all_pro_bottom:
                tojumpAllPro();
                break;
            case R.id.tv_appointment:
                // The trailing 2 is passed as DoctorAppointmentActivity's mode argument, along
                // with the host's hospital id and name.
                startActivity(DoctorAppointmentActivity.getIntents(getContext(),
                        ((HospitalDetailActivity) getActivity()).mId,
                        ((HospitalDetailActivity) getActivity()).hospitalName, 2));
                break;
            case R.id.tv_consulting_online:
                // Chat opens only when the host provides a non-empty service id; otherwise a toast
                // reports that no contact is available.
                if(!TextUtils.isEmpty(((HospitalDetailActivity) getActivity()).getServerId())){
                    startActivity(EaseChatActivity.getIntents(getContext(), ((HospitalDetailActivity) getActivity()).getServerId(),"在线客服"));
                }else{
                    ToastUtils.showShort("暂无联系人");
                }

                break;
            case R.id.tv_tell:
                // An empty phone number shows a toast instead of starting the dialer.
                if(!TextUtils.isEmpty(((HospitalDetailActivity) getActivity()).mHospitalTell)){
                    String tellPhone = ((HospitalDetailActivity) getActivity()).mHospitalTell;
                    IntentUtils.intentTell(getContext(), tellPhone);
                }else{
                    ToastUtils.showShort("暂无联系方式");
                }

                break;
        }
    }

    /**
     * Selects the host's tab at index 2 for doctors; unlike requestData, this guards the cast with
     * instanceof.
     */
    private void toJumpDoctor() {
        if (getActivity() instanceof HospitalDetailActivity) {
            ((HospitalDetailActivity) getActivity()).tabSelect(2);
        }
    }

    /**
     * Selects the host's tab at index 1 for the full project list.
     */
    private void tojumpAllPro() {
        if (getActivity() instanceof HospitalDetailActivity) {
            ((HospitalDetailActivity) getActivity()).tabSelect(1);
        }
    }
}
