/*
 * Publishes a single ResponseListDialogFactory instance, created at class load, as Companion.
 */
package app.thread.ui;

public abstract class ConstantsHolderB {
    public static final ResponseListDialogFactory Companion = new ResponseListDialogFactory();
}
