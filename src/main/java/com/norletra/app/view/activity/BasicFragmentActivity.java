/*
 * Generic activity hosting a single Fragment of type T; getContentRoot returns the view with the
 * fragment container id.
 */
package com.norletra.app.view.activity;

import android.support.v4.app.Fragment;
import android.view.View;

import com.norletra.app.framework.activity.SingleFragmentTypeActivity;

/**
 * 只放一个 Fragment 的页面，Fragment 由泛型参数的类型创建
 */
public class BasicFragmentActivity<T extends Fragment> extends SingleFragmentTypeActivity<T> {

    public View getContentRoot() {
        return findViewById(getFragmentContainerId());
    }
}
