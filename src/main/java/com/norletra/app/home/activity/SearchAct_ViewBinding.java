/*
 * Wires SearchAct's views from its layout into the activity's fields and sends clicks on two
 * buttons to its onViewClicked method; unbind undoes both. The constructor looks up every view by
 * ID and fails at once if one is absent. The two click-only views are kept in fields of this class
 * because the activity has no field for them. unbind may run only once: it clears the activity's
 * fields, then detaches the listeners it set.
 */
package com.norletra.app.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletra.app.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class SearchAct_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; null means the bindings were already
   * released.
   */
  private SearchAct target;

  private View searchBtnView;

  private View tvClearHistoryView;

  @UiThread
  public SearchAct_ViewBinding(SearchAct target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this runs or the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchAct_ViewBinding(final SearchAct target, View source) {
    this.target = target;

    View view;
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.llHistory = Utils.findRequiredView(source, R.id.ll_history, "field 'llHistory'");
    target.lvHistory = Utils.findRequiredViewAsType(source, R.id.lv_history, "field 'lvHistory'", ListView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SuperRecyclerView.class);
    // No activity field is assigned here, so this view is reachable only through searchBtnView,
    // which unbind needs to detach the listener.
    view = Utils.findRequiredView(source, R.id.search_btn, "method 'onViewClicked'");
    searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear_history, "method 'onViewClicked'");
    tvClearHistoryView = view;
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
    SearchAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEdit = null;
    target.tabLayout = null;
    target.llHistory = null;
    target.lvHistory = null;
    target.recyclerView = null;

    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
    tvClearHistoryView.setOnClickListener(null);
    tvClearHistoryView = null;
  }
}
