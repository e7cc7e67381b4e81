// Stand-in for SmartRefreshLayout 1.0.x: a FrameLayout around a list that refreshes when pulled
// down while the list is at its top, and loads more when its RecyclerView is scrolled to the end.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private boolean enableLoadmore = true;
    private boolean refreshing;
    private boolean loading;
    private float downY;
    private boolean downAtTop;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
    }

    /**
     * Load more is hooked only to RecyclerView children present at the time of this call, so set
     * the listener after the list is added.
     */
    public void setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof RecyclerView) {
                ((RecyclerView) getChildAt(i)).addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView view, int dx, int dy) {
                        if (dy > 0 && !view.canScrollVertically(1) && enableLoadmore && !loading
                                && loadmoreListener != null) {
                            loading = true;
                            loadmoreListener.onLoadmore(SmartRefreshLayout.this);
                        }
                    }
                });
            }
        }
    }

    public void finishRefresh() {
        refreshing = false;
    }

    public void finishLoadmore() {
        loading = false;
    }

    /**
     * There is no pull header: nothing moves during the drag. A refresh fires on release after a
     * drag of more than 60 dp that started with the first child at its top. SmartRefreshLayout
     * shows and animates a header while pulling.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            downAtTop = getChildCount() == 0 || !getChildAt(0).canScrollVertically(-1);
        } else if (ev.getAction() == MotionEvent.ACTION_UP && downAtTop && !refreshing && refreshListener != null
                && ev.getY() - downY > 60 * getResources().getDisplayMetrics().density) {
            refreshing = true;
            refreshListener.onRefresh(this);
        }
        return super.dispatchTouchEvent(ev);
    }
}
