/*
 * Publishes a single EmptyHolder instance, created at class load, as Companion.
 */
package app.thread.ui;

public abstract class ConstantsHolder {
    public static final EmptyHolder Companion = new EmptyHolder();
}
