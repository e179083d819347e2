/*
 * Collects values from the thread list's flows and applies each one to ThreadListFragment. The
 * mode chooses which flow an instance serves: display setting, sort state, filter, list contents
 * or update state. The first four only touch the adapter or views, and the setting and sort
 * branches skip work when nothing changed. The update-state branch drives the refresh spinner and
 * handles the first pending event, which may be navigation, a dialog or an error. It then removes
 * that event from the view model's state flow and requests a refresh when the state is not
 * initialized.
 */
package app.board.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import jp.quavomex.shitaraba.domain.model.board.BoardURL;
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;
import jp.quavomex.ui.board.ThreadListFragment;

import kotlin.NoWhenBranchMatchedException;

import app.binding.flow.AppUtilKt;
import app.binding.flow.ThreadEvent;
import app.collections.CollectionUtils;
import app.common.ColorRes;
import kotlin.coroutines.Continuation;
import app.ui.MessageDialogFactory;
import app.ui.MessageDialogFragment;
import app.flow.coroutines.FlowCollector;
import app.flow.coroutines.MutableStateFlow;
import kotlin.Unit;
import app.navigation.ActivityNavEntry;
import app.navigation.NavigationHistory;
import common.ThreadListBinding;

public final class ThreadListUpdater implements FlowCollector {

    /**
     * Must match the type of the flow this collector is attached to, because each branch casts
     * value without a check. Values of 4 and above, and negatives, fall to the update-state
     * branch.
     */
    public final int mode;
    public final ThreadListFragment fragment;

    public ThreadListUpdater(ThreadListFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value, Continuation continuation) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        ThreadListFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                ThreadEvent newSetting = (ThreadEvent) value;
                ThreadAdapter adapter = fragment.threadAdapter;
                // An equal setting skips notifyDataSetChanged, so repeated emissions of the same
                // setting do not rebind every row.
                if (!Objects.equals(adapter.setting, newSetting)) {
                    adapter.setting = newSetting;
                    adapter.notifyDataSetChanged();
                }

                return unit;
            case 1:
                ThreadListSortState state = (ThreadListSortState) value;

                ThreadListBinding binding = fragment.binding;

                // The button's tag holds the last applied state, so the label and icon are set
                // only when the sort state changes.
                if (!Objects.equals(((MaterialButton) binding.filterThirdButton).getTag(), state)) {
                    ThreadListBinding binding1 = fragment.binding;
                    ((MaterialButton) binding1.filterThirdButton).setTag(state);
                    ThreadListBinding binding2 = fragment.binding;
                    ((MaterialButton) binding2.filterThirdButton).setText(state.sortItem.label);
                    ThreadListBinding binding3 = fragment.binding;
                    ((MaterialButton) binding3.filterThirdButton).setIconResource(state.sortItem.iconRes);
                }

                return unit;
            case 2:
                FilterMode filter = (FilterMode) value;

                ThreadListBinding binding4 = fragment.binding;
                ((MaterialButton) binding4.filterFirstButton).setActivated(filter == FilterMode.History);
                ((MaterialButton) binding4.filterFourthButton).setActivated(filter == FilterMode.Unread);
                ((MaterialButton) binding4.filterFifthButton).setActivated(filter == FilterMode.Writing);
                ((MaterialButton) binding4.filterSecondButton).setActivated(filter == FilterMode.Mark);
                ((TextView) binding4.emptyText).setText(fragment.getString(2131951782, fragment.getString(filter.label)));

                return unit;
            case 3:
                ThreadListUiState state2 = (ThreadListUiState) value;

                ThreadAdapter adapter2 = fragment.threadAdapter;
                List threads = state2.threadList;
                adapter2.threads = threads;
                // Stores the current time in the formatter before the rebind, so every row of this
                // list is dated against the same instant.
                adapter2.dateFormatter.startMillis = Calendar.getInstance(Locale.JAPAN).getTimeInMillis();
                adapter2.notifyDataSetChanged();

                ThreadListBinding binding5 = fragment.binding;
                ((TextView) binding5.emptyText).setVisibility(state2.threadList.isEmpty() ? View.VISIBLE : View.GONE);

