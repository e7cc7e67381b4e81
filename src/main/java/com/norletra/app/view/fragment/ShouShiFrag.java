/*
 * Screen with a switch showing the stored shoushi flag, plus buttons that open LockChangeActivity
 * or LoginAct. The flag is read from SPUtil, with false as the default, on creation, on resume and
 * on each switch click, so the screen follows changes made on other screens.
 */
package com.norletra.app.view.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.lock.LockChangeActivity;
import com.norletra.app.lock.LockSetupActivity;
import com.norletra.app.utils.SPUtil;
import com.norletra.app.view.activity.LoginAct;
import com.norletra.app.view.viewholder.ShouShi_frag;

public class ShouShiFrag extends BasicFragment<ShouShi_frag>  {

    private Boolean shoushi;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeader(true, "手势密码管理", null);
        shoushi= (Boolean) SPUtil.get(getContext(),"shoushi",false);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again here so the switch matches storage after the user returns from
        // LockSetupActivity or another screen.
        shoushi= (Boolean) SPUtil.get(getContext(),"shoushi",false);
        viewHolder.shoushi_kg.setChecked(shoushi);
    }

    private void initView() {
        viewHolder.shoushi_kg.setChecked(shoushi);
        Log.d("获取开关状态",shoushi+"..");
        viewHolder.shoushi_kg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shoushi= (Boolean) SPUtil.get(getContext(),"shoushi",false);
                // Turning the switch off stores an empty lock value and writes false; turning it
                // on only opens LockSetupActivity and writes no flag here.
                if (shoushi){
                    Log.d("获取开关状态",shoushi+"..");
                    SPUtil.putAndApply(getContext(), "lock", "");//手势密码
                    SPUtil.putAndApply(getContext(), "shoushi",false);
                }else {//打开开关
                    ActivityUtils.push(getActivity(), LockSetupActivity.class);
                }

            }
        });
        viewHolder.shoushi_xiugai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.push(getActivity(), LockChangeActivity.class);
            }
        });
        viewHolder.shoushi_wangji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.push(getActivity(), LoginAct.class);
            }
        });
    }

}
