package com.norletra.app.view.activity;

import android.support.annotation.NonNull;

import com.norletra.app.view.fragment.FindFrg;

/**
 * FindFrg 的宿主页面
 */
public class FindFrgAct extends BasicFragmentActivity<FindFrg> {

    /**
     * FindFrg asks for location through this activity, so the answer comes here and is handed on to it.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        getFragment().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
