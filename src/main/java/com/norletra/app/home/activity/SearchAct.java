/*
 * Search screen with three search types, numbered 1 to 3 and shown as tabs. Selecting a tab swaps
 * the result adapter, then either loads that type's history when the box is empty or runs the
 * search. The search, history query and history clear requests share one listener and are told
 * apart by the what code 0, 1 or 2, which decides how the reply updates the lists. selectTab links
 * these steps: it comes from the intent, changes on each tab selection and is sent as searchType
 * on every request.
 */
package com.norletra.app.home.activity;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norletra.app.AppConstants;
import com.norletra.app.R;
import com.norletra.app.adapter.SeachHospitalListAdapter;
import com.norletra.app.adapter.SortProListAdapter;
import com.norletra.app.base.BaseActivity;
import com.norletra.app.bean.DoctorDataBean;
import com.norletra.app.bean.HospitailListDataBean;
import com.norletra.app.bean.ProListDataBean;
import com.norletra.app.bean.SearchListBean;
import com.norletra.app.home.adapter.DoctorListAdapter;
import com.norletra.app.home.adapter.SearchVideoListAdapter;
import com.norletra.app.nohttp.CallServer;
import com.norletra.app.nohttp.HttpListener;
import com.norletra.app.utils.ToastUtils;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索：1 项目 2 机构 3 医生，按类型保存搜索历史
 */
