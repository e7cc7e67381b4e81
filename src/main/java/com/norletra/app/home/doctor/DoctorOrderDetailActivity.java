/*
 * Order detail screen that binds its views from activity_doctor_order_detail, including success
 * and failure panels, the order text fields and two clickable views. Taps on tv_tell and
 * tv_cancle_order arrive at one shared handler, which tells them apart by view id.
 */
package com.norletra.app.home.doctor;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norletra.app.R;
import com.norletra.app.base.BaseActivity;

public class DoctorOrderDetailActivity extends BaseActivity {


    @BindView(R.id.rl_success)
    RelativeLayout rlSuccess;
    @BindView(R.id.rl_failure)
    RelativeLayout rlFailure;
    @BindView(R.id.tv_hospital_name)
    TextView tvHospitalName;
    @BindView(R.id.tv_doctor)
    TextView tvDoctor;
    @BindView(R.id.tv_pro)
    TextView tvPro;
    @BindView(R.id.tv_tell)
    TextView tvTell;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_cancle_order)
    TextView tvCancleOrder;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;

    @Override
    public int getLayoutItem() {
        return R.layout.activity_doctor_order_detail;
    }

    @Override
    public void init() {

    }

    @Override
    public void requestData() {

    }

    /**
     * One handler serves both ids; a new clickable view needs its id added to this annotation and
     * a matching case in the switch.
     */
    @OnClick({R.id.tv_tell, R.id.tv_cancle_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tell:
                break;
            case R.id.tv_cancle_order:
                break;
        }
    }
}
