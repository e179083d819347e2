// Stand-in: com.google.firebase.crashlytics.internal.model.CrashlyticsReport (Crashlytics is not in the build).
package app.report;

public abstract class CrashReport {
}
