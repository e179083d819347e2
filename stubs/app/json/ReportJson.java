// Stand-in: the JSON encoder of Crashlytics reports (CrashlyticsReportJsonTransform.CRASHLYTICS_REPORT_JSON_ENCODER;
// Crashlytics is not in the build). Its generated report encoders are not here, so encode refuses.
package app.json;

import app.report.CrashReport;

public final class ReportJson {
    public static final ReportJson encoder = new ReportJson();

    private ReportJson() {
    }

    public String encode(CrashReport report) {
        throw new UnsupportedOperationException("Crashlytics' report encoders are not in this build");
    }
}
