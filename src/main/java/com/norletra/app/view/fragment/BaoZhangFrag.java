package com.norletra.app.view.fragment;

/**
 * 保障措施页面：与标的详情的安全保障相同
 */
public class BaoZhangFrag extends AnQuanBaoZhangFrag {
}
