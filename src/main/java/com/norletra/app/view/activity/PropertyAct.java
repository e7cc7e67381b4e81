package com.norletra.app.view.activity;

import com.norletra.app.view.fragment.PropertyFrag;

/**-----资产页面<----------*/
public class PropertyAct extends BasicFragmentActivity<PropertyFrag>{
}
