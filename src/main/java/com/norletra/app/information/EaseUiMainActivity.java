/*
 * Shows a paged list of users that supports pull-to-refresh and load-more. Refresh resets to page
 * 1, load-more advances the page, and requestData asks the user presenter for 10 users of that
 * page. A page 1 result replaces the shared list, later pages are appended, and the adapter is
 * notified in both cases.
 */
package com.norletra.app.information;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.norletra.app.R;
import com.norletra.app.adapter.UserListAdapter;
import com.norletra.app.base.BaseActivity;
import com.norletra.app.bean.UserDataBean;
import com.norletra.app.presenter.RequestCallBack;
import com.norletra.app.presenter.impl.UserPresenterImpl;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class EaseUiMainActivity extends BaseActivity {
    @BindView(R.id.user_recyclerview)
    SuperRecyclerView userRecyclerView;

    UserListAdapter mAdapter;
    private List<UserDataBean> mList = new ArrayList<>();
    private UserPresenterImpl presenter;
    /**
     * The page the next request asks for; it starts at 1 and is shared by both loading callbacks.
     */
    private int pageNum = 1;

    @Override
    public int getLayoutItem() {
        return R.layout.activity_ease_ui_main;
    }

    @Override
    public void init() {
        presenter = new UserPresenterImpl(this);
        userRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new UserListAdapter(this, mList);
        userRecyclerView.setAdapter(mAdapter);
        userRecyclerView.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                requestData();
            }

            @Override
            public void onLoadMore() {
                // Incremented before the request, so onSuccess sees the page just asked for; a
                // failed load steps it back in onFailure.
                pageNum++;
                requestData();
            }

        });
    }

    @Override
    public void requestData() {
        // Captures the page at call time, so the callbacks work on the page this request asked for
        // even if pageNum changes before the reply.
        final int page = pageNum;
        presenter.queryUserList(page, 10, true, new RequestCallBack<List<UserDataBean>>() {
            @Override
            public void onSuccess(List<UserDataBean> userList) {
                userRecyclerView.completeLoadMore();
                userRecyclerView.completeRefresh();
                if (page == 1) {
                    mList.clear();
                    mList.addAll(userList);
                } else {
                    mList.addAll(userList);
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int code, String failureMsg) {
                // Rolls back only a load-more page that is still current. If page 3 fails while
                // pageNum is 3, it becomes 2; if a refresh has meanwhile reset pageNum to 1, it is
                // left alone.
                if (page > 1 && pageNum == page) {
                    pageNum = page - 1;
                }
                userRecyclerView.completeLoadMore();
                userRecyclerView.completeRefresh();
            }
        });
    }

}
