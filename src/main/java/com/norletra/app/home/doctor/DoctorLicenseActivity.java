/*
 * Shows two image lists for one doctor, each filled by its own photo query. The doctor id arrives
 * as an intent extra read in getIntents. init builds the presenter and binds each list view to its
 * own adapter, backed by mOneList or mTwoList. requestData then issues two independent queries
 * with types 2 and 3, and each success callback rebuilds only its own list. Because the queries
 * run separately, either list may update first, and a failure leaves that list as it was.
 */
package com.norletra.app.home.doctor;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.norletra.app.R;
import com.norletra.app.base.BaseActivity;
import com.norletra.app.home.adapter.BigImageAdapter;
import com.norletra.app.presenter.RequestCallBack;
import com.norletra.app.presenter.impl.ImagePresenterImpl;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DoctorLicenseActivity extends BaseActivity {

    @BindView(R.id.recyclerView_one)
    SuperRecyclerView recyclerViewOne;
    @BindView(R.id.recyclerView_two)
    SuperRecyclerView recyclerViewTwo;
    private ImagePresenterImpl presenter;
    /**
     * mOneAdapter renders mOneList and mTwoAdapter renders mTwoList; each callback notifies only
     * the adapter whose list it changed.
     */
    private BigImageAdapter mOneAdapter, mTwoAdapter;
    private String mDoctorId = "";
    private List<String> mOneList = new ArrayList<>();
    private List<String> mTwoList = new ArrayList<>();

    @Override
    public int getLayoutItem() {
        return R.layout.activity_doctor_license;
    }

    @Override
    public void getIntents() {
        super.getIntents();
        // Null if the launching intent lacked the extra; the static getIntents below always sets
        // it.
        mDoctorId = getIntent().getStringExtra("doctorId");
    }

    @Override
    public void init() {
        presenter = new ImagePresenterImpl(this);
        recyclerViewOne.setRefreshEnabled(false);
        recyclerViewOne.setLoadMoreEnabled(false);
        recyclerViewTwo.setLoadMoreEnabled(false);
        recyclerViewTwo.setRefreshEnabled(false);
        // Both layout managers refuse vertical scrolling, so neither list scrolls through its own
        // layout manager.
        recyclerViewOne.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerViewTwo.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mOneAdapter = new BigImageAdapter(this, mOneList);
        recyclerViewOne.setAdapter(mOneAdapter);
        mTwoAdapter = new BigImageAdapter(this, mTwoList);
        recyclerViewTwo.setAdapter(mTwoAdapter);
    }

    @Override
    public void requestData() {
        // Type 2 results fill the first list; the callback clears it first, so a repeated call
        // replaces its contents.
        presenter.queryDoctorPhoto(mDoctorId, 2, new RequestCallBack<JSONObject>() {
            @Override
            public void onSuccess(JSONObject object) {
                JSONArray array = object.optJSONArray("data");
                mOneList.clear();
                for (int i = 0; i < array.length(); i++) {
                    try {
                        JSONObject json = array.getJSONObject(i);
                        mOneList.add(json.optString("picUrl"));
                        mOneAdapter.notifyDataSetChanged();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }

            // A failure leaves the first list as it was and shows no message.
            @Override
            public void onFailure(int code, String msg) {
            }
        });

        // Same flow as above for type 3, writing into mTwoList and notifying only mTwoAdapter.
        presenter.queryDoctorPhoto(mDoctorId, 3, new RequestCallBack<JSONObject>() {
            @Override
            public void onSuccess(JSONObject object) {
                JSONArray array = object.optJSONArray("data");
                mTwoList.clear();
                for (int i = 0; i < array.length(); i++) {
                    try {
                        JSONObject json = array.getJSONObject(i);
                        mTwoList.add(json.optString("picUrl"));
                        mTwoAdapter.notifyDataSetChanged();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }

            // As with the first query, a failure keeps the second list unchanged and is silent.
            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }


    /**
     * Builds the launch intent carrying the id under "doctorId", the key getIntents reads.
     */
    public static Intent getIntents(Context context, String doctorId) {
        Intent intent = new Intent(context, DoctorLicenseActivity.class);
        intent.putExtra("doctorId", doctorId);
        return intent;
    }
}
