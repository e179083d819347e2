// Stand-in: io.reactivex.internal.functions.Functions.EMPTY_RUNNABLE (the Runnable that a RunnableDisposable of kind 0
// holds), under the name this app's code calls it by.
package schedulers;

import io.reactivex.internal.functions.Functions;

public final class Schedulers {
    public static final Runnable TRAMPOLINE = Functions.EMPTY_RUNNABLE;

    private Schedulers() {
    }
}
