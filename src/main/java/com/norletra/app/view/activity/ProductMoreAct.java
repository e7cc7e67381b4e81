/*
 * Hosts ProductFrag as the root fragment in the fl_container view of the login_password_activity
 * layout. It runs as a Fragmentation SupportActivity that uses horizontal slide transitions for
 * fragment changes.
 */
package com.norletra.app.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;

import com.norletra.app.R;
import com.norletra.app.view.fragment.ProductFrag;

import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class ProductMoreAct extends SupportActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_password_activity);

        // After a recreation the fragment manager restores the earlier ProductFrag, so loading a
        // new root then would stack a second copy.
        if (findFragment(ProductFrag.class) == null) { // for recreate
            loadRootFragment(R.id.fl_container, ProductFrag.newInstance());
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * 这里自定义你的全局转场动画：
     */
    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }
}
