package app.qualator;

import account.Account;
import app.flow.coroutines.V_2;
import app.flow.coroutines.a0_2;
import app.flow.coroutines.k0_2;
import r0.ViewModel;
import retry.RetryPolicy;
import app.wrapper.MultiTypeWrapper;

/**
 * Holds the Qualator screen state for one account.
 */
public final class QualatorViewModel extends ViewModel {

    public final MultiTypeWrapper context;
    public final Account cache;
    public final k0_2 state;
    public final V_2 uiState;

    public QualatorViewModel(MultiTypeWrapper context, Account cache, RetryPolicy savedState) {
        super();
        this.context = context;
        this.cache = cache;
        // Starts as not loaded with no qualator. ReadQualatorCacheJob later replaces this with a
        // loaded state.
        state = a0_2.c(new QualatorUiState(false, null));
        uiState = new V_2(state);
    }
}
