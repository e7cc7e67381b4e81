/*
 * Connects QuestionAnwserAct's view fields and click handling to a layout. The constructor finds
 * each view by id under a source view and stores it in the target's field. Clicks on the back
 * control and the six category buttons go to target.onViewClicked(View), which tells them apart by
 * view id. Those seven clickable views are also kept here so unbind can null the target's fields
 * and remove their listeners, and unbind works once per binding.
 */
package com.norletra.app.view.activity;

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
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class QuestionAnwserAct_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings were already cleared.
   */
  private QuestionAnwserAct target;

  /**
   * This and the six fields after it keep the clickable views only for removing their listeners in
   * unbind.
   */
  private View icBackView;

  private View oidRechargeView;

  private View phoneRechargeView;

  private View shopView;

  private View fuwushouhuoView;

  private View zhanghaoguangliView;

  private View qitawentiView;

  @UiThread
  public QuestionAnwserAct_ViewBinding(QuestionAnwserAct target) {
    // Searches the activity's whole window, so setContentView must already have run for the
    // required views to be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionAnwserAct_ViewBinding(final QuestionAnwserAct target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of the wrong type, throws IllegalStateException quoting this
    // description, so a layout mismatch fails at bind time.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // Debounced so rapid repeat clicks are dropped; the listener forwards the clicked view so the
    // target's switch can pick the case by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    // Each category button follows the same three steps: require the view, cast it into the target
    // field, then attach a forwarding click listener.
    view = Utils.findRequiredView(source, R.id.oid_recharge, "field 'oidRecharge' and method 'onViewClicked'");
    target.oidRecharge = Utils.castView(view, R.id.oid_recharge, "field 'oidRecharge'", TextView.class);
    oidRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_recharge, "field 'phoneRecharge' and method 'onViewClicked'");
    target.phoneRecharge = Utils.castView(view, R.id.phone_recharge, "field 'phoneRecharge'", TextView.class);
    phoneRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop, "field 'shop' and method 'onViewClicked'");
    target.shop = Utils.castView(view, R.id.shop, "field 'shop'", TextView.class);
    shopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fuwushouhuo, "field 'fuwushouhuo' and method 'onViewClicked'");
    target.fuwushouhuo = Utils.castView(view, R.id.fuwushouhuo, "field 'fuwushouhuo'", TextView.class);
    fuwushouhuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhanghaoguangli, "field 'zhanghaoguangli' and method 'onViewClicked'");
    target.zhanghaoguangli = Utils.castView(view, R.id.zhanghaoguangli, "field 'zhanghaoguangli'", TextView.class);
    zhanghaoguangliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qitawenti, "field 'qitawenti' and method 'onViewClicked'");
    target.qitawenti = Utils.castView(view, R.id.qitawenti, "field 'qitawenti'", TextView.class);
    qitawentiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcyview = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rcyview'", SuperRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling the field first makes a second call fail at the check below.
    QuestionAnwserAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set, so the target's views are no longer reachable
    // through those fields.
    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.oidRecharge = null;
    target.phoneRecharge = null;
    target.shop = null;
    target.fuwushouhuo = null;
    target.zhanghaoguangli = null;
    target.qitawenti = null;
    target.rcyview = null;

    // Each listener removed here captured target, so detaching it drops that reference too.
    icBackView.setOnClickListener(null);
    icBackView = null;
    oidRechargeView.setOnClickListener(null);
    oidRechargeView = null;
    phoneRechargeView.setOnClickListener(null);
    phoneRechargeView = null;
    shopView.setOnClickListener(null);
    shopView = null;
    fuwushouhuoView.setOnClickListener(null);
    fuwushouhuoView = null;
    zhanghaoguangliView.setOnClickListener(null);
    zhanghaoguangliView = null;
    qitawentiView.setOnClickListener(null);
    qitawentiView = null;
  }
}
