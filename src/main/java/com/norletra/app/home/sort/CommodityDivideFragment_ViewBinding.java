/*
 * Butter Knife binding for CommodityDivideFragment. The constructor finds both RecyclerViews in
 * the source view and assigns them to the fragment's fields, and unbind clears them again.
 */
package com.norletra.app.home.sort;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norletra.app.R;

public class CommodityDivideFragment_ViewBinding implements Unbinder {
    private CommodityDivideFragment target;

    @UiThread
    public CommodityDivideFragment_ViewBinding(CommodityDivideFragment target, View source) {
        this.target = target;

        // Throws if the id is missing or the view has another type. The quoted field name
        // identifies the field in that error.
        target.recyclerViewLeft = Utils.findRequiredViewAsType(source, R.id.recyclerView_left,
                "field 'recyclerViewLeft'", RecyclerView.class);
        target.recyclerViewRight = Utils.findRequiredViewAsType(source, R.id.recyclerView_right,
                "field 'recyclerViewRight'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommodityDivideFragment target = this.target;
        // Unbinding is allowed only once, and a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerViewLeft = null;
        target.recyclerViewRight = null;
    }
}
