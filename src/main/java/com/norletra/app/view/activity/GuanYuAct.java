package com.norletra.app.view.activity;

import com.norletra.app.view.fragment.GuanYuFrag;

/**
 * 关于我们
 */
public class GuanYuAct extends BasicFragmentActivity<GuanYuFrag> {
}
