/*
 * Abstract vertical container around one scrollable child supplied by createRefreshableView.
 * dispatchTouchEvent measures vertical drag from ACTION_DOWN. When the subclass reports it is at
 * the top, a release more than 60dp down starts a pull-down refresh. When it reports it is at the
 * bottom, a release more than 60dp up starts a pull-up load. While mRefreshing is set, gestures
 * are ignored until onRefreshComplete. Mode decides which directions may fire. The LoadingLayout
 * header is created here but placed by the subclass.
 */
package com.norletra.app.utils.library;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 下拉刷新 / 上拉加载的容器：在顶部下拉时回调 onPullDownToRefresh，在底部上拉时回调 onPullUpToRefresh，
 * 由 onRefreshComplete 结束
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T mRefreshableView;
    protected final LoadingLayout mHeader;
    private Mode mMode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> mListener;
    private boolean mRefreshing;
    private float mDownY;
    /**
     * 60dp in pixels, for example 180 at density 3.
     */
    private final int mPullDistance;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mPullDistance = (int) (60 * getResources().getDisplayMetrics().density);
        mHeader = new LoadingLayout(context);
        // Called from the base constructor, so subclass fields are not yet set when it runs.
        // mHeader already exists by then.
        mRefreshableView = createRefreshableView(context, attrs);
        addView(mRefreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    protected abstract boolean isReadyForPullStart();

    protected abstract boolean isReadyForPullEnd();

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    public final void setMode(Mode mode) {
        mMode = mode;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mListener = listener;
    }

    public final boolean isRefreshing() {
        return mRefreshing;
    }

    public final void onRefreshComplete() {
        mRefreshing = false;
        mHeader.show(false);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While refreshing, the whole block is skipped but events still reach the child, so the
        // list keeps scrolling.
        if (!mRefreshing) {
            float dy = ev.getY() - mDownY;
            boolean start = mMode == Mode.PULL_FROM_START || mMode == Mode.BOTH;
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mDownY = ev.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Example: with a 180 px threshold, a 100 px drag shows the PULL label and 200
                    // px shows the RELEASE label.
                    if (start && dy > 0 && isReadyForPullStart()) {
                        mHeader.show(true);
                        mHeader.setState(dy > mPullDistance ? LoadingLayout.RELEASE : LoadingLayout.PULL);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (start && dy > mPullDistance && isReadyForPullStart()) {
                        refresh(true);
                    } else {
                        // Also reached when a down pull fell short, which hides the header again.
                        mHeader.show(false);
                        // Upward pulls are checked here, but pullUp still enforces the mode.
                        if (dy < -mPullDistance && isReadyForPullEnd()) {
                            pullUp();
                        }
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    mHeader.show(false);
                    break;
            }
        }
        // Events are never consumed here, so the child scrolls during a pull.
        return super.dispatchTouchEvent(ev);
    }

    protected final void pullUp() {
        // Also called by subclasses for load-more; ignored while refreshing or when the mode
        // excludes the end.
        if (!mRefreshing && (mMode == Mode.PULL_FROM_END || mMode == Mode.BOTH)) {
            refresh(false);
        }
    }

    private void refresh(boolean down) {
        // Set even with no listener, so gestures stay disabled until onRefreshComplete.
        mRefreshing = true;
        // Only pull-down changes the header label; pull-up shows nothing here.
        if (down) {
            mHeader.setState(LoadingLayout.REFRESHING);
        }
        if (mListener != null) {
            if (down) {
                mListener.onPullDownToRefresh(this);
            } else {
                mListener.onPullUpToRefresh(this);
            }
        }
    }

    /** 下拉时显示的提示 */
    protected static class LoadingLayout extends FrameLayout implements ILoadingLayout {
        /**
         * Indexes into mLabels.
         */
        static final int PULL = 0, RELEASE = 1, REFRESHING = 2;
        private final TextView mText;
        private final CharSequence[] mLabels = {"下拉刷新", "松开刷新", "正在刷新..."};

        LoadingLayout(Context context) {
            super(context);
            mText = new TextView(context);
            mText.setGravity(Gravity.CENTER);
            int padding = (int) (12 * getResources().getDisplayMetrics().density);
            mText.setPadding(0, padding, 0, padding);
            mText.setVisibility(GONE);
            addView(mText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }

        void show(boolean show) {
            mText.setVisibility(show ? VISIBLE : GONE);
        }

        void setState(int state) {
            mText.setText(mLabels[state]);
        }

        /**
         * Accepted but ignored.
         */
        public void setLastUpdatedLabel(CharSequence label) {
        }

        public void setLoadingDrawable(Drawable drawable) {
            mText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }

        public void setPullLabel(CharSequence pullLabel) {
            mLabels[PULL] = pullLabel;
        }

        public void setRefreshingLabel(CharSequence refreshingLabel) {
            mLabels[REFRESHING] = refreshingLabel;
        }

        public void setReleaseLabel(CharSequence releaseLabel) {
            mLabels[RELEASE] = releaseLabel;
        }

        public void setTextTypeface(Typeface tf) {
            mText.setTypeface(tf);
        }
    }
}
