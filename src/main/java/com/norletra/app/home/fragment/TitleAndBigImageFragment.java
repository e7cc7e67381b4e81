/*
 * Shows titled groups of image URLs in a vertical list, choosing which photo categories to load
 * from the position argument. getBundle reads the id and position, init wires the adapter to the
 * shared mList, and requestData dispatches on position to one request or to a chain of requests.
 * Each callback reads the "data" array into picUrl strings, wraps them with a section title in a
 * TitleBigImageListDataBean and notifies the adapter. In a chain only the first step clears mList,
 * and later steps append their section after the earlier ones. Every callback compares a captured
 * requestGeneration with the current one, so replies from an older dispatch never touch the list.
 */
package com.norletra.app.home.fragment;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.norletra.app.R;
import com.norletra.app.adapter.TitleBigImageListAdapter;
import com.norletra.app.base.BaseFragment;
import com.norletra.app.bean.TitleBigImageListDataBean;
import com.norletra.app.presenter.RequestCallBack;
import com.norletra.app.presenter.impl.ImagePresenterImpl;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Function:
 * 标题和大图的Fragment
 */
public class TitleAndBigImageFragment extends BaseFragment {

    @BindView(R.id.super_recyclerview)
    SuperRecyclerView recyclerView;
    ImagePresenterImpl presenter;
    TitleBigImageListAdapter mAdapter;
    List<TitleBigImageListDataBean> mList = new ArrayList<>();
    private String id;
    private int position = 0;
    /**
     * Counts requestData calls so that callbacks can detect when they are stale. Example:
     * requestData with position 1 raises it to 1, a quick setPosition(0) raises it to 2, and a
     * license reply that captured 1 is then dropped instead of mixing sections into the doctor
     * list.
     */
    private int requestGeneration;

    @Override
    public void getBundle(){
        super.getBundle();
        // The id is sent unchanged with every queryHospitalPhoto call, and position selects which
        // category set requestData loads.
        id = getArguments().getString("id");
        position = getArguments().getInt("position");
    }

