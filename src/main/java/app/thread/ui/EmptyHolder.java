/*
 * Declares a final class that holds no state and defines no behavior.
 */
package app.thread.ui;

public final class EmptyHolder {
}
