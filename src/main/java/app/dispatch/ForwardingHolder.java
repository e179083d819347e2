/*
 * Wraps one function so it can be passed where the two implemented interfaces are expected, with
 * kind only deciding which cast is applied before use. b() hands every value to the wrapped
 * function's h, a() returns that function, and equals and hashCode both delegate to it. Equality
 * compares the wrapped function with the other object's a(), so two wrappers around the same
 * function are equal whatever their kinds, and a new wrapper matches an existing one in hash-based
 * collections.
 */
package app.dispatch;

import app.thread.ui.ResponseListEventHandler;
import app.thread.ui.ThreadActivityHandler;

// Observer that forwards each value to the wrapped function selected by kind.
public final class ForwardingHolder implements r0.M_2, b6.f_2 {
    /**
     * The runtime type of notifyLambda must match kind for kinds 0 to 2, and a mismatch throws
     * ClassCastException on first use. Kind 3 and anything above it use it as it is.
     */
    public final a6.l_2 notifyLambda;
    /**
     * Only picks the cast applied to notifyLambda; it changes neither which method is called nor
     * what equals compares.
     */
    public final int kind;

    public ForwardingHolder(a6.l_2 notifyLambda, int kind) {
        this.kind = kind;
        this.notifyLambda = notifyLambda;
    }

    @Override
    public final kotlin.Function a() {
        switch (this.kind) {
            case 0:
                return (LambdaDispatcher) this.notifyLambda;
            case 1:
                return (ResponseListEventHandler) this.notifyLambda;
            case 2:
                return (ThreadActivityHandler) this.notifyLambda;
            default:
                return this.notifyLambda;
        }
    }

    @Override
    public final void b(Object obj) {
        switch (this.kind) {
            case 0:
                ((LambdaDispatcher) this.notifyLambda).h(obj);
                return;
            case 1:
                ((ResponseListEventHandler) this.notifyLambda).h(obj);
                return;
            case 2:
                ((ThreadActivityHandler) this.notifyLambda).h(obj);
                return;
            default:
                (this.notifyLambda).h(obj);
                return;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                if (!(obj instanceof r0.M_2) || !(obj instanceof b6.f_2)) {
                    return false;
                }
                // Objects lacking either interface are never equal; otherwise the wrapped function
                // is compared with whatever the other side's a() returns, which need not come from
                // this class.
                return ((LambdaDispatcher) this.notifyLambda).equals(((b6.f_2) obj).a());
            case 1:
                if (!(obj instanceof r0.M_2) || !(obj instanceof b6.f_2)) {
                    return false;
                }
                return ((ResponseListEventHandler) this.notifyLambda).equals(((b6.f_2) obj).a());
            case 2:
                if (!(obj instanceof r0.M_2) || !(obj instanceof b6.f_2)) {
                    return false;
                }
                return ((ThreadActivityHandler) this.notifyLambda).equals(((b6.f_2) obj).a());
            default:
                if (!(obj instanceof r0.M_2) || !(obj instanceof b6.f_2)) {
                    return false;
                }
                return (this.notifyLambda).equals(((b6.f_2) obj).a());
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                // Matches equals by hashing the same wrapped function, so equal holders share a
                // hash code.
                return ((LambdaDispatcher) this.notifyLambda).hashCode();
            case 1:
                return ((ResponseListEventHandler) this.notifyLambda).hashCode();
            case 2:
                return ((ThreadActivityHandler) this.notifyLambda).hashCode();
            default:
                return (this.notifyLambda).hashCode();
        }
    }
}
