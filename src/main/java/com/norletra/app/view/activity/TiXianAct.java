/*
 * Hosts TiXianFrag through the generic BasicFragmentActivity and adds no behaviour of its own.
 */
package com.norletra.app.view.activity;

import com.norletra.app.view.fragment.TiXianFrag;

public class TiXianAct extends BasicFragmentActivity<TiXianFrag> {
}
