/*
 * Shows one doctor's details, passed in as a JSON string, and a list of photos fetched for that
 * doctor. getIntents stores the extra, and init sets up the non-scrolling image list and then
 * calls setDetailInfo, which fills the text views and records the doctor id. requestData reads
 * that id, so it only asks for the right doctor after init has run. Photo URLs go into mImageList,
 * the same list the adapter was built with, so clearing and refilling it and then notifying the
 * adapter updates the screen.
 */
package com.norletra.app.home.doctor;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import butterknife.BindView;

import com.norletra.app.R;
import com.norletra.app.base.BaseActivity;
import com.norletra.app.home.adapter.BigImageAdapter;
import com.norletra.app.presenter.RequestCallBack;
import com.norletra.app.presenter.impl.ImagePresenterImpl;
import com.norletra.app.utils.ToastUtils;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DoctorInfoActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    SuperRecyclerView recyclerView;
    @BindView(R.id.tv_name)
    TextView  tvName;
    @BindView(R.id.tv_level)
    TextView   tvLevel;
    @BindView(R.id.tv_skill)
    TextView        tvSkill;
    @BindView(R.id.tv_info)
    TextView      tvInfo;
    BigImageAdapter mAdapter;
    private ImagePresenterImpl presenter;
    /**
     * Raw JSON text of the doctor, put in by the static getIntents under the "data" key; empty
     * until getIntents runs.
     */
    private String mDataInfo = "";
    /**
     * Filled from the "id" field in setDetailInfo and used as the query key in requestData; empty
     * until then.
     */
    private String mDoctorId = "";
    private List<String> mImageList = new ArrayList<>();
    @Override
    public int getLayoutItem() {
        return R.layout.activity_doctor_info;
    }

    @Override
    public void getIntents() {
        super.getIntents();
        mDataInfo = getIntent().getStringExtra("data");
    }

    /**
     * optString yields an empty string for missing fields, so an absent key shows only its label.
     * Only malformed JSON reaches the catch, which leaves every view and mDoctorId unchanged.
     */
    private void setDetailInfo() {
        try {
            JSONObject json = new JSONObject(mDataInfo);
            json.optString("doctorAvatar");
            tvName.setText(json.optString("doctorName"));
            // The level label is a fixed text, not read from the JSON.
            tvLevel.setText("主治医师");
            String skill = "擅长：" + json.optString("adeptProject");
            tvSkill.setText(skill);
            String info = "医师简介:" +json.optString("profile");
            tvInfo.setText(info);
            mDoctorId = json.optString("id");
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void init() {
        recyclerView.setLoadMoreEnabled(false);
        recyclerView.setRefreshEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mAdapter = new BigImageAdapter(this,mImageList);
        recyclerView.setAdapter(mAdapter);
        presenter = new ImagePresenterImpl(this);
        setDetailInfo();
    }

    @Override
    public void requestData() {
        presenter.queryDoctorPhoto(mDoctorId, 1, new RequestCallBack<JSONObject>() {
            @Override
            public void onSuccess(JSONObject object) {
                JSONArray array = object.optJSONArray("data");
                // Cleared before adding, so a repeated request replaces the shown photos rather
                // than appending to them.
                mImageList.clear();
                for (int i = 0; i < array.length(); i++) {
                    try {
                        JSONObject json = array.getJSONObject(i);
                        mImageList.add(json.optString("picUrl"));
                        mAdapter.notifyDataSetChanged();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }


    /**
     * Builds the launch intent; callers pass the doctor JSON, which getIntents reads back from the
     * same "data" key.
     */
    public static Intent getIntents(Context context, String data) {
        Intent intent = new Intent(context, DoctorInfoActivity.class);
        intent.putExtra("data", data);
        return intent;
    }
}
