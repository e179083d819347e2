/*
 * Names the four outcomes that a select attempt can report.
 */
package app.select.internal;

public enum SelectResult {
    SUCCESSFUL,
    REREGISTER,
    CANCELLED,
    ALREADY_SELECTED
}
