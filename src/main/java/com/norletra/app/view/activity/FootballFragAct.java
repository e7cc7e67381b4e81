package com.norletra.app.view.activity;

import com.norletra.app.view.fragment.FootballFrag;

/**
 * FootballFrag 的宿主页面
 */
public class FootballFragAct extends BasicFragmentActivity<FootballFrag> {

}
