package com.norletra.app.view.activity;

import com.norletra.app.view.fragment.MyFragment;

/**
 * MyFragment 的宿主页面
 */
public class MyFragmentAct extends BasicFragmentActivity<MyFragment> {

}
