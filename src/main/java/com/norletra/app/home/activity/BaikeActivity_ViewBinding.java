/*
 * Connects BaikeActivity's annotated fields and its click handler to views in the layout, and
 * undoes this on unbind. The one-argument constructor searches the window's decor view. unbind may
 * run only once: the first call clears target, so a second call throws.
 */
package com.norletra.app.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletra.app.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class BaikeActivity_ViewBinding implements Unbinder {
  private BaikeActivity target;

  /**
   * Kept so unbind can remove the listener from the same view it was set on.
   */
  private View searchView;

  @UiThread
  public BaikeActivity_ViewBinding(BaikeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaikeActivity_ViewBinding(final BaikeActivity target, View source) {
    this.target = target;

    View view;
    target.baikeRecyclerview = Utils.findRequiredViewAsType(source, R.id.baike_recyclerview, "field 'baikeRecyclerview'", SuperRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.search_view, "field 'search_view' and method 'onViewClicked'");
    target.search_view = Utils.castView(view, R.id.search_view, "field 'search_view'", LinearLayout.class);
    searchView = view;
    // The debouncing listener filters out closely repeated clicks and forwards the rest to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaikeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated call fails the check above.
    this.target = null;

    target.baikeRecyclerview = null;
    target.search_view = null;

    searchView.setOnClickListener(null);
    searchView = null;
  }
}
