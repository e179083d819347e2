// Stand-in: com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator (b = report persistence; f =
// persist a non-fatal event). Crash reporting can't be had here: it logs the event and persists or sends nothing.
package app.ui2;

import android.util.Log;

public final class s1_2 {
    public final a3.a_2 b;

    public s1_2(a3.a_2 persistence) {
        this.b = persistence;
    }

    public final void f(Throwable event, Thread thread, String type, W2.c_2 metadata, boolean includeAllThreads) {
        Log.w("FirebaseCrashlytics", "Non-fatal " + type + " on " + thread.getName() + " for session "
                + metadata.sessionId + " (not persisted, not sent)", event);
    }
}
