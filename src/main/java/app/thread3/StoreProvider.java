/*
 * Supplies values for BoardFragment's view model lookup, by mode. Modes 0, 1 and 2 return the host
 * activity's ViewModelStore, creation extras and factory; any other mode returns the fragment
 * itself. Modes 0 to 2 call requireActivity, so they throw before attach.
 */
package app.thread3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreProvider extends Lambda implements Function0 {
    public final int mode;
    public final BoardFragment fragment;

    public StoreProvider(BoardFragment boardFragment, int i) {
        super(0);
        this.mode = i;
        this.fragment = boardFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return this.fragment;
        }
    }
}
