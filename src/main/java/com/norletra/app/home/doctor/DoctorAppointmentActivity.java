/*
 * Collects an appointment time and an optional remark, creates a reservation order, and opens the
 * payment screen with the amount and order identifier the server returns. The launching screen
 * picks the mode through the type extra: 1 books a named doctor, 2 a hospital, and any other value
 * a project. The id and name extras fill whichever order fields that mode needs. The date label
 * also holds the form's time value: the picker writes the formatted time into it, and submit reads
 * it back.
 */
package com.norletra.app.home.doctor;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.norletra.app.R;
import com.norletra.app.base.BaseActivity;
import com.norletra.app.bean.RUserInfoBean;
import com.norletra.app.presenter.RequestCallBack;
import com.norletra.app.presenter.impl.OrderPresenterImpl;
import com.norletra.app.service.SharedInfo;
import com.norletra.app.utils.AppTools;
import com.norletra.app.utils.ToastUtils;
import com.norletra.app.view.activity.PayAct;

import java.util.Calendar;
import java.util.Date;

import org.json.JSONObject;

public class DoctorAppointmentActivity extends BaseActivity {


    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_tell)
    TextView tvTell;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;

    /**
     * Defaults to 0 when the extra is absent, and submit treats 0 as project mode.
     */
    private int type = 0;
    private String id = "";
    private String name = "";
    OrderPresenterImpl presenter;

    @Override
    public int getLayoutItem() {
        return R.layout.activity_doctor_appointment;
    }

    @Override
    public void getIntents() {
        super.getIntents();
        type = getIntent().getIntExtra("type", 0);
        id = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
    }

    @Override
    public void init() {

        presenter = new OrderPresenterImpl(this);
        // Only doctor mode (type 1) shows the doctor's name; hospital and project modes show a
        // fixed promotional line instead.
        if (type == 1) {
            tvName.setText("指定医师:" + name);
        } else {
            tvName.setText("预约到店后享受特殊优惠哦~");
        }
        // The phone label is filled only when user info with data is cached; otherwise it keeps
        // its layout text.
        RUserInfoBean infoBean = SharedInfo.getInstance().getUserInfoBean();
        if (infoBean != null && infoBean.getData() != null) {
            String mobile = infoBean.getData().getUserInfo().getMobile();
            tvTell.setText(mobile);
        }

    }

    @Override
    public void requestData() {

    }

    /**
     * Builds the launch intent, and its keys must match those read in getIntents(); for example,
     * the doctor detail screen passes type 1 with the doctor's id and displayed name.
     */
    public static Intent getIntents(Context context, String id, String name, int type) {
        Intent intent = new Intent(context, DoctorAppointmentActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("name", name);
        intent.putExtra("type", type);
        return intent;
    }


    @OnClick({R.id.tv_date, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_date:
                selectBirthday();
                break;
            case R.id.tv_commit:
                submit();
                break;
        }
    }

    private void submit() {
        String remark = "";
        if (!TextUtils.isEmpty(etRemark.getText().toString())) {
            remark = etRemark.getText().toString();
        }
        // An empty date label means no time has been picked yet, so a toast is shown and no order
        // is sent.
        if (TextUtils.isEmpty(tvDate.getText().toString())) {
            ToastUtils.showShort("先选择预约时间!");
        } else {

            String time = tvDate.getText().toString();

            String doctorId = "";
            String hospitalId = "";
            String hospitalName = "";
            String proId = "";
            String proName = "";
            int approintType = 1;
            //1  //指定到院 医院id 医院名称
            //2 //预约到院  type == 1 给医生id   == 2 传id
            //3 //预约项目  传项目id

            if (type == 1) {
                // Type 1 sends the id as doctorId with appointment type 2, and type 2 sends id and
                // name as the hospital with type 1. Every other type sends them as the project
                // with type 3, and the fields of the other modes stay empty strings.
                doctorId = id;
                approintType = 2;
            } else if (type == 2) {
                hospitalId = id;
                hospitalName = name;
                approintType = 1;
            } else {
                proId = id;
                proName = name;
                approintType = 3;
            }

            // The login check runs after the mode mapping but before any request, so a user
            // without cached data only sees a toast.
            RUserInfoBean infoBean = SharedInfo.getInstance().getUserInfoBean();
            if (infoBean == null || infoBean.getData() == null) {
                ToastUtils.showShort("请先登录!");
                return;
            }
            String mobile = infoBean.getData().getMobile();
            String price = "9.9";
            // The price argument is the same 9.9 in every mode, while the amount handed to the
            // payment screen is the reservationMoney read from the response.
            presenter.createOrder(doctorId, hospitalId, hospitalName, proId, proName, mobile, price, time, remark, approintType, new RequestCallBack<JSONObject>() {
                @Override
                public void onSuccess(JSONObject json) {

                    try {
                        // A response without a data object leaves jsonObject null; the resulting
                        // exception is caught and logged, and no payment screen opens.
                        JSONObject jsonObject = json.optJSONObject("data");
                        String imei = jsonObject.optString("imei");
                        String reservationMoney = jsonObject.optString("reservationMoney");
                        startActivity(PayAct.getIntents(DoctorAppointmentActivity.this, reservationMoney, imei, 1));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int code, String msg) {

                }
            });

        }

    }

    /**
     * 预约日期和时间选择
     */
    private void selectBirthday() {
        TimePickerView.Builder builder = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                // The picked date is converted to whole seconds since the epoch before formatting,
                // so the label carries minute precision in the yyyy-MM-dd HH:mm pattern that
                // submit sends as the time.
                String time = AppTools.timestampTotime(calendar.getTimeInMillis() / 1000,"yyyy-MM-dd HH:mm");
                tvDate.setText(time);
            }
        });
        // The six flags turn on year, month, day, hour and minute and hide seconds, and the picker
        // opens at the current time.
        TimePickerView timePickerView = builder.setTitleText("选择日期和时间").setTitleColor
                (ContextCompat.getColor(this, R.color.black)).setTitleSize(12).setContentSize(12).setSubCalSize(12).setSubmitColor(ContextCompat.getColor(this, R.color.cart_clearing)).setCancelColor
                (ContextCompat.getColor(this, R.color.cart_clearing)).setDate(Calendar.getInstance())
                .setType(new boolean[]{true, true, true, true, true, false}).
                build();
        timePickerView.show();
    }

}