    /**
     * The presenter is only created in init, so a call made before that just stores the position
     * for a later requestData, while a call made after it reloads right away.
     */
    public void setPosition(int position){
        this.position = position;
        if (presenter!=null){
            requestData();
        }
    }
    @Override
    public void init() {
        presenter = new ImagePresenterImpl(getActivity());
        mAdapter = new TitleBigImageListAdapter(getActivity(),mList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setRefreshEnabled(false);
        recyclerView.setLoadMoreEnabled(false);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void requestData() {
        // The counter is raised before dispatching, so replies from any earlier request still in
        // flight fail their generation check. For an unmatched position this still cancels those
        // replies but starts nothing, so the list keeps its current sections.
        requestGeneration++;
        // Maps positions to the numeric type passed to queryHospitalPhoto: 0 uses type 5, 1 runs
        // the chain 1, 2, 3, 2 uses type 4 and 3 runs the chain 6, 7.
        switch (position){
            case 0:
                requestDoctorHonrImg();
                break;
            case 1:
                requestLicenseImg();
                break;
            case 2:
                requestHospitalHonrImg();
                break;
            case 3:
                requestHospitalImg();
                break;

            default:
                break;
        }
    }

    /**
     * First step of a two-request chain. It clears the list, adds its section, refreshes the
     * adapter, then starts requestStartPhoto. The follow-up appends its own section and
     * notifies again.
     */
    private void requestHospitalImg() {
        // The generation is captured when the request is sent, not when the reply comes back, so
        // the check below compares against any dispatch made in between.
        final int generation = requestGeneration;
        presenter.queryHospitalPhoto(id, 6, new RequestCallBack<JSONObject>() {
            @Override
            public void onSuccess(JSONObject json) {
                if (generation != requestGeneration) return;
                try {
                    JSONArray jsonArray = json.optJSONArray("data");
                    // Clearing happens only here, at the head of the chain, so the new category
                    // replaces whatever an earlier position showed.
                    mList.clear();
                    List<String> imageUrl = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // optString returns an empty string when picUrl is missing, so such
                        // entries are still added and keep the image count equal to the array
                        // length.
                        imageUrl.add(jsonArray.getJSONObject(i).optString("picUrl"));
                    }
                    mList.add(new TitleBigImageListDataBean("医院环境",imageUrl));
                    mAdapter.notifyDataSetChanged();
                    // If this request fails, the chain stops here and only this section is
                    // shown.
                    requestStartPhoto();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Failures in every request here leave mList and the adapter untouched and show
            // nothing to the user.
            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * Second step of the environment chain. It is started only from requestHospitalImg's success
     * path and appends its section without clearing, so the list ends with two sections in the
     * order they were requested.
     */
    private void requestStartPhoto() {
        final int generation = requestGeneration;
        presenter.queryHospitalPhoto(id, 7, new RequestCallBack<JSONObject>() {
            @Override
            public void onSuccess(JSONObject json) {
                // If requestData ran again between the two steps, this section is dropped instead
                // of being appended to the new category's content.
                if (generation != requestGeneration) return;
                try {
                    JSONArray jsonArray = json.optJSONArray("data");
                    List<String> imageUrl = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        imageUrl.add(jsonArray.getJSONObject(i).optString("picUrl"));
                    }
                    mList.add(new TitleBigImageListDataBean("合作明星",imageUrl));
                    mAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * 医院荣誉
     */
    private void requestHospitalHonrImg() {
        final int generation = requestGeneration;
        // A single request with type 4. It clears and adds one section, so the list then holds
        // exactly one entry.
        presenter.queryHospitalPhoto(id, 4, new RequestCallBack<JSONObject>() {
            @Override
            public void onSuccess(JSONObject json) {
                if (generation != requestGeneration) return;
                try {
                    JSONArray jsonArray = json.optJSONArray("data");
                    mList.clear();
                    List<String> imageUrl = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        imageUrl.add(jsonArray.getJSONObject(i).optString("picUrl"));
                    }
                    mList.add(new TitleBigImageListDataBean("医院荣誉",imageUrl));
                    mAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * 营业执照
     */
    private void requestLicenseImg() {
        // Starts a three-request chain: license, then requestOccuLiscense, then
        // requestReviewProofImg. Only the first step clears, and each step notifies the adapter.
        final int generation = requestGeneration;
        // Type 1 is the first of three sequential requests. Each one is sent only after the
        // previous reply has been parsed and added.
        presenter.queryHospitalPhoto(id,1, new RequestCallBack<JSONObject>() {
            @Override
            public void onSuccess(JSONObject json) {
                if (generation != requestGeneration) return;
                try {
                    JSONArray jsonArray = json.optJSONArray("data");
                    mList.clear();
                    List<String> imageUrl = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        imageUrl.add(jsonArray.getJSONObject(i).optString("picUrl"));
                    }
                    mList.add(new TitleBigImageListDataBean("营业执照",imageUrl));
                    mAdapter.notifyDataSetChanged();
                    requestOccuLiscense();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * Middle step of the license chain. It appends its section and then starts the last step only
     * if parsing succeeded.
     */
    private void requestOccuLiscense() {
        final int generation = requestGeneration;
        presenter.queryHospitalPhoto(id,2, new RequestCallBack<JSONObject>() {
            @Override
            public void onSuccess(JSONObject json) {
                if (generation != requestGeneration) return;
                try {
                    JSONArray jsonArray = json.optJSONArray("data");
                    List<String> imageUrl = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        imageUrl.add(jsonArray.getJSONObject(i).optString("picUrl"));
                    }
                    mList.add(new TitleBigImageListDataBean("医疗结构执业许可证",imageUrl));
                    mAdapter.notifyDataSetChanged();
                    requestReviewProofImg();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }
    /**
     * 机关审查证明
     */
    private void requestReviewProofImg() {
        // Last step of the license chain.
        final int generation = requestGeneration;
        // With type 3 the license chain ends with three sections, provided every step succeeded
        // and no newer requestData intervened.
        presenter.queryHospitalPhoto(id,3, new RequestCallBack<JSONObject>() {
            @Override
            public void onSuccess(JSONObject json) {
                if (generation != requestGeneration) return;
                try {
                    JSONArray jsonArray = json.optJSONArray("data");
                    List<String> imageUrl = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        imageUrl.add(jsonArray.getJSONObject(i).optString("picUrl"));
                    }
                    mList.add(new TitleBigImageListDataBean("机关审查证明",imageUrl));
                    mAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * 医师荣誉
     */
    private void requestDoctorHonrImg() {
        final int generation = requestGeneration;
        // A single request with type 5 that replaces the list with one section.
        presenter.queryHospitalPhoto(id,5, new RequestCallBack<JSONObject>() {
            @Override
            public void onSuccess(JSONObject json) {
                if (generation != requestGeneration) return;
                try {
                    JSONArray jsonArray = json.optJSONArray("data");
                    mList.clear();
                    List<String> imageUrl = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        imageUrl.add(jsonArray.getJSONObject(i).optString("picUrl"));
                    }
                    mList.add(new TitleBigImageListDataBean("医师荣誉",imageUrl));
                    mAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    @Override
    public int getLayoutItem() {
        // The layout must contain super_recyclerview, which is bound to recyclerView.
        return R.layout.fragment_title_and_big_image;
    }
}
