// Stand-in: io.reactivex.internal.subscriptions.SubscriptionHelper (a = cancel, d = setOnce, f = validate) for the
// Subscription name c7.c_2, under the name this app's code calls it by.
package f4;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.exceptions.ProtocolViolationException;
import io.reactivex.plugins.RxJavaPlugins;

import c7.c_2;

public enum b_2 implements c_2 {
    CANCELLED;

    @Override
    public void b(long n) {
    }

    @Override
    public void cancel() {
    }

    public static boolean a(AtomicReference field) {
        Object current = field.get();
        if (current != CANCELLED) {
            current = field.getAndSet(CANCELLED);
            if (current != CANCELLED) {
                if (current != null) {
                    ((c_2) current).cancel();
                }
                return true;
            }
        }
        return false;
    }

    public static boolean d(AtomicReference field, c_2 subscription) {
        io.reactivex.internal.functions.ObjectHelper.requireNonNull(subscription, "s is null");
        if (field.compareAndSet(null, subscription)) {
            return true;
        }
        subscription.cancel();
        if (field.get() != CANCELLED) {
            RxJavaPlugins.onError(new ProtocolViolationException("Subscription already set!"));
        }
        return false;
    }

    public static boolean f(c_2 current, c_2 next) {
        if (next == null) {
            RxJavaPlugins.onError(new NullPointerException("next is null"));
            return false;
        }
        if (current != null) {
            next.cancel();
            RxJavaPlugins.onError(new ProtocolViolationException("Subscription already set!"));
            return false;
        }
        return true;
    }
}
