/*
 * Click handler for the board list activity's buttons, with the button chosen by index. Indexes 0
 * and 1 toggle the rating and reading filters on the list view model, index 2 asks the board view
 * model to enqueue an update, and any other index switches the category view mode between TREE and
 * LIST and navigates to match. The clicked view's activated state, which BoardListViewBinder sets
 * from the current filter, decides whether a click turns a filter on or off.
 */
package app.board.fetch;

import android.view.View;

import app.binding.flow.AppUtilKt;
import app.navigation2.BbsListActionFactory;
import app.navigation2.BbsNavigationActions;

public final class BoardListClickListener implements View.OnClickListener {
    public final jp.quavomex.ui.boardlist.BoardListActivity activity;
    public final int index;

    public BoardListClickListener(jp.quavomex.ui.boardlist.BoardListActivity boardListActivity, int i) {
        this.index = i;
        this.activity = boardListActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        FilterType filterType = FilterType.NONE;
        jp.quavomex.ui.boardlist.BoardListActivity boardListActivity = this.activity;
        switch (i) {
            case 0:
                BoardListActivityCompanion companion = jp.quavomex.ui.boardlist.BoardListActivity.Companion;
                // An activated button means its filter is already on, so the click resets the
                // filter to NONE; otherwise the click selects RATING. Only one filter value is
                // held, so this also turns off READING.
                boardListActivity.getListViewModel().setFilter(view.isActivated() ? filterType : FilterType.RATING);
                return;
            case 1:
                BoardListActivityCompanion companion2 = jp.quavomex.ui.boardlist.BoardListActivity.Companion;
                boardListActivity.getListViewModel().setFilter(view.isActivated() ? filterType : FilterType.READING);
                return;
            case 2:
                BoardListActivityCompanion companion3 = jp.quavomex.ui.boardlist.BoardListActivity.Companion;
                // Passes null where BoardListResultHandler passes a BBSMenu built from a request
                // URL.
                boardListActivity.getBoardViewModel().enqueueUpdate(null);
                return;
            default:
                BoardListActivityCompanion companion4 = jp.quavomex.ui.boardlist.BoardListActivity.Companion;
                // current value of the view mode state flow
                Object currentViewMode = ((app.flow.coroutines.StateFlowImpl) boardListActivity.getListViewModel().viewModeState.l).i();
                CategoryViewMode categoryViewMode2 = CategoryViewMode.TREE;
                // Comparing with == is exact because view modes are enum constants.
                if (currentViewMode == categoryViewMode2) {
                    boardListActivity.getListViewModel().setViewMode(CategoryViewMode.LIST);
                    androidx.navigation.NavController binding = boardListActivity.getBinding();
                    BbsListActionFactory actionFactory = BbsNavigationActions.Companion;
                    jp.quavomex.shitaraba.domain.model.board.Category.Companion.getClass();
                    // Leaving TREE switches to LIST and navigates with a new Category built from
                    // null and the value 3.
                    AppUtilKt.navigateToDirections(binding, BbsListActionFactory.create(actionFactory, new jp.quavomex.shitaraba.domain.model.board.Category(null), 3));
                    return;
                }
                // Any mode other than TREE, which with two constants can only be LIST, switches
                // back to TREE and navigates with a null category and the value 7.
                boardListActivity.getListViewModel().setViewMode(categoryViewMode2);
                AppUtilKt.navigateToDirections(boardListActivity.getBinding(), BbsListActionFactory.create(BbsNavigationActions.Companion, null, 7));
                return;
        }
    }
}
