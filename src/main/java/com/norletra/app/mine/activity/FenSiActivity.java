/*
 * Shows a paged list of the user's fans in a pull-to-refresh list and lets the user follow a fan
 * from a row. Refresh resets pageNum to 1 and load-more advances it, and both then call
 * requestData. requestData fetches that page through the mine presenter and either replaces or
 * extends mList, which the adapter displays. A successful follow request reloads from page 1.
 */
package com.norletra.app.mine.activity;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.norletra.app.R;
import com.norletra.app.adapter.FansAdapter;
import com.norletra.app.base.BaseActivity;
import com.norletra.app.bean.FansDataBean;
import com.norletra.app.presenter.RequestCallBack;
import com.norletra.app.presenter.impl.DiaryPresentImpl;
import com.norletra.app.presenter.impl.MinePresenterImpl;
import com.norletra.app.utils.ToastUtils;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class FenSiActivity extends BaseActivity {
    private DiaryPresentImpl diaryPresenter;
    private MinePresenterImpl presenter;
    /**
     * Handed to the adapter by reference, so changing this list and calling notifyDataSetChanged
     * is how the screen updates.
     */
    private List<FansDataBean.RecordsBean> mList = new ArrayList<>();
    FansAdapter mAdapter;
    private int pageNum = 1;
    @BindView(R.id.recycler_view)
    SuperRecyclerView recyclerView;

    @Override
    public int getLayoutItem() {
        return R.layout.activity_fen_si;
    }

    @Override
    public void init() {
        diaryPresenter = new DiaryPresentImpl(this);
        presenter = new MinePresenterImpl(this);
        mAdapter = new FansAdapter(FenSiActivity.this, mList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);

        recyclerView.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                requestData();
            }

            @Override
            public void onLoadMore() {
                // Advanced before the request; requestData keeps this value so onSuccess can choose
                // between replacing and appending.
                pageNum += 1;
                requestData();
            }
        });

        mAdapter.setOnCareItemClickListener(new FansAdapter.OnCareItemClickListener() {
            @Override
            public void onClick(String id) {
                // The adapter passes the fan's id straight through to the follow call.
                toCareuUser(id);
            }
        });
    }

    /**
     * 关注用戶
     */
    private void toCareuUser(String id) {
        diaryPresenter.careUser(id, new RequestCallBack<String>() {
            @Override
            public void onSuccess(String date) {
                // Reloading from page 1 drops any later pages already appended, so the list
                // shrinks back to the first page.
                pageNum = 1;
                requestData();
            }

            @Override
            public void onFailure(int status, String msg) {

            }
        });
    }

    @Override
    public void requestData() {
        // Captured so each callback acts on the page it asked for, even if pageNum changes before
        // the response arrives.
        final int page = pageNum;
        presenter.queryMyFans(page, new RequestCallBack<List<FansDataBean.RecordsBean>>() {
            @Override
            public void onSuccess(List<FansDataBean.RecordsBean> date) {
                // Both spinners are stopped, whichever gesture started the request.
                recyclerView.completeRefresh();
                recyclerView.completeLoadMore();
                if (page == 1) {
                    mList.clear();
                    mList.addAll(date);
                } else {
                    mList.addAll(date);
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int status, String msg) {
                ToastUtils.showShort(msg);
                // Rolls back a failed load-more so the next scroll asks for the same page again:
                // page 3 failing while pageNum is still 3 sets pageNum to 2. If a refresh has
                // reset pageNum to 1 in the meantime, page 3 no longer equals pageNum and nothing
                // changes.
                if (page > 1 && page == pageNum) {
                    pageNum = page - 1;
                }
                recyclerView.completeRefresh();
                recyclerView.completeLoadMore();
            }
        });
    }
}
