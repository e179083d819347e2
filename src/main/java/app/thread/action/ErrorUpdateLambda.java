/*
 * Function that records a failure in ThreadActionViewModel's update state. It appends an
 * ErrorEvent to the current events and publishes a state with initialize true and isLoading false,
 * retrying compareAndSet until no other writer slipped in between read and write.
 */
package app.thread.action;

import collections.CollectionUtils;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import kotlin.Unit;

public final class ErrorUpdateLambda implements Function1 {

    public final boolean retry;

    public final ThreadActionViewModel viewModel;

    public final Throwable throwable;

    public ErrorUpdateLambda(ThreadActionViewModel boardViewModelCoroutine, Throwable th, boolean retry) {
        this.viewModel = boardViewModelCoroutine;
        this.throwable = th;
        this.retry = retry;
    }

    @Override
    public final Object invoke(Object t) {
        Object value;
        UpdateUiState updateUiState;
        ThreadActionViewModel boardViewModelCoroutine = this.viewModel;
        MutableStateFlow uiState = boardViewModelCoroutine.mutableUpdateState;
        // Append the error event and mark loading as finished.
        do {
            value = uiState.getValue();
            ArrayList events = CollectionUtils.plus(((UpdateUiState) boardViewModelCoroutine.updateState.getValue()).events, new ErrorEvent(this.throwable, this.retry));
            // initialize true stops UiStateCollector from calling load again after this failure,
            // and isLoading false stops the refresh indicator.
            updateUiState = new UpdateUiState(true, false, events);
        } while (!uiState.compareAndSet(value, updateUiState));
        return Unit.INSTANCE;
    }
}
