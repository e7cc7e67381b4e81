/*
 * Binds the views of a ConfirmPwdActivity layout into the activity's fields and sends clicks on
 * the back area and the confirm button to its onViewClicked. unbind undoes this. The constructor
 * looks up each view by resource id under a source view. If a view is missing or has the wrong
 * type, the lookup fails with the quoted field description. The two clickable views are kept here
 * so unbind can detach their listeners. unbind works once, and a second call throws.
 */
package com.norletra.app.view.activity;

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

public class ConfirmPwdActivity_ViewBinding implements Unbinder {
  private ConfirmPwdActivity target;

  /**
   * Kept only so unbind can remove the back view's click listener after the activity's own field
   * has been nulled.
   */
  private View icBackView;
  private View confirmBtnView;

  @UiThread
  public ConfirmPwdActivity_ViewBinding(ConfirmPwdActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmPwdActivity_ViewBinding(final ConfirmPwdActivity target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // Both listeners pass on the clicked view, so onViewClicked must tell the back area and the
    // confirm button apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.loginEtPassword = Utils.findRequiredViewAsType(source, R.id.login_et_password, "field 'loginEtPassword'", EditText.class);
    target.loginEtPasswordAgain = Utils.findRequiredViewAsType(source, R.id.login_et_password_again, "field 'loginEtPasswordAgain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onViewClicked'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", TextView.class);
    confirmBtnView = view;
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
    ConfirmPwdActivity target = this.target;
    // Nulling target first makes a repeated unbind fail fast instead of clearing fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.loginEtPassword = null;
    target.loginEtPasswordAgain = null;
    target.confirmBtn = null;

    // Listeners are removed through the kept references, because the activity's fields were just
    // set to null.
    icBackView.setOnClickListener(null);
    icBackView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
  }
}
