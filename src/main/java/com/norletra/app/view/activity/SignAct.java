/*
 * Activity that hosts SignFrag through BasicFragmentActivity.
 */
package com.norletra.app.view.activity;

import com.norletra.app.view.fragment.SignFrag;

public class SignAct extends BasicFragmentActivity<SignFrag> {

}
