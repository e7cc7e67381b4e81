/*
 * Binds MyUserInfoChangeAct's nine annotated fields to views under a source view and forwards
 * clicks on ok and the back control to onViewClicked. The one-argument constructor searches from
 * the activity's window decor view. unbind clears target, nulls every field, detaches both
 * listeners, and throws IllegalStateException if called a second time.
 */
package com.norletra.app.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletra.app.R;

public class MyUserInfoChangeAct_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, and that null is what marks the bindings as already cleared.
   */
  private MyUserInfoChangeAct target;

  /**
   * These views are held only so unbind can remove their click listeners after the target's fields
   * are nulled.
   */
  private View okView;
  private View icBackView;

  @UiThread
  public MyUserInfoChangeAct_ViewBinding(MyUserInfoChangeAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyUserInfoChangeAct_ViewBinding(final MyUserInfoChangeAct target, View source) {
    this.target = target;

    target.inputType = Utils.findRequiredViewAsType(source, R.id.input_type, "field 'inputType'", TextView.class);
    target.edittext = Utils.findRequiredViewAsType(source, R.id.edittext, "field 'edittext'", EditText.class);
    target.myNameView = Utils.findRequiredViewAsType(source, R.id.my_name_view, "field 'myNameView'", LinearLayout.class);
    // ok is looked up with findRequiredView and then cast because it needs both a typed field and
    // a click listener. The description string names both in the error raised when the id is
    // missing.
    View view = Utils.findRequiredView(source, R.id.ok, "field 'ok' and method 'onViewClicked'");
    target.ok = Utils.castView(view, R.id.ok, "field 'ok'", Button.class);
    okView = view;
    // The debouncing listener drops a click that comes right after another, so a quick double tap
    // on ok triggers setResult and finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views are bound as plain fields with no listener, because only ok and ic_back
    // are click targets.
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyUserInfoChangeAct target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so a repeated unbind fails at the check above instead of running
    // again.
    this.target = null;

    target.inputType = null;
    target.edittext = null;
    target.myNameView = null;
    target.ok = null;
    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleRightBtn = null;
    target.titleView = null;

    // Detaches through the held views because target.ok and target.icBack were already set to null
    // above.
    okView.setOnClickListener(null);
    okView = null;
    icBackView.setOnClickListener(null);
    icBackView = null;
  }
}
