/*
 * Connects InformationFragment to four text views, four untyped views and a container frame found
 * under the fragment's root view, and routes taps on four further row views to its onViewClicked.
 * Those four rows get no field on the fragment; the binding keeps them itself only to remove their
 * listeners in unbind. Only the two-argument constructor exists, so the caller supplies the root
 * view to search.
 */
package com.norletra.app.information;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletra.app.R;

public class InformationFragment_ViewBinding implements Unbinder {
  private InformationFragment target;

  /**
   * Held only here, not on the fragment, so unbind can reach this row to take its click listener
   * off.
   */
  private View rlPrivateLetterView;

  private View rlCommentView;

  private View rlPraiseView;

  private View rlNotifyView;

  @UiThread
  public InformationFragment_ViewBinding(final InformationFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field when the id is missing from source; a
    // failure midway leaves the fields and listeners set before it in place.
    target.tvPrivateLetter = Utils.findRequiredViewAsType(source, R.id.tv_private_letter, "field 'tvPrivateLetter'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.tvPraise = Utils.findRequiredViewAsType(source, R.id.tv_praise, "field 'tvPraise'", TextView.class);
    target.tvNotify = Utils.findRequiredViewAsType(source, R.id.tv_notify, "field 'tvNotify'", TextView.class);
    // These four are bound as plain View with no cast, so the layout may use any view type for
    // them.
    target.viewPrivateLetter = Utils.findRequiredView(source, R.id.view_private_letter, "field 'viewPrivateLetter'");
    target.viewComment = Utils.findRequiredView(source, R.id.view_comment, "field 'viewComment'");
    target.viewPraise = Utils.findRequiredView(source, R.id.view_praise, "field 'viewPraise'");
    target.viewNotify = Utils.findRequiredView(source, R.id.view_notify, "field 'viewNotify'");
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    // Every row passes the tapped view to the same onViewClicked, which has to tell the four rows
    // apart from that view alone.
    view = Utils.findRequiredView(source, R.id.rl_private_letter, "method 'onViewClicked'");
    rlPrivateLetterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_comment, "method 'onViewClicked'");
    rlCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_praise, "method 'onViewClicked'");
    rlPraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_notify, "method 'onViewClicked'");
    rlNotifyView = view;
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
    InformationFragment target = this.target;
    // Nulling the target before clearing makes a repeated unbind fail here instead of touching
    // cleared fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrivateLetter = null;
    target.tvComment = null;
    target.tvPraise = null;
    target.tvNotify = null;
    target.viewPrivateLetter = null;
    target.viewComment = null;
    target.viewPraise = null;
    target.viewNotify = null;
    target.flContainer = null;

    rlPrivateLetterView.setOnClickListener(null);
    rlPrivateLetterView = null;
    rlCommentView.setOnClickListener(null);
    rlCommentView = null;
    rlPraiseView.setOnClickListener(null);
    rlPraiseView = null;
    rlNotifyView.setOnClickListener(null);
    rlNotifyView = null;
  }
}
