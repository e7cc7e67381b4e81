/*
 * Provides the hosted fragment through ReflectUtils.createFragmentByType(this), giving it
 * onCreate's saved-state bundle, which is null on a first launch, as arguments. If no fragment is
 * built, it only logs a debug line. It also forwards every activity result to the hosted fragment
 * after the base class has handled it.
 */
package com.norletra.app.framework.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.norletra.app.framework.log.Log;
import com.norletra.app.framework.reflection.ReflectUtils;

public class SingleFragmentTypeActivity<T extends Fragment> extends AbstractSingleFragmentActivity {

    private final String TAG = "SingleFragmentTypeActivity";

    protected Fragment createFragment(Bundle bundle) {
        return createFragmentByAnnotation(bundle);
    }

    //get fragment from fragment type
    private Fragment createFragmentByAnnotation(Bundle bundle) {
        Fragment fragment = ReflectUtils.createFragmentByType(this);
        if (fragment != null) {
            fragment.setArguments(bundle);
        } else {
            Log.d(TAG, "Not Found Fragment Type.");
        }
        return fragment;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base FragmentActivity handling runs first. Then the fragment receives the same
        // result directly, including for requests the activity itself made.
        super.onActivityResult(requestCode, resultCode, data);
        Fragment fragment = getFragment();
        // getFragment returns null when the container is empty, so this forwarding relies on a
        // fragment having been attached.
        fragment.onActivityResult(requestCode, resultCode, data);
    }
}
