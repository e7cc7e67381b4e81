package com.norletra.app.view.activity;

import com.norletra.app.view.fragment.ShopFrag;

/**
 * ShopFrag 的宿主页面
 */
public class ShopFragAct extends BasicFragmentActivity<ShopFrag> {

}
