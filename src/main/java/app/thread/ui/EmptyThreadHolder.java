/*
 * Declares an empty final class with no fields or methods.
 */
package app.thread.ui;

public final class EmptyThreadHolder
{
}
