/*
 * Declares an empty final class with no fields or methods.
 */
package app.thread2;

public final class WritingCountsCompanion {
}
