/*
 * A two-pane category picker. The left list holds top-level categories and the right list holds
 * the children of the selected left entry. requestData loads the top level with parent "0", marks
 * the preselected entry and loads its children through queryClassByParentId, and tapping a left
 * entry repeats that child load. Tapping a right entry calls the optional listener and opens
 * SortListActivity with the tapped key, the selected left title and the selected left index.
 * leftSelectPosition is the state that links the two panes.
 */
package com.norletra.app.home.sort;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.norletra.app.R;
import com.norletra.app.adapter.SortLeftAdapter;
import com.norletra.app.adapter.SortRightAdapter;
import com.norletra.app.adapter.TextTitleListAdapter;
import com.norletra.app.base.BaseFragment;
import com.norletra.app.bean.FirstSortDataBean;
import com.norletra.app.bean.SortDataByTwoAndThreeBean;
import com.norletra.app.presenter.RequestCallBack;
import com.norletra.app.presenter.impl.SortPresenterImpl;
import com.norletra.app.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Function:商品分类
 */
public class CommodityDivideFragment extends BaseFragment {

    @BindView(R.id.recyclerView_left)
    RecyclerView recyclerViewLeft;
    @BindView(R.id.recyclerView_right)
    RecyclerView recyclerViewRight;
    SortPresenterImpl presenter;
    SortLeftAdapter mLeftAdapter;
    SortRightAdapter mRightAdapter;
    private List<FirstSortDataBean.DataBean> mLeftDatas = new ArrayList<>();
    private List<SortDataByTwoAndThreeBean.DataBean> mRightDatas = new ArrayList<>();
    private int leftSelectPosition = 0;
    /**
     * Index of the left entry to preselect, read from the "selectPosition" argument with a default
     * of 0. It is used only when the top-level list arrives.
     */
    private int selectPosition = 0;
    @Override
    public void getBundle() {
        super.getBundle();
        // Arguments can be absent, for example when ClassifyActivity adds the fragment, and the
        // default index 0 then applies.
        if (getArguments() != null){
            selectPosition = getArguments().getInt("selectPosition",0);
        }
    }

    @Override
    public void init() {
        presenter = new SortPresenterImpl(getActivity());
        recyclerViewLeft.setLayoutManager(new LinearLayoutManager(getContext()));
        mLeftAdapter = new SortLeftAdapter(getContext(), mLeftDatas);
        recyclerViewLeft.setAdapter(mLeftAdapter);
        mLeftAdapter.setOnItemClickListener(new SortLeftAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(int position, String key) {
                // Updated by taps on the left list and by the initial preselection. It is the index
                // later sent to SortListActivity, which passes it back into this fragment as
                // "selectPosition".
                leftSelectPosition = position;
                queryClassByParentId(key);
            }
        });

        recyclerViewRight.setLayoutManager(new LinearLayoutManager(getContext()));
        mRightAdapter = new SortRightAdapter(getContext(), mRightDatas);
        recyclerViewRight.setAdapter(mRightAdapter);
        mRightAdapter.setOnItemClickListener(new TextTitleListAdapter.OnItemClickListener() {
                @Override
                public void onClickListener(int position, String key, String value) {
                    // The listener runs before the new activity starts. SortListActivity uses it
                    // to hide the overlay that contains this fragment.
                    if (mListener!=null){
                        mListener.onClick(position);
                    }
                    //跳转数据
                    startActivity(SortListActivity.getIntents(getContext(),key,mLeftDatas.get(leftSelectPosition).getClassifyName(),
                            leftSelectPosition));
                }
            });
    }

    @Override
    public void requestData() {

        presenter.requestClassByParentId("0", new RequestCallBack<List<FirstSortDataBean.DataBean>>() {
            @Override
            public void onSuccess(List<FirstSortDataBean.DataBean> list) {

                mLeftDatas.clear();
                mLeftDatas.addAll(list);
                // selectPosition must be smaller than the list size. With 5 entries and a
                // selectPosition of 5, get throws IndexOutOfBoundsException.
                mLeftDatas.get(selectPosition).setSelect(true);
                leftSelectPosition = selectPosition;
                String secondId = mLeftDatas.get(selectPosition).getId();
                mLeftAdapter.notifyDataSetChanged();
                // The right pane starts with the children of the preselected entry, just as if it
                // had been tapped.
                queryClassByParentId(secondId);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * Each success replaces the whole right pane. A failure shows the message as a toast and keeps
     * the previous children.
     */
    private void queryClassByParentId(String key) {

        presenter.requestTwoAndThreeClassByParentId(key, new RequestCallBack<List<SortDataByTwoAndThreeBean.DataBean>>() {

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
    public int getLayoutItem() {
        return R.layout.fragment_commodity_divide;
    }

    /**
     * Optional. When it is null, right-pane taps only start the activity.
     */
    OnSortItemClickListener mListener;
    public void setOnSortItemClickListener(OnSortItemClickListener listener){
        mListener = listener;
    }

    public interface OnSortItemClickListener{
        void onClick(int position);
    }
}
