/*
 * Drives a countdown on a TextView. Each tick disables the view and shows the whole seconds left.
 * Finishing restores the text captured at construction, or a default label if that text was empty.
 */
package com.norletra.app.view.customview;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 验证码倒计时：计时中显示剩余秒数并禁止点击，结束后恢复原文字
 */
public class CountDownTimerUtils extends CountDownTimer {
    private TextView mTextView;
    private CharSequence mText;

    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        mTextView = textView;
        mText = textView.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setEnabled(false);
        // Adding 999 before dividing rounds up, so 4001 ms left shows 5 and 1 ms left shows 1.
        mTextView.setText((millisUntilFinished + 999) / 1000 + "秒后重新获取");
    }

    @Override
    public void onFinish() {
        mTextView.setText(mText.length() > 0 ? mText : "获取验证码");
        mTextView.setEnabled(true);
    }
}
