package com.norletra.app.view.activity;

import com.norletra.app.view.fragment.FindFrg;

/**
 * FindFrg 的宿主页面
 */
public class FindFrgAct extends BasicFragmentActivity<FindFrg> {

}
