/*
 * Binds the identity-result screen's views from a root view into the activity's fields. Clicks on
 * the back area and the confirm button go to the activity's onViewClicked, which branches on the
 * view id. The two clickable views are also kept in private fields, so unbind can remove their
 * listeners after clearing the activity's view references; a second unbind throws.
 */
package com.norletra.app.mine.activity;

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

public class IdCardIidentityResultActivity_ViewBinding implements Unbinder {
  private IdCardIidentityResultActivity target;

  /**
   * Holds the back area for unbind; view2131296784 holds the confirm button the same way.
   */
  private View view2131297096;

  private View view2131296784;

  @UiThread
  public IdCardIidentityResultActivity_ViewBinding(IdCardIidentityResultActivity target) {
    // Searches the whole window content, so the title bar views and the result views must all be
    // in the inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdCardIidentityResultActivity_ViewBinding(final IdCardIidentityResultActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds and casts; a missing id or a view of another class throws
    // at bind time, naming the field in the message.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    view2131297096 = view;
    // The debouncing listener means a quick double tap on back or confirm reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.idcardImg = Utils.findRequiredViewAsType(source, R.id.idcard_img, "field 'idcardImg'", ImageView.class);
    target.idcardTxt = Utils.findRequiredViewAsType(source, R.id.idcard_txt, "field 'idcardTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onViewClicked'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", TextView.class);
    view2131296784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.intro_txt = Utils.findRequiredViewAsType(source, R.id.intro_txt, "field 'intro_txt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IdCardIidentityResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call fail the null check above instead of nulling the
    // fields again.
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.idcardImg = null;
    target.idcardTxt = null;
    target.confirmBtn = null;
    target.intro_txt = null;

    // The listeners capture the activity, so detaching them drops the views' references to it.
    view2131297096.setOnClickListener(null);
    view2131297096 = null;
    view2131296784.setOnClickListener(null);
    view2131296784 = null;
  }
}
