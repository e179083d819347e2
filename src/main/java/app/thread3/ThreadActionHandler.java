/*
 * Connects the home screen's thread list to its navigation and to a contextual multi-select action
 * mode. List callbacks open boards or threads through the fragment's thread view model, or build
 * bookmark drafts and hand them to the activity component. Menu items in the action mode change
 * the thread adapter's selectedItems set, refresh the adapter and pass the set to the adapter's
 * listener. onSelectionChanged then writes the selection count into the title of the ActionMode
 * held in the fragment's backPressCallback field. onDestroyActionMode reports the end of selection
 * mode and resets the adapter's selection state.
 */
package app.thread3;

import jp.quavomex.R;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.view.ActionMode;
import androidx.core.os.BundleKt;

import app.color.ColorRes;
import app.lifecycle.ViewModelScope;
import app.navigation2.DraftArgs;
import app.navigation2.DraftFactory;
import app.shared.FragmentResults;
import app.storage.ThreadEntity;

import java.util.LinkedHashSet;
import java.util.Set;

import jp.quavomex.shitaraba.domain.model.board.BoardURL;
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadActionHandler implements ThreadListListener, ActionMode.Callback {
    /**
     * Host fragment; every callback reaches the view models, the adapter and the action mode
     * through it.
     */
    public final HomeFragment fragment;

    public ThreadActionHandler(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override 
    public final void openBoard(BoardURL boardURL) {
        Intrinsics.checkNotNullParameter(boardURL, "boardURL");
        HomeFragment fragmentHome = this.fragment;
        fragmentHome.getThreadViewModel().openBoard(fragmentHome.W(), ColorRes.getActivityComponent(fragmentHome), boardURL);
    }

    @Override 
    public final void openThread(ThreadURL threadURL) {
        Intrinsics.checkNotNullParameter(threadURL, "threadURL");
        HomeFragment fragmentHome = this.fragment;
        // Same route as openBoard, with an extra trailing argument passed as null.
        fragmentHome.getThreadViewModel().openThread(fragmentHome.W(), ColorRes.getActivityComponent(fragmentHome), threadURL, null);
    }

    /**
     * Dispatches on the clicked menu item's ID; every branch returns true, unknown IDs included,
     * so each click counts as handled. Each selection branch throws if the fragment's
     * threadAdapter has not been set yet.
     */
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        ThreadAdapter adapter;
        Intrinsics.checkNotNullParameter(item, "item");
        int id = item.getItemId();
        HomeFragment frag = this.fragment;
        if (id == R.id.select_menu_all) {
            HomeViewModel cacheStore = frag.getHomeViewModel();
            adapter = frag.threadAdapter;
            if (adapter != null) {
                LinkedHashSet linkedHashSet = adapter.selectedItems;
                Intrinsics.checkNotNullParameter(linkedHashSet, "selectedItems");
                // Launches a PrefetchLambda in the home view model's scope, passing the adapter's
                // selected set object itself rather than a copy made here.
                m6.x_2.o(ViewModelScope.getScope(cacheStore), null, null, new PrefetchLambda(cacheStore, linkedHashSet, null), 3);
                return true;
            }
            Intrinsics.throwUninitializedPropertyAccessException("threadAdapter");
            throw null;
        } else if (item.getItemId() == R.id.select_menu_selectAdd) {
            adapter = frag.threadAdapter;
            if (adapter != null) {
                // Adds the thread ID of every ThreadEntity row; text, rating and response rows are
                // skipped, and IDs already in the set are not added twice.
                LinkedHashSet selectedSet = adapter.selectedItems;
                int count = adapter.getItemCount();
                for (int i = 0; i < count; i++) {
                    Object oItem = adapter.getItem(i);
                    ThreadEntity tlEntity = null;
                    if (oItem instanceof ThreadEntity) {
                        tlEntity = (ThreadEntity) oItem;
                    }
                    if (tlEntity != null) {
                        selectedSet.add(tlEntity.getStatusHolder());
                    }
                }
                // Refresh first so the rows show the new check state, then give the updated set to
                // the adapter's listener if one is attached.
                adapter.refresh();
                ThreadListListener listener = adapter.listener;
                if (listener != null) {
                    listener.onSelectionChanged(selectedSet);
                    return true;
                }
                return true;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("threadAdapter");
                throw null;
            }
        } else if (item.getItemId() == R.id.select_menu_clear) {
            adapter = frag.threadAdapter;
            if (adapter != null) {
                Set selectedSet;
                selectedSet = adapter.selectedItems;
                // Empties the selection in place; the listener gets the same, now empty, set
                // object.
                selectedSet.clear();
                adapter.refresh();
                ThreadListListener listener = adapter.listener;
                if (listener != null) {
                    listener.onSelectionChanged(selectedSet);
                    return true;
                }
                return true;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("threadAdapter");
                throw null;
            }
        } else if (item.getItemId() == R.id.select_menu_exclude) {
            adapter = frag.threadAdapter;
            if (adapter != null) {
                // Adds only threads whose status is nonzero and keeps every existing selection.
                // Example: rows with statuses 0, 1 and 2 add the IDs of the second and third rows.
                Set selectedSet = adapter.selectedItems;
                int count = adapter.getItemCount();
                for (int i = 0; i < count; i++) {
                    Object oItem = adapter.getItem(i);
                    ThreadEntity tlEntity = null;
                    if (oItem instanceof ThreadEntity) {
                        tlEntity = (ThreadEntity) oItem;
                    }

                    if (tlEntity != null) {
                        if (tlEntity.getStatus() != 0) {
                            selectedSet.add(tlEntity.getStatusHolder());
                        }
                    }
                }
                adapter.refresh();
                ThreadListListener listener = adapter.listener;
                if (listener != null) {
                    listener.onSelectionChanged(selectedSet);
                    return true;
                }
                return true;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("threadAdapter");
                throw null;
            }
        } else {
            // Items with no matching ID leave the selection unchanged.
            return true;
        }
    }

    /**
     * Runs when the action mode closes. It posts false under the selected-mode request key, drops
     * the ActionMode reference so later onSelectionChanged calls do nothing, then turns off
     * selection mode and clears the set before refreshing so the checkboxes hide.
     */
    public final void onDestroyActionMode(ActionMode mode) {
        Boolean bl = Boolean.FALSE;
        Bundle bundle = BundleKt.bundleOf(new Pair("result_thread_selected_mode", bl));
        HomeFragment frag = this.fragment;
        FragmentResults.setResult(frag, "request_thread_selected_mode", bundle);
        frag.backPressCallback = null;
        ThreadAdapter adapter = frag.threadAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("threadAdapter");
            throw null;
        }
        adapter.selectionMode = false;
        adapter.selectedItems.clear();
        adapter.refresh();
    }

    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        // Inflates the selection menu and titles the new mode with a count of 0, formatted through
        // the same string resource that onSelectionChanged uses.
        mode.getMenuInflater().inflate(2131623950, menu);
        int num = 0;
        mode.setTitle(fragment.getString(2131952121, num));
        return true;
    }

    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Returning false tells the action mode that nothing in the menu was changed.
        return false;
    }

    @Override 
    public final void onSelectionChanged(Set selectedItems) {
        Intrinsics.checkNotNullParameter(selectedItems, "selectedItems");
        // The title updates only while an action mode is active; after onDestroyActionMode the
        // field is null and the call does nothing.
        ActionMode backPress = this.fragment.backPressCallback;
        if (backPress != null) {
            HomeFragment frag = this.fragment;
            // The title shows the set's size, e.g. three selected threads format 3 into the title
            // string.
            backPress.setTitle(frag.getString(2131952121, selectedItems.size()));
        }
    }

    @Override 
    public final void addBoardBookmark(BoardURL boardURL) {
        Intrinsics.checkNotNullParameter(boardURL, "boardURL");
        HomeFragment fragmentHome = fragment;
        // Builds a board draft tied to the thread view model's sessionId and passes it to the
        // activity component.
        ColorRes.getActivityComponent(fragmentHome).c(DraftFactory.createBoardDraft(fragmentHome.getThreadViewModel().sessionId, boardURL));
    }

    @Override 
    public final void addThreadBookmark(ThreadURL threadURL, String title) {
        Intrinsics.checkNotNullParameter(threadURL, "threadURL");
        Intrinsics.checkNotNullParameter(title, "title");
        HomeFragment fragmentHome = fragment;
        // Same as addBoardBookmark, but the draft also carries the thread URL and its title.
        ColorRes.getActivityComponent(fragmentHome).c(DraftFactory.createThreadDraft(DraftArgs.Companion, fragmentHome.getThreadViewModel().sessionId, threadURL, title));
    }
}
