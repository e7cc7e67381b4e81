/*
 * Looks up the change-mobile screen's views from a root view and stores them in the activity's
 * fields. Clicks on the back area, the code button and the confirm button all go to the activity's
 * single onViewClicked handler. The constructor does every lookup at once and keeps the three
 * clickable views in private fields, so that unbind can later detach their listeners and null
 * every view reference on the activity. Construction and unbind are marked for the UI thread, and
 * unbind may run only once per instance.
 */
package com.norletra.app.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletra.app.R;
import com.zhy.autolayout.AutoLinearLayout;

public class ChangeMobileActivity_ViewBinding implements Unbinder {
  private ChangeMobileActivity target;

  /**
   * Kept only so unbind can remove the click listener from the back area; the next two View fields
   * do the same for the code and confirm buttons.
   */
  private View view2131296364;

  private View view2131297450;

  private View view2131296784;

  @UiThread
  public ChangeMobileActivity_ViewBinding(ChangeMobileActivity target) {
    // Uses the window's decor view as the search root, so every id must be somewhere in the
    // activity's inflated content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeMobileActivity_ViewBinding(final ChangeMobileActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, with this description in the message, so a
    // layout without this view fails at bind time instead of later with a null field.
    view = Utils.findRequiredView(source, R.id.actionbar_ll_left, "field 'actionbarLlLeft' and method 'onViewClicked'");
    target.actionbarLlLeft = Utils.castView(view, R.id.actionbar_ll_left, "field 'actionbarLlLeft'", LinearLayout.class);
    view2131296364 = view;
    // A rapid double tap delivers one click through the debouncing listener; the handler receives
    // the clicked view, and onViewClicked tells the three buttons apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.actionbarTvTitle = Utils.findRequiredViewAsType(source, R.id.actionbar_tv_title, "field 'actionbarTvTitle'", TextView.class);
    target.loginEtPhone = Utils.findRequiredViewAsType(source, R.id.login_et_phone, "field 'loginEtPhone'", EditText.class);
    target.login_et_code = Utils.findRequiredViewAsType(source, R.id.login_et_code, "field 'login_et_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.message_code, "field 'messageCode' and method 'onViewClicked'");
    target.messageCode = Utils.castView(view, R.id.message_code, "field 'messageCode'", TextView.class);
    view2131297450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onViewClicked'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", TextView.class);
    view2131296784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mobile_txt = Utils.findRequiredViewAsType(source, R.id.mobile_txt, "field 'mobile_txt'", TextView.class);
    target.loginTestMain = Utils.findRequiredViewAsType(source, R.id.login_test_main, "field 'loginTestMain'", AutoLinearLayout.class);
    target.includeIvLeft = Utils.findRequiredViewAsType(source, R.id.include_iv_left, "field 'includeIvLeft'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeMobileActivity target = this.target;
    // A second unbind call ends here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionbarLlLeft = null;
    target.actionbarTvTitle = null;
    target.loginEtPhone = null;
    target.login_et_code = null;
    target.messageCode = null;
    target.confirmBtn = null;
    target.mobile_txt = null;
    target.loginTestMain = null;
    target.includeIvLeft = null;

    // The kept views still hold anonymous listeners that reference the activity, so the listeners
    // are removed before the references are dropped.
    view2131296364.setOnClickListener(null);
    view2131296364 = null;
    view2131297450.setOnClickListener(null);
    view2131297450 = null;
    view2131296784.setOnClickListener(null);
    view2131296784 = null;
  }
}
