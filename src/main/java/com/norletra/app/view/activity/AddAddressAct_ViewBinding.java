/*
 * Assigns each bound view field of AddAddressAct by looking up its id and clears them all again on
 * unbind. The one-argument constructor searches the activity's whole window through its decor
 * view. The other searches a given source view. findRequiredViewAsType casts to the field's type
 * and fails, naming the field, if the id is missing.
 */
package com.norletra.app.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletra.app.R;

public class AddAddressAct_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind, which sets it to null.
   */
  private AddAddressAct target;

  @UiThread
  public AddAddressAct_ViewBinding(AddAddressAct target) {
    // Passes the decor view so that lookups cover the activity's entire view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddressAct_ViewBinding(AddAddressAct target, View source) {
    this.target = target;

    target.consigneeName = Utils.findRequiredViewAsType(source, R.id.consignee_name, "field 'consigneeName'", EditText.class);
    target.consigneePhone = Utils.findRequiredViewAsType(source, R.id.consignee_phone, "field 'consigneePhone'", EditText.class);
    target.consigneeDetailAddress = Utils.findRequiredViewAsType(source, R.id.consignee_detail_address, "field 'consigneeDetailAddress'", EditText.class);
    target.postcodeEdit = Utils.findRequiredViewAsType(source, R.id.postcode_edit, "field 'postcodeEdit'", EditText.class);
    target.setDefaultBtn = Utils.findRequiredViewAsType(source, R.id.set_default_btn, "field 'setDefaultBtn'", ImageView.class);
    target.consignee_address = Utils.findRequiredViewAsType(source, R.id.consignee_address, "field 'consignee_address'", TextView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.icBack = Utils.findRequiredViewAsType(source, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAddressAct target = this.target;
    // A second unbind throws, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, which marks the binding as used up.
    this.target = null;

    target.consigneeName = null;
    target.consigneePhone = null;
    target.consigneeDetailAddress = null;
    target.postcodeEdit = null;
    target.setDefaultBtn = null;
    target.consignee_address = null;
    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.save = null;
    target.titleView = null;
  }
}
