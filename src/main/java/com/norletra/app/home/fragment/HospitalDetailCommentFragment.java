/*
 * Fragment that supplies only its layout; init and requestData do nothing, so it shows the
 * layout's static content.
 */
package com.norletra.app.home.fragment;

import com.norletra.app.R;
import com.norletra.app.base.BaseFragment;

public class HospitalDetailCommentFragment extends BaseFragment {
    @Override
    public void init() {

    }

    @Override
    public void requestData() {

    }

    @Override
    public int getLayoutItem() {
        return R.layout.fragment_hospital_detail_comment;
    }
}
