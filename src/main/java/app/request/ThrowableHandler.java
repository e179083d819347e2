/*
 * Function1 that ignores its argument, calls d() on the stored J6.i and returns Unit; both kind
 * branches do the same thing.
 */
package app.request;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ThrowableHandler implements Function1 {
    public final int kind;
    public final J6.i continuation;

    public ThrowableHandler(J6.i call, int i) {
        this.kind = i;
        this.continuation = call;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                this.continuation.d();
                return Unit.INSTANCE;
            default:
                this.continuation.d();
                return Unit.INSTANCE;
        }
    }
}
