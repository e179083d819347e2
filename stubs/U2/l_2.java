// Stand-in: com.google.firebase.crashlytics.internal.common.CrashlyticsController. Crash reporting can't be had here:
// no session is ever open (e() is null), so nothing is recorded or sent; session closing only logs.
package U2;

import android.util.Log;

import java.io.File;
import java.io.FilenameFilter;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class l_2 {
    /** Session files that are reports (the real filter keeps names that start with ".ae"). */
    public static final FilenameFilter r = (dir, name) -> name.startsWith(".ae");

    /** Data collection arbiter: q completes when collection is allowed. */
    public final DataCollection b = new DataCollection();
    /** Background worker: a runs its tasks. */
    public final Worker e = new Worker();
    /** File store: c is the Crashlytics files directory. */
    public final FileStore g;
    /** Session reporting coordinator. */
    public final app.ui2.s1_2 m;
    /** Crash handler (null until one is installed). */
    public r_2 n;
    /** Unsent-reports action. */
    public final Z1.g_2 q = new Z1.g_2();

    public l_2(File filesDir) {
        this.g = new FileStore(new File(filesDir, ".com.google.firebase.crashlytics.files.v1"));
        this.m = new app.ui2.s1_2(new a3.a_2(new a3.a_2.ReportStore(g.c)));
    }

    /** finalizeSessions(currentSessionId, onDemand): no session is kept here, so there is nothing to finalize. */
    public final void c(String currentSessionId, Boolean onDemand) {
        Log.d("FirebaseCrashlytics", "Finalizing sessions (stand-in: nothing to finalize) " + currentSessionId);
    }

    /** The id of the open session: none. */
    public final String e() {
        return null;
    }

    public static final class DataCollection {
        public final Z1.g_2 q = new Z1.g_2();
    }

    public static final class Worker {
        public final Executor a = Executors.newSingleThreadExecutor();
    }

    public static final class FileStore {
        public final File c;

        public FileStore(File dir) {
            this.c = dir;
        }
    }
}
