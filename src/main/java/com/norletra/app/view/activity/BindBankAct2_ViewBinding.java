/*
 * Connects BindBankAct2's six view fields to views under a root view. Clicks on ic_back and
 * open_btn are forwarded to onViewClicked through debouncing listeners. Those two views are also
 * held privately, so that unbind can detach their listeners after clearing the activity's fields.
 * The activity keeps the returned Unbinder and calls unbind in onDestroy.
 */
package com.norletra.app.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletra.app.R;

public class BindBankAct2_ViewBinding implements Unbinder {
  private BindBankAct2 target;

  /**
   * The two view fields are kept only so that unbind can remove their listeners.
   */
  private View view2131297096;

  private View view2131297598;

  @UiThread
  public BindBankAct2_ViewBinding(BindBankAct2 target) {
    // The search root is the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindBankAct2_ViewBinding(final BindBankAct2 target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // Each required lookup throws if the id is absent or the view has another type; the error
    // message names the field.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    view2131297096 = view;
    // Ignores a click in the same frame as an earlier handled click, so one tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.bankLimitImg = Utils.findRequiredViewAsType(source, R.id.bank_limit_img, "field 'bankLimitImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.open_btn, "field 'openBtn' and method 'onViewClicked'");
    target.openBtn = Utils.castView(view, R.id.open_btn, "field 'openBtn'", TextView.class);
    view2131297598 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Allowed only once: target is nulled first, so a repeat call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    BindBankAct2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleView = null;
    target.bankLimitImg = null;
    target.openBtn = null;

    // Uses the stored views, because the activity fields are already null at this point.
    view2131297096.setOnClickListener(null);
    view2131297096 = null;
    view2131297598.setOnClickListener(null);
    view2131297598 = null;
  }
}
