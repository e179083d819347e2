/*
 * Runs one of six thread-dialog actions, picked by action, against the fragment's
 * ResponseListViewModel. Cases 0 and 3 add an ActivityNavEntry for the thread's board to
 * viewModel.navigationHistory and then make the same closing call on the fragment. Case 1 copies
 * the title as text. Cases 2 and 4 and the default pass AddFavoriteTask, DeleteLogTask or
 * ReloadTask, together with the view model's viewModelScope, to m6.x_2.o. The entries and tasks
 * all take their data from viewModel.getArgs() and the view model's own state.
 */
package app.thread.ui;

import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;

import app.binding.flow.CopyContentType;
import app.navigation.ActivityNavEntry;
import app.navigation.NavigationHistory;
import jp.quavomex.ui.thread.ThreadDialogFragment;

/**
 * Listens for click events on the ThreadDialog; {@link #action} selects the action performed.
 */
public final class ThreadActionClickListener implements View.OnClickListener {
    public final int action;
    public final ThreadDialogFragment fragment;

    public ThreadActionClickListener(ThreadDialogFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                {
                    ThreadDialogFragment fragment = this.fragment;
                    ResponseListViewModel viewModel = fragment.getViewModel();
                    h.k_2 activity = fragment.W();
                    NavController navController = J2.b_2.i(fragment).controller;
                    ThreadDialogArgs state = viewModel.getArgs();
                    // The entry is built from the args' uuid, the thread's board URL and the
                    // current title, with 5 as its last argument. Case 3 passes a null title and 0
                    // instead.
                    NavigationHistory.navigateTo$default(viewModel.navigationHistory, activity,
                            new ActivityNavEntry(state.uuid, state.threadURL.getBoardURL(), viewModel.getTitle(), 5),
                            navController, null, 24);
                    J2.b_2.i(fragment).e();
                    return;
                }
            case 1:
                {
                    ThreadDialogFragment fragment = this.fragment;
                    String text = fragment.getViewModel().getTitle();
                    // copy is the fragment's own method, called with the TEXT content type. This
                    // case does not make the closing call.
                    fragment.copy(CopyContentType.TEXT, text);
                    return;
                }
            case 2:
                {
                    ResponseListViewModel viewModel = this.fragment.getViewModel();
                    // The task gets the view model and null, and runs under viewModelScope rather
                    // than the fragment's lifecycle. This case does not make the closing call.
                    m6.x_2.o(ViewModelKt.getViewModelScope(viewModel), null, null, new AddFavoriteTask(viewModel, null), 3);
                    return;
                }
            case 3:
                {
                    ThreadDialogFragment fragment = this.fragment;
                    // A dialog opened from the board skips the navigation, but the closing call
                    // below still runs either way.
                    if (!fragment.getViewModel().getArgs().fromBoard) {
                        ResponseListViewModel viewModel = fragment.getViewModel();
                        h.k_2 activity = fragment.W();
                        NavController navController = J2.b_2.i(fragment).controller;
                        ThreadDialogArgs state = viewModel.getArgs();
                        NavigationHistory.navigateTo$default(viewModel.navigationHistory, activity,
                                new ActivityNavEntry(state.uuid, state.threadURL.getBoardURL(), null, 0),
                                navController, null, 24);
                    }
                    J2.b_2.i(fragment).e();
                    return;
                }
            case 4:
                {
                    ResponseListViewModel viewModel = this.fragment.getViewModel();
                    m6.x_2.o(ViewModelKt.getViewModelScope(viewModel), null, null, new DeleteLogTask(viewModel, null), 3);
                    return;
                }
            default:
                {
                    ResponseListViewModel viewModel = this.fragment.getViewModel();
                    m6.x_2.o(ViewModelKt.getViewModelScope(viewModel), null, null, new ReloadTask(viewModel, null), 3);
                    return;
                }
        }
    }
}
