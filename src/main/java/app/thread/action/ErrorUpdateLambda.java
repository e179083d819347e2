package app.thread.action;

import collections.CollectionUtils;

import flow.MutableState;

import functions.Handler;

import java.util.ArrayList;

import values.Done;

/**
 * Records a failed load: it appends an ErrorEvent to the pending events, clears isLoading and sets
 * initialize.
 */
public final class ErrorUpdateLambda implements Handler {

    public final boolean retry;

    public final BoardViewModelCoroutine viewModel;

    public final Throwable throwable;

    public ErrorUpdateLambda(BoardViewModelCoroutine boardViewModelCoroutine, Throwable th, boolean retry) {
        this.viewModel = boardViewModelCoroutine;
        this.throwable = th;
        this.retry = retry;
    }

    @Override
    public final Object handle(Object t) {
        Object value;
        UpdateUiState updateUiState;
        BoardViewModelCoroutine boardViewModelCoroutine = this.viewModel;
        MutableState uiState = boardViewModelCoroutine.mutableUpdateState;
        // Append the error event and mark loading as finished.
        do {
            value = uiState.get();
            ArrayList events = CollectionUtils.plus(((UpdateUiState) ((MutableState) boardViewModelCoroutine.updateState.source).get()).events, new ErrorEvent(this.throwable, this.retry));
            // Setting initialize to true here keeps UiStateCollector from starting another load
            // after the error.
            updateUiState = new UpdateUiState(true, false, events);
        } while (!uiState.compareAndSet(value, updateUiState));
        return Done.INSTANCE;
    }
}
