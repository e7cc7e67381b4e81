/*
 * Declares no members of its own; all behaviour comes from BasicFragmentActivity typed with
 * MyGoldFrag.
 */
package com.norletra.app.view.activity;

import com.norletra.app.view.fragment.MyGoldFrag;

public class MyGoldAct extends BasicFragmentActivity<MyGoldFrag> {
}
