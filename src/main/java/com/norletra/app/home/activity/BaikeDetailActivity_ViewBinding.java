/*
 * Binds a detail activity's title, collect icon and tab layout, and sends clicks on the collect
 * icon and the go button to the activity's onViewClicked. The collect icon both fills a field and
 * gets a listener. The go button only gets a listener, so the only reference to it is goBtnView.
 */
package com.norletra.app.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletra.app.R;

public class BaikeDetailActivity_ViewBinding implements Unbinder {
  private BaikeDetailActivity target;

  private View ivCollectView;

  private View goBtnView;

  @UiThread
  public BaikeDetailActivity_ViewBinding(BaikeDetailActivity target) {
    // The one-argument form uses the window's decor view as source, so ids are searched across the
    // whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaikeDetailActivity_ViewBinding(final BaikeDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Found once, cast to ImageView for ivCollect, and the same object then takes the listener, so
    // the field and the click target are one view.
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onViewClicked'");
    target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    ivCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    // go_btn has no field on the activity; goBtnView is kept so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.go_btn, "method 'onViewClicked'");
    goBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaikeDetailActivity target = this.target;
    // A second call throws because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivCollect = null;
    target.tabLayout = null;

    ivCollectView.setOnClickListener(null);
    ivCollectView = null;
    goBtnView.setOnClickListener(null);
    goBtnView = null;
  }
}
