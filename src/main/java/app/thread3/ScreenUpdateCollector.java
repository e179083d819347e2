/*
 * Receives flow emissions for BoardFragment and applies them to its views, with mode picking the
 * handler. Mode 0 takes thread settings, mode 1 takes the board UiState, and any other mode takes
 * gesture events. It reads the fragment's view fields directly; BoardFragment starts these
 * collectors with its view lifecycle owner.
 */
package app.thread3;

import android.view.MenuItem;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.flow.AppUtilKt;
import app.binding.flow.ThreadEvent;
import app.board.fetch.DisplayMode;
import app.ui.action.DirectionPanel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.List;

public final class ScreenUpdateCollector implements FlowCollector {
    public final int mode;
    public final BoardFragment fragment;

    public ScreenUpdateCollector(BoardFragment boardFragment, int i) {
        this.mode = i;
        this.fragment = boardFragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0:
                ThreadEvent newThreadSetting = (ThreadEvent) obj;
                ThreadListAdapter threadListAdapter = this.fragment.boardAdapter;
                if (threadListAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("boardAdapter");
                    throw null;
                }
                Intrinsics.checkNotNullParameter(newThreadSetting, "newThreadSetting");
                // Equal settings are ignored, so repeated emissions do not force a rebind. A
                // changed setting replaces the adapter's copy and redraws every row.
                if (!Intrinsics.areEqual(threadListAdapter.threadSetting, newThreadSetting)) {
                    threadListAdapter.threadSetting = newThreadSetting;
                    threadListAdapter.notifyDataSetChanged();
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            case 1:
                UiState uiState = (UiState) obj;
                DisplayMode displayMode = uiState.displayMode;
                List boards = uiState.boards;
                GridLayoutManager gridLayoutManager = this.fragment.gridLayoutManager;
                if (gridLayoutManager != null) {
                    // Example: a display mode with 3 columns turns the one-span grid set up in
                    // onViewCreated into three columns.
                    gridLayoutManager.setSpanCount(displayMode.columns);
                    MenuItem menuItem2 = this.fragment.iconMenuItem;
                    // The icon item may not exist yet; in that case only the grid and the list are
                    // updated.
                    if (menuItem2 != null) {
                        menuItem2.setIcon(displayMode.iconRes);
                    }
                    DirectionPanel directionPanel = this.fragment.binding;
                    Intrinsics.checkNotNull(directionPanel);
                    ((TextView) directionPanel.emptyText).setVisibility(boards.isEmpty() ? 0 : 8);
                    ThreadListAdapter threadListAdapter2 = this.fragment.boardAdapter;
                    if (threadListAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("boardAdapter");
                        throw null;
                    }
                    // The list goes to the adapter last, after the span and empty-state changes.
                    threadListAdapter2.submitItems(boards);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("gridLayoutManager");
                throw null;
            default:
                // Ordinal 2 scrolls to the top, 3 scrolls to the last item, and 8 toggles the
                // clear item's action view; other gestures do nothing.
                int ordinal = ((Gesture2) obj).action.ordinal();
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal == 8) {
                            MenuItem menuItem3 = this.fragment.clearMenuItem;
                            if (menuItem3 != null) {
                                AppUtilKt.toggleActionView(menuItem3);
                            }
                        }
                    } else {
                        DirectionPanel directionPanel2 = this.fragment.binding;
                        Intrinsics.checkNotNull(directionPanel2);
                        RecyclerView recyclerView = (RecyclerView) directionPanel2.recyclerView;
                        ThreadListAdapter threadListAdapter3 = this.fragment.boardAdapter;
                        if (threadListAdapter3 != null) {
                            // With 25 items this scrolls to position 24.
                            recyclerView.scrollToPosition(threadListAdapter3.getItemCount() - 1);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("boardAdapter");
                            throw null;
                        }
                    }
                } else {
                    DirectionPanel directionPanel3 = this.fragment.binding;
                    Intrinsics.checkNotNull(directionPanel3);
                    ((RecyclerView) directionPanel3.recyclerView).scrollToPosition(0);
                }
                return Unit.INSTANCE;
        }
    }
}
