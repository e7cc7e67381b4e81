package com.norletra.app.view.activity;

import com.norletra.app.view.fragment.PurchaseFrag;

/**-----出借页面<----------*/
public class PurchaseAct extends BasicFragmentActivity<PurchaseFrag> {
}
