/*
 * Abstract type that exposes one shared ArgsHolderCompanion instance and declares nothing else.
 */
package app.thread.ui;

public abstract class ArgsHolder {
    public static final ArgsHolderCompanion Companion = new ArgsHolderCompanion();
}
