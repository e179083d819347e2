/*
 * Handles the values emitted by the flows HomeFragment collects, one branch per kind: kind 0 takes
 * the list for the adapter, kind 1 a list of pending markers, kind 2 a ThreadEvent setting, kind 3
 * a gesture, and any other kind a ResponseEvent. Each branch reaches views and view models through
 * the fragment it was built with and returns the same unit value. HomeFragment creates kinds 0 to
 * 4, so kind 4 lands in the default branch. Branches that touch the adapter throw if HomeFragment
 * has not created it yet.
 */
package app.thread3;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.action.DirectionPanel;
import app.binding.flow.ThreadEvent;
import app.board.data.AppPreferences;
import app.common.CommitCallback;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class HomeCallback implements p6.j_2 {
    /**
     * Decides which emission type l() expects; a value of another type fails with
     * ClassCastException at the cast.
     */
    public final int kind;
    public final HomeFragment fragment;

    public HomeCallback(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object l(Object obj, R5.c_2 continuation) {
        int kind = this.kind;
        int gone = 8;
        kotlin.Unit unit = N5.w_2.a;
        HomeFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                {
                    List list = (List) obj;
                    // With an empty list the placeholder is shown (visibility 0), otherwise hidden
                    // (8), before the list reaches the adapter.
                    DirectionPanel panel = fragment.binding;
                    b6.i.b(panel);
                    ((TextView) panel.emptyView).setVisibility(list.isEmpty() ? 0 : gone);
                    ThreadAdapter adapter = fragment.threadAdapter;
                    // The adapter is created in HomeFragment.F; if it is still null here, the call
                    // and throw null abort the collector.
                    if (adapter == null) {
                        b6.i.i("threadAdapter");
                        throw null;
                    }
                    CommitCallback callback = new CommitCallback(9, fragment);
                    adapter.submitList(list, callback);
                    return unit;
                }
            case 1:
                {
                    // Only one marker is handled per emission; a null result skips the whole
                    // branch, including the list update below.
                    BaseMarker event = (BaseMarker) O5.j_2.S((List) obj);
                    if (event != null) {
                        // A DeleteCount shows its count in a formatted toast and ends any open
                        // action mode, a PlainNotice shows a fixed toast, and any other marker
                        // type throws NoWhenBranchMatchedException.
                        if (event instanceof DeleteCount) {
                            Context context = fragment.Y();
                            int count = ((DeleteCount) event).count;
                            Toast.makeText(context, fragment.s(2131951768, new Integer(count)), 0).show();
                            androidx.appcompat.view.ActionMode callback = fragment.backPressCallback;
                            if (callback != null) {
                                callback.finish();
                            }
                        } else {
                            if (!(event instanceof PlainNotice)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            Toast.makeText(fragment.Y(), fragment.r(2131951789), 0).show();
                        }
                        // Removes the shown message from the pending list
                        p6.k0_2 flow = fragment.getHomeViewModel().sortState;
                        Object oldValue;
                        ArrayList filtered;
                        // The filter is rebuilt from a fresh read on each pass, and the loop only
                        // ends when flow.h accepts the value read together with the filtered copy.
                        // Entries where b6.i.a(entry, event) is true are all dropped, not just the
                        // first.
                        do {
                            Object current;
                            oldValue = current = flow.i();
                            Iterable items = (List) current;
                            filtered = new ArrayList();
                            for (Object item : items) {
                                Object itemValue;
                                Object itemCopy = itemValue = item;
                                if (!b6.i.a((BaseMarker) itemValue, event)) {
                                    filtered.add(itemCopy);
                                }
                            }
                        } while (!flow.h(oldValue, filtered));
                    }
                    return unit;
                }
            case 2:
                {
                    ThreadEvent threadEvent = (ThreadEvent) obj;
                    ThreadAdapter adapter = fragment.threadAdapter;
                    if (adapter == null) {
                        b6.i.i("threadAdapter");
                        throw null;
                    }
                    adapter.updateSetting(threadEvent);
                    return unit;
                }
            case 3:
                {
                    // Ordinal 2 scrolls to the top, ordinal 3 to the last row, and ordinal 8 opens
                    // search with the activity; every other ordinal does nothing. With 40 rows,
                    // ordinal 3 scrolls to position 39.
                    int ordinal = ((Gesture2) obj).action.ordinal();
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal == 8) {
                                fragment.getThreadViewModel().openSearch(fragment.W(), J2.b_2.i(fragment));
                            }
                        } else {
                            DirectionPanel panel = fragment.binding;
                            b6.i.b(panel);
                            RecyclerView recyclerView = (RecyclerView) panel.recyclerView;
                            ThreadAdapter adapter = fragment.threadAdapter;
                            if (adapter == null) {
                                b6.i.i("threadAdapter");
                                throw null;
                            }
                            // With an empty adapter this asks for position -1.
                            recyclerView.scrollToPosition(adapter.getItemCount() - 1);
                        }
                    } else {
                        DirectionPanel panel = fragment.binding;
                        b6.i.b(panel);
                        ((RecyclerView) panel.recyclerView).scrollToPosition(0);
                    }
                    return unit;
                }
            default:
                {
                    // Switches to the next history order and stores it
                    ResponseEvent responseEvent = (ResponseEvent) obj;
                    HomeViewModel home = fragment.getHomeViewModel();
                    home.boardCache.clear();
                    home.threadUnread.clear();
                    home.boardMap.clear();
                    p6.k0_2 orderState = home.orderState;
                    // Next order by current ordinal: 0 gives TITLE, 1 CREATION, 2 BOARD, 3
                    // BOARD_NAME, 4 READING; any other ordinal throws.
                    int ordinal = ((HistoryOrder) orderState.i()).ordinal();
                    HistoryOrder nextOrder;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    if (ordinal != 4) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    nextOrder = HistoryOrder.READING;
                                } else {
                                    nextOrder = HistoryOrder.BOARD_NAME;
                                }
                            } else {
                                nextOrder = HistoryOrder.BOARD;
                            }
                        } else {
                            nextOrder = HistoryOrder.CREATION;
                        }
                    } else {
                        nextOrder = HistoryOrder.TITLE;
                    }
                    orderState.getClass();
                    orderState.n(null, nextOrder);
                    AppPreferences preferences = home.settingsStore;
                    // The stored string is the prefValue of whatever orderState holds after
                    // n(null, nextOrder), read again rather than taken from nextOrder, under the
                    // key home_history_order; apply() writes it without waiting.
                    HistoryOrder current = (HistoryOrder) orderState.i();
                    preferences.getClass();
                    b6.i.e(current, "value");
                    SharedPreferences.Editor editor = preferences.prefs.edit();
                    editor.putString("home_history_order", current.prefValue);
                    editor.apply();
                    // The flag is set before updateTitle, which reads the new order from
                    // orderState to pick the title label.
                    fragment.reloadRequested = true;
                    HomeFragment.updateTitle(fragment);
                    return unit;
                }
        }
    }
}
