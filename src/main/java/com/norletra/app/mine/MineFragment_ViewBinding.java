/*
 * Connects MineFragment's thirty-two view fields to the views with matching ids under the
 * fragment's root view, and for twenty of them attaches a debounced click listener that passes the
 * tapped view to the fragment's single onViewClicked. The binding keeps its own reference to each
 * of those twenty clickable views, so unbind can first null every fragment field and then still
 * reach the views to remove their listeners. The caller supplies the root view, since only the
 * two-argument constructor exists, and unbind may run once per binding.
 */
package com.norletra.app.mine;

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

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind; null afterwards marks the binding as
   * spent.
   */
  private MineFragment target;

  /**
   * Each View field below mirrors one clickable fragment field and exists only so unbind can
   * detach that view's listener.
   */
  private View certificationBtnView;

  private View withdrawBtnView;

  private View shopOrderBtnView;

  private View zhengxingOrderBtnView;

  private View daifukuanView;

  private View daishouhuoView;

  private View daifahuoView;

  private View allBtnView;

  private View myTaskBtnView;

  private View taskRewardBtnView;

  private View generalizeRewardView;

  private View inviteBtnView;

  private View kefuBtnView;

  private View settingBtnView;

  private View vipUpgradeView;

  private View inviteFriendGoView;

  private View huanyanFriendView;

  private View openBtnView;

  /**
   * Raw view for head_icon_view, separate from the non-clickable headIcon image bound further
   * down.
   */
  private View headIconViewView;

  private View yiquxiaoView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the uncast lookup result until it is cast, stored
    // and given its listener.
    View view;
    // Each findRequiredView call fails with an error quoting the description string when its id is
    // absent from source, so a layout missing any of these ids aborts binding there; fields
    // assigned before the failing one stay set.
    target.accountUesrName = Utils.findRequiredViewAsType(source, R.id.account_uesr_name, "field 'accountUesrName'", TextView.class);
    // Clickable views are looked up once as a plain View, cast for the fragment field, and the
    // same uncast instance is kept for unbind.
    view = Utils.findRequiredView(source, R.id.certification_btn, "field 'certificationBtn' and method 'onViewClicked'");
    // castView fails with an error naming certificationBtn if the view with this id is not a
    // TextView.
    target.certificationBtn = Utils.castView(view, R.id.certification_btn, "field 'certificationBtn'", TextView.class);
    certificationBtnView = view;
    // Every anonymous listener captures target, so the view holds the fragment until unbind clears
    // the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only fields such as this one get no listener and no binding-side reference; unbind
    // just nulls them.
    target.myTotalZichanTxt = Utils.findRequiredViewAsType(source, R.id.my_total_zichan_txt, "field 'myTotalZichanTxt'", TextView.class);
    // withdrawBtn follows the same find, cast, store, listen sequence; the stored view and the
    // field refer to one instance.
    view = Utils.findRequiredView(source, R.id.withdraw_btn, "field 'withdrawBtn' and method 'onViewClicked'");
    target.withdrawBtn = Utils.castView(view, R.id.withdraw_btn, "field 'withdrawBtn'", TextView.class);
    withdrawBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.monthForecastTxt = Utils.findRequiredViewAsType(source, R.id.month_forecast_txt, "field 'monthForecastTxt'", TextView.class);
    target.todayEarningTxt = Utils.findRequiredViewAsType(source, R.id.today_earning_txt, "field 'todayEarningTxt'", TextView.class);
    target.zichanIntro = Utils.findRequiredViewAsType(source, R.id.zichan_intro, "field 'zichanIntro'", TextView.class);
    // The two order buttons each carry their own listener and raw reference, and onViewClicked
    // tells them apart from the view passed in.
    view = Utils.findRequiredView(source, R.id.shop_order_btn, "field 'shopOrderBtn' and method 'onViewClicked'");
    target.shopOrderBtn = Utils.castView(view, R.id.shop_order_btn, "field 'shopOrderBtn'", TextView.class);
    shopOrderBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhengxing_order_btn, "field 'zhengxingOrderBtn' and method 'onViewClicked'");
    target.zhengxingOrderBtn = Utils.castView(view, R.id.zhengxing_order_btn, "field 'zhengxingOrderBtn'", TextView.class);
    zhengxingOrderBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llview1 and llview2 are bound as LinearLayout with no listener, unlike the clickable text
    // views around them.
    target.llview1 = Utils.findRequiredViewAsType(source, R.id.llview1, "field 'llview1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.daifukuan, "field 'daifukuan' and method 'onViewClicked'");
    target.daifukuan = Utils.castView(view, R.id.daifukuan, "field 'daifukuan'", TextView.class);
    daifukuanView = view;
    // daifukuan, daishouhuo and daifahuo each get their own listener instance, though all three
    // end in the same onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.daishouhuo, "field 'daishouhuo' and method 'onViewClicked'");
    target.daishouhuo = Utils.castView(view, R.id.daishouhuo, "field 'daishouhuo'", TextView.class);
    daishouhuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.daifahuo, "field 'daifahuo' and method 'onViewClicked'");
    target.daifahuo = Utils.castView(view, R.id.daifahuo, "field 'daifahuo'", TextView.class);
    daifahuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llview2 = Utils.findRequiredViewAsType(source, R.id.llview2, "field 'llview2'", LinearLayout.class);
    // The fragment field is all_btn while the binding-side reference is allBtnView.
    view = Utils.findRequiredView(source, R.id.all_btn, "field 'all_btn' and method 'onViewClicked'");
    target.all_btn = Utils.castView(view, R.id.all_btn, "field 'all_btn'", TextView.class);
    allBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // myTaskBtn, taskRewardBtn and generalizeReward are TextViews with listeners; each needs its
    // matching View field for unbind.
    view = Utils.findRequiredView(source, R.id.my_task_btn, "field 'myTaskBtn' and method 'onViewClicked'");
    target.myTaskBtn = Utils.castView(view, R.id.my_task_btn, "field 'myTaskBtn'", TextView.class);
    myTaskBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.task_reward_btn, "field 'taskRewardBtn' and method 'onViewClicked'");
    target.taskRewardBtn = Utils.castView(view, R.id.task_reward_btn, "field 'taskRewardBtn'", TextView.class);
    taskRewardBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.generalize_reward, "field 'generalizeReward' and method 'onViewClicked'");
    target.generalizeReward = Utils.castView(view, R.id.generalize_reward, "field 'generalizeReward'", TextView.class);
    generalizeRewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.invite_btn, "field 'inviteBtn' and method 'onViewClicked'");
    // inviteBtn, kefuBtn and settingBtn are cast to ImageView, so a layout that makes them another
    // view type breaks binding here.
    target.inviteBtn = Utils.castView(view, R.id.invite_btn, "field 'inviteBtn'", ImageView.class);
    inviteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kefu_btn, "field 'kefuBtn' and method 'onViewClicked'");
    target.kefuBtn = Utils.castView(view, R.id.kefu_btn, "field 'kefuBtn'", ImageView.class);
    kefuBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_btn, "field 'settingBtn' and method 'onViewClicked'");
    target.settingBtn = Utils.castView(view, R.id.setting_btn, "field 'settingBtn'", ImageView.class);
    settingBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // vipUpgrade and inviteFriendGo join the same onViewClicked, so that method sees twenty
    // possible source views in all.
    view = Utils.findRequiredView(source, R.id.vip_upgrade, "field 'vipUpgrade' and method 'onViewClicked'");
    target.vipUpgrade = Utils.castView(view, R.id.vip_upgrade, "field 'vipUpgrade'", TextView.class);
    vipUpgradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.invite_friend_go, "field 'inviteFriendGo' and method 'onViewClicked'");
    target.inviteFriendGo = Utils.castView(view, R.id.invite_friend_go, "field 'inviteFriendGo'", TextView.class);
    inviteFriendGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.earningIntroTxt = Utils.findRequiredViewAsType(source, R.id.earning_intro_txt, "field 'earningIntroTxt'", TextView.class);
    // headIcon gets no listener here; the only click binding with a similar id is the
    // RelativeLayout head_icon_view below.
    target.headIcon = Utils.findRequiredViewAsType(source, R.id.head_icon, "field 'headIcon'", ImageView.class);
    target.vipLevelTxt = Utils.findRequiredViewAsType(source, R.id.vip_level_txt, "field 'vipLevelTxt'", TextView.class);
    target.vip_name = Utils.findRequiredViewAsType(source, R.id.vip_name, "field 'vip_name'", TextView.class);
    // open_btn_txt is bound for display only, while the RelativeLayout openBtn bound below carries
    // the click listener.
    target.open_btn_txt = Utils.findRequiredViewAsType(source, R.id.open_btn_txt, "field 'open_btn_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.huanyan_friend, "field 'huanyanFriend' and method 'onViewClicked'");
    target.huanyanFriend = Utils.castView(view, R.id.huanyan_friend, "field 'huanyanFriend'", TextView.class);
    huanyanFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.open_btn, "field 'openBtn' and method 'onViewClicked'");
    // openBtn and head_icon_view are cast to RelativeLayout, not TextView like most clickable
    // views here.
    target.openBtn = Utils.castView(view, R.id.open_btn, "field 'openBtn'", RelativeLayout.class);
    openBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.head_icon_view, "field 'head_icon_view' and method 'onViewClicked'");
    target.head_icon_view = Utils.castView(view, R.id.head_icon_view, "field 'head_icon_view'", RelativeLayout.class);
    headIconViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yiquxiao, "field 'yiquxiao' and method 'onViewClicked'");
    // yiquxiao is the last clickable view; the order of these blocks only matters for which fields
    // are already set if a lookup fails.
    target.yiquxiao = Utils.castView(view, R.id.yiquxiao, "field 'yiquxiao'", TextView.class);
    yiquxiaoView = view;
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
    MineFragment target = this.target;
    // A second unbind throws here; the target is nulled right after so this check holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All thirty-two fragment fields are cleared, display-only and clickable ones alike, so the
    // fragment keeps no references to these views once unbound.
    target.accountUesrName = null;
    target.certificationBtn = null;
    target.myTotalZichanTxt = null;
    target.withdrawBtn = null;
    target.monthForecastTxt = null;
    target.todayEarningTxt = null;
    target.zichanIntro = null;
    target.shopOrderBtn = null;
    target.zhengxingOrderBtn = null;
    target.llview1 = null;
    target.daifukuan = null;
    target.daishouhuo = null;
    target.daifahuo = null;
    target.llview2 = null;
    target.all_btn = null;
    target.myTaskBtn = null;
    target.taskRewardBtn = null;
    target.generalizeReward = null;
    target.inviteBtn = null;
    target.kefuBtn = null;
    target.settingBtn = null;
    target.vipUpgrade = null;
    target.inviteFriendGo = null;
    target.earningIntroTxt = null;
    target.headIcon = null;
    target.vipLevelTxt = null;
    target.vip_name = null;
    target.open_btn_txt = null;
    target.huanyanFriend = null;
    target.openBtn = null;
    target.head_icon_view = null;
    target.yiquxiao = null;

    // Listeners come off through the binding's own references because the fragment fields are
    // already null at this point; each removal drops the listener's hold on the fragment.
    certificationBtnView.setOnClickListener(null);
    certificationBtnView = null;
    withdrawBtnView.setOnClickListener(null);
    withdrawBtnView = null;
    shopOrderBtnView.setOnClickListener(null);
    shopOrderBtnView = null;
    zhengxingOrderBtnView.setOnClickListener(null);
    zhengxingOrderBtnView = null;
    daifukuanView.setOnClickListener(null);
    daifukuanView = null;
    daishouhuoView.setOnClickListener(null);
    daishouhuoView = null;
    daifahuoView.setOnClickListener(null);
    daifahuoView = null;
    allBtnView.setOnClickListener(null);
    allBtnView = null;
    myTaskBtnView.setOnClickListener(null);
    myTaskBtnView = null;
    taskRewardBtnView.setOnClickListener(null);
    taskRewardBtnView = null;
    generalizeRewardView.setOnClickListener(null);
    generalizeRewardView = null;
    inviteBtnView.setOnClickListener(null);
    inviteBtnView = null;
    kefuBtnView.setOnClickListener(null);
    kefuBtnView = null;
    settingBtnView.setOnClickListener(null);
    settingBtnView = null;
    vipUpgradeView.setOnClickListener(null);
    vipUpgradeView = null;
    inviteFriendGoView.setOnClickListener(null);
    inviteFriendGoView = null;
    huanyanFriendView.setOnClickListener(null);
    huanyanFriendView = null;
    openBtnView.setOnClickListener(null);
    openBtnView = null;
    headIconViewView.setOnClickListener(null);
    headIconViewView = null;
    yiquxiaoView.setOnClickListener(null);
    // After this the binding holds no views and no target, and any further unbind call fails at
    // the check above.
    yiquxiaoView = null;
  }
}
