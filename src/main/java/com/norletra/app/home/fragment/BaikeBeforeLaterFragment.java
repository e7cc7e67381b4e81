/*
 * Shows the before, during and after surgery part of an encyclopedia entry. It reads the entry id
 * from the fragment arguments and asks BaikePresenter for the entry detail. On success it writes
 * the preparation and physical-limitation texts and builds one row for each recovery-cycle item.
 * init creates the presenter that requestData uses, so init must run first. A failed request
 * leaves the views as they were.
 */
package com.norletra.app.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norletra.app.R;
import com.norletra.app.base.BaseFragment;
import com.norletra.app.bean.BaikeDetailBean;
import com.norletra.app.presenter.RequestCallBack;
import com.norletra.app.presenter.impl.BaikePresenter;

import java.util.List;

/**
 * 手术前、中、后---百科
 */
public class BaikeBeforeLaterFragment extends BaseFragment {

    BaikePresenter presenter;
    /**
     * Holds the "id" argument once getBundle has run; it is passed unchanged to queryBaikeDetail.
     */
    private String mId = "";
    @BindView(R.id.tv_preoperative_preparation)
    TextView tvPreoperativePreparation;
    @BindView(R.id.tv_preoperative_preparation_operation)
    TextView tvPreoperativePreparationOperation;
    @BindView(R.id.tv_physical_limit)
    TextView tvPhysicalLimit;
    @BindView(R.id.tv_physical_limit_opeation)
    TextView tvPhysicalLimitOpeation;
    /**
     * Container that setInfoData fills with inflated recovery-cycle rows, one for each list item.
     */
    @BindView(R.id.ll_operation_cycle)
    LinearLayout llOperationCycle;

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
        tvPreoperativePreparation.setText(baikeDetailBean.getPreoperativePreparation());
        tvPhysicalLimit.setText(baikeDetailBean.getPhysicalLimitation());
        List<BaikeDetailBean.PostoperativeRecoveryCycleListBean> cyclerBeans = baikeDetailBean.getPostoperativeRecoveryCycleList();
        // Clears rows from any earlier successful response, so a repeated request replaces the
        // rows instead of adding to them. Example: two responses of 3 items each leave 3 rows, not
        // 6.
        llOperationCycle.removeAllViews();
        // A null or empty recovery list leaves the container empty after the clear above.
        if (cyclerBeans != null && cyclerBeans.size() > 0) {
            for (BaikeDetailBean.PostoperativeRecoveryCycleListBean cyclerBean : cyclerBeans) {
                // Inflated with no parent, so the item root's own layout attributes are not
                // applied; addView then gives it the container's default layout params.
                View contentView = LayoutInflater.from(getContext()).inflate(R.layout.item_baike_introduce_list, null);

                TextView tvStatus = contentView.findViewById(R.id.tv_tatus);
                TextView tvRecoverHint = contentView.findViewById(R.id.tv_recover_hint);
                tvStatus.setText(cyclerBean.getRecoveryName());
                tvRecoverHint.setText(cyclerBean.getRecoveryHints());
                llOperationCycle.addView(contentView);
            }
        }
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
        return R.layout.fragment_baike_before_later;
    }

    @OnClick({R.id.tv_preoperative_preparation_operation, R.id.tv_physical_limit_opeation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_preoperative_preparation_operation:
                break;
            case R.id.tv_physical_limit_opeation:
                break;
        }
    }
}
