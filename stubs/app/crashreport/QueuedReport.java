// Stand-in: com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId (Crashlytics is not in the
// build): a report queued for sending, its session id and the file it was read from.
package app.crashreport;

import java.io.File;

public final class QueuedReport {
    public final String sessionId;
    public final File file;

    public QueuedReport(String sessionId, File file) {
        this.sessionId = sessionId;
        this.file = file;
    }
}
