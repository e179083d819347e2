/*
 * Holds the repository, a flow from a0_2.c(null) and a V_2 built over that same flow, so both
 * fields share one source. loginStarted starts false, and no code here changes it.
 */
package app.qualator;

import r0.ViewModel;

import app.flow.coroutines.V_2;
import app.flow.coroutines.a0_2;
import app.flow.coroutines.k0_2;

import app.shared.CompositeHandler;

public final class LoginStateViewModel extends ViewModel {

    public final CompositeHandler repository;
    public final k0_2 stateFlow;
    public final V_2 stateHolder;
    public boolean loginStarted;

    public LoginStateViewModel(CompositeHandler repository) {
        super();

        this.repository = repository;
        this.stateFlow = a0_2.c(null);
        this.stateHolder = new V_2(stateFlow);
    }
}
