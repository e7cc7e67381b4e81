/*
 * Hosts a LimiteXplainFrag; all of its behaviour comes from BasicFragmentActivity.
 */
package com.norletra.app.view.activity;

import com.norletra.app.view.fragment.LimiteXplainFrag;

public class LimiteXplainAct extends BasicFragmentActivity<LimiteXplainFrag> {
}
