/*
 * Binds BindAlipayActivity's title bar, four input fields and three clickable text views to its
 * layout, and routes taps on the back control, messageCode, confirmBtn and problemBtn to one
 * onViewClicked. The one-argument form searches the activity's decor view; unbind clears all
 * twelve fields and the four listeners and may be called only once.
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

public class BindAlipayActivity_ViewBinding implements Unbinder {
  private BindAlipayActivity target;

  /**
   * Each of these four mirrors a clickable activity field so unbind can still reach the view after
   * that field is nulled.
   */
  private View icBackView;

  private View messageCodeView;

  private View confirmBtnView;

  private View problemBtnView;

  @UiThread
  public BindAlipayActivity_ViewBinding(BindAlipayActivity target) {
    // Delegates to the two-argument constructor with the decor view, so setContentView must have
    // run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindAlipayActivity_ViewBinding(final BindAlipayActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    // The four input fields are plain EditText lookups with no listeners; nothing in this binding
    // reads their text.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etAlpayNum = Utils.findRequiredViewAsType(source, R.id.et_alpay_num, "field 'etAlpayNum'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.loginEtCode = Utils.findRequiredViewAsType(source, R.id.login_et_code, "field 'loginEtCode'", EditText.class);
    // messageCode is a TextView bound with a click listener, so it reaches onViewClicked like the
    // buttons.
    view = Utils.findRequiredView(source, R.id.message_code, "field 'messageCode' and method 'onViewClicked'");
    target.messageCode = Utils.castView(view, R.id.message_code, "field 'messageCode'", TextView.class);
    messageCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onViewClicked'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", TextView.class);
    confirmBtnView = view;
    // Each debounced listener holds the activity through target until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // problemBtn is the last lookup; a failure at any earlier id leaves later fields unbound and
    // earlier ones set.
    view = Utils.findRequiredView(source, R.id.problem_btn, "field 'problemBtn' and method 'onViewClicked'");
    target.problemBtn = Utils.castView(view, R.id.problem_btn, "field 'problemBtn'", TextView.class);
    problemBtnView = view;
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
    BindAlipayActivity target = this.target;
    // Nulling the target first turns a second unbind into this exception rather than a silent
    // no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icBack = null;
    target.titleName = null;
    target.titleRightBtn = null;
    target.finishBtn = null;
    target.titleView = null;
    target.etName = null;
    target.etAlpayNum = null;
    target.etPhone = null;
    target.loginEtCode = null;
    target.messageCode = null;
    target.confirmBtn = null;
    target.problemBtn = null;

    // Listeners are removed through the binding's own view references, since the activity fields
    // were just cleared.
    icBackView.setOnClickListener(null);
    icBackView = null;
    messageCodeView.setOnClickListener(null);
    messageCodeView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
    problemBtnView.setOnClickListener(null);
    problemBtnView = null;
  }
}
