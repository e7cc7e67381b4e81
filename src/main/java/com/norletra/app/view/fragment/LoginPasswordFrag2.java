/*
 * Reuses the parent's password login unchanged; only the factory returns this subclass type.
 */
package com.norletra.app.view.fragment;

/**
 * 密码登录（LoginPassWordAct 的页面）
 */
public class LoginPasswordFrag2 extends LoginPasswordFrag {

    public static LoginPasswordFrag2 newInstance() {
        return new LoginPasswordFrag2();
    }
}
