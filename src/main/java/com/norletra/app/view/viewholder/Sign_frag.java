/*
 * Holds the views of the sign_frag layout: three plain Views, two text views and a calendar view,
 * each tied by @ViewInject to its id there. getRId returns the layout id. getRootView returns the
 * root last passed to setRootView, or null before that.
 */
package com.norletra.app.view.viewholder;

import android.view.View;
import android.widget.TextView;

import com.norletra.app.R;
import com.norletra.app.framework.annotation.ViewInject;
import com.norletra.app.framework.viewholder.IViewHolder;
import com.norletra.app.view.calendar.SignCalendarView;

/**
 * R.layout.sign_frag 的控件
 */
public class Sign_frag implements IViewHolder {
    private View rootView;
    @ViewInject(rid = R.id.sign_back)
    public View sign_back;
    @ViewInject(rid = R.id.sign_guize)
    public View sign_guize;
    @ViewInject(rid = R.id.sign_sign)
    public View sign_sign;
    @ViewInject(rid = R.id.sign_sign_text)
    public TextView sign_sign_text;
    @ViewInject(rid = R.id.sign_jifen)
    public TextView sign_jifen;
    /**
     * Typed as the app's SignCalendarView, so its own methods are reachable without a cast.
     */
    @ViewInject(rid = R.id.sign_my_view)
    public SignCalendarView sign_my_view;

    @Override
    public int getRId() {
        return R.layout.sign_frag;
    }

    @Override
    public View getRootView() {
        return rootView;
    }

    @Override
    public void setRootView(View view) {
        rootView = view;
    }
}
