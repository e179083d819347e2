/*
 * Collects flows into NextThreadSearchFragment's views, with which choosing the role. With 0 it
 * takes UpdateUiState: it mirrors isLoading on the SwipeRefreshLayout, handles the first pending
 * event (scroll to top, navigation, dialog or generic error), removes that event from the view
 * model's update state, and calls load while initialize is false. Any other value takes UiState:
 * it pushes the setting and thread list into threadAdapter and shows the empty view only for an
 * empty list.
 */
package app.thread.action;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import collections.CollectionUtils;

import app.binding.flow.AppUtilKt;
import app.binding.flow.ThreadEvent;

import kotlin.coroutines.Continuation;

import app.ui.MessageDialogFactory;
import app.ui.MessageDialogFragment;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.List;

import jp.quavomex.shitaraba.port.adapter.HttpException;
import jp.quavomex.shitaraba.port.adapter.service.CloudFlareException;
import jp.quavomex.ui.nextthreadsearch.NextThreadSearchFragment;

import kotlin.NoWhenBranchMatchedException;

import runtime.Checks;

import kotlin.Unit;

import app.ui.action.DirectionPanel;

public final class UiStateCollector implements FlowCollector {

    /**
     * Must match the flow's element type: 0 expects UpdateUiState and anything else expects
     * UiState; a mismatch fails the cast in emit.
     */
    public final int which;

    public final NextThreadSearchFragment fragment;

