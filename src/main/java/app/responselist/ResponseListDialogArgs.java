/*
 * Exposes the one shared factory instance as Companion.
 */
package app.responselist;

public abstract class ResponseListDialogArgs {
    public static final ResponseListDialogArgsFactory Companion = new ResponseListDialogArgsFactory();
}
