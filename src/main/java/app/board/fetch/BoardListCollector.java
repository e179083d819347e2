/*
 * One collector class serves three flows of the board list fragment, chosen by kind. Kind 0 stores
 * a FilterType in the update view model's loadState, kind 1 hands a ThreadEvent to the adapter,
 * and any other kind applies a BoardListUiState to the grid span, the menu icon, the item
 * decoration and the list. Kind 1 and the default kind need boardListAdapter; when it is null they
 * reach the end of the method, which throws.
 */
package app.board.fetch;

import android.view.MenuItem;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.flow.ThreadEvent;
import app.ui.views.FragmentBinding;

import com.google.android.gms.internal.measurement.y2_2;

import jp.quavomex.ui.boardlist.BoardListFragment;

public final class BoardListCollector implements p6.j_2 {
    public final int kind;
    public final BoardListFragment fragment;

    public BoardListCollector(BoardListFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object l(Object value, R5.c_2 continuation) {
        int i = this.kind;
        BoardListFragment boardListFragment = this.fragment;
        switch (i) {
            case 0:
                FilterType newValue = (FilterType) value;
                BoardListViewModel viewModel = boardListFragment.getUpdateViewModel();
                b6.i.e(newValue, "value");
                p6.k0_2 flow = viewModel.loadState;
                // Loops until flow.h accepts the freshly read value together with the new one; the
                // new value does not depend on the old, so every pass offers the same FilterType.
                while (true) {
                    Object oldValue = flow.i();
                    if (flow.h(oldValue, newValue)) {
                        return N5.w_2.a;
                    }
                }
            case 1:
                ThreadEvent newThreadSetting = (ThreadEvent) value;
                BoardListAdapter boardListAdapter = boardListFragment.boardListAdapter;
                if (boardListAdapter != null) {
                    ThreadEvent newThreadSetting2 = newThreadSetting;
                    b6.i.e(newThreadSetting2, "newThreadSetting");
                    // Skips the rebind when the setting equals the current one; otherwise
                    // notifyDataSetChanged redraws every row.
                    if (!b6.i.a(boardListAdapter.threadSetting, newThreadSetting2)) {
                        boardListAdapter.threadSetting = newThreadSetting2;
                        boardListAdapter.notifyDataSetChanged();
                    }
                    return N5.w_2.a;
                }
                break;
            default:
                BoardListUiState newState = (BoardListUiState) value;
                FragmentBinding fragmentBinding = boardListFragment.binding;
                b6.i.b(fragmentBinding);
                RecyclerView recyclerView = fragmentBinding.recyclerView;
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // The span count changes only when the layout manager is a GridLayoutManager; any
                // other manager is left as it is.
                GridLayoutManager gridLayoutManager = layoutManager instanceof GridLayoutManager ? (GridLayoutManager) layoutManager : null;
                if (gridLayoutManager != null) {
                    gridLayoutManager.setSpanCount(newState.displayMode.columns);
                }
                MenuItem menuItem = boardListFragment.refreshMenuItem;
                if (menuItem != null) {
                    // When refreshMenuItem is null the icon is not set, and the rest of the state
                    // is still applied.
                    menuItem.setIcon(newState.displayMode.iconRes);
                }
                FragmentBinding fragmentBinding2 = boardListFragment.binding;
                b6.i.b(fragmentBinding2);
                RecyclerView recyclerView2 = fragmentBinding2.recyclerView;
                int itemDecorationCount = recyclerView2.getItemDecorationCount();
                // Expects a decoration at index 0. With none present this throws before anything
                // is removed, but after the span and the icon have already changed.
                if (itemDecorationCount <= 0) {
                    throw new IndexOutOfBoundsException(y2_2.g(itemDecorationCount, "0 is an invalid index for size "));
                }
                // Removing the old decoration before adding the new one keeps the count at one, so
                // the next state again finds its decoration at index 0.
                recyclerView2.removeItemDecoration(recyclerView2.getItemDecorationAt(0));
                FragmentBinding fragmentBinding3 = boardListFragment.binding;
                b6.i.b(fragmentBinding3);
                RecyclerView recyclerView3 = fragmentBinding3.recyclerView;
                recyclerView3.addItemDecoration(newState.displayMode.createAdapter(boardListFragment.Y()));
                BoardListAdapter boardListAdapter2 = boardListFragment.boardListAdapter;
                if (boardListAdapter2 != null) {
                    // The flag is set before submitList, so rows bound from the new list use it.
                    boardListAdapter2.showBbsName = newState.showBBSName;
                    boardListAdapter2.submitList(newState.listData);
                    return N5.w_2.a;
                }
                break;
        }
        // Reached only by kind 1 or the default kind when boardListAdapter is null.
        b6.i.i("boardListAdapter");
        throw null;
    }
}
