/*
 * Shows a doctor's honour pictures as a vertical list of large images. init sets up the list and
 * adapter and creates the presenter that requestData uses, so init has to run first. Each response
 * replaces the image list with the picUrl of every entry.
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
import com.norletra.app.utils.ToastUtils;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
*  荣誉展示
* */
public class DoctorHonorShowActivity extends BaseActivity {

    /**
     * Id from the launching intent, read under the doctorId key that getIntents(Context, String)
     * sets.
     */
    private String mDoctorId = "";
    @BindView(R.id.recyclerView)
    SuperRecyclerView recyclerView;
    BigImageAdapter mAdapter;
    private List<String> mImageList = new ArrayList<>();
    private ImagePresenterImpl presenter;

    @Override
    public int getLayoutItem() {
        return R.layout.activity_doctor_honor_show;
    }

    @Override
    public void getIntents() {
        super.getIntents();
        mDoctorId = getIntent().getStringExtra("doctorId");
    }

    @Override
    public void init() {

        recyclerView.setLoadMoreEnabled(false);
        recyclerView.setRefreshEnabled(false);
        // Vertical scrolling, paging and pull-to-refresh are all off on this list.
        recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        mAdapter = new BigImageAdapter(this, mImageList);
        recyclerView.setAdapter(mAdapter);

        presenter = new ImagePresenterImpl(this);

    }

    @Override
    public void requestData() {
        presenter.queryDoctorPhoto(mDoctorId, 4, new RequestCallBack<JSONObject>() {
            @Override
            public void onSuccess(JSONObject json) {
                JSONArray jsonArray = json.optJSONArray("data");
                // The list is cleared once before the loop, so a repeated request replaces the
                // images rather than appending. An entry that fails to parse is logged and
                // skipped, and the rest still load.
                mImageList.clear();
                for (int i = 0; i < jsonArray.length(); i++) {
                    try {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        mImageList.add(jsonObject.optString("picUrl"));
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
     * Builds the launch intent; the key must match the one read in getIntents().
     */
    public static Intent getIntents(Context context, String doctorId) {
        Intent intent = new Intent(context, DoctorHonorShowActivity.class);
        intent.putExtra("doctorId", doctorId);
        return intent;
    }
}
