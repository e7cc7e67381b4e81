/*
 * Fragment whose view comes from GuanYu_frag through BasicFragment; it sets its header title once
 * the activity exists.
 */
package com.norletra.app.view.fragment;

import android.os.Bundle;

import com.norletra.app.view.viewholder.GuanYu_frag;

public class GuanYuFrag extends BasicFragment<GuanYu_frag> {


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeader(true, "关于我们", null);
    }

}
