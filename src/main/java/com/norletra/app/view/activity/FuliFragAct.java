package com.norletra.app.view.activity;

import com.norletra.app.view.fragment.FuliFrag;

/**
 * FuliFrag 的宿主页面
 */
public class FuliFragAct extends BasicFragmentActivity<FuliFrag> {

}
