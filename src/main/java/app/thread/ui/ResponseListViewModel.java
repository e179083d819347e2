// Guess: the view model of the thread long-press dialog, which the DI graph builds (SwitchingProvider 39) and whose
// items LambdaDispatcher kind 6 extends with a ParseErrorItem when loading fails. Only the members that compiling
// callers use are here: the items and their read-only view, the preferences, and the gesture settings as stateFlow.
// How it loads its items (ThreadService's members in NordaDorJob and the thread Kotlin files) is not written.
package app.thread.ui;

import app.board.data.AppPreferences;
import app.board.data.BoardRepository;
import app.board.data.ThreadRepository;
import app.board.sync.ThreadNotifier;
import app.flow.coroutines.V_2;
import p6.a0_2;
import app.loader.ResponseLoader;
import app.navigation.NavigationHistory;

import java.util.Collections;

import r0.b0;
import r0.h0_2;

public final class ResponseListViewModel extends h0_2 {
    public final ThreadRepository threadRepository;
    public final BoardRepository boardRepository;
    public final ResponseLoader loader;
    public final ThreadNotifier syncService;
    public final AppPreferences preferences;
    public final NavigationHistory navigationHistory;
    public final r0.Z_2 state;
    public final p6.k0_2 items = a0_2.c(Collections.emptyList());
    public final V_2 source = new V_2((kotlinx.coroutines.flow.StateFlow) items);
    public final V_2 stateFlow;
    /** The thread and its history entry once NordaDorJob has read them (a ThreadUiState; null before). */
    public final p6.k0_2 channel = a0_2.c(null);
    public final V_2 uiBackState = new V_2((kotlinx.coroutines.flow.StateFlow) channel);
    /** The dialog's pending events (items): it handles the first and drops it. */
    public final V_2 uiTaskState = source;

    public ResponseListViewModel(ThreadRepository threadRepository, BoardRepository boardRepository, ResponseLoader loader,
            ThreadNotifier syncService, AppPreferences preferences, NavigationHistory navigationHistory, r0.Z_2 state) {
        this.threadRepository = threadRepository;
        this.boardRepository = boardRepository;
        this.loader = loader;
        this.syncService = syncService;
        this.preferences = preferences;
        this.navigationHistory = navigationHistory;
        this.state = state;
        this.stateFlow = a0_2.u(preferences.getGestureSettings(), b0.f(this), new p6.h0_2(), null);
    }

    /** The thread dialog's title: its "title" argument, which the navigation actions store as a Title. */
    public final String getTitle() {
        return ((jp.quavomex.shitaraba.domain.model.thread.Title) state.b("title")).value;
    }

    /** The thread the dialog is about: its "threadURL" argument. */
    public final jp.quavomex.shitaraba.domain.model.thread.ThreadURL resolveThreadUrl() {
        return getArgs().threadURL;
    }

    /** resolveThreadUrl under the names the dialog's tasks call it by. */
    public final jp.quavomex.shitaraba.domain.model.thread.ThreadURL threadUrl() {
        return resolveThreadUrl();
    }

    public static jp.quavomex.shitaraba.domain.model.thread.ThreadURL loadThreadURL(ResponseListViewModel viewModel) {
        return viewModel.resolveThreadUrl();
    }

    public final ThreadNotifier getThreadNotifier() {
        return syncService;
    }

    /** The pending events (items) as the dialog's tasks read and write them. */
    @SuppressWarnings("unchecked")
    public final kotlinx.coroutines.flow.StateFlow<java.util.List<Object>> getEvents() {
        return (kotlinx.coroutines.flow.StateFlow<java.util.List<Object>>) (Object) source;
    }

    @SuppressWarnings("unchecked")
    public final kotlinx.coroutines.flow.MutableStateFlow<java.util.List<Object>> getEventsState() {
        return (kotlinx.coroutines.flow.MutableStateFlow<java.util.List<Object>>) (Object) items;
    }

    /** A failed task: its error is appended to the events, as LambdaDispatcher kind 6 does. */
    public final void showError(Throwable error) {
        new app.dispatch.LambdaDispatcher(6, this).invoke(error);
    }

    public static void handleLoadError(ResponseListViewModel viewModel, java.io.IOException error) {
        viewModel.showError(error);
    }

    /** The thread dialog's arguments, read from its saved state (fromBoard is false when absent). */
    public final ThreadDialogArgs getArgs() {
        return new ThreadDialogArgs((java.util.UUID) state.b("uuid"), (jp.quavomex.shitaraba.domain.model.thread.ThreadURL) state.b("threadURL"),
                getTitle(), Boolean.TRUE.equals(state.b("fromBoard")));
    }
}