                return unit;
            default:
                UpdateUiState state3 = (UpdateUiState) value;

                ThreadListBinding binding6 = fragment.binding;
                SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) binding6.refreshLayout;
                boolean loading = state3.isLoading;
                ThreadURL nextUrl = state3.nextThreadURL;

                // The spinner follows isLoading on every emission, even when there is no event.
                swipeRefresh.setRefreshing(loading);

                ThreadListBinding binding7 = fragment.binding;
                ((MaterialButton) binding7.createThreadButton).setActivated(state3.isLoading);
                // Only the first pending event is handled per emission. The rest stay in the state
                // and come back with later emissions.
                ThreadUiState first = (ThreadUiState) CollectionUtils.firstOrNull(state3.events);
                if (first != null) {
                    boolean areEqual = first instanceof ThreadListEmpty;
                    // Scrolls to the top. When the state carries a next thread URL, it also
                    // navigates there using the list view model's uuid.
                    if (areEqual) {

                        ThreadListBinding binding8 = fragment.binding;
                        ((RecyclerView) binding8.threadRecycler).scrollToPosition(0);

                        if (nextUrl != null) {
                            NavigationHistory.navigateTo(fragment.getViewModel().navigationManager, fragment.getContext(), new ActivityNavEntry(fragment.getListViewModel().uuid, nextUrl, null, 8), ColorRes.findNavController(fragment), null, 24);
                        }
                    } else
                        if (first instanceof ResponseFilterPredicate) {
                            // Shows a message dialog whose text includes the board URL read from
                            // fragment.boardUrl.
                            MessageDialogFactory factory = MessageDialogFragment.Companion;
                            String title = fragment.getString(2131951672);
                            String message = fragment.getString(2131951673, ((BoardURL) fragment.boardUrl.getValue()).getBoardUrl());

                            factory.getClass();
                            MessageDialogFactory.newInstance(title, message).show(fragment.getParentFragmentManager(), null);
                        } else
                            if (first instanceof ThreadListErrorMessage) {
                                // Shows a message dialog with fixed strings on the parent fragment
                                // manager.
                                MessageDialogFactory factory = MessageDialogFragment.Companion;
                                String title = fragment.getString(2131951787);
                                String message = fragment.getString(2131951788);
                                factory.getClass();
                                MessageDialogFactory.newInstance(title, message).show(fragment.getParentFragmentManager(), null);
                            } else
                                if (first instanceof CloudflareAuthRequiredState) {
                                    // Opens the auth screen with the URL carried by the event.
                                    ThreadListConstantsCompanion constants = ThreadListConstants.Companion;
                                    String requestUrl = ((CloudflareAuthRequiredState) first).url;

                                    constants.getClass();
                                    AppUtilKt.navigateFragment(fragment, new ThreadListToCloudflareAction(requestUrl));
                                } else
                                    if (first instanceof ErrorState2) {
                                        AppUtilKt.showError(((ErrorState2) first).throwable, fragment);
                                    } else {
                                        // Any other event type throws, so a new event class needs
                                        // a branch here.
                                        throw new NoWhenBranchMatchedException();
                                    }

                    ThreadSettingViewModel viewModel = fragment.getViewModel();

                    // Filters the view model's current events rather than state3's, removing every
                    // event equal to the handled one, duplicates included.
                    Iterable events = ((UpdateUiState) ((MutableStateFlow) viewModel.uiStateFlow).getValue()).events;
                    ArrayList filtered = new ArrayList();

                    Iterator iterator = events.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        if (!Objects.equals((ThreadUiState) next, first)) {
                            filtered.add(next);
                        }
                    }
                    MutableStateFlow uiStateFlow = viewModel.uiStateFlow;
                    Object current;
                    // Retry until the handled event is removed without a concurrent state change
                    while (!uiStateFlow.compareAndSet(current = uiStateFlow.getValue(), UpdateUiState.copy$default((UpdateUiState) current, false, filtered, 3))) {}
                }

                // Runs after event handling on every emission whose state is not initialized,
                // including emissions with no events.
                if (!state3.initialize) {
                    fragment.getViewModel().refresh(false);
                }

                return unit;
        }
    }
}
