/*
 * Kotlin error callback for the thread view model: given a Throwable, it builds a new UiState2
 * from the current events plus an ErrorState carrying that throwable and the reloadOnly flag, then
 * publishes it.
 */
package app.thread.ui;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorStateUpdater implements Function1 {
    public final boolean reloadOnly;
    public final ThreadViewModel3 state;

    public ErrorStateUpdater(ThreadViewModel3 threadViewModel, boolean z) {
        this.state = threadViewModel;
        this.reloadOnly = z;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        // A null throwable fails here, before any state is touched.
        Intrinsics.checkNotNullParameter(th, "it");
        ThreadViewModel3 threadViewModel = this.state;
        kotlinx.coroutines.flow.MutableStateFlow uiState = threadViewModel.get_uiState();
        kotlinx.coroutines.flow.StateFlow uiFlow = threadViewModel.getUiFlow();
        UiState2 current = (UiState2) uiFlow.getValue();
        java.util.List events = O5.j_2.b0(((UiState2) uiFlow.getValue()).events, new ErrorState(th, this.reloadOnly));
        current.getClass();
        // The flag argument is always false here, whatever the current state held; only the events
        // carry over.
        UiState2 updated = new UiState2(false, events);
        uiState.getClass();
        uiState.setValue(updated);
        return Unit.INSTANCE;
    }
}
