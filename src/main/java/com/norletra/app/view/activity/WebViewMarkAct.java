package com.norletra.app.view.activity;

import com.norletra.app.view.fragment.TestWebViewMarkFrag;

/**
 * 网页页面（extras: url, title），与 TestWebViewMarkAct 同一个 Fragment
 */
public class WebViewMarkAct extends BasicFragmentActivity<TestWebViewMarkFrag> {
}
