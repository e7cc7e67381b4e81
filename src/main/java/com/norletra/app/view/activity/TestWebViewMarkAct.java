/*
 * Hosts TestWebViewMarkFrag through the generic BasicFragmentActivity and adds nothing of its own.
 */
package com.norletra.app.view.activity;

import com.norletra.app.view.fragment.TestWebViewMarkFrag;

public class TestWebViewMarkAct extends BasicFragmentActivity<TestWebViewMarkFrag>{

}
