package com.norletra.app.view.activity;

import com.norletra.app.view.fragment.MyRewardFrag;

/**
 * 我的-我的奖励
 *
 */
public class MyRewardAct extends BasicFragmentActivity<MyRewardFrag> {
}
