/*
 * Holds a shared DefaultCompanion instance as Companion.
 */
package app.thread2;

public abstract class ThreadConstants {
    public static final DefaultCompanion Companion = new DefaultCompanion();
}
