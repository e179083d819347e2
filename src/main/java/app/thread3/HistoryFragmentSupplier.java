/*
 * Supplies one value of the history fragment's host activity when a() is called. The kind given at
 * construction chooses which of three lookups a() performs.
 */
package app.thread3;

import jp.quavomex.ui.home.HistoryFragment;

public final class HistoryFragmentSupplier extends b6.j_2 implements a6.a_2 {
    public final int kind;
    public final HistoryFragment fragment;

    public HistoryFragmentSupplier(HistoryFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    // Returns one of three values of the fragment's activity, selected by kind.
    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                // requireActivity throws IllegalStateException when the fragment has no activity,
                // so a() must run while the fragment is attached.
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            // Any kind other than 0 or 1, such as 2, yields the factory.
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
