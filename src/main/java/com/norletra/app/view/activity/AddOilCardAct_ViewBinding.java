/*
 * Binds AddOilCardAct's annotated fields to views under a root view and routes clicks on six
 * clickable views to its onViewClicked. The constructor looks up each required view and stores it
 * in the activity. For the clickable views it also keeps the view in a private field and attaches
 * a debouncing listener. unbind later uses those private fields to detach the listeners, and it
 * nulls every activity reference. ButterKnife.bind finds this class by name, so the name must
 * remain the target class name plus _ViewBinding.
 */
package com.norletra.app.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletra.app.R;

public class AddOilCardAct_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private AddOilCardAct target;

  /**
   * The six view fields hold the clickable views only so that unbind can remove their listeners.
   */
  private View view2131297096;

  private View view2131297851;

  private View view2131297853;

  private View view2131297793;

  private View view2131296784;

  private View view2131298061;

  @UiThread
  public AddOilCardAct_ViewBinding(AddOilCardAct target) {
    // Uses the window's decor view as the search root, so every bound id must exist in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Must run on the UI thread. Each required lookup throws if the id is missing or the view has
   * the wrong type, and the error message names the field.
   */
  @UiThread
  public AddOilCardAct_ViewBinding(final AddOilCardAct target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // Each clickable view is fetched once, cast into its activity field, remembered for unbind and
    // given a listener that forwards to onViewClicked, which tells the views apart by id.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    view2131297096 = view;
    // The debouncing listener ignores a click that arrives in the same frame as an earlier handled
    // click, so a double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    // Icons and input fields get no listener; only their references are set.
    target.icon_shihua = Utils.findRequiredViewAsType(source, R.id.icon_shihua, "field 'icon_shihua'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.r1_zhongshihua, "field 'r1Zhongshihua' and method 'onViewClicked'");
    target.r1Zhongshihua = Utils.castView(view, R.id.r1_zhongshihua, "field 'r1Zhongshihua'", RelativeLayout.class);
    view2131297851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.icon_shiyou = Utils.findRequiredViewAsType(source, R.id.icon_shiyou, "field 'icon_shiyou'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.r2_zhongshiyou, "field 'r2Zhongshiyou' and method 'onViewClicked'");
    target.r2Zhongshiyou = Utils.castView(view, R.id.r2_zhongshiyou, "field 'r2Zhongshiyou'", RelativeLayout.class);
    view2131297853 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.oidcardNumEdit = Utils.findRequiredViewAsType(source, R.id.oidcard_num_edit, "field 'oidcardNumEdit'", EditText.class);
    target.oidcardNumEditConfirm = Utils.findRequiredViewAsType(source, R.id.oidcard_num_edit_confirm, "field 'oidcardNumEditConfirm'", EditText.class);
    target.cardholderEdit = Utils.findRequiredViewAsType(source, R.id.cardholder_edit, "field 'cardholderEdit'", EditText.class);
    target.phoneNumEdit = Utils.findRequiredViewAsType(source, R.id.phone_num_edit, "field 'phoneNumEdit'", EditText.class);
    target.iconProtocolSelect = Utils.findRequiredViewAsType(source, R.id.icon_protocol_select, "field 'iconProtocolSelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.protocol_view, "field 'protocolView' and method 'onViewClicked'");
    target.protocolView = Utils.castView(view, R.id.protocol_view, "field 'protocolView'", LinearLayout.class);
    view2131297793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // confirm_btn starts the validation path in onViewClicked.
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onViewClicked'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", TextView.class);
    view2131296784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_protocol, "field 'service_protocol' and method 'onViewClicked'");
    target.service_protocol = Utils.castView(view, R.id.service_protocol, "field 'service_protocol'", TextView.class);
    view2131298061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Can run only once: target is nulled before any clearing, so a second call throws. The
   * activity's fields are cleared first, then each stored listener is detached.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddOilCardAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.icon_shihua = null;
    target.r1Zhongshihua = null;
    target.icon_shiyou = null;
    target.r2Zhongshiyou = null;
    target.oidcardNumEdit = null;
    target.oidcardNumEditConfirm = null;
    target.cardholderEdit = null;
    target.phoneNumEdit = null;
    target.iconProtocolSelect = null;
    target.protocolView = null;
    target.confirmBtn = null;
    target.service_protocol = null;

    // Listener removal uses the private copies, because the activity fields were nulled above.
    view2131297096.setOnClickListener(null);
    view2131297096 = null;
    view2131297851.setOnClickListener(null);
    view2131297851 = null;
    view2131297853.setOnClickListener(null);
    view2131297853 = null;
    view2131297793.setOnClickListener(null);
    view2131297793 = null;
    view2131296784.setOnClickListener(null);
    view2131296784 = null;
    view2131298061.setOnClickListener(null);
    view2131298061 = null;
  }
}
