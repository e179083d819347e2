// Stand-in: com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform (Crashlytics
// is not in the build), the instance its report encoder belongs to.
package app.serialization;

public final class ReportTransform {
    public static final ReportTransform instance = new ReportTransform();

    private ReportTransform() {
    }
}
