/*
 * Shows a hospital's basic profile by fetching its detail record and copying the fields into nine
 * bound text views. init creates the presenter and getBundle reads the hospital id from the
 * fragment arguments. requestData needs both, and its success callback formats opening hours,
 * founding date and unit-suffixed counts. A failed request leaves the views as the layout defines
 * them.
 */
package com.norletra.app.home.fragment;

import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.norletra.app.R;
import com.norletra.app.base.BaseFragment;
import com.norletra.app.bean.HospitalDetailDataBean;
import com.norletra.app.presenter.RequestCallBack;
import com.norletra.app.presenter.impl.HomePresenterImpl;

public class HospitalBaseInfoFragment extends BaseFragment {
    @BindView(R.id.tv_good_pro)
    TextView tvGoodPro;
    @BindView(R.id.tv_open_time)
    TextView tvOpenTime;
    @BindView(R.id.tv_establish_time)
    TextView tvEstablishTime;
    @BindView(R.id.tv_hospital_type)
    TextView tvHospitalType;
    @BindView(R.id.tv_hospital_area)
    TextView tvHospitalArea;
    @BindView(R.id.tv_cure_room_num)
    TextView tvCureRoomNum;
    @BindView(R.id.tv_ops_room_num)
    TextView tvOpsRoomNum;
    @BindView(R.id.tv_beautiful_room)
    TextView tvBeautifulRoom;
    @BindView(R.id.tv_hospital_info)
    TextView tvHospitalInfo;

    private String mId;
    HomePresenterImpl presenter;

    @Override
    public void init() {
        presenter = new HomePresenterImpl(getActivity());
    }

    @Override
    public void getBundle() {
        super.getBundle();
        // The arguments must be set and hold an "id" string; a missing key leaves mId null, and
        // that null is passed to the detail query.
        mId = getArguments().getString("id");
    }

    @Override
    public void requestData() {
        presenter.queryHospitalDetail(mId, new RequestCallBack<HospitalDetailDataBean.DataBean>() {
            @Override
            public void onSuccess(HospitalDetailDataBean.DataBean data) {
                tvGoodPro.setText(data.getAdeptProject());
                String openweekStart = data.getWeekStart();
                String openweekEnd = data.getWeekEnd();
                String openStartTime = "";
                // Each business time is split only when present, so an empty value shows as a
                // blank on its side of the " - " separator.
                if (!TextUtils.isEmpty(data.getBusinessStart())) {
                    // Expects a value with a space in it and keeps the piece after the first
                    // space, which is the time-of-day part.
                    openStartTime = data.getBusinessStart().split(" ")[1];
                }
                String openEndTime = "";
                if (!TextUtils.isEmpty(data.getBusinessEnd())) {
                    openEndTime = data.getBusinessEnd().split(" ")[1];
                }
                // Builds "start day 至 end day", two spaces, then "start - end"; with both times
                // empty it still ends in " - ".
                String openTime = openweekStart + "至" + openweekEnd + "  " + openStartTime + " - " + openEndTime;
                tvOpenTime.setText(openTime);

                // Unlike the business times this has no emptiness check, and it keeps the piece
                // before the first space, which is the date part.
                String establishTime = data.getSetUpTime().split(" ")[0];
                tvEstablishTime.setText(establishTime);
                // Adding "" turns the value into a string, so a numeric type is shown as text and
                // is not passed to TextView.setText(int), which takes a resource id.
                tvHospitalType.setText(data.getOrgType() + "");
                tvHospitalArea.setText(data.getHospitalArea() + "平方米");
                // The count is shown with a unit suffix; the same formatting is used for the
                // operating-room count below.
                tvCureRoomNum.setText(data.getTherapyCount() + "个");
                tvOpsRoomNum.setText(data.getOperatingCount() + "个");
                tvBeautifulRoom.setText(data.getDepartment());
                tvHospitalInfo.setText(data.getProfile());
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    @Override
    public int getLayoutItem() {
        return R.layout.fragment_hospital_base_info;
    }
}
