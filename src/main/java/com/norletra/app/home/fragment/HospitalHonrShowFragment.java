/*
 * Hosts a child TitleAndBigImageFragment and lets a radio group choose which position it shows.
 * init reuses a child already in the container after recreation, otherwise it creates one with
 * this fragment's arguments. It then adds the child only in that new case, so the container never
 * holds two.
 */
package com.norletra.app.home.fragment;

import android.widget.RadioGroup;

import butterknife.BindView;

import com.norletra.app.R;
import com.norletra.app.base.BaseFragment;

public class HospitalHonrShowFragment extends BaseFragment {
    @BindView(R.id.rgb)
    RadioGroup rgb;
    TitleAndBigImageFragment mFragment;

    @Override
    public void init() {
        // A non-null result means the child was restored by the child fragment manager, for
        // example after a configuration change.
        mFragment = (TitleAndBigImageFragment) getChildFragmentManager().findFragmentById(R.id.fl_container);
        boolean restored = mFragment != null;
        if (!restored) {
            mFragment = new TitleAndBigImageFragment();
            // The child gets this fragment's arguments unchanged.
            mFragment.setArguments(getArguments());
        }
        rgb.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.btn_doctor:
                        // The doctor button selects position 0 and the hospital button selects
                        // position 2; other ids are ignored.
                        mFragment.setPosition(0);
                        break;
                    case R.id.btn_hopital:
                        mFragment.setPosition(2);
                        break;
                }
            }
        });
        // The add is skipped for a restored child, which is already attached to the container.
        if (!restored) {
            getChildFragmentManager().beginTransaction().add(R.id.fl_container, mFragment).commit();
        }
    }


    @Override
    public void requestData() {

    }

    @Override
    public int getLayoutItem() {
        return R.layout.fragment_hospital_honr_show;
    }
}
