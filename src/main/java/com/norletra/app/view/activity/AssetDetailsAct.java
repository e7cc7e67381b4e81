package com.norletra.app.view.activity;

import com.norletra.app.view.fragment.AssetDetailsFrag;

/**
 * 查看详情页面
 */

public class AssetDetailsAct extends BasicFragmentActivity<AssetDetailsFrag> {

}
