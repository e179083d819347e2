/*
 * Abstract holder exposing one shared DefaultCompanion instance as a static field.
 */
package app.thread.ui;

public abstract class ArgsHolder3 {
    public static final DefaultCompanion Companion = new DefaultCompanion();
}
