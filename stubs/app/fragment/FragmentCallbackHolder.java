// Stand-in: androidx.fragment.app.FragmentLifecycleCallbacksDispatcher.FragmentLifecycleCallbacksHolder (package-private
// in the library), under the name this app's code calls it by; its callback is the R8-merged app.shared.CompositeHandler.
package app.fragment;

import app.shared.CompositeHandler;

public final class FragmentCallbackHolder {
    public final CompositeHandler callback;
    public final boolean recursive;

    public FragmentCallbackHolder(CompositeHandler callback, boolean recursive) {
        this.callback = callback;
        this.recursive = recursive;
    }
}
