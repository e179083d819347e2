/*
 * Abstract type with no instance members; it only exposes a shared WriteFormArgsCompanion through
 * Companion.
 */
package app.dispatch;

public abstract class WriteFormArgsHolder {
    public static final WriteFormArgsCompanion Companion = new WriteFormArgsCompanion();
}
