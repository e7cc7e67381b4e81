/*
 * Binds AuthenticationActivity's title bar, the etName and etIdcard inputs, the idcardFrontIcon
 * and idcardBackIcon images and the confirm button to the views of its layout, and sends taps on
 * the back control, both images and the confirm button to the activity's onViewClicked. Built from
 * the activity alone it searches the window's decor view; unbind nulls all ten fields and removes
 * the four listeners, and may run once.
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

public class AuthenticationActivity_ViewBinding implements Unbinder {
  private AuthenticationActivity target;

  /**
   * Binding-side references for the four clickable views, kept because unbind clears the activity
   * fields before removing listeners.
   */
  private View icBackView;

  private View idcardFrontIconView;

  private View idcardBackIconView;

  private View confirmBtnView;

  /**
   * Needs the activity's content already set, since the decor view is searched for every id at
   * once.
   */
  @UiThread
  public AuthenticationActivity_ViewBinding(AuthenticationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationActivity_ViewBinding(final AuthenticationActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type stops binding here with an error naming the field; earlier
    // assignments stay in place.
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
    // titleRightBtn and finishBtn are bound for display only and get no listener in this binding.
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etIdcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'etIdcard'", EditText.class);
    // Both images share onViewClicked with the back and confirm controls, which must tell them
    // apart from the passed view.
    view = Utils.findRequiredView(source, R.id.idcard_front_icon, "field 'idcardFrontIcon' and method 'onViewClicked'");
    target.idcardFrontIcon = Utils.castView(view, R.id.idcard_front_icon, "field 'idcardFrontIcon'", ImageView.class);
    idcardFrontIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.idcard_back_icon, "field 'idcardBackIcon' and method 'onViewClicked'");
    target.idcardBackIcon = Utils.castView(view, R.id.idcard_back_icon, "field 'idcardBackIcon'", ImageView.class);
    idcardBackIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    AuthenticationActivity target = this.target;
    // A repeated unbind throws; the target is nulled right after so this check holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icBack = null;
    target.titleName = null;
    target.titleRightBtn = null;
    target.finishBtn = null;
    target.titleView = null;
    target.etName = null;
    target.etIdcard = null;
    target.idcardFrontIcon = null;
    target.idcardBackIcon = null;
    target.confirmBtn = null;

    // Detaching the listeners releases the activity they captured; the raw view fields are then
    // dropped.
    icBackView.setOnClickListener(null);
    icBackView = null;
    idcardFrontIconView.setOnClickListener(null);
    idcardFrontIconView = null;
    idcardBackIconView.setOnClickListener(null);
    idcardBackIconView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
  }
}
