/*
 * Declares two methods that each take a view to use as an empty view.
 */
package com.norletra.app.utils.library.internal;

import android.view.View;

public interface EmptyViewMethodAccessor {

	public void setEmptyView(View emptyView);
	
	public void setEmptyViewInternal(View emptyView);
	
}
