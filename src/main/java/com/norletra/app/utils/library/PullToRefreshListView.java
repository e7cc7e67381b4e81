/*
 * ListView version of the pull container. The pull header is added as a non-selectable list
 * header, so it scrolls with the list and click positions are shifted by one. Besides the pull-up
 * gesture, a fling that settles at the bottom also triggers load-more through pullUp. The
 * readiness checks compare the first and last child edges with the list padding.
 */
package com.norletra.app.utils.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.norletra.app.utils.library.internal.EmptyViewMethodAccessor;

/**
 * 可下拉刷新、上拉加载的 ListView；下拉提示是列表的第一个 header（点击位置从 1 开始）
 */
public class PullToRefreshListView extends PullToRefreshBase<ListView> {

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getRefreshableView().addHeaderView(mHeader, null, false);
        getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            private int mLastState;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Only a fling that ends at the bottom triggers load-more; slow drags rely on the
                // base pull gesture.
                if (scrollState == SCROLL_STATE_IDLE && mLastState == SCROLL_STATE_FLING && isReadyForPullEnd()) {
                    pullUp();
                }
                mLastState = scrollState;
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        ListView listView = new InternalListView(context, attrs);
        // The same attrs go to both this container and the list, so clearing the list's id keeps
        // the two views from sharing an id.
        listView.setId(View.NO_ID);
        return listView;
    }

    @Override
    protected boolean isReadyForPullStart() {
        ListView list = getRefreshableView();
        // An empty list counts as at the top. Otherwise adapter position 0, which is the header,
        // must be visible with its top not above the top padding.
        return list.getChildCount() == 0 || list.getFirstVisiblePosition() == 0 && list.getChildAt(0).getTop() >= list.getPaddingTop();
    }

    @Override
    protected boolean isReadyForPullEnd() {
        ListView list = getRefreshableView();
        int last = list.getChildCount() - 1;
        // An empty list counts as at the end. Otherwise the last position, counting the header,
        // must be visible and its bottom within the padded height.
        return last < 0 || list.getLastVisiblePosition() >= list.getCount() - 1
                && list.getChildAt(last).getBottom() <= list.getHeight() - list.getPaddingBottom();
    }

    public void setAdapter(ListAdapter adapter) {
        getRefreshableView().setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        getRefreshableView().setOnItemClickListener(listener);
    }

    public void setEmptyView(View emptyView) {
        ((EmptyViewMethodAccessor) getRefreshableView()).setEmptyViewInternal(emptyView);
    }

    private static class InternalListView extends ListView implements EmptyViewMethodAccessor {

        InternalListView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public void setEmptyView(View emptyView) {
            // Both empty-view routes end in ListView.setEmptyView.
            setEmptyViewInternal(emptyView);
        }

        @Override
        public void setEmptyViewInternal(View emptyView) {
            super.setEmptyView(emptyView);
        }
    }
}
