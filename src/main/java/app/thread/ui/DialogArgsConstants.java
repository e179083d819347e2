/*
 * Abstract holder whose only member is one static DialogArgsCompanion instance.
 */
package app.thread.ui;

public abstract class DialogArgsConstants {
    public static final DialogArgsCompanion Companion = new DialogArgsCompanion();
}
