/*
 * Hosts a CommodityDivideFragment in fl_container and loads no data itself.
 */
package com.norletra.app.home.sort;

import com.norletra.app.R;
import com.norletra.app.base.BaseActivity;

public class ClassifyActivity extends BaseActivity {

    @Override
    public int getLayoutItem() {
        return R.layout.activity_classify;
    }

    @Override
    public void init() {
        // Adds the fragment only when none is present, so a fragment restored by the fragment
        // manager is not duplicated. No arguments are given, so the fragment preselects index 0.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, new CommodityDivideFragment(),
                    "divideFragment").commit();
        }
    }

    @Override
    public void requestData() {

    }
}
