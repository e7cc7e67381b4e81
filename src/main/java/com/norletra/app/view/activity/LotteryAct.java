/*
 * Screen whose behaviour comes wholly from BasicFragmentActivity, parameterised with LotteryFrag.
 */
package com.norletra.app.view.activity;

import com.norletra.app.view.fragment.LotteryFrag;

public class LotteryAct extends BasicFragmentActivity<LotteryFrag> {
}
