/*
 * Butter Knife binding for HomeSortTextViewHodler. The constructor finds both text views by id in
 * the source view and assigns them to the holder's fields. findRequiredViewAsType throws if a view
 * is missing or has the wrong type. unbind clears the fields and may be called only once.
 */
package com.norletra.app.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletra.app.R;

public class HomeSortTextViewHodler_ViewBinding implements Unbinder {
  private HomeSortTextViewHodler target;

  @UiThread
  public HomeSortTextViewHodler_ViewBinding(HomeSortTextViewHodler target, View source) {
    this.target = target;

    target.tvAllPro = Utils.findRequiredViewAsType(source, R.id.tv_all_pro, "field 'tvAllPro'", TextView.class);
    target.tvNoopSort = Utils.findRequiredViewAsType(source, R.id.tv_noop_sort, "field 'tvNoopSort'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSortTextViewHodler target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later unbind fails at the check above.
    this.target = null;

    target.tvAllPro = null;
    target.tvNoopSort = null;
  }
}
