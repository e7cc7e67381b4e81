/*
 * Screen that hosts BaoZhangFrag through BasicFragmentActivity and has no code of its own.
 */
package com.norletra.app.view.activity;

import com.norletra.app.view.fragment.BaoZhangFrag;

public class BaoZhangAct extends BasicFragmentActivity<BaoZhangFrag> {
}
