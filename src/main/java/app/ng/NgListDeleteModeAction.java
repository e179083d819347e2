/*
 * Fragment callback that picks its action by mode. Mode 0 puts the NG list adapter into selection
 * mode, posts DeleteMode true under NGListFragmentRequestKey and starts a support action mode. Any
 * other mode finishes the current action mode. Both paths return the same shared value.
 */
package app.ng;

import app.ui2.ActionDispatcher;
import jp.quavomex.ui.ng.NgListFragment;

public final class NgListDeleteModeAction implements a6.a_2 {

    public final int mode;
    public final NgListFragment fragment;

    public NgListDeleteModeAction(NgListFragment ngListFragment, int n) {
        this.mode = n;
        this.fragment = ngListFragment;
    }

    @Override
    public final Object a() {
        int n = this.mode;
        Object object = N5.w_2.a;
        NgListFragment ngListFragment = this.fragment;
        switch (n) {
            default: {
                androidx.appcompat.view.ActionMode cancelable2 = ngListFragment.cancelable;
                // With no active action mode this path does nothing, so calling it twice is
                // harmless.
                if (cancelable2 != null) {
                    cancelable2.finish();
                }
                return object;
            }
            case 0: 
        }
        // Enter delete mode once and start the action mode
        if (ngListFragment.cancelable == null) {
            ng.NgAdapter ngListAdapter = ngListFragment.ngAdapter;
            if (ngListAdapter != null) {
                ngListAdapter.selectionMode = true;
                l1.f_2.o(ngListFragment, "NGListFragmentRequestKey", O6.l_2.g(new kotlin.Pair("DeleteMode", Boolean.TRUE)));
                h.k_2 activity = ngListFragment.W();
                // Storing the returned mode in cancelable lets the null check above skip repeated
                // entries, and it is the handle the other mode later finishes.
                ngListFragment.cancelable = activity.startSupportActionMode(new ActionDispatcher(18, ngListFragment));
            } else {
                // A missing ngAdapter is fatal here and ends in throw null, so this action must
                // run only after the fragment has set its adapter.
                b6.i.i("ngAdapter");
                throw null;
            }
        }
        return object;
    }
}
