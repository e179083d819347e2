/*
 * Zero-argument function whose mode picks what it returns for owner: modes 0, 1 and 2 give the
 * activity's view model store, default creation extras and default factory, and any other mode
 * returns owner itself.
 */
package app.thread3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ThreadScreenAccessor extends Lambda implements Function0 {
    public final int mode;
    public final ThreadFragment2 owner;

    public ThreadScreenAccessor(ThreadFragment2 owner, int mode) {
        super(0);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return this.owner.getActivityContext().getViewModelStore();
            case 1:
                return this.owner.getActivityContext().getDefaultViewModelCreationExtras();
            case 2:
                return this.owner.getActivityContext().getDefaultViewModelProviderFactory();
            default:
                return this.owner;
        }
    }
}
