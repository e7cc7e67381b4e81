// Stand-in for SuperRecycleView's SuperRecyclerView: a RecyclerView whose adapter is shown under a
// refresh row (position 0, a whole row of a grid), calling onRefresh when pulled down at its top and onLoadMore when
// scrolled to its end.
package com.superrecycleview.superlibrary.recycleview;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class SuperRecyclerView extends RecyclerView {

    private static final int TYPE_REFRESH = Integer.MIN_VALUE;

    private boolean refreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private boolean refreshing;
    private boolean loadingMore;
    private LoadingListener loadingListener;
    private float downY;
    private boolean downAtTop;
    private final TextView refreshView;

    public SuperRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshView = new TextView(context);
        refreshView.setText("正在刷新...");
        refreshView.setGravity(Gravity.CENTER);
        refreshView.setPadding(0, 30, 0, 30);
        refreshView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        showRefresh(false);
    }

    /** A RecyclerView gives a gone row its height all the same, so the hidden refresh row is also made 0 high. */
    private void showRefresh(boolean show) {
        refreshView.setVisibility(show ? VISIBLE : GONE);
        refreshView.getLayoutParams().height = show ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
        refreshView.requestLayout();
    }

    public void setRefreshEnabled(boolean enabled) {
        refreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    /**
     * The style is ignored in this stub, which shows only a text row, while the library draws the
     * chosen progress animation in its refresh header.
     */
    public void setRefreshProgressStyle(int style) {
    }

    /**
     * Also ignored here: this stub adds no load-more footer at all, while the library shows one
     * with the chosen progress animation as more items load.
     */
    public void setLoadingMoreProgressStyle(int style) {
    }

    public void setLoadingListener(LoadingListener listener) {
        loadingListener = listener;
    }

    public void completeRefresh() {
        refreshing = false;
        showRefresh(false);
    }

    public void completeLoadMore() {
        loadingMore = false;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter == null ? null : new WrapAdapter(adapter));
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        if (layout instanceof GridLayoutManager) { // the refresh row takes a whole grid row
            final GridLayoutManager grid = (GridLayoutManager) layout;
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return position == 0 ? grid.getSpanCount() : 1;
                }
            });
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            // not canScrollVertically(-1): it takes the 0-high refresh row at the top for a row scrolled past
            View first = getChildAt(0);
            downAtTop = first == null || getChildAdapterPosition(first) <= 1 && first.getTop() >= getPaddingTop();
        } else if (ev.getAction() == MotionEvent.ACTION_UP && downAtTop && refreshEnabled && !refreshing
                && loadingListener != null && ev.getY() - downY > 60 * getResources().getDisplayMetrics().density) {
            refreshing = true;
            showRefresh(true);
            loadingListener.onRefresh();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (dy > 0 && !canScrollVertically(1) && loadMoreEnabled && !loadingMore
                && loadingListener != null) {
            loadingMore = true;
            loadingListener.onLoadMore();
        }
    }

    public interface LoadingListener {

        void onRefresh();

        void onLoadMore();
    }

    @SuppressWarnings("unchecked")
    private class WrapAdapter extends Adapter<ViewHolder> {

        private final Adapter<ViewHolder> inner;

        WrapAdapter(Adapter<ViewHolder> inner) {
            this.inner = inner;
            inner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return inner.getItemCount() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            return position == 0 ? TYPE_REFRESH : inner.getItemViewType(position - 1);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_REFRESH) {
                return new ViewHolder(refreshView) {
                };
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (position > 0) {
                inner.onBindViewHolder(holder, position - 1);
            }
        }
    }
}
