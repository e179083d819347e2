/*
 * Exposes one shared ResponseWriteCompanion through the static Companion field.
 */
package app.dispatch;

public abstract class ResponseWriteCompanionHolder {

    public static final ResponseWriteCompanion Companion = new ResponseWriteCompanion();
}
