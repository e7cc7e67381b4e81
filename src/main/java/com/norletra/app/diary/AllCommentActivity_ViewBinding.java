/*
 * Binds an AllCommentActivity's views for ButterKnife: it stores the title bar, recycler view,
 * input field and send row on the activity and routes clicks on three ids to onViewClicked. The
 * one-argument constructor searches the whole window, while the two-argument one searches a given
 * root. unbind() clears the fields, then the listeners, and may run only once.
 */
package com.norletra.app.diary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletra.app.R;
import com.norletra.app.view.customview.TitleBarView;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class AllCommentActivity_ViewBinding implements Unbinder {
  private AllCommentActivity target;

  /**
   * The three clickable views are not stored on the activity, so these fields are the only way
   * unbind() can reach them to remove their listeners.
   */
  private View tvBottomCommentView;

  private View tvBottomPraiseView;

  private View tvSendView;

  @UiThread
  public AllCommentActivity_ViewBinding(AllCommentActivity target) {
    // The decor view is the window's top view, so any id in the activity's content can be found
    // from it, but only after the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllCommentActivity_ViewBinding(final AllCommentActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SuperRecyclerView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.rlSend = Utils.findRequiredViewAsType(source, R.id.rl_send, "field 'rlSend'", RelativeLayout.class);
    // Only the click is bound for this id, so the activity gets no field for it, and the text
    // names the method for the error shown if the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_bottom_comment, "method 'onViewClicked'");
    tvBottomCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three ids call the same handler with the clicked view, which the handler must use to
        // tell comment, praise and send apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_praise, "method 'onViewClicked'");
    tvBottomPraiseView = view;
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
    AllCommentActivity target = this.target;
    // A second unbind() finds target null and throws instead of touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.etContent = null;
    target.rlSend = null;

    // This runs after the activity's fields are cleared because these references are held by this
    // binding, not by the activity.
    tvBottomCommentView.setOnClickListener(null);
    tvBottomCommentView = null;
    tvBottomPraiseView.setOnClickListener(null);
    tvBottomPraiseView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}
