/*
 * Shows the user's collected items as a paged pull-to-refresh list. Refresh sets pageNum to 1 and
 * load-more advances it, and then requestData fetches that page through the mine presenter. The
 * result replaces or extends mList, which the adapter renders by reference.
 */
package com.norletra.app.mine.activity;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.norletra.app.R;
import com.norletra.app.adapter.MyCollectAdapter;
import com.norletra.app.base.BaseActivity;
import com.norletra.app.bean.MyCollectDataBean;
import com.norletra.app.presenter.RequestCallBack;
import com.norletra.app.presenter.impl.MinePresenterImpl;
import com.norletra.app.utils.ToastUtils;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MyCollectActivity extends BaseActivity {

    private MinePresenterImpl presenter;
    private List<MyCollectDataBean.RecordsBean> mList = new ArrayList<>();
    private MyCollectAdapter mAdapter;
    private int pageNum = 1;

    @BindView(R.id.recycler_view)
    SuperRecyclerView recyclerView;

    @Override
    public int getLayoutItem() {
        return R.layout.activity_my_collect;
    }

    @Override
    public void init() {
        presenter = new MinePresenterImpl(this);
        mAdapter = new MyCollectAdapter(MyCollectActivity.this, mList);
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
                // Advanced before the request; requestData captures it so onSuccess can choose
                // between appending and replacing.
                pageNum += 1;
                requestData();
            }
        });
    }

    @Override
    public void requestData() {
        // page is captured for both callbacks; queryMyCollect reads pageNum on the next line,
        // which still holds the same value.
        final int page = pageNum;
        presenter.queryMyCollect(pageNum,new RequestCallBack<List<MyCollectDataBean.RecordsBean>>() {
            @Override
            public void onSuccess(List<MyCollectDataBean.RecordsBean> date) {
                recyclerView.completeRefresh();
                recyclerView.completeLoadMore();
                // Page 1 replaces the list, so a refresh after several load-mores drops the older
                // pages; later pages append in arrival order.
                if (page == 1){
                    mList.clear();
                    mList.addAll(date);
                }else {
                    mList.addAll(date);
                }
                mAdapter.notifyDataSetChanged();
            }
            @Override
            public void onFailure(int status, String msg) {
                // The server message is shown as a short toast before the rollback.
                ToastUtils.showShort(msg);
                // Undoes a failed load-more so the next scroll retries it: page 4 failing while
                // pageNum is still 4 sets pageNum to 3. A failed page 1 leaves pageNum at 1, and a
                // request overtaken by a refresh leaves the newer value in place.
                if (page > 1 && page == pageNum) {
                    pageNum = page - 1;
                }
                recyclerView.completeRefresh();
                recyclerView.completeLoadMore();
            }
        });
    }
}
