/*
 * Hosts ZiJinHistoryFrag through BasicFragmentActivity, adding no behaviour of its own.
 */
package com.norletra.app.view.activity;

import com.norletra.app.view.fragment.ZiJinHistoryFrag;

public class ZiJinHistoryAct extends BasicFragmentActivity<ZiJinHistoryFrag> {
}