    public UiStateCollector(NextThreadSearchFragment nextThreadSearchFragment, int which) {
        this.which = which;
        this.fragment = nextThreadSearchFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int which = this.which;
        Unit unit = Unit.INSTANCE;
        // Starts as View.VISIBLE (0); the UiState branch switches it to View.GONE (8) for a
        // non-empty list.
        int visibility = 0;
        NextThreadSearchFragment nextThreadSearchFragment = this.fragment;
        switch (which) {
            case 0: {
                UpdateUiState uiEvent = (UpdateUiState) obj;
                A0.c_2 directionPanel = nextThreadSearchFragment.binding;
                Checks.notNull(directionPanel);
                SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) directionPanel.o;
                boolean isLoading = uiEvent.isLoading;
                refreshLayout.setRefreshing(isLoading);
                // Only the head of the queue is acted on per emission. Removing it below publishes
                // a new state, and the next event is handled when that state is collected.
                BoardLinkDirections event = (BoardLinkDirections) CollectionUtils.firstOrNull(uiEvent.events);
                if (event != null) {
                    if (event instanceof EmptyEvent) {
                        A0.c_2 directionPanel2 = nextThreadSearchFragment.binding;
                        Checks.notNull(directionPanel2);
                        RecyclerView recyclerView = (RecyclerView) directionPanel2.n;
                        recyclerView.scrollToPosition(0);
                    } else {
                        if (!(event instanceof ErrorEvent)) {
                            // Any other BoardLinkDirections type throws, so a new event kind needs
                            // its own branch here.
                            throw new NoWhenBranchMatchedException();
                        }
                        ErrorEvent errorEvent = (ErrorEvent) event;
                        Throwable th = errorEvent.throwable;
                        // Only a non-retry CloudFlareException navigates, using its message as the
                        // request URL. With retry true, it falls through to the HttpException and
                        // generic checks.
                        if (!errorEvent.retry && (th instanceof CloudFlareException)) {
                            NextThreadSearchFragmentDirections.Companion threadViewModel = NextThreadSearchFragmentDirections.Companion;
                            String requestUrl = ((CloudFlareException) th).message;
                            threadViewModel.getClass();
                            Checks.paramNotNull(requestUrl, "requestUrl");
                            AppUtilKt.navigateFragment(nextThreadSearchFragment, new ActionNavigateToCloudflare(requestUrl));
                        } else if (th instanceof HttpException) {
                            int statusCode = ((HttpException) th).statusCode;
                            // 404 and 520 each get a MessageDialogFragment with fixed strings, and
                            // the 404 message is formatted with the board's name. Every other
                            // status goes to showError.
                            if (statusCode == 404) {
                                MessageDialogFactory factory = MessageDialogFragment.Companion;
                                String title = nextThreadSearchFragment.getString(2131951672);
                                String message = nextThreadSearchFragment.getString(2131951673, nextThreadSearchFragment.getViewModel().getBoard().name);
                                factory.getClass();
                                MessageDialogFactory.newInstance(title, message).show(nextThreadSearchFragment.getParentFragmentManager(), null);
                            } else if (statusCode == 520) {
                                MessageDialogFactory factory2 = MessageDialogFragment.Companion;
                                String title2 = nextThreadSearchFragment.getString(2131951787);
                                String message2 = nextThreadSearchFragment.getString(2131951788);
                                factory2.getClass();
                                MessageDialogFactory.newInstance(title2, message2).show(nextThreadSearchFragment.getParentFragmentManager(), null);
                            } else {
                                AppUtilKt.showError(th, nextThreadSearchFragment);
                            }
                        } else {
                            AppUtilKt.showError(th, nextThreadSearchFragment);
                        }
                    }
                    // Runs after every handled event, whatever its type, so the same event is not
                    // acted on twice.
                    ThreadActionViewModel boardViewModel = nextThreadSearchFragment.getViewModel();
                    MutableStateFlow updateState = boardViewModel.mutableUpdateState;
                    Iterable events = ((UpdateUiState) boardViewModel.updateState.getValue()).events;
                    ArrayList filteredEvents = new ArrayList();
                    // Keeps each entry for which Checks.same is false against the handled event,
                    // so any duplicates that match it are removed together.
                    for (Object obj2 : events) {
                        if (!Checks.same((BoardLinkDirections) obj2, event)) {
                            filteredEvents.add(obj2);
                        }
                    }
                    // Drop the handled event, keeping the current flags.
                    Object value;
                    // Mask 3 sets bits 1 and 2, so copy takes both flags from the current value
                    // and ignores the false passed in; only events is replaced by filteredEvents.
                    do {
                        value = updateState.getValue();
                    } while (!updateState.compareAndSet(value, UpdateUiState.copy((UpdateUiState) updateState.getValue(), false, filteredEvents, 3)));
                }
                // Runs on every emission whose initialize is false. States built by
                // ErrorUpdateLambda set it to true, and the mask-3 copy keeps it, so those states
                // no longer trigger load.
                if (!uiEvent.initialize) {
                    nextThreadSearchFragment.getViewModel().load(false);
                }
                break;
            }
            default: {
                UiState uiState = (UiState) obj;
                ThreadListAdapter threadListAdapter = nextThreadSearchFragment.threadAdapter;
                // The adapter must be assigned before any UiState arrives; otherwise this branch
                // throws.
                if (threadListAdapter == null) {
                    Checks.uninitialized("threadAdapter");
                    throw null;
                }
                List list = uiState.threads;
                ThreadEvent threadEvent = uiState.setting;
                Checks.paramNotNull(threadEvent, "newSetting");
                // A changed setting is reassigned and every row is redrawn; an unchanged one
                // leaves updates to submitList.
                if (!Checks.same(threadListAdapter.setting, threadEvent)) {
                    threadListAdapter.setting = threadEvent;
                    threadListAdapter.notifyDataSetChanged();
                }
                ThreadListAdapter threadListAdapter2 = nextThreadSearchFragment.threadAdapter;
                if (threadListAdapter2 == null) {
                    Checks.uninitialized("threadAdapter");
                    throw null;
                }
                threadListAdapter2.submitList(list);
                A0.c_2 directionPanel = nextThreadSearchFragment.binding;
                Checks.notNull(directionPanel);
                TextView emptyView = (TextView) directionPanel.m;
                // Example: three threads set 8 and hide the empty view; zero threads keep 0 and
                // show it.
                if (!list.isEmpty()) {
                    visibility = 8;
                }
                emptyView.setVisibility(visibility);
                break;
            }
        }
        return unit;
    }
}
