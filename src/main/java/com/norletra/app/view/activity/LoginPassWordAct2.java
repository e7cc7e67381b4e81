/*
 * Hosts the password login screen as a container for LoginPasswordFrag, which is loaded into
 * fl_container as the root fragment with horizontal slide transitions. The back key is
 * intercepted: if the launching intent carries the "type" extra "overdue", pressing back opens
 * MainActivity and closes this screen instead of doing the normal back step.
 */
package com.norletra.app.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;

import com.norletra.app.MainActivity;
import com.norletra.app.R;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.view.fragment.LoginPasswordFrag;

import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class LoginPassWordAct2 extends SupportActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_password_activity);
        // When the activity is recreated, the fragment manager restores the fragment itself, so
        // loading it again would stack a second root copy.
        if (findFragment(LoginPasswordFrag.class) == null) {
            loadRootFragment(R.id.fl_container, LoginPasswordFrag.newInstance());
        }
    }

    //登录过期时按返回键回到主页
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                String type = getIntent().getStringExtra("type");
                if ("overdue".equals(type)){
                    ActivityUtils.push(LoginPassWordAct2.this,MainActivity.class);
                    ActivityUtils.pop(LoginPassWordAct2.this);
                    // Super is skipped for this key-down event, so the normal back handling does
                    // not also run on it.
                    return false;
                }else {
                    return super.dispatchKeyEvent(event);
                }
            }else {
                return super.dispatchKeyEvent(event);
            }
        }else {
            return super.dispatchKeyEvent(event);
        }
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
       return new DefaultHorizontalAnimator();
    }
}
