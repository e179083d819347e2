/*
 * Abstract type that only exposes a shared static ThreadFormEventsCompanion.
 */
package app.ng;

public abstract class NgDialogArgsHolder {
    public static final ThreadFormEventsCompanion Companion = new ThreadFormEventsCompanion();
    public NgDialogArgsHolder() {
    }
}
