// Stand-in: the client of Google Analytics for Firebase (com.google.android.gms.internal.measurement), a service that
// can't be had here. a = run a task: each task logs what it was asked and sends nothing.
package com.google.android.gms.internal.measurement;

import android.util.Log;

public final class l0_2 {
    /** Counter mixed into locally made ids. */
    public int d;

    public final void a(Runnable task) {
        task.run();
    }

    static void log(String message) {
        Log.v("FA", message + " (analytics stand-in: not sent)");
    }
}
