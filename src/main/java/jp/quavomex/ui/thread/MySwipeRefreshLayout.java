/*
 * SwipeRefreshLayout variant whose disallow-intercept requests skip the superclass's own handling
 * and go straight to the parent view.
 */
package jp.quavomex.ui.thread;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class MySwipeRefreshLayout extends SwipeRefreshLayout {

	public MySwipeRefreshLayout(final Context context, final AttributeSet set) {
		super(context, set);
	}

	@Override
	public final void requestDisallowInterceptTouchEvent(final boolean b) {
		// This needs an attached parent; the refresh layout's own reaction to the request never
		// runs.
		this.getParent().requestDisallowInterceptTouchEvent(b);
	}
}
