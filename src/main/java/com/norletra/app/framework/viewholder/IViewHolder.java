/*
 * Contract for a holder that reports its layout resource id and owns its inflated root view.
 */
package com.norletra.app.framework.viewholder;

import android.view.View;

public interface IViewHolder {
    int getRId();

    View getRootView();

    void setRootView(View view);
}
