/*
 * Declares three sync modes: Automatic, OnlyWifi and Manual.
 */
package app.prefs;

public enum SyncMode {
    Automatic,
    OnlyWifi,
    Manual
}
