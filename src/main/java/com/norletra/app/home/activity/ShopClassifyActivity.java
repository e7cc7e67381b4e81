/*
 * Shows a two-column category picker. requestData loads the first-level categories (parent "0")
 * into the left column, marks a preselected row, and queryClassByParentId fills the right column
 * with that row's children. Tapping a left row records its index and reloads the right column.
 * Tapping a right item notifies the optional OnSortItemClickListener and opens SortListActivity
 * with the item id, the selected left category's name and its index. requestData uses the
 * presenter created in init, so init must run first.
 */
package com.norletra.app.home.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norletra.app.R;
import com.norletra.app.adapter.SortLeftAdapter;
import com.norletra.app.adapter.SortRightAdapter;
import com.norletra.app.adapter.TextTitleListAdapter;
import com.norletra.app.base.BaseActivity;
import com.norletra.app.bean.FirstSortDataBean;
import com.norletra.app.bean.SortDataByTwoAndThreeBean;
import com.norletra.app.home.sort.SortListActivity;
import com.norletra.app.presenter.RequestCallBack;
import com.norletra.app.presenter.impl.SortPresenterImpl;
import com.norletra.app.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品分类
 */
public class ShopClassifyActivity extends BaseActivity {
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.recyclerView_left)
    RecyclerView recyclerViewLeft;
    @BindView(R.id.recyclerView_right)
    RecyclerView recyclerViewRight;

    /**
     * Created in init and used by both column queries.
     */
    SortPresenterImpl presenter;
    SortLeftAdapter mLeftAdapter;
    SortRightAdapter mRightAdapter;

    /**
     * These lists are the instances handed to the two adapters. They are cleared and refilled in
     * place, then followed by notifyDataSetChanged.
     */
    private List<FirstSortDataBean.DataBean> mLeftDatas = new ArrayList<>();
    private List<SortDataByTwoAndThreeBean.DataBean> mRightDatas = new ArrayList<>();
    /**
     * Index of the selected left row, the preselected one until a row is tapped. It picks the
     * category name passed to SortListActivity.
     */
    private int leftSelectPosition = 0;
    /**
     * Preselected left row from the intent, 0 if absent. It falls back to 0 in requestData when
     * it is outside the first-level list.
     */
    private int selectPosition = 0;

    @Override
    public int getLayoutItem() {
        return R.layout.activity_shop_classify;
    }

    @Override
    public void init() {
        titleName.setText("商品分类");
        // Defaults to 0 when the launching intent has no "selectPosition" extra.
        selectPosition = getIntent().getIntExtra("selectPosition", 0);
        presenter = new SortPresenterImpl(this);
        recyclerViewLeft.setLayoutManager(new LinearLayoutManager(this));
        mLeftAdapter = new SortLeftAdapter(this, mLeftDatas);
        recyclerViewLeft.setAdapter(mLeftAdapter);
        mLeftAdapter.setOnItemClickListener(new SortLeftAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(int position, String dataId) {
                // The index is recorded before the children request returns, so a right-column tap
                // made in the meantime already uses the newly tapped category's name.
                leftSelectPosition = position;
                queryClassByParentId(dataId);
            }
        });
        recyclerViewRight.setLayoutManager(new LinearLayoutManager(this));
        mRightAdapter = new SortRightAdapter(this, mRightDatas);
        recyclerViewRight.setAdapter(mRightAdapter);
        mRightAdapter.setOnItemClickListener(new TextTitleListAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(int position, String id, String name) {
                if (mListener != null) {
                    mListener.onClick(position);
                }
                // Uses the recorded left index, not the right-item position. For example, left row
                // 2 with right item 5 passes left row 2's classifyName and index 2, together with
                // the item's id.
                startActivity(SortListActivity.getIntents(ShopClassifyActivity.this, id, mLeftDatas.get(leftSelectPosition).getClassifyName(), leftSelectPosition));
            }
        });
    }

    private void queryClassByParentId(String parentId) {
        // A success replaces the right column wholesale. A failure only shows a toast and keeps
        // the children that were already shown.
        presenter.requestTwoAndThreeClassByParentId(parentId, new RequestCallBack<List<SortDataByTwoAndThreeBean.DataBean>>() {
            @Override
            public void onSuccess(List<SortDataByTwoAndThreeBean.DataBean> data) {
                mRightDatas.clear();
                mRightDatas.addAll(data);
                mRightAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    public void requestData() {
        // Parent id "0" requests the top-level categories.
        presenter.requestClassByParentId("0", new RequestCallBack<List<FirstSortDataBean.DataBean>>() {
            @Override
            public void onSuccess(List<FirstSortDataBean.DataBean> data) {
                mLeftDatas.clear();
                mLeftDatas.addAll(data);
                // Marks the preselected row and loads its children. Empty data leaves both columns
                // empty.
                if (mLeftDatas.isEmpty()) {
                    mLeftAdapter.notifyDataSetChanged();
                    return;
                }
                if (selectPosition < 0 || selectPosition >= mLeftDatas.size()) {
                    selectPosition = 0;
                }
                leftSelectPosition = selectPosition;
                // Only the preselected row is flagged; the other rows keep whatever select state
                // the server data carried.
                mLeftDatas.get(selectPosition).setSelect(true);
                String parentId = mLeftDatas.get(selectPosition).getId();
                mLeftAdapter.notifyDataSetChanged();
                queryClassByParentId(parentId);
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    @OnClick(R.id.ic_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Optional callback, null until setOnSortItemClickListener is called. It runs before
     * SortListActivity is started.
     */
    OnSortItemClickListener mListener;

    public void setOnSortItemClickListener(OnSortItemClickListener listener) {
        mListener = listener;
    }

    public interface OnSortItemClickListener {
        void onClick(int position);
    }
}
