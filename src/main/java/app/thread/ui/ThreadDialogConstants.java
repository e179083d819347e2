/*
 * Abstract holder whose only member is one static ThreadDialogCompanion instance.
 */
package app.thread.ui;

public abstract class ThreadDialogConstants {
    public static final ThreadDialogCompanion Companion = new ThreadDialogCompanion();
}
