/*
 * Screen that hosts BankFrag through BasicFragmentActivity and has no code of its own.
 */
package com.norletra.app.view.activity;

import com.norletra.app.view.fragment.BankFrag;

public class BankAct extends BasicFragmentActivity<BankFrag> {

}
