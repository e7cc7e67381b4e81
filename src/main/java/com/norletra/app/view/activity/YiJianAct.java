/*
 * Hosts YiJianFrag through BasicFragmentActivity, adding no behaviour of its own.
 */
package com.norletra.app.view.activity;

import com.norletra.app.view.fragment.YiJianFrag;

public class YiJianAct extends BasicFragmentActivity<YiJianFrag> {
}
