/*
 * Callback with no arguments, fired when password input is complete.
 */
package com.norletra.app.utils;

/**
 * 输入密码完成监听器
 * 
 */
public interface OnPasswordInputFinish {
    void inputFinish();
}
