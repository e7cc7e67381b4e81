/*
 * ButterKnife view binding for LoginAct. The constructor finds each required view under the source
 * view and stores it in the activity's fields. Five clickable views each get a debouncing listener
 * that forwards to target.onViewClicked with the tapped view. The private View fields keep those
 * five views so unbind can detach their listeners. unbind clears the activity's fields and the
 * listeners, and it may run only once.
 */
package com.norletra.app.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletra.app.R;
import com.zhy.autolayout.AutoLinearLayout;

public class LoginAct_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null here marks the binding as already cleared.
   */
  private LoginAct target;

  /**
   * Kept only so unbind can remove this view's listener after the activity's own field has been
   * nulled.
   */
  private View icBackView;

  private View loginTvLoginView;

  private View registCodeView;

  private View wechatBtnView;

  private View registAgreementBtnView;

  @UiThread
  public LoginAct_ViewBinding(LoginAct target) {
    // Uses the window's decor view as the search root, so ids are found anywhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginAct_ViewBinding(final LoginAct target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    // castView throws if the view found is not an ImageView, so a layout change of type fails at
    // bind time.
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", ImageView.class);
    icBackView = view;
    // ButterKnife's debouncing listener drops repeated clicks that arrive in quick succession,
    // which guards actions such as login against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same method, which must tell the views apart by the id of
        // the view passed in.
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one step.
    target.loginTestMain = Utils.findRequiredViewAsType(source, R.id.login_test_main, "field 'loginTestMain'", AutoLinearLayout.class);
    target.linear1 = Utils.findRequiredViewAsType(source, R.id.linear1, "field 'linear1'", RelativeLayout.class);
    target.loginEtPhone = Utils.findRequiredViewAsType(source, R.id.login_et_phone, "field 'loginEtPhone'", EditText.class);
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
    view = Utils.findRequiredView(source, R.id.regist_code, "field 'registCode' and method 'onViewClicked'");
    target.registCode = Utils.castView(view, R.id.regist_code, "field 'registCode'", TextView.class);
    registCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat_btn, "field 'wechat_btn' and method 'onViewClicked'");
    target.wechat_btn = Utils.castView(view, R.id.wechat_btn, "field 'wechat_btn'", TextView.class);
    wechatBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.regist_agreement_btn, "field 'registAgreementBtn' and method 'onViewClicked'");
    target.registAgreementBtn = Utils.castView(view, R.id.regist_agreement_btn, "field 'registAgreementBtn'", TextView.class);
    registAgreementBtnView = view;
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
    LoginAct target = this.target;
    // A second call throws IllegalStateException, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding stops holding the activity even before the fields are reset.
    this.target = null;

    target.icBack = null;
    target.loginTestMain = null;
    target.linear1 = null;
    target.loginEtPhone = null;
    target.loginEtCode = null;
    target.loginTvLogin = null;
    target.registCode = null;
    target.wechat_btn = null;
    target.registAgreementBtn = null;

    // Listeners are removed through the saved views, because the activity's references were just
    // nulled.
    icBackView.setOnClickListener(null);
    icBackView = null;
    loginTvLoginView.setOnClickListener(null);
    loginTvLoginView = null;
    registCodeView.setOnClickListener(null);
    registCodeView = null;
    wechatBtnView.setOnClickListener(null);
    wechatBtnView = null;
    registAgreementBtnView.setOnClickListener(null);
    registAgreementBtnView = null;
  }
}
