// Stand-in: the result receiver of Google Analytics for Firebase (com.google.android.gms.internal.measurement), a
// service that can't be had here: c = wait for the answer, e = the typed value "r" of an answer.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class H_2 {
    private final CountDownLatch answered = new CountDownLatch(1);
    private Bundle answer;

    /** Delivers the answer of a task. */
    public final void b(Bundle bundle) {
        synchronized (this) {
            answer = bundle;
        }
        answered.countDown();
    }

    public final Bundle c(long timeoutMillis) {
        try {
            answered.await(timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        synchronized (this) {
            return answer;
        }
    }

    public static Object e(Bundle bundle, Class type) {
        if (bundle == null) {
            return null;
        }
        Object value = bundle.get("r");
        if (value == null) {
            return null;
        }
        return type.cast(value);
    }
}
