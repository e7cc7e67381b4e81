/*
 * Shows the project-introduction part of an encyclopedia entry. The id from the arguments goes to
 * BaikePresenter, and a successful response fills the operation method, duration, anesthesia,
 * pain, recovery and similar text views. The presenter comes from init and is used by requestData,
 * so init must run first. A failed request changes nothing on screen.
 */
package com.norletra.app.home.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.norletra.app.R;
import com.norletra.app.base.BaseFragment;
import com.norletra.app.bean.BaikeDetailBean;
import com.norletra.app.presenter.RequestCallBack;
import com.norletra.app.presenter.impl.BaikePresenter;

/**
 * 项目介绍
 */
public class BaikeProIntroducFragment extends BaseFragment {

    @BindView(R.id.tv_operation_way)
    TextView tvOperationWay;
    @BindView(R.id.tv_operation_duration)
    TextView tvOperationDuration;
    @BindView(R.id.tv_keep_time)
    TextView tvKeepTime;
    @BindView(R.id.tv_anesthesia_way)
    TextView tvAnesthesiaWay;
    @BindView(R.id.tv_pain)
    TextView tvPain;
    @BindView(R.id.tv_is_live_hospital)
    TextView tvIsLiveHospital;
    @BindView(R.id.tv_recover_time)
    TextView tvRecoverTime;
    @BindView(R.id.tv_cleaing_line_time)
    TextView tvCleaingLineTime;
    @BindView(R.id.tv_cure_times)
    TextView tvCureTimes;
    @BindView(R.id.tv_go_hospital_times)
    TextView tvGoHospitalTimes;
    @BindView(R.id.tv_opearter_liscense)
    TextView tvOpearterLiscense;
    private String mId = "";
    BaikePresenter presenter;

    /**
     * The framework re-creates fragments through a public no-argument constructor, so this one has
     * to stay.
     */
    public BaikeProIntroducFragment() {

    }

    @Override
    public void getBundle() {
        super.getBundle();
        Bundle bundle = getArguments();
        mId = bundle.getString("id");
    }

    @Override
    public void init() {
        presenter = new BaikePresenter(getActivity());
    }

    /**
     * 数据展示
     *
     * @param baikeDetailBean
     */
    private void setInfoData(BaikeDetailBean baikeDetailBean) {
        tvOperationWay.setText(baikeDetailBean.getOperationalMode());
        tvOperationDuration.setText(baikeDetailBean.getOperationTime());
        tvKeepTime.setText(baikeDetailBean.getMaintenanceTime());
        tvAnesthesiaWay.setText(baikeDetailBean.getAnesthesiaMode());
        tvPain.setText(baikeDetailBean.getPainPerception());

        // The flag becomes 否 (no) only when it equals "0". TextUtils.equals also accepts null,
        // which, like any other value, gives 是 (yes). Example: "0" gives 否, while "1" or null
        // gives 是.
        tvIsLiveHospital.setText(TextUtils.equals(baikeDetailBean.getHospitalizationFlag(), "0") ? "否" : "是");
        tvRecoverTime.setText(baikeDetailBean.getRecoveryTime());
        tvCleaingLineTime.setText(baikeDetailBean.getRemovalTime());
        tvCureTimes.setText(baikeDetailBean.getTreatmentsTimes());
        tvOpearterLiscense.setText(baikeDetailBean.getOperatorQualification());

    }

    @Override
    public void requestData() {
        presenter.queryBaikeDetail(mId, new RequestCallBack<BaikeDetailBean>() {
            @Override
            public void onSuccess(BaikeDetailBean baikeDetailBean) {
                setInfoData(baikeDetailBean);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    @Override
    public int getLayoutItem() {
        return R.layout.fragment_baike_pro_introduc;
    }

}
