/*
 * ButterKnife view binding for LoginVerificationAct, following the same pattern. The constructor
 * finds seven views, stores them in the activity's fields, and gives three of them a debouncing
 * listener that forwards to target.onViewClicked. unbind may be called once; it clears those
 * fields and detaches the listeners through the saved views.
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
import com.zhy.autolayout.AutoLinearLayout;

public class LoginVerificationAct_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and that null is what makes a second unbind throw.
   */
  private LoginVerificationAct target;

  /**
   * The three saved views are exactly the ones given listeners, so unbind can detach each of them.
   */
  private View icBackView;

  private View registCodeView;

  private View loginTvLoginView;

  @UiThread
  public LoginVerificationAct_ViewBinding(LoginVerificationAct target) {
    // Searches the whole window content for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginVerificationAct_ViewBinding(final LoginVerificationAct target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field and method, if ic_back is missing from the layout.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", ImageView.class);
    icBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // linear1 is cast to LinearLayout here, so a layout that uses another type for this id fails
    // when binding.
    target.linear1 = Utils.findRequiredViewAsType(source, R.id.linear1, "field 'linear1'", LinearLayout.class);
    target.loginTestMain = Utils.findRequiredViewAsType(source, R.id.login_test_main, "field 'loginTestMain'", AutoLinearLayout.class);
    target.loginForgetPassword = Utils.findRequiredViewAsType(source, R.id.login_forget_password, "field 'loginForgetPassword'", TextView.class);
    view = Utils.findRequiredView(source, R.id.regist_code, "field 'registCode' and method 'onViewClicked'");
    target.registCode = Utils.castView(view, R.id.regist_code, "field 'registCode'", TextView.class);
    registCodeView = view;
    // This is a shared handler, so onViewClicked must switch on the passed view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loginEtCode = Utils.findRequiredViewAsType(source, R.id.login_et_code, "field 'loginEtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_tv_login, "field 'loginTvLogin' and method 'onViewClicked'");
    target.loginTvLogin = Utils.castView(view, R.id.login_tv_login, "field 'loginTvLogin'", TextView.class);
    loginTvLoginView = view;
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
    LoginVerificationAct target = this.target;
    // Guards against a double unbind, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icBack = null;
    target.linear1 = null;
    target.loginTestMain = null;
    target.loginForgetPassword = null;
    target.registCode = null;
    target.loginEtCode = null;
    target.loginTvLogin = null;

    // Detaches through the saved views, because the activity's fields are already null.
    icBackView.setOnClickListener(null);
    icBackView = null;
    registCodeView.setOnClickListener(null);
    registCodeView = null;
    loginTvLoginView.setOnClickListener(null);
    loginTvLoginView = null;
  }
}
