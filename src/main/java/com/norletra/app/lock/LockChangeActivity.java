/*
 * Extends the two-step setup so that, when a pattern is already stored under lock, the user must
 * first draw that stored pattern before the inherited setup flow runs.
 */
package com.norletra.app.lock;

import android.os.Bundle;

import com.norletra.app.utils.SPUtil;

/**
 * 修改手势密码：先绘制原手势密码，正确后按设置的步骤绘制新的
 */
public class LockChangeActivity extends LockSetupActivity {

    private String old;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        old = (String) SPUtil.get(this, "lock", "");
        if (!old.isEmpty()) {
            hint.setText("请绘制原手势密码");
        }
    }

    @Override
    public void onPattern(String pattern) {
        if (old.isEmpty()) {
            super.onPattern(pattern);
        } else if (old.equals(pattern)) {
            // Emptying old sends every later pattern through the inherited two-draw setup.
            old = "";
            hint.setText("请绘制新手势密码");
        } else {
            hint.setText("原手势密码错误，请重试");
        }
    }
}
