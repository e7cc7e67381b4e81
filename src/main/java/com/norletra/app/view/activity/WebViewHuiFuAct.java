package com.norletra.app.view.activity;

import com.norletra.app.view.fragment.TestWebViewMarkFrag;

/**
 * 汇付存管网页（extras: url, type, title），页面通过 WebReturn 回传结果，与 TestWebViewMarkAct 同一个 Fragment
 */
public class WebViewHuiFuAct extends BasicFragmentActivity<TestWebViewMarkFrag> {
}
