/*
 * Binds a search activity's cancel text and search edit box. Clicks on the cancel text and on the
 * clear-search icon go to onViewClicked, which tells them apart by view id. As with the other
 * bindings, the object is constructed once and unbound once.
 */
package com.norletra.app.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletra.app.R;

public class BaikeSearchActivity_ViewBinding implements Unbinder {
  private BaikeSearchActivity target;

  private View cancelBtnView;

  private View ivClearSearchTextView;

  @UiThread
  public BaikeSearchActivity_ViewBinding(BaikeSearchActivity target) {
    // Without an explicit source, lookups start at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaikeSearchActivity_ViewBinding(final BaikeSearchActivity target, View source) {
    this.target = target;

    View view;
    // cancel_btn is found once, cast to TextView for the field and reused for the listener, so the
    // field and the listener share one instance.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onViewClicked'");
    target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    // The clear icon is bound only for its click; ivClearSearchTextView is the only reference
    // unbind can use to detach it.
    view = Utils.findRequiredView(source, R.id.iv_clear_search_text, "method 'onViewClicked'");
    ivClearSearchTextView = view;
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
    BaikeSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelBtn = null;
    target.searchEdit = null;

    // The target fields are cleared first, then each stored view loses its listener and is nulled,
    // so this object holds no views after unbind.
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    ivClearSearchTextView.setOnClickListener(null);
    ivClearSearchTextView = null;
  }
}
