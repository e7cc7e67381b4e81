/*
 * Binds MyAccountAct's view fields to views found under a root view and routes clicks on the back
 * and finish views to the activity's onViewClicked. The constructor looks up each required view by
 * resource id, casts it to the field's type, and keeps the two clickable views in private fields.
 * unbind later clears every activity field and detaches those two listeners, and it works only
 * once per binding.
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

public class MyAccountAct_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; a null value afterwards marks the binding as cleared, so a second
   * unbind call throws.
   */
  private MyAccountAct target;

  /**
   * Kept apart from target.icBack so unbind can still remove its listener after the activity
   * fields have been nulled.
   */
  private View icBackView;

  private View finishBtnView;

  @UiThread
  public MyAccountAct_ViewBinding(MyAccountAct target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAccountAct_ViewBinding(final MyAccountAct target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // Found as a plain View first because the same instance is needed both for the typed field and
    // for attaching the click listener.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding to onViewClicked; both
    // clickable views share that one handler, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.finish_btn, "field 'finishBtn' and method 'onViewClicked'");
    target.finishBtn = Utils.castView(view, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    finishBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.currentJifen = Utils.findRequiredViewAsType(source, R.id.current_jifen, "field 'currentJifen'", TextView.class);
    target.rcyview = Utils.findRequiredViewAsType(source, R.id.rcyview, "field 'rcyview'", SuperRecyclerView.class);
    target.kongbaiyeImg = Utils.findRequiredViewAsType(source, R.id.kongbaiye_img, "field 'kongbaiyeImg'", ImageView.class);
    target.nodataTxt = Utils.findRequiredViewAsType(source, R.id.nodata_txt, "field 'nodataTxt'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAccountAct target = this.target;
    // A repeated unbind ends here, before any field is touched, because the first call already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleView = null;
    target.currentJifen = null;
    target.rcyview = null;
    target.kongbaiyeImg = null;
    target.nodataTxt = null;
    target.llNoData = null;

    // Listeners are removed after the fields are cleared; icBackView and finishBtnView are this
    // object's own references, so they are still set at this point.
    icBackView.setOnClickListener(null);
    icBackView = null;
    finishBtnView.setOnClickListener(null);
    finishBtnView = null;
  }
}
