/*
 * Thread-list counterpart of the NG list delete-mode callback. Mode 0 switches the thread adapter
 * into selection mode, posts DeleteMode true under NGThreadListFragmentRequestKey and starts a
 * support action mode. Every other mode finishes whatever action mode is active. Both paths return
 * the same shared value.
 */
package app.ng;

import app.ui2.ActionDispatcher;
import jp.quavomex.ui.ng.NgThreadListFragment;

public final class ThreadDeleteModeAction implements a6.a_2 {

    public final int mode;
    public final NgThreadListFragment fragment;

    public ThreadDeleteModeAction(NgThreadListFragment ngThreadListFragment, int n) {
        this.mode = n;
        this.fragment = ngThreadListFragment;
    }

    @Override
    public final Object a() {
        int n = this.mode;
        Object object = N5.w_2.a;
        NgThreadListFragment ngThreadListFragment = this.fragment;
        switch (n) {
            default: {
                androidx.appcompat.view.ActionMode cancelable2 = ngThreadListFragment.cancelable;
                // A null cancelable means no mode is active, so finishing is skipped and a
                // repeated call is harmless.
                if (cancelable2 != null) {
                    cancelable2.finish();
                }
                return object;
            }
            case 0: 
        }
        // Enter delete mode once and start the action mode
        if (ngThreadListFragment.cancelable == null) {
            NgListAdapter ngThreadAdapter = ngThreadListFragment.ngThreadAdapter;
            if (ngThreadAdapter != null) {
                ngThreadAdapter.selectionMode = true;
                l1.f_2.o(ngThreadListFragment, "NGThreadListFragmentRequestKey", O6.l_2.g(new kotlin.Pair("DeleteMode", Boolean.TRUE)));
                h.k_2 activity = ngThreadListFragment.W();
                // The returned mode kept in cancelable blocks a second entry through the null
                // check above and is later finished by the other mode or on deletion.
                ngThreadListFragment.cancelable = activity.startSupportActionMode(new ActionDispatcher(19, ngThreadListFragment));
            } else {
                // A thread adapter that is still unset makes this throw, so the action must run
                // only after the fragment has created ngThreadAdapter.
                b6.i.i("ngThreadAdapter");
                throw null;
            }
        }
        return object;
    }
}
