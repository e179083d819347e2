/*
 * Menu listener that always lets the search action expand and, when it collapses, sets the view
 * model's search query to null before allowing the collapse.
 */
package app.thread.ui;

import android.view.MenuItem;

import jp.quavomex.ui.thread.ResponseListFragment;

public final class SearchExpandListener implements MenuItem.OnActionExpandListener {
	public final ResponseListFragment fragment;

	public SearchExpandListener(ResponseListFragment responseListFragment) {
		this.fragment = responseListFragment;
	}

	@Override
	public final boolean onMenuItemActionCollapse(MenuItem menuItem) {
		b6.i.e(menuItem, "item");
		p6.k0_2 mutableStateFlow = this.fragment.getViewModel().getSearchQuery();
		// Clear the search query once the search view closes
		while (true) {
			// Loops until h returns true for the value just read by i and null; returning true
			// then lets the item collapse.
			Object i = mutableStateFlow.i();
			if (mutableStateFlow.h(i, null)) {
				return true;
			}
		}
	}

	@Override
	public final boolean onMenuItemActionExpand(MenuItem menuItem) {
		b6.i.e(menuItem, "item");
		return true;
	}
}
