/*
 * Connects PayAct's view fields to the views in its window, and sends clicks on five of them
 * (ic_back, jifen_select, weixin_select, alipay_select and pay_btn) to the activity's single
 * onViewClicked handler. The constructor looks up each view once, stores it on the activity and
 * keeps its own reference to each clickable view. unbind later nulls those fields and removes the
 * listeners. The binding must be built on the UI thread after the activity's content view is set,
 * and unbind may run only once.
 */
package com.norletra.app.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletra.app.R;

public class PayAct_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here; unbind sets it to null, and that is how a second unbind
   * call is detected.
   */
  private PayAct target;

  /**
   * These five references each hold a clickable view so that unbind can still remove its listener
   * after the activity's own field has been nulled.
   */
  private View icBackView;

  private View jifenSelectView;

  private View weixinSelectView;

  private View alipaySelectView;

  private View payBtnView;

  @UiThread
  public PayAct_ViewBinding(PayAct target) {
    // Uses the window's decor view as the search root, so every id below must already be in the
    // activity's window; calling this before setContentView makes the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayAct_ViewBinding(final PayAct target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, when the id is absent or the view
    // has another type, so a layout that drops or retypes a view fails here rather than leaving a
    // null field.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // Clickable views are fetched as a plain View first, so the same object can be cast into the
    // activity's field and also kept in icBackView for listener removal.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // DebouncingOnClickListener ignores further clicks that arrive before the pending one has been
    // dispatched, so a fast double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same handler and pass the clicked view, which is how the
        // activity tells them apart.
        target.onViewClicked(p0);
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.payMoney = Utils.findRequiredViewAsType(source, R.id.pay_money, "field 'payMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jifen_select, "field 'jifenSelect' and method 'onViewClicked'");
    target.jifenSelect = Utils.castView(view, R.id.jifen_select, "field 'jifenSelect'", ImageView.class);
    jifenSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jifen = Utils.findRequiredViewAsType(source, R.id.jifen, "field 'jifen'", TextView.class);
    view = Utils.findRequiredView(source, R.id.weixin_select, "field 'weixinSelect' and method 'onViewClicked'");
    target.weixinSelect = Utils.castView(view, R.id.weixin_select, "field 'weixinSelect'", ImageView.class);
    weixinSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.alipay_select, "field 'alipaySelect' and method 'onViewClicked'");
    target.alipaySelect = Utils.castView(view, R.id.alipay_select, "field 'alipaySelect'", ImageView.class);
    alipaySelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.restMoney = Utils.findRequiredViewAsType(source, R.id.rest_money, "field 'restMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_btn, "field 'payBtn' and method 'onViewClicked'");
    target.payBtn = Utils.castView(view, R.id.pay_btn, "field 'payBtn'", TextView.class);
    payBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // integral_view is bound as a field only and gets no click handling.
    target.integral_view = Utils.findRequiredViewAsType(source, R.id.integral_view, "field 'integral_view'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read and cleared first, so a second call finds null and throws instead of
    // working on fields that were already nulled.
    PayAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.payMoney = null;
    target.jifenSelect = null;
    target.jifen = null;
    target.weixinSelect = null;
    target.alipaySelect = null;
    target.restMoney = null;
    target.payBtn = null;
    target.integral_view = null;

    // Listeners are removed through the binding's own view references because the activity's
    // fields were cleared above; removing them drops each anonymous listener's hold on the
    // activity.
    icBackView.setOnClickListener(null);
    icBackView = null;
    jifenSelectView.setOnClickListener(null);
    jifenSelectView = null;
    weixinSelectView.setOnClickListener(null);
    weixinSelectView = null;
    alipaySelectView.setOnClickListener(null);
    alipaySelectView = null;
    payBtnView.setOnClickListener(null);
    payBtnView = null;
  }
}
