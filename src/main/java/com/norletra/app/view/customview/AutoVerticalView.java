/*
 * Cycles through a list of strings in a TextSwitcher every three seconds, sliding the new line up
 * from below while the old one leaves upward. setViews replaces the list and restarts the cycle.
 * The mNext runnable advances the index and reposts itself. Detaching cancels the loop and
 * attaching restarts it when there is text.
 */
package com.norletra.app.view.customview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖向滚动的文字公告：每隔几秒向上切换到下一条
 */
public class AutoVerticalView extends TextSwitcher implements ViewSwitcher.ViewFactory {
    /**
     * Milliseconds between switches.
     */
    private static final int DELAY = 3000;
    private List<String> mViews = new ArrayList<>();
    private int mIndex;

    public AutoVerticalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The factory is set before any setText call so the switcher can create its two TextViews
        // from makeView.
        setFactory(this);
        // The incoming text starts one own-height below and ends in place. The outgoing text moves
        // one height up.
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    @Override
    public View makeView() {
        TextView text = new TextView(getContext());
        // One line with an end ellipsis keeps long notices from changing the switcher's height.
        text.setSingleLine();
        text.setEllipsize(TextUtils.TruncateAt.END);
        text.setGravity(Gravity.CENTER_VERTICAL);
        return text;
    }

    public void setViews(List<String> views) {
        // Pending switches are removed first, so repeated calls never leave two loops running.
        removeCallbacks(mNext);
        // The list is copied, so the caller's later edits don't change what scrolls.
        mViews = new ArrayList<>(views);
        mIndex = 0;
        if (!mViews.isEmpty()) {
            // setCurrentText shows the first line without animation, and only switches after it
            // animate.
            setCurrentText(mViews.get(0));
            postDelayed(mNext, DELAY);
        }
    }

    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            // The modulo wraps the index: with three strings it goes 0, 1, 2, 0. The list is
            // non-empty here because mNext is only posted for a non-empty list, and pending posts
            // are removed before the list is replaced.
            mIndex = (mIndex + 1) % mViews.size();
            setText(mViews.get(mIndex));
            postDelayed(this, DELAY);
        }
    };

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Cleared first, so a post made by setViews before attach doesn't run next to the new one.
        removeCallbacks(mNext);
        if (!mViews.isEmpty()) {
            postDelayed(mNext, DELAY);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the self-reposting loop so it does not keep running while the view is off screen.
        removeCallbacks(mNext);
        super.onDetachedFromWindow();
    }

    private Animation slide(float fromY, float toY) {
        // RELATIVE_TO_SELF scales the Y values by the view's own height, so 1 means one full
        // height below and -1 one full height above.
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        // 500 ms of the 3000 ms cycle is spent moving.
        animation.setDuration(500);
        return animation;
    }
}
