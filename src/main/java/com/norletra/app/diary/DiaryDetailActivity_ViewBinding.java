/*
 * Binds a DiaryDetailActivity's views for ButterKnife: the recycler view, bottom bar, send row and
 * input field go onto the activity, and clicks on praise, comment and send all reach
 * onViewClicked. The one-argument constructor takes the window's decor view as the root. unbind()
 * first clears target so that any later call throws, then nulls the fields and detaches each
 * listener.
 */
package com.norletra.app.diary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletra.app.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class DiaryDetailActivity_ViewBinding implements Unbinder {
  private DiaryDetailActivity target;

  /**
   * The click-only views are held here because the activity has no fields for them, and unbind()
   * needs them to remove their listeners.
   */
  private View tvBottomPraiseView;

  private View tvBottomCommentView;

  private View tvSendView;

  @UiThread
  public DiaryDetailActivity_ViewBinding(DiaryDetailActivity target) {
    // Searching from the decor view covers the whole window, so this constructor only works once
    // the activity's content view is in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiaryDetailActivity_ViewBinding(final DiaryDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing or the view is not of the requested
    // class, and the quoted field name appears in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SuperRecyclerView.class);
    target.clBottom = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'clBottom'", ConstraintLayout.class);
    target.rlSend = Utils.findRequiredViewAsType(source, R.id.rl_send, "field 'rlSend'", RelativeLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // For these ids only the click handler is bound, so a missing view is reported by method name
    // rather than by field.
    view = Utils.findRequiredView(source, R.id.tv_bottom_praise, "method 'onViewClicked'");
    tvBottomPraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Praise, comment and send all call this one method, passing the clicked view, so the
        // activity has to tell them apart by that view.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_comment, "method 'onViewClicked'");
    tvBottomCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onViewClicked'");
    tvSendView = view;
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
    DiaryDetailActivity target = this.target;
    // Calling unbind() twice, for example from two teardown paths, throws here on the second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.clBottom = null;
    target.rlSend = null;
    target.etContent = null;

    // Detaching each listener after nulling the fields stops these views from keeping the activity
    // reachable through the anonymous listeners.
    tvBottomPraiseView.setOnClickListener(null);
    tvBottomPraiseView = null;
    tvBottomCommentView.setOnClickListener(null);
    tvBottomCommentView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}
