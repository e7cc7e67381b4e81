/*
 * Shows one doctor's profile, hospital location and a short project list, and links from there to
 * booking, honours, full profile, licence, all projects, phone, chat and map. requestData sends
 * two independent requests. The doctor detail fills the header views and stores the phone, chat
 * id, coordinates, address and raw JSON in fields; a project query fills the short list. Click
 * handlers read those fields, so before the detail response arrives they pass empty or unset
 * values. Following goes through a separate presenter and, on success, fetches the detail again so
 * the follow label is redrawn from the server's answer.
 */
package com.norletra.app.home.doctor;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norletra.app.R;
import com.norletra.app.adapter.DoctorDetailProListAdaper;
import com.norletra.app.base.BaseActivity;
import com.norletra.app.bean.ProListDataBean;
import com.norletra.app.information.EaseChatActivity;
import com.norletra.app.presenter.RequestCallBack;
import com.norletra.app.presenter.impl.FunctionPresenerImpl;
import com.norletra.app.presenter.impl.HomePresenterImpl;
import com.norletra.app.utils.IntentUtils;
import com.norletra.app.utils.ToastUtils;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/*
*  医生详情
*
* */
public class DoctorDetailActivity extends BaseActivity {


    @BindView(R.id.iv_top_image)
    ImageView ivTopImage;
    @BindView(R.id.iv_doctor_header)
    ImageView ivDoctorHeader;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.tv_dorctor_intro)
    TextView tvDorctorIntro;
    @BindView(R.id.tv_doctor_skill)
    TextView tvDoctorSkill;
    @BindView(R.id.tv_doctor_order)
    TextView tvDoctorOrder;
    @BindView(R.id.tv_doctor_case)
    TextView tvDoctorCase;
    @BindView(R.id.tv_location_name)
    TextView tvLocationName;
    @BindView(R.id.tv_location_place)
    TextView tvLocationPlace;
    @BindView(R.id.recyclerView)
    SuperRecyclerView recyclerView;
    @BindView(R.id.tv_care_doctor)
    TextView tvCareDoctor;

    /**
     * Identifier from the launching intent, reused by every follow-up screen and by the follow
     * request.
     */
    private String mDoctorId = "";
    /**
     * The whole detail response as a string, handed unchanged to the basic-info screen; it stays
     * empty until the detail request succeeds.
     */
    private String mDateasonStr = "";
    HomePresenterImpl presenter;
    DoctorDetailProListAdaper mAdapter;
    private List<ProListDataBean.RecordsBean> mList = new ArrayList<>();
    private String doctorTell;
    FunctionPresenerImpl functionPresener;
    private String mServerId;

    /**
     * Labels indexed by the server's doctorType code, with index 0 mapped to an empty label.
     */
    private String[] mDoctorType = new String[]{"", "主治医师", "实习医师", "专家主任"};
    private String mLon;
    private String mLat;
    private String hospitalAddress;

    @Override
    public int getLayoutItem() {
        return R.layout.activity_doctor_detail;
    }

    @Override
    public void getIntents() {
        super.getIntents();
        mDoctorId = getIntent().getStringExtra("doctorId");
    }

    @Override
    public void init() {
        presenter = new HomePresenterImpl(this);
        functionPresener = new FunctionPresenerImpl(this);
        recyclerView.setLoadMoreEnabled(false);
        recyclerView.setRefreshEnabled(false);
        // The project list cannot scroll vertically, and paging and pull-to-refresh are off, so it
        // shows only the few rows it is given.
        recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mAdapter = new DoctorDetailProListAdaper(this, mList);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void requestData() {

        requestDetail();

        // Projects are requested separately from the detail, so the two sections may fill in
        // either order.
        presenter.queryProjectBySort("", "", 1, 2, new RequestCallBack<List<ProListDataBean.RecordsBean>>() {
            @Override
            public void onSuccess(List<ProListDataBean.RecordsBean> result) {

                // Keeps at most two projects: a longer result is cut to its first two, and two or
                // fewer are taken whole. mList is not cleared first, so a further call appends to
                // what is there.
                if (result.size() > 2) {
                    mList.add(result.get(0));
                    mList.add(result.get(1));
                } else {
                    mList.addAll(result);
                }

                mAdapter.notifyDataSetChanged();

            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });

    }

    private void requestDetail() {
        presenter.queryDoctorDetail(mDoctorId, new RequestCallBack<JSONObject>() {
            @Override
            public void onSuccess(JSONObject json) {
                // The raw JSON is stored before the views are filled so the basic-info screen can
                // receive it later.
                if (json != null) {
                    mDateasonStr = json.toString();
                    setDetailInfo(json);
                } else {
                    ToastUtils.showShort("医师信息查询失败!");
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    private void setDetailInfo(JSONObject json) {

        final String backgroundImg = json.optString("background");
        // The error image set here applies to both loads, while circleCrop is added only after the
        // background request is built, so only the avatar is cropped to a circle.
        RequestOptions options = new RequestOptions();
        options.error(R.mipmap.nodata_img);
        Glide.with(this).load(backgroundImg).apply(options).into(ivTopImage);

        final String doctorHeaderPath = json.optString("doctorAvatar");
        options.circleCrop();
        Glide.with(this).load(doctorHeaderPath).apply(options).into(ivDoctorHeader);

        tvDoctorName.setText(json.optString("doctorName"));

        int type = json.optInt("doctorType");
        // Codes outside the array fall back to an empty label instead of throwing; for example,
        // doctorType 3 picks the last label, while 7 or -1 give an empty one.
        String doctorType = type >= 0 && type < mDoctorType.length ? mDoctorType[type] : "";
        tvDorctorIntro.setText(doctorType + "    从业" + json.optString("workingTime") + "年");
        tvDoctorOrder.setText(json.optString("reservationCount"));
        tvDoctorCase.setText(json.optString("exampleCount"));
        tvDoctorSkill.setText("擅长：" + json.optString("adeptProject"));

        doctorTell = json.optString("telephone");
        // Any trackFLag value other than "0" counts as already followed.
        boolean isCollect = !TextUtils.equals("0", json.optString("trackFLag") + "");
        tvCareDoctor.setText(isCollect ? "已关注" : "+关注");

        tvLocationName.setText(json.optString("hospitalName"));
        hospitalAddress = json.optString("address");
        tvLocationPlace.setText(hospitalAddress);

        // Coordinates and address are kept as strings for the map jump, and the server id is kept
        // for opening the chat.
        mLat = json.optString("lat");
        mLon = json.optString("lon");
        mServerId = json.optString("serverId");
    }

    public static Intent getIntents(Context context, String doctorId) {
        Intent intent = new Intent(context, DoctorDetailActivity.class);
        intent.putExtra("doctorId", doctorId);
        return intent;
    }

    @OnClick({R.id.tv_appointment, R.id.tv_doctor_base_info, R.id.tv_doctor_practice_license, R.id.tv_care_doctor, R.id.tv_tell, R.id.tv_all_pro, R.id.tv_doctor_show_honor, R.id.tv_consulting_online, R.id.view_location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_appointment:
                // Type 1 makes the appointment screen book this doctor, using the name as
                // currently displayed.
                startActivity(DoctorAppointmentActivity.getIntents(DoctorDetailActivity.this, mDoctorId, tvDoctorName.getText().toString(), 1));
                break;
            case R.id.tv_doctor_show_honor:
                startActivity(DoctorHonorShowActivity.getIntents(DoctorDetailActivity.this, mDoctorId));
                break;
            case R.id.tv_doctor_base_info:
                startActivity(DoctorInfoActivity.getIntents(DoctorDetailActivity.this, mDateasonStr));
                break;
            case R.id.tv_doctor_practice_license:
                startActivity(DoctorLicenseActivity.getIntents(DoctorDetailActivity.this, mDoctorId));
                break;
            case R.id.tv_care_doctor:
                toCollect();
                break;
            case R.id.tv_tell:
                IntentUtils.intentTell(this, doctorTell);
                break;
            case R.id.tv_all_pro:
                startActivity(DoctorDetailProListActivity.getIntents(this, mDoctorId));
                break;
            case R.id.tv_consulting_online:

                startActivity(EaseChatActivity.getIntents(this, mServerId, "在线客服"));

                break;
            case R.id.view_location:
                IntentUtils.jumpGaoDeMap(this, mLat, mLon, hospitalAddress);
                break;
        }
    }

    private void toCollect() {

        // On success the whole detail is requested again instead of flipping the label locally, so
        // the label matches the server; on failure only a toast appears.
        functionPresener.collectFunction(2, mDoctorId, "", "", new RequestCallBack() {
            @Override
            public void onSuccess(Object json) {
                requestDetail();
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });

    }

}
