/*
 * Collector for NgThreadListFragment flows whose behaviour depends on mode. Mode 0 takes one event
 * from the received event list. A deletion finishes the action mode and posts the count under
 * NGThreadListFragmentRequestKey, while a title error shows an error dialog. Afterwards the
 * handled event is removed from the view model's eventList. Any other mode passes the received
 * list to the thread adapter.
 */
package app.ng;

import app.ui.MessageDialogFactory;
import jp.quavomex.ui.ng.NgThreadListFragment;
import kotlin.NoWhenBranchMatchedException;

import java.util.ArrayList;
import java.util.List;

public final class NgThreadEventHandler implements p6.j_2 {

    public final int mode;
    public final NgThreadListFragment fragment;

    public NgThreadEventHandler(NgThreadListFragment ngThreadListFragment, int n) {
        this.mode = n;
        this.fragment = ngThreadListFragment;
    }

    @Override
    public final Object l(Object object, R5.c_2 continuation) {
        int n = this.mode;
        Object object2 = N5.w_2.a;
        NgThreadListFragment ngThreadListFragment = this.fragment;
        switch (n) {
            case 0: {
                ThreadFormSubmitEvent event = (ThreadFormSubmitEvent) O5.j_2.S((List) object);
                // When no event is obtained, nothing is shown and the pending list is left
                // unchanged.
                if (event != null) {
                    if (event instanceof NgDeletedEvent) {
                        androidx.appcompat.view.ActionMode cancelable = ngThreadListFragment.cancelable;
                        if (cancelable != null) {
                            cancelable.finish();
                        }
                        int n2 = ((NgDeletedEvent) event).count;
                        l1.f_2.o(ngThreadListFragment, "NGThreadListFragmentRequestKey", O6.l_2.g(new kotlin.Pair("Deleted", n2)));
                    } else {
                        // Only NgDeletedEvent and ThreadFormTitleErrorEvent are expected here, and
                        // any other event type throws NoWhenBranchMatchedException.
                        if (!(event instanceof ThreadFormTitleErrorEvent)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        String title = ngThreadListFragment.r(2131951789);
                        String message = ((ThreadFormTitleErrorEvent) event).message;
                        MessageDialogFactory.newInstance(title, message).m0(ngThreadListFragment.p(), "ErrorDialogFragment");
                    }
                    // Remove the handled event from the pending list atomically
                    p6.k0_2 mutableStateFlow = ((NgListViewModel2) ngThreadListFragment.viewModelLazy.getValue()).eventList;
                    Object object3;
                    ArrayList remaining;
                    // Retry loop that snapshots the list, builds a copy without every element
                    // equal to event, and repeats while h(snapshot, copy) returns false, so a
                    // concurrent change is rebuilt from the newer value. Equality is by value, so
                    // two NgDeletedEvent(3) entries are both dropped.
                    do {
                        object3 = mutableStateFlow.i();
                        remaining = new ArrayList<>();
                        for (Object obj : (List) object3) {
                            if (!b6.i.a((ThreadFormSubmitEvent) obj, event)) {
                                remaining.add(obj);
                            }
                        }
                    } while (!mutableStateFlow.h(object3, remaining));
                }
                return object2;
            }
            default: {
                List list = (List) object;
                NgListAdapter adapter = ngThreadListFragment.ngThreadAdapter;
                // The adapter must be set before this flow delivers, because otherwise the call
                // ends in throw null.
                if (adapter == null) {
                    b6.i.i("ngThreadAdapter");
                    throw null;
                }
                adapter.submitList(list);
                return object2;
            }
        }
    }
}
