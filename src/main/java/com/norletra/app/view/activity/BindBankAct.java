/*
 * Screen that hosts BindBankFrag through BasicFragmentActivity and has no code of its own.
 */
package com.norletra.app.view.activity;

import com.norletra.app.view.fragment.BindBankFrag;

public class BindBankAct extends BasicFragmentActivity<BindBankFrag> {

}
