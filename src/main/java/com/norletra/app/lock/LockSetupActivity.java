/*
 * Runs the two-draw pattern setup: the first pattern is held, a matching second one is saved under
 * lock with shoushi set to true and the screen closes, and a mismatch starts over.
 */
package com.norletra.app.lock;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.norletra.app.R;
import com.norletra.app.utils.AppTools;
import com.norletra.app.utils.SPUtil;

/**
 * 设置手势密码：绘制两次一致后存入 SP "lock"，并打开 "shoushi"
 */
public class LockSetupActivity extends Activity implements LockPatternView.OnPatternListener {

    /**
     * Protected so subclasses can change the prompt after calling this onCreate.
     */
    protected TextView hint;
    private String first;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock);
        hint = findViewById(R.id.lock_hint);
        ((LockPatternView) findViewById(R.id.lock_view)).setOnPatternListener(this);
    }

    @Override
    public void onPattern(String pattern) {
        if (first == null) {
            first = pattern;
            hint.setText("请再次绘制手势密码");
        } else if (first.equals(pattern)) {
            SPUtil.putAndApply(this, "lock", pattern);
            SPUtil.putAndApply(this, "shoushi", true);
            AppTools.toast("手势密码设置成功");
            finish();
        } else {
            // Dropping the first pattern makes the next draw count as a new first attempt.
            first = null;
            hint.setText("两次绘制不一致，请重新绘制");
        }
    }
}
