// Guess: the row events of BBSListFragment and CategoryListFragment, other versions of BoardListFragment; each event
// does what BoardListFragment's listener (LambdaDispatcher kind 19) does with it.
package boards;

import android.net.Uri;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentKt;

import app.binding.flow.AppUtilKt;
import app.board.fetch.ActionBBSListFragmentSelf;
import app.board.fetch.ActionBBSListFragmentToBbsDialogFragment;
import app.board.fetch.ActionBBSListFragmentToNavigationBoardDialog;
import app.board.fetch.BoardListViewModel;
import app.board.fetch.ClickBbsEvent;
import app.board.fetch.ClickBoardEvent;
import app.board.fetch.ClickCategoryEvent;
import app.board.fetch.LongClickBbsEvent;
import app.board.fetch.LongClickBoardEvent;
import app.board.listener.BoardListListener;
import app.navigation.ActivityNavEntry;
import app.navigation.FragmentNavEntry;
import app.navigation.NavigationHistory;

import common.ColorRes;

import jp.quavomex.shitaraba.domain.model.board.BBS;
import jp.quavomex.shitaraba.domain.model.board.Category;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;

/**
 * Turns each board list row event into a navigation step or a fragment result. It chooses by event
 * type and by scopeSelectMode, the flag for a list opened to pick a board or BBS.
 */
public final class BbsItemListener implements BoardListListener {
    public final Fragment fragment;

    public BbsItemListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object event) {
        // Fetched again on every event from whichever of the two list fragments holds this
        // listener.
        BoardListViewModel viewModel = BbsObserver.viewModel(fragment);
        boolean select = viewModel.args.scopeSelectMode;
        if (event instanceof ClickBbsEvent) {
            BBS bbs = ((ClickBbsEvent) event).bbs;
            // Opens the same list again for this BBS. A BBS without categories is given a Category
            // built from null, while one with categories is given no category at all.
            open(viewModel, new ActionBBSListFragmentSelf(select, bbs.name(), bbs.hasCategories ? null : new Category(null)));
        } else if (event instanceof ClickCategoryEvent) {
            // The event is dropped until the view model has its BBS, because the action needs that
            // BBS's name.
            if (viewModel.bbs != null) {
                open(viewModel, new ActionBBSListFragmentSelf(select, viewModel.bbs.name(), new Category(((ClickCategoryEvent) event).category)));
            }
        } else if (event instanceof ClickBoardEvent) {
            if (select) {
                // In select mode the board URL goes back to the caller as a fragment result, and
                // no board is opened.
                FragmentKt.setFragmentResult(fragment, "BOARD_CLICK_REQUEST_KEY", BundleKt.bundleOf(new Pair("BOARD_URL_RESULT_KEY", ((ClickBoardEvent) event).boardUrl)));
            } else {
                NavigationHistory.navigateTo$default(viewModel.navigationManager, fragment.requireActivity(), new ActivityNavEntry(viewModel.navigationId, ((ClickBoardEvent) event).boardUrl, null, 0), ColorRes.findNavController(fragment), null, 24);
            }
        } else if (event instanceof ClickLinkEvent) {
            // Opens the address held in an app string resource as an activity entry under this
            // list's navigationId.
            NavigationHistory.navigateTo$default(viewModel.navigationManager, fragment.requireActivity(), new ActivityNavEntry(viewModel.navigationId, Uri.parse(fragment.getString(2131951812)), false), ColorRes.findNavController(fragment), null, 24);
        } else if (event instanceof LongClickBbsEvent) {
            if (select) {
                // In select mode a long press returns the BBS as a fragment result instead of
                // opening its dialog.
                FragmentKt.setFragmentResult(fragment, "BBS_CLICK_REQUEST_KEY", BundleKt.bundleOf(new Pair("BBS_RESULT_KEY", ((LongClickBbsEvent) event).bbs)));
            } else {
                AppUtilKt.navigateFragment(fragment, new ActionBBSListFragmentToBbsDialogFragment(((LongClickBbsEvent) event).bbs));
            }
        } else if (event instanceof LongClickBoardEvent) {
            // A long press on a board does nothing in select mode.
            if (!select) {
                AppUtilKt.navigateFragment(fragment, new ActionBBSListFragmentToNavigationBoardDialog(viewModel.navigationId, ((LongClickBoardEvent) event).boardUrl));
            }
        } else {
            // Any other BoardListEvent subtype ends here with an exception.
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }

    /**
     * In select mode the action is navigated directly. Otherwise it goes through navigationManager
     * as a FragmentNavEntry tagged with this list's navigationId.
     */
    private void open(BoardListViewModel viewModel, ActionBBSListFragmentSelf action) {
        if (viewModel.args.scopeSelectMode) {
            AppUtilKt.navigateFragment(fragment, action);
        } else {
            NavigationHistory.navigateTo$default(viewModel.navigationManager, fragment.requireContext(), new FragmentNavEntry(viewModel.navigationId, action), ColorRes.findNavController(fragment), null, 8);
        }
    }
}
