/*
 * Abstract class whose only member is one shared ArgsCompanion instance.
 */
package app.thread.ui;

public abstract class BBSLoaderArgs {
    public static final ArgsCompanion Companion = new ArgsCompanion();
}