public class SearchAct extends BaseActivity {

    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.ll_history)
    View llHistory;
    @BindView(R.id.lv_history)
    ListView lvHistory;
    @BindView(R.id.recyclerView)
    SuperRecyclerView recyclerView;

    /**
     * Search type 1 to 3, always tab position plus one; it defaults to 1.
     */
    private int selectTab = 1;
    private String[] mTabStrs = new String[]{"项目", "机构", "医生"};
    private SearchVideoListAdapter historyAdapter;
    /**
     * The lists are created once and reused; adapters are built over these same list objects, so
     * clearing and refilling them and then calling notifyDataSetChanged updates the screen.
     */
    private List<SearchListBean.InfoBean> historyList = new ArrayList<>();
    private List<ProListDataBean.RecordsBean> proList = new ArrayList<>();
    private List<HospitailListDataBean.RecordsBean> hospitalList = new ArrayList<>();
    private List<DoctorDataBean.RecordsBean> doctorList = new ArrayList<>();

    /**
     * selectTab should be 1 to 3, because requestData selects tab selectTab - 1.
     */
    public static Intent getIntents(Context context, int selectTab) {
        Intent intent = new Intent(context, SearchAct.class);
        intent.putExtra("selectTab", selectTab);
        return intent;
    }

    @Override
    public int getLayoutItem() {
        return R.layout.activity_search;
    }

    @Override
    public void getIntents() {
        super.getIntents();
        // If the intent has no selectTab extra, the type falls back to 1.
        selectTab = getIntent().getIntExtra("selectTab", 1);
    }

    @Override
    public void init() {
        // The history adapter is given historyList; tapping a row copies that row's title into the
        // box and searches under the current type.
        historyAdapter = new SearchVideoListAdapter(this);
        historyAdapter.setList(historyList);
        lvHistory.setAdapter(historyAdapter);
        lvHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                searchEdit.setText(historyList.get(position).getTitle());
                search();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setRefreshEnabled(false);
        recyclerView.setLoadMoreEnabled(false);
        // Tabs are added without selecting them, so no selection callback fires here; the adapter
        // and the first request are set up only when requestData selects a tab.
        for (String text : mTabStrs) {
            tabLayout.addTab(tabLayout.newTab().setText(text), false);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Example: position 2 gives selectTab 3, the doctor type. A new adapter is built
                // over that type's list on each selection.
                selectTab = tab.getPosition() + 1;
                if (selectTab == 1) {
                    recyclerView.setAdapter(new SortProListAdapter(SearchAct.this, proList));
                } else if (selectTab == 2) {
                    recyclerView.setAdapter(new SeachHospitalListAdapter(SearchAct.this, hospitalList));
                } else {
                    recyclerView.setAdapter(new DoctorListAdapter(SearchAct.this, doctorList));
                }
                // An empty box loads the history for the new type; otherwise the current text is
                // searched again under that type.
                if (TextUtils.isEmpty(searchEdit.getText().toString())) {
                    queryHistory();
                } else {
                    search();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void requestData() {
        // select() triggers onTabSelected, which sets the adapter and sends the first request;
        // with selectTab 1 this selects tab 0.
        tabLayout.getTabAt(selectTab - 1).select();
    }

    /**
     * Shows the history list and hides the results before sending; the reply comes back as what 1.
     */
    private void queryHistory() {
        llHistory.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/search/querySearchListBySearchType", RequestMethod.POST);
        request.add("searchType", selectTab);
        CallServer.getRequestInstance().add(this, 1, request, objectListener, true, false);
    }

    /**
     * The key is trimmed first, so blank or whitespace-only input is reported through
     * ToastUtils.showShort and nothing is sent.
     */
    private void search() {
        String key = searchEdit.getText().toString().trim();
        if (TextUtils.isEmpty(key)) {
            ToastUtils.showShort("请输入您想搜索的内容!");
            return;
        }
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/search/addSearchBySearchType", RequestMethod.POST);
        request.add("searchType", selectTab);
        request.add("searchKey", key);
        request.add("lat", AppConstants.LAT);
        request.add("lon", AppConstants.LGT);
        // Only page 1 with at most 20 records is requested; refresh and load more are disabled in
        // init, so no further pages are fetched.
        request.add("nowpage", 1);
        request.add("size", 20);
        // Sent as what 0; the history and result visibility switch only when a successful reply
        // arrives.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    @OnClick({R.id.search_btn, R.id.tv_clear_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_btn:
                search();
                break;
            case R.id.tv_clear_history:
                // Clears the history of the current type only, as what 2.
                Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/search/removeSearchBySearchTyp", RequestMethod.POST);
                request.add("searchType", selectTab);
                CallServer.getRequestInstance().add(this, 2, request, objectListener, true, false);
                break;
        }
    }

    /**
     * One listener serves all three requests, and the what code picks the branch.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            // Any code other than 200, including a missing code, which optInt reads as 0, reports
            // the server's msg and leaves all lists unchanged.
            JSONObject json = response.get();
            if (json.optInt("code") != 200) {
                ToastUtils.showShort(json.optString("msg"));
                return;
            }
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    llHistory.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    if (selectTab == 1) {
                        // The whole reply is parsed with the bean for the current type, and the
                        // records replace that list's contents.
                        proList.clear();
                        proList.addAll(gson.fromJson(json.toString(), ProListDataBean.class).getRecords());
                    } else if (selectTab == 2) {
                        hospitalList.clear();
                        hospitalList.addAll(gson.fromJson(json.toString(), HospitailListDataBean.class).getRecords());
                    } else {
                        doctorList.clear();
                        doctorList.addAll(gson.fromJson(json.toString(), DoctorDataBean.class).getRecords());
                    }
                    // The adapter set in onTabSelected wraps the list that was just refilled.
                    recyclerView.getAdapter().notifyDataSetChanged();
                    // A total of 0, or a missing total, triggers the no-results message after the
                    // list has been refilled.
                    if (json.optInt("total") == 0) {
                        ToastUtils.showShort("没有相关内容");
                    }
                    break;
                case 1:
                    // optJSONArray returns null when data is missing or not an array, so the
                    // history is left empty instead of failing.
                    JSONArray data = json.optJSONArray("data");
                    historyList.clear();
                    if (data != null) {
                        List<SearchListBean.InfoBean> list = gson.fromJson(data.toString(), new TypeToken<List<SearchListBean.InfoBean>>() {
                        }.getType());
                        historyList.addAll(list);
                    }
                    historyAdapter.notifyDataSetChanged();
                    break;
                case 2:
                    // After a successful clear, the local history is emptied without asking the
                    // server again.
                    historyList.clear();
                    historyAdapter.notifyDataSetChanged();
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
        }
    };
}
