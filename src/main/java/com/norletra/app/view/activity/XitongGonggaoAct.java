/*
 * Hosts the MyXitongXiaoFrg fragment, created with the "news_flag" extra (0 when absent), and
 * intercepts back for launches whose "type" extra is "overdue". In that case back opens
 * MainActivity and closes this screen instead of running the usual back handling.
 */
package com.norletra.app.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;

import com.norletra.app.MainActivity;
import com.norletra.app.R;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.view.fragment.MyXitongXiaoFrg;

import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class XitongGonggaoAct extends SupportActivity {
    private int news_flag;
    private int status;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_official_announcement);

        if(getIntent()!=null) {
            news_flag = getIntent().getIntExtra("news_flag",0);
        }

        // After recreation the restored fragment is found here, so a second root fragment isn't
        // stacked on top of it.
        if (findFragment(MyXitongXiaoFrg.class) == null) {
            loadRootFragment(R.id.f2_container, MyXitongXiaoFrg.newInstance(news_flag));
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_BACK:
                    // Comparing from the literal side keeps a missing type extra from throwing.
                    String type = getIntent().getStringExtra("type");
                    if ("overdue".equals(type)) {//如果是到期的时候
                        ActivityUtils.push(XitongGonggaoAct.this, MainActivity.class);
                        ActivityUtils.pop(XitongGonggaoAct.this);
                        // Returning before super.dispatchKeyEvent keeps the default back handling
                        // from also running for this key press.
                        return false;
                    }
                    break;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // 设置横向动画
        return new DefaultHorizontalAnimator();
    }
}
