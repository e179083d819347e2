/*
 * Checks that a call comes from the main looper's thread and throws IllegalStateException
 * otherwise; it then rejects any element found in pending.
 */
package viewmodel;

import android.os.Looper;

import com.google.android.gms.internal.measurement.I1_2;

import java.util.HashSet;
import java.util.Iterator;

public final class MainThreadGuard {
    public final HashSet pending = new HashSet();

    public final void assertOnMainThread() {
        // The thread is cached in a static field on first use, so every guard shares it.
        if (I1_2.c == null) {
            I1_2.c = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() != I1_2.c) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        Iterator iterator = this.pending.iterator();
        // The set is expected to stay empty; any element is rejected.
        while (iterator.hasNext()) {
            Object next = iterator.next();
            next.getClass();
            throw new ClassCastException();
        }
    }
}
