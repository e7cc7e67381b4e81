/*
 * Binds ShopClassifyActivity's view fields to its layout and routes back-button clicks to
 * onViewClicked. unbind reverses the binding.
 */
package com.norletra.app.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletra.app.R;

public class ShopClassifyActivity_ViewBinding implements Unbinder {
  private ShopClassifyActivity target;

  private View icBackView;

  @UiThread
  public ShopClassifyActivity_ViewBinding(ShopClassifyActivity target) {
    // Uses the window's decor view as the root for all view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopClassifyActivity_ViewBinding(final ShopClassifyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type. The
    // error message names the field that failed.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    // The back view is kept so that unbind can detach its listener.
    icBackView = view;
    // ButterKnife's debouncing listener drops repeated clicks delivered in quick succession, so
    // one tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.recyclerViewLeft = Utils.findRequiredViewAsType(source, R.id.recyclerView_left, "field 'recyclerViewLeft'", RecyclerView.class);
    target.recyclerViewRight = Utils.findRequiredViewAsType(source, R.id.recyclerView_right, "field 'recyclerViewRight'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopClassifyActivity target = this.target;
    // Calling unbind a second time throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.recyclerViewLeft = null;
    target.recyclerViewRight = null;

    // Removing the listener stops the view from holding a reference to the unbound activity.
    icBackView.setOnClickListener(null);
    icBackView = null;
  }
}
