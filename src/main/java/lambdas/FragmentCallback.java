// Guess: the menu of BBSListFragment and CategoryListFragment, other versions of BoardListFragment (whose menu is
// MenuHandler kind 13): the search item, and the display item that switches Linear and Grid; kind only tells the
// call sites apart.
package lambdas;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;

import app.board.fetch.BoardListUiState;
import app.board.fetch.BoardListViewModel;
import app.board.fetch.DisplayMode;

import boards.BbsObserver;

import jp.quavomex.ui.boardlist.BBSListFragment;
import jp.quavomex.ui.boardlist.CategoryListFragment;

public final class FragmentCallback implements MenuProvider {
    public final int kind;
    public final Fragment fragment;

    public FragmentCallback(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(2131623937, menu);
        if (fragment instanceof BBSListFragment) {
            ((BBSListFragment) fragment).favoriteMenuItem = menu.findItem(2131362534);
            ((BBSListFragment) fragment).reloadMenuItem = menu.findItem(2131362725);
        } else {
            ((CategoryListFragment) fragment).favoriteMenuItem = menu.findItem(2131362534);
            ((CategoryListFragment) fragment).reloadMenuItem = menu.findItem(2131362725);
        }
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem item) {
        if (item.getItemId() != 2131362725) {
            return false;
        }
        BoardListViewModel viewModel = BbsObserver.viewModel(fragment);
        // Linear switches to Grid, any other mode to Linear; stored as BoardListFragment stores it.
        DisplayMode next = ((BoardListUiState) viewModel.uiState.getValue()).displayMode != DisplayMode.Linear ? DisplayMode.Linear : DisplayMode.Grid;
        viewModel.threadRepository.sharedPreferences.edit().putString(DisplayMode.class.getSimpleName(), next.name()).apply();
        return true;
    }
}
