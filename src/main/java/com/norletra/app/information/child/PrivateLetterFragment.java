/*
 * A fragment that only supplies its layout; init and requestData do nothing.
 */
package com.norletra.app.information.child;

import com.norletra.app.R;
import com.norletra.app.base.BaseFragment;

public class PrivateLetterFragment extends BaseFragment {
    @Override
    public void init() {

    }


    @Override
    public void requestData() {

    }

    @Override
    public int getLayoutItem() {
        return R.layout.fragment_private_letter;
    }
}
