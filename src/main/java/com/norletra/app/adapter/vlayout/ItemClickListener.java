/*
 * Callback that reports a clicked list item's view, position and data.
 */
package com.norletra.app.adapter.vlayout;

import android.view.View;

public interface ItemClickListener<T> {
    void onItemClick(View view, int position, T item);
}
