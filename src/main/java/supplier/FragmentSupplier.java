// Guess: the navArgs argument producer of CategoryListFragment: its arguments bundle; kind only tells the call sites apart.
package supplier;

import androidx.fragment.app.Fragment;

public final class FragmentSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Fragment fragment;

    public FragmentSupplier(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        if (fragment.getArguments() == null) {
            throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        }
        return fragment.getArguments();
    }
}
