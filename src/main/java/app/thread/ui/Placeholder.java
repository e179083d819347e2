/*
 * Declares a final class with no fields or methods beyond the implicit constructor.
 */
package app.thread.ui;

public final class Placeholder {
}
