package com.norletra.app.view.activity;

import com.norletra.app.view.fragment.HomeFrag2;

/**
 * HomeFrag2 的宿主页面
 */
public class HomeFrag2Act extends BasicFragmentActivity<HomeFrag2> {

}
