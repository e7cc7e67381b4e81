/*
 * Wires SortListActivity's title text, recycler view and container frame to the views of its
 * layout with Butter Knife helpers, and sends taps on the title and the container to the
 * activity's onViewClicked. The one-argument constructor searches the window's decor view; unbind
 * reverses everything and may be called only once.
 */
package com.norletra.app.home.sort;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletra.app.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class SortListActivity_ViewBinding implements Unbinder {
  private SortListActivity target;

  /**
   * Raw view held by the binding itself, so unbind can still detach its listener after the
   * activity's own field has been cleared.
   */
  private View tvTitleView;

  private View flContainerView;

  @UiThread
  public SortListActivity_ViewBinding(SortListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SortListActivity_ViewBinding(final SortListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    tvTitleView = view;
    // The debouncing listener drops taps that arrive before the view's posted re-enable runs, so a
    // fast double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SuperRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fl_container, "field 'flContainer' and method 'onViewClicked'");
    target.flContainer = Utils.castView(view, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    flContainerView = view;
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
    SortListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;
    target.flContainer = null;

    // Listeners come off through the binding's own references, since the target fields were
    // already set to null above.
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    flContainerView.setOnClickListener(null);
    flContainerView = null;
  }
}
