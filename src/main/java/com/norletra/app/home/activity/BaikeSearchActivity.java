/*
 * Lets the user type a query, search baike projects through the presenter and pick a result from a
 * drop-down. The text watcher switches cancelBtn's label between 取消 and 搜索 depending on whether
 * the field is empty. The click handler reads that label to decide whether to close the screen or
 * run querySearch. Results become ItemDataBean items shown in a popup under the search field, and
 * choosing one opens BaikeRecordActivity.
 */
package com.norletra.app.home.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norletra.app.R;
import com.norletra.app.base.BaseActivity;
import com.norletra.app.bean.ItemDataBean;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.popwindow.AbilitySortListPop;
import com.norletra.app.presenter.RequestCallBack;
import com.norletra.app.presenter.impl.BaikePresenter;
import com.norletra.app.utils.StringUtil;
import com.norletra.app.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BaikeSearchActivity extends BaseActivity {

    @BindView(R.id.cancel_btn)
    TextView cancelBtn;
    @BindView(R.id.search_edit)
    EditText searchEdit;

    BaikePresenter presenter;

    @Override
    public int getLayoutItem() {
        return R.layout.activity_baike_search;
    }

    @Override
    public void init() {
        presenter = new BaikePresenter(this);
        initEditEvent();
    }

    @Override
    public void requestData() {

    }

    private void showSearchPop(List<ItemDataBean> list) {
        // A new popup is built for each search, and its listener captures this call's list.
        AbilitySortListPop searchPop = new AbilitySortListPop(this);
        searchPop.setOnItemClickListener(new AbilitySortListPop.OnItemClickListener() {
            @Override
            public void onClickListener(String key, int position) {
                // The position given to the listener indexes into the same list passed to setData
                // below.
                startActivity(BaikeRecordActivity.getIntents(BaikeSearchActivity.this, list.get(position).getValue(), "" + key));
            }
        });
        searchPop.setData(list);
        searchPop.showDropDown(searchEdit);
    }


    @OnClick({R.id.iv_clear_search_text, R.id.cancel_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clear_search_text:
                // Clearing the text fires the watcher, which turns the button back to 取消.
                searchEdit.setText("");
                break;
            case R.id.cancel_btn:
                // The label set by the watcher doubles as the mode. For example, typing one letter
                // sets 搜索, so a tap runs the search; with the field empty it reads 取消 and the
                // screen closes.
                if (cancelBtn.getText().toString().equals("取消")) {
                    ActivityUtils.pop(this);
                } else {
                    // This check uses TextUtils, separate from the StringUtil check that sets the
                    // label.
                    if (TextUtils.isEmpty(searchEdit.getText().toString())) {
                        ToastUtils.showShort("请输入您想搜索的内容!");
                    } else
                        querySearch();
                }
                break;
        }
    }

    private void querySearch() {
        presenter.querySearch(searchEdit.getText().toString(), new RequestCallBack<JSONObject>() {
            @Override
            public void onSuccess(JSONObject json) {
                JSONArray jsonArray = json.optJSONArray("data");
                // A missing or empty data array shows a no-results toast and no popup.
                if (jsonArray != null && jsonArray.length() > 0) {
                    List<ItemDataBean> list = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // An entry that is not a JSON object is logged and skipped, so the popup
                        // can list fewer items than the array holds.
                        try {
                            JSONObject job = jsonArray.getJSONObject(i);
                            ItemDataBean bean = new ItemDataBean(job.optString("id"), job.optString("projectName"));
                            list.add(bean);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }
                    showSearchPop(list);
                } else ToastUtils.showShort("没有相关内容");
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    private void initEditEvent() {
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, so the label follows whether the field is currently empty.
                if (!StringUtil.isEmpty(s.toString())) {
                    cancelBtn.setText("搜索");
                } else
                    cancelBtn.setText("取消");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
