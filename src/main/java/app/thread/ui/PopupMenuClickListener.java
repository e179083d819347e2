/*
 * Handles clicks on four popup entries of a ScrollSliderView, chosen by action. Each entry reads
 * the view's listener and does nothing when it is null. Otherwise the listener is treated as a
 * CompositeHandler whose primary is a PopupWindow and whose secondary is a ResponseListFragment.
 * The popup is dismissed before the fragment is scrolled or navigated, so it is already closed if
 * a later step throws.
 */
package app.thread.ui;

import android.view.View;
import android.widget.PopupWindow;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.flow.AppUtilKt;
import app.shared.CompositeHandler;
import app.ui.views.ResponseListBinding;

import jp.quavomex.ui.thread.ResponseListFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PopupMenuClickListener implements View.OnClickListener {
    /**
     * 0 scrolls to the top, 1 to the last item, 2 to just past the header, and any other value
     * navigates away.
     */
    public final int action;
    public final ScrollSliderView menu;

    public PopupMenuClickListener(ScrollSliderView threadFormEventsCompanion, int i) {
        this.action = i;
        this.menu = threadFormEventsCompanion;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                // The listener is read on every click, so a listener set or cleared after this
                // object was built still takes effect.
                ScrollSliderListener listener = this.menu.listener;
                if (listener != null) {
                    CompositeHandler compositeHandler = (CompositeHandler) listener;
                    ((PopupWindow) compositeHandler.primary).dismiss();
                    ResponseListBinding binding = ((ResponseListFragment) compositeHandler.secondary).getBinding();
                    // Throws NullPointerException when getBinding returns null, so this path needs
                    // the fragment's view binding to exist.
                    Intrinsics.checkNotNull(binding);
                    ((RecyclerView) binding.recyclerView).scrollToPosition(0);
                }
                return;
            }
            case 1: {
                ScrollSliderListener listener = this.menu.listener;
                if (listener != null) {
                    CompositeHandler compositeHandler = (CompositeHandler) listener;
                    ((PopupWindow) compositeHandler.primary).dismiss();
                    ResponseListFragment responseListFragment = (ResponseListFragment) compositeHandler.secondary;
                    ResponseListBinding binding = responseListFragment.getBinding();
                    Intrinsics.checkNotNull(binding);
                    RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
                    ResponseAdapter responseAdapter = responseListFragment.responseAdapter;
                    if (responseAdapter == null) {
                        // An adapter that was never assigned raises
                        // UninitializedPropertyAccessException, and the throw null after it is
                        // never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("responseAdapter");
                        throw null;
                    }
                    // The last index is the count minus one; with 10 items this scrolls to
                    // position 9.
                    recyclerView.scrollToPosition(responseAdapter.getItemCount() - 1);
                }
                return;
            }
            case 2: {
                ScrollSliderListener listener = this.menu.listener;
                if (listener != null) {
                    CompositeHandler compositeHandler = (CompositeHandler) listener;
                    ((PopupWindow) compositeHandler.primary).dismiss();
                    ResponseListFragment responseListFragment = (ResponseListFragment) compositeHandler.secondary;
                    ResponseListBinding binding = responseListFragment.getBinding();
                    Intrinsics.checkNotNull(binding);
                    RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
                    ResponseAdapter responseAdapter = responseListFragment.responseAdapter;
                    if (responseAdapter != null) {
                        // A header at position 4 scrolls to 5, the row after it, while -1 is
                        // passed to scrollToPosition unchanged.
                        int i = responseAdapter.getHeaderPosition();
                        if (i > -1) {
                            i++;
                        }
                        recyclerView.scrollToPosition(i);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("responseAdapter");
                    throw null;
                }
                return;
            }
            default: {
                ScrollSliderListener listener = this.menu.listener;
                if (listener != null) {
                    CompositeHandler compositeHandler = (CompositeHandler) listener;
                    ((PopupWindow) compositeHandler.primary).dismiss();
                    ResponseListFragment responseListFragment = (ResponseListFragment) compositeHandler.secondary;
                    // Navigates only while the fragment is added, and skips navigation for a
                    // fragment that is no longer added.
                    if (responseListFragment.isAdded()) {
                        ConstantsHolderB.Companion.getClass();
                        // Uses an action-only direction, so no arguments go with the navigation.
                        AppUtilKt.navigateFragment(responseListFragment, new ActionOnlyNavDirections(2131361949));
                    }
                }
                return;
            }
        }
    }
}
