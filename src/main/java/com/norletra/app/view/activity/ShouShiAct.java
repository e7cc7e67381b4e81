/*
 * Activity that hosts ShouShiFrag through BasicFragmentActivity.
 */
package com.norletra.app.view.activity;

import com.norletra.app.view.fragment.ShouShiFrag;

public class ShouShiAct extends BasicFragmentActivity<ShouShiFrag> {

}
