/*
 * Hosts an InvestmentFrag as the root fragment in fl_container with horizontal transition
 * animations. When the launching intent has type overdue, the back key opens MainActivity and
 * closes this activity instead of taking the default back path.
 */
package com.norletra.app.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;

import com.norletra.app.MainActivity;
import com.norletra.app.R;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.view.fragment.InvestmentFrag;

import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * 此类的作用: 借款记录
 **/
public class LoanReordAct extends SupportActivity {

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.login_password_activity);
    // The fragment is loaded only when none is found, so after recreation the restored instance is
    // kept and no second one is stacked.
    InvestmentFrag fragment = findFragment(InvestmentFrag.class);
    if (fragment == null) {
      loadRootFragment(R.id.fl_container,InvestmentFrag.newInstance());
    }
  }


  @Override
  public FragmentAnimator onCreateFragmentAnimator() {
    // 设置横向动画
    return new DefaultHorizontalAnimator();
  }



  @Override
  public boolean dispatchKeyEvent(KeyEvent event) {
    boolean aBoolean=false;
    if(event.getAction() == KeyEvent.ACTION_DOWN){
      if(event.getKeyCode() == KeyEvent.KEYCODE_BACK){
        String stringExtra = getIntent().getStringExtra("type");
        // For type overdue, returning false without calling super means default back handling
        // never sees the key. Every other type, key or action goes to super.
        if("overdue".equals(stringExtra)){
          ActivityUtils.push(this,MainActivity.class);
          ActivityUtils.pop(this);
          return aBoolean;
        }else{
          return super.dispatchKeyEvent(event);
        }
      }else{
        return super.dispatchKeyEvent(event);
      }
    }else{
      return super.dispatchKeyEvent(event);
    }
  }
}
