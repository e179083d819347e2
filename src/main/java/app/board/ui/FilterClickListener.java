/*
 * Handles taps on the thread list's filter buttons, with one listener per button chosen by
 * filterType. The filter buttons toggle: tapping an activated button clears the filter, and
 * tapping any other sets that button's filter. Every branch then scrolls the list back to the
 * first item.
 */
package app.board.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.coroutines.BuildersKt;
import app.lifecycle.ViewModelScope;
import common.ThreadListBinding;

import jp.quavomex.ui.board.ThreadListFragment;

public final class FilterClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Values 0, 1 and 3 set a filter, 2 launches a coroutine, and
     * any other value sets the Writing filter.
     */
    public final int filterType;
    public final ThreadListFragment fragment;
    public final ThreadListBinding binding;

    public FilterClickListener(ThreadListFragment fragment, ThreadListBinding binding, int filterType) {
        this.filterType = filterType;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.filterType) {
            // view.isActivated() reflects the current filter, because the list updater activates
            // the matching button, so a second tap returns to FilterMode.None.
            case 0:
                ((ThreadSettingViewModel) this.fragment.getViewModel()).setListFilter(view.isActivated() ? FilterMode.None : FilterMode.History);
                ((RecyclerView) this.binding.threadRecycler).scrollToPosition(0);
                return;
            case 1:
                ((ThreadSettingViewModel) this.fragment.getViewModel()).setListFilter(view.isActivated() ? FilterMode.None : FilterMode.Mark);
                ((RecyclerView) this.binding.threadRecycler).scrollToPosition(0);
                return;
            case 2:
                ThreadSettingViewModel viewModel = this.fragment.getViewModel();
                // Runs asynchronously in the view model's scope. The scroll below happens right
                // away and does not wait for the coroutine.
                BuildersKt.launch(ViewModelScope.getViewModelScope(viewModel), null, null, new SaveSortOrderContinuation(viewModel, null), 3);
                ((RecyclerView) this.binding.threadRecycler).scrollToPosition(0);
                return;
            case 3:
                ((ThreadSettingViewModel) this.fragment.getViewModel()).setListFilter(view.isActivated() ? FilterMode.None : FilterMode.Unread);
                ((RecyclerView) this.binding.threadRecycler).scrollToPosition(0);
                return;
            default:
                ((ThreadSettingViewModel) this.fragment.getViewModel()).setListFilter(view.isActivated() ? FilterMode.None : FilterMode.Writing);
                ((RecyclerView) this.binding.threadRecycler).scrollToPosition(0);
                return;
        }
    }
}
