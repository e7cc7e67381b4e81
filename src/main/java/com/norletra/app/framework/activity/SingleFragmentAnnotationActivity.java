/*
 * Provides the hosted fragment by asking ReflectUtils to build one from this activity, then hands
 * it onCreate's saved-state bundle as its arguments. That bundle is null on a first launch. When
 * nothing is built, only a debug line is logged and null is returned to attachSingleFragment.
 */
package com.norletra.app.framework.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.norletra.app.framework.log.Log;
import com.norletra.app.framework.reflection.ReflectUtils;

public class SingleFragmentAnnotationActivity extends AbstractSingleFragmentActivity {

    private final String TAG = "SingleFragmentActivity";

    protected Fragment createFragment(Bundle bundle) {
        return createFragmentByAnnotation(bundle);
    }

    //get fragment from fragment annotation
    private Fragment createFragmentByAnnotation(Bundle bundle) {
        Fragment fragment = ReflectUtils.createFragmentByAnnotation(this);
        if (fragment != null) {
            fragment.setArguments(bundle);
        } else {
            Log.d(TAG, "Not Found Fragment Annotation.");
        }
        return fragment;
    }
}
