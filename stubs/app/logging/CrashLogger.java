// Stand-in: com.google.firebase.crashlytics.internal.Logger (Crashlytics is not in the build): logs under its tag.
package app.logging;

import android.util.Log;

public final class CrashLogger {
    public static final CrashLogger instance = new CrashLogger();

    private CrashLogger() {
    }

    public void debug(String message) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", message, null);
        }
    }

    /**
     * Warnings are gated on isLoggable here, unlike Crashlytics' Logger, whose default level
     * always passes them.
     */
    public void warn(String message, Throwable error) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.WARN)) {
            Log.w("FirebaseCrashlytics", message, error);
        }
    }
}
