/*
 * Declares an activity that adds nothing to BasicFragmentActivity and is parameterized with
 * AccountSafeFrag.
 */
package com.norletra.app.view.activity;

import com.norletra.app.view.fragment.AccountSafeFrag;

public class AccountSafeAct extends BasicFragmentActivity<AccountSafeFrag> {
}
