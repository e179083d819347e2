package app.thread.ui;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns a load failure into an ErrorState event. The thread state is replaced with the loading
 * flag false.
 */
public final class ErrorStateUpdater implements Function1 {
    public final boolean reloadOnly;
    public final ThreadViewModel state;

    public ErrorStateUpdater(ThreadViewModel threadViewModel, boolean z) {
        this.state = threadViewModel;
        this.reloadOnly = z;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "it");
        ThreadViewModel threadViewModel = this.state;
        p6.k0_2 uiState = threadViewModel.uiState;
        app.flow.coroutines.V_2 uiFlow = threadViewModel.uiFlow;
        ThreadUiState current = (ThreadUiState) ((p6.k0_2) uiFlow.l).i();
        // The new event list comes from the current events plus one ErrorState carrying the
        // throwable and reloadOnly.
        ArrayList events = O5.j_2.b0(((ThreadUiState) ((p6.k0_2) uiFlow.l).i()).events, new ErrorState(th, this.reloadOnly));
        current.getClass();
        // The first argument is passed as false whatever the current state held.
        ThreadUiState updated = new ThreadUiState(false, events);
        uiState.getClass();
        uiState.n(null, updated);
        return Unit.INSTANCE;
    }
}
