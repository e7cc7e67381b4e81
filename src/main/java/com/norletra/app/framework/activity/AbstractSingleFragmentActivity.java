/*
 * Hosts one fragment in one container. onCreate sets the layout and then asks the subclass for a
 * fragment, adding it only when the container is still empty. Subclasses may override the layout
 * and the container id, but the id must exist in that layout.
 */
package com.norletra.app.framework.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.norletra.app.R;

public abstract class AbstractSingleFragmentActivity extends FragmentActivity {

    protected abstract Fragment createFragment(Bundle bundle);

    /**
     * Returns whatever fragment sits in the container, or null before one has been added.
     */
    public Fragment getFragment() {
        FragmentManager fm = getSupportFragmentManager();
        return fm.findFragmentById(getFragmentContainerId());
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getLayoutResId());
        attachSingleFragment(bundle);
    }

    protected void attachSingleFragment(Bundle bundle) {
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentById(getFragmentContainerId());
        // After the activity is recreated, the FragmentManager has already restored the earlier
        // fragment into the container. This check keeps a second copy from being stacked on top of
        // it.
        if (fragment == null) {
            // The bundle is onCreate's saved state, not the Intent extras. On a first launch it is
            // null.
            fragment = createFragment(bundle);
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(getFragmentContainerId(), fragment);
            ft.commit();
        }
    }

    public int getLayoutResId() {
        return R.layout.single_fragment_activity;
    }

    public int getFragmentContainerId() {
        return R.id.fragmentContainer;
    }
}
