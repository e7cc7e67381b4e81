/*
 * Binds OrderSuccessAct's title, result and intro views to its fields and routes clicks on
 * ic_back, finish_btn2 and recharge_intro to onViewClicked. The constructor fails at bind time if
 * any of these ids is missing or has the wrong class. It keeps the three clickable views
 * privately, so unbind can clear their listeners after the activity's fields are nulled. unbind
 * works once; a second call throws.
 */
package com.norletra.app.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletra.app.R;

public class OrderSuccessAct_ViewBinding implements Unbinder {
  private OrderSuccessAct target;

  private View icBackView;

  private View finishBtnView;

  private View rechargeIntroView;

  @UiThread
  public OrderSuccessAct_ViewBinding(OrderSuccessAct target) {
    // The one-argument form searches the whole window decor view, so the views are only found
    // after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderSuccessAct_ViewBinding(final OrderSuccessAct target, View source) {
    this.target = target;

    View view;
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
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    // The layout id finish_btn2 is bound to the field named finishBtn, so the id and the field
    // name differ here.
    view = Utils.findRequiredView(source, R.id.finish_btn2, "field 'finishBtn' and method 'onViewClicked'");
    target.finishBtn = Utils.castView(view, R.id.finish_btn2, "field 'finishBtn'", TextView.class);
    finishBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderResultTxt = Utils.findRequiredViewAsType(source, R.id.order_result_txt, "field 'orderResultTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.recharge_intro, "field 'rechargeIntro' and method 'onViewClicked'");
    target.rechargeIntro = Utils.castView(view, R.id.recharge_intro, "field 'rechargeIntro'", TextView.class);
    rechargeIntroView = view;
    // Each listener is debounced and passes the clicked view, and onViewClicked dispatches on that
    // view's id.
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
    OrderSuccessAct target = this.target;
    // Nulling target before clearing anything else makes a repeated unbind throw here instead of
    // touching the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.titleView = null;
    target.finishBtn = null;
    target.orderResultTxt = null;
    target.rechargeIntro = null;

    // Clearing the listeners drops their captured reference to the activity.
    icBackView.setOnClickListener(null);
    icBackView = null;
    finishBtnView.setOnClickListener(null);
    finishBtnView = null;
    rechargeIntroView.setOnClickListener(null);
    rechargeIntroView = null;
  }
}
