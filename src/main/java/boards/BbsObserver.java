// Guess: the flow collector of BBSListFragment and CategoryListFragment, other versions of BoardListFragment that run on
// its view models; as BoardListCollector, kind 0 stores the activity's filter, 1 applies the list state, 2 the thread
// setting.
package boards;

import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.flow.ThreadEvent;
import app.board.fetch.BoardListAdapter;
import app.board.fetch.BoardListUiState;
import app.board.fetch.BoardListViewModel;

import jp.quavomex.ui.boardlist.BBSListFragment;
import jp.quavomex.ui.boardlist.CategoryListFragment;

import kotlin.Unit;

public final class BbsObserver implements p6.j_2 {
    public final Fragment fragment;
    public final int kind;

    public BbsObserver(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    /** The two fragments hold the same fields under the same names. */
    public static BoardListViewModel viewModel(Fragment fragment) {
        return fragment instanceof BBSListFragment ? ((BBSListFragment) fragment).getBbsViewModel() : ((CategoryListFragment) fragment).getCategoryViewModel();
    }

    @Override
    public final Object l(Object value, R5.c_2 continuation) {
        boolean bbs = fragment instanceof BBSListFragment;
        BoardListAdapter adapter = bbs ? ((BBSListFragment) fragment).bbsAdapter : ((CategoryListFragment) fragment).categoryAdapter;
        if (kind == 0) {
            viewModel(fragment).loadState.setValue(value);
        } else if (kind == 2) {
            // Rebound only when the setting really changes.
            if (!adapter.threadSetting.equals(value)) {
                adapter.threadSetting = (ThreadEvent) value;
                adapter.notifyDataSetChanged();
            }
        } else {
            BoardListUiState state = (BoardListUiState) value;
            RecyclerView list = (RecyclerView) (bbs ? ((BBSListFragment) fragment).binding : ((CategoryListFragment) fragment).binding).recyclerView;
            MenuItem displayItem = bbs ? ((BBSListFragment) fragment).reloadMenuItem : ((CategoryListFragment) fragment).reloadMenuItem;
            if (list.getLayoutManager() instanceof GridLayoutManager) {
                ((GridLayoutManager) list.getLayoutManager()).setSpanCount(state.displayMode.columns);
            }
            if (displayItem != null) {
                displayItem.setIcon(state.displayMode.iconRes);
            }
            // The first decoration is the display mode's, set in onViewCreated.
            list.removeItemDecorationAt(0);
            list.addItemDecoration(state.displayMode.createAdapter(fragment.requireContext()));
            adapter.showBbsName = state.showBBSName;
            adapter.submitList(state.listData);
        }
        return Unit.INSTANCE;
    }
}
