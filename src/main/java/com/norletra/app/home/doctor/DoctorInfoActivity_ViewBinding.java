/*
 * Binds DoctorInfoActivity's list and four text views (name, level, skill, info) into its fields
 * and nulls them in unbind; no clicks are handled.
 */
package com.norletra.app.home.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletra.app.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class DoctorInfoActivity_ViewBinding implements Unbinder {
  private DoctorInfoActivity target;

  @UiThread
  public DoctorInfoActivity_ViewBinding(DoctorInfoActivity target) {
    // Uses the window's decor view as the root, so binding works only after the activity's content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorInfoActivity_ViewBinding(DoctorInfoActivity target, View source) {
    this.target = target;

    // Every lookup is required: an absent ID or a view of another class throws at once, naming the
    // field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SuperRecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvSkill = Utils.findRequiredViewAsType(source, R.id.tv_skill, "field 'tvSkill'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorInfoActivity target = this.target;
    // Only the first unbind passes; it nulls target before clearing fields, so any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvName = null;
    target.tvLevel = null;
    target.tvSkill = null;
    target.tvInfo = null;
  }
}
