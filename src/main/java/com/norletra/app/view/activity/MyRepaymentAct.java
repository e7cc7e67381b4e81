/*
 * Shows MyRepaymentFrg through BasicFragmentActivity's generic fragment type.
 */
package com.norletra.app.view.activity;

import com.norletra.app.view.fragment.MyRepaymentFrg;

public class MyRepaymentAct extends BasicFragmentActivity<MyRepaymentFrg> {
}
